/*
 * Builds the open helper for the search history database. Its delegate creates the
 * search_history_records table and records the schema identity hash. It checks on open that the
 * table's columns match what the entity expects, and it runs the registered RoomDatabase callbacks
 * at create, open and destructive migration. The class also supplies the invalidation tracker for
 * that one table and a clearAllTables that empties it and compacts the file. It lazily creates the
 * single SearchRecordDao_Impl.
 */
package com.pribelio.common.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SearchDb's implementation in the shape room-compiler 2.6.1 generates. The table it creates is
 * search_history_records, the one the committed SearchRecordDao_Impl queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDb_Impl extends SearchDb {
  // volatile lets the unlocked read in searchRecordDao see a fully built DAO.
  private volatile SearchRecordDao _searchRecordDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version and matches the version in SearchDb's @Database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The id is the autoincrementing key. Every other column is NOT NULL, so inserts must give
        // each a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_content` TEXT NOT NULL, `create_time` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `search_type` TEXT NOT NULL, `search_standby` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed at the end of the helper, which Room compares
        // when opening.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c87e61d4961c528f0be6c16bcc55700')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when the database is rebuilt instead of migrated. All history rows are lost, and
        // callbacks hear of it through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `search_history_records`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database and invalidation tracker are set up before user callbacks, so those
        // callbacks can already query.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration. This schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryRecords = new HashMap<String, TableInfo.Column>(6);
        // The arguments are name, type, not-null, primary key position (1 only for id), default
        // value and origin.
        _columnsSearchHistoryRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryRecords.put("search_content", new TableInfo.Column("search_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryRecords.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryRecords.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryRecords.put("search_type", new TableInfo.Column("search_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryRecords.put("search_standby", new TableInfo.Column("search_standby", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryRecords = new TableInfo("search_history_records", _columnsSearchHistoryRecords, _foreignKeysSearchHistoryRecords, _indicesSearchHistoryRecords);
        final TableInfo _existingSearchHistoryRecords = TableInfo.read(db, "search_history_records");
        // Any difference in columns, keys or indices with the table read from disk fails the
        // check. The message lists expected and found.
        if (!_infoSearchHistoryRecords.equals(_existingSearchHistoryRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history_records(com.pribelio.common.room.SearchHistoryRecords).\n"
                  + " Expected:\n" + _infoSearchHistoryRecords + "\n"
                  + " Found:\n" + _existingSearchHistoryRecords);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2c87e61d4961c528f0be6c16bcc55700", "7a93a6e0138afd19f869a75274afa00d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only search_history_records is observed, so queries watching it are told of writes there.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history_records");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history_records`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves the write-ahead log into the main file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchRecordDao.class, SearchRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, because the database declares no auto-migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SearchRecordDao searchRecordDao() {
    // Double-checked locking: the lock is taken only until the DAO exists, and the second null
    // check stops two threads from each building one.
    if (_searchRecordDao != null) {
      return _searchRecordDao;
    } else {
      synchronized(this) {
        if(_searchRecordDao == null) {
          _searchRecordDao = new SearchRecordDao_Impl(this);
        }
        return _searchRecordDao;
      }
    }
  }
}
