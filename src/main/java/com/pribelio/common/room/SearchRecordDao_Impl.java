/*
 * Stores, edits and reads search-history rows in the SQLite table search_history_records through
 * Room, implementing SearchRecordDao for a shared RoomDatabase. The constructor builds one insert
 * adapter, one delete adapter, one update adapter and two reusable delete statements, and every
 * write method later borrows one of these inside its own transaction. Each read method binds its
 * arguments into a pooled RoomSQLiteQuery, runs it with DBUtil.query, and turns every cursor row
 * into a new SearchHistoryRecords in a list. Every method checks first that the caller is not
 * inside a suspending transaction, and all cursors and pooled statements are handed back in
 * finally blocks.
 */
package com.pribelio.common.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchRecordDao_Impl implements SearchRecordDao {
  // The single database every adapter, statement and query here runs against; each write method
  // opens and ends its own transaction on it.
  private final RoomDatabase __db;

  // Writes whole records with INSERT OR REPLACE; insertOrReplace and insertAllOrReplace both use
  // this one instance.
  private final EntityInsertionAdapter<SearchHistoryRecords> __insertionAdapterOfSearchHistoryRecords;

  // Deletes by primary key only, so the other fields of the passed record play no part in which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<SearchHistoryRecords> __deletionAdapterOfSearchHistoryRecords;

  // Rewrites all six columns of the row whose id matches the record's id.
  private final EntityDeletionOrUpdateAdapter<SearchHistoryRecords> __updateAdapterOfSearchHistoryRecords;

  // Reusable statement that empties the table; it takes no arguments, so nothing is bound between
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement with one placeholder for the search content to delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByContent;

  // Only builds the adapters and shared statements around the given database; no query runs and
  // nothing is read here.
  public SearchRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryRecords = new EntityInsertionAdapter<SearchHistoryRecords>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0, so a record built with id 0 does not
        // write the literal key 0. With OR REPLACE, a row that clashes with an existing key is
        // removed and the new row written in its place.
        return "INSERT OR REPLACE INTO `search_history_records` (`id`,`search_content`,`create_time`,`time_stamp`,`search_type`,`search_standby`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchHistoryRecords value) {
        // Placeholder order must match the column list above: 1 id, 2 content, 3 create time, 4
        // time stamp, 5 type, 6 standby.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is bound as SQL NULL when it is null, because bindString does
        // not accept a null value.
        if (value.getSearch_content() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearch_content());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreate_time());
        }
        // The time stamp is a primitive and can never be null, so it is bound directly with no
        // null branch.
        stmt.bindLong(4, value.getTime_stamp());
        if (value.getSearch_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearch_type());
        }
        if (value.getSearch_standby() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSearch_standby());
        }
      }
    };
    this.__deletionAdapterOfSearchHistoryRecords = new EntityDeletionOrUpdateAdapter<SearchHistoryRecords>(__db) {
      @Override
      protected String createQuery() {
        // handle() binds the record's id here and returns the number of rows removed, which is 0
        // when no row has that id.
        return "DELETE FROM `search_history_records` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchHistoryRecords value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSearchHistoryRecords = new EntityDeletionOrUpdateAdapter<SearchHistoryRecords>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort the statement, and the failure reaches the
        // caller as an exception. The id appears twice: first as the new value, then as the WHERE
        // key.
        return "UPDATE OR ABORT `search_history_records` SET `id` = ?,`search_content` = ?,`create_time` = ?,`time_stamp` = ?,`search_type` = ?,`search_standby` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchHistoryRecords value) {
        stmt.bindLong(1, value.getId());
        if (value.getSearch_content() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearch_content());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreate_time());
        }
        stmt.bindLong(4, value.getTime_stamp());
        if (value.getSearch_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearch_type());
        }
        if (value.getSearch_standby() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSearch_standby());
        }
        // Placeholder 7 gets the same id as placeholder 1, so the row is found by its current id
        // and the id keeps its value.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no filter, so every row of the table is removed and executeUpdateDelete reports
        // how many there were.
        final String _query = "DELETE FROM search_history_records";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The content is compared with =, so the match is exact and case-sensitive under SQLite's
        // default collation.
        final String _query = "DELETE FROM search_history_records WHERE search_content = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertOrReplace(SearchHistoryRecords record) {
    // Fails at once if the calling thread is inside a transaction opened through Room's suspending
    // API, before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, which is the new id when the record was passed with id
      // 0.
      long _result = __insertionAdapterOfSearchHistoryRecords.insertAndReturnId(record);
      // Without this call, endTransaction in the finally block rolls the insert back; an exception
      // thrown before this line skips it and so undoes the write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllOrReplace(List<SearchHistoryRecords> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records go in one transaction, so if the third of five rows throws, the first two are
      // rolled back as well and none remain.
      __insertionAdapterOfSearchHistoryRecords.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(SearchHistoryRecords record) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and receives the single handle() result, so the method returns 1 when
      // the row existed and 0 when it did not.
      _total +=__deletionAdapterOfSearchHistoryRecords.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(SearchHistoryRecords record) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the record's id; the update then changes nothing and does not
      // insert a new row.
      _total +=__updateAdapterOfSearchHistoryRecords.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement, and release() in the outer finally must
    // always follow so later callers can take it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is returned only after the transaction is marked successful; 0
        // means the table was already empty.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits outside the transaction's finally, so it runs after endTransaction even when
      // the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteByContent(String content) {
    __db.assertNotSuspendingTransaction();
    // The content is bound right after acquire, before the transaction starts, so the same
    // compiled statement carries this argument through execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByContent.acquire();
    int _argIndex = 1;
    // A null content is bound as NULL, and since search_content = NULL is never true in SQL, a
    // null argument deletes no rows and returns 0.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows whose content matched exactly; duplicates with the same
        // content are all removed together.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByContent.release(_stmt);
    }
  }

  @Override
  public boolean exists(String content) {
    // COUNT(*) > 0 makes SQLite return one row holding 1 or 0, so existence is decided in the
    // database without loading any records.
    final String _sql = "SELECT COUNT(*) > 0 FROM search_history_records WHERE search_content = ?";
    // Borrows a pooled query object sized for one argument; release() in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no copied cursor and no cancellation signal, so the
    // cursor reads straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An aggregate query always yields one row, so the else branch, which answers false, is
      // reached only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any non-zero value counts as true; with the comparison above the value is 1 when at
        // least one row matched and 0 otherwise.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even when reading the
      // cursor throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryRecords> getByContent(String content) {
    // Returns every row with exactly this content, so duplicates come back as separate items; a
    // null argument matches nothing and yields an empty list.
    final String _sql = "SELECT * FROM search_history_records WHERE search_content = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop rather than per row; a missing column
      // throws here instead of producing a partial list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
      final int _cursorIndexOfSearchStandby = CursorUtil.getColumnIndexOrThrow(_cursor, "search_standby");
      // getCount() is used only to presize the list; an empty result gives an empty list, never
      // null.
      final List<SearchHistoryRecords> _result = new ArrayList<SearchHistoryRecords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryRecords _item;
        final int _tmpId;
        // The id is read back with getInt, and the time stamp below with getLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSearch_content;
        // isNull is checked before getString so an SQL NULL becomes a Java null field rather than
        // depending on the cursor's null handling.
        if (_cursor.isNull(_cursorIndexOfSearchContent)) {
          _tmpSearch_content = null;
        } else {
          _tmpSearch_content = _cursor.getString(_cursorIndexOfSearchContent);
        }
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpSearch_type;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearch_type = null;
        } else {
          _tmpSearch_type = _cursor.getString(_cursorIndexOfSearchType);
        }
        final String _tmpSearch_standby;
        if (_cursor.isNull(_cursorIndexOfSearchStandby)) {
          _tmpSearch_standby = null;
        } else {
          _tmpSearch_standby = _cursor.getString(_cursorIndexOfSearchStandby);
        }
        // Each row builds a fresh record through the six-argument constructor, whose argument
        // order must match the column order used here.
        _item = new SearchHistoryRecords(_tmpId,_tmpSearch_content,_tmpCreate_time,_tmpTime_stamp,_tmpSearch_type,_tmpSearch_standby);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the pooled query reusable even when the constructor
      // or a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryRecords> getByTypeAndContent(String searchType, String content) {
    // Both conditions must hold; a null in either argument turns its comparison into = NULL, so
    // the list comes back empty.
    final String _sql = "SELECT * FROM search_history_records WHERE search_type=? AND search_content = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchType);
    }
    // Placeholders are numbered from 1 in SQL order, so the type takes index 1 and the content
    // index 2.
    _argIndex = 2;
    if (content == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
      final int _cursorIndexOfSearchStandby = CursorUtil.getColumnIndexOrThrow(_cursor, "search_standby");
      final List<SearchHistoryRecords> _result = new ArrayList<SearchHistoryRecords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryRecords _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSearch_content;
        if (_cursor.isNull(_cursorIndexOfSearchContent)) {
          _tmpSearch_content = null;
        } else {
          _tmpSearch_content = _cursor.getString(_cursorIndexOfSearchContent);
        }
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpSearch_type;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearch_type = null;
        } else {
          _tmpSearch_type = _cursor.getString(_cursorIndexOfSearchType);
        }
        final String _tmpSearch_standby;
        if (_cursor.isNull(_cursorIndexOfSearchStandby)) {
          _tmpSearch_standby = null;
        } else {
          _tmpSearch_standby = _cursor.getString(_cursorIndexOfSearchStandby);
        }
        _item = new SearchHistoryRecords(_tmpId,_tmpSearch_content,_tmpCreate_time,_tmpTime_stamp,_tmpSearch_type,_tmpSearch_standby);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryRecords> getAllByDescTime(int limit, int offset) {
    // Newest create_time first; with limit 20 and offset 40 the rows at positions 41 to 60 of that
    // order are returned. In SQLite a negative limit means no upper bound.
    final String _sql = "SELECT * FROM search_history_records ORDER BY create_time DESC LIMIT? OFFSET?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The int arguments are widened to long for binding; limit takes placeholder 1 and offset
    // placeholder 2, following the SQL order.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
      final int _cursorIndexOfSearchStandby = CursorUtil.getColumnIndexOrThrow(_cursor, "search_standby");
      final List<SearchHistoryRecords> _result = new ArrayList<SearchHistoryRecords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryRecords _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSearch_content;
        if (_cursor.isNull(_cursorIndexOfSearchContent)) {
          _tmpSearch_content = null;
        } else {
          _tmpSearch_content = _cursor.getString(_cursorIndexOfSearchContent);
        }
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpSearch_type;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearch_type = null;
        } else {
          _tmpSearch_type = _cursor.getString(_cursorIndexOfSearchType);
        }
        final String _tmpSearch_standby;
        if (_cursor.isNull(_cursorIndexOfSearchStandby)) {
          _tmpSearch_standby = null;
        } else {
          _tmpSearch_standby = _cursor.getString(_cursorIndexOfSearchStandby);
        }
        _item = new SearchHistoryRecords(_tmpId,_tmpSearch_content,_tmpCreate_time,_tmpTime_stamp,_tmpSearch_type,_tmpSearch_standby);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryRecords> getAllByAscTime(int limit, int offset) {
    // Same paging as the descending query but oldest create_time first, so with offset 0 and limit
    // 10 the first ten rows in that ascending order come back.
    final String _sql = "SELECT * FROM search_history_records ORDER BY create_time ASC LIMIT? OFFSET?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
      final int _cursorIndexOfSearchStandby = CursorUtil.getColumnIndexOrThrow(_cursor, "search_standby");
      final List<SearchHistoryRecords> _result = new ArrayList<SearchHistoryRecords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryRecords _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSearch_content;
        if (_cursor.isNull(_cursorIndexOfSearchContent)) {
          _tmpSearch_content = null;
        } else {
          _tmpSearch_content = _cursor.getString(_cursorIndexOfSearchContent);
        }
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpSearch_type;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearch_type = null;
        } else {
          _tmpSearch_type = _cursor.getString(_cursorIndexOfSearchType);
        }
        final String _tmpSearch_standby;
        if (_cursor.isNull(_cursorIndexOfSearchStandby)) {
          _tmpSearch_standby = null;
        } else {
          _tmpSearch_standby = _cursor.getString(_cursorIndexOfSearchStandby);
        }
        _item = new SearchHistoryRecords(_tmpId,_tmpSearch_content,_tmpCreate_time,_tmpTime_stamp,_tmpSearch_type,_tmpSearch_standby);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryRecords> getAllRecords() {
    // Reads the whole table with no ORDER BY, so the order of the returned list is whatever SQLite
    // yields and should not be relied on.
    final String _sql = "SELECT * FROM search_history_records";
    // Zero arguments are declared, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "search_type");
      final int _cursorIndexOfSearchStandby = CursorUtil.getColumnIndexOrThrow(_cursor, "search_standby");
      final List<SearchHistoryRecords> _result = new ArrayList<SearchHistoryRecords>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryRecords _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSearch_content;
        if (_cursor.isNull(_cursorIndexOfSearchContent)) {
          _tmpSearch_content = null;
        } else {
          _tmpSearch_content = _cursor.getString(_cursorIndexOfSearchContent);
        }
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final long _tmpTime_stamp;
        _tmpTime_stamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpSearch_type;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearch_type = null;
        } else {
          _tmpSearch_type = _cursor.getString(_cursorIndexOfSearchType);
        }
        final String _tmpSearch_standby;
        if (_cursor.isNull(_cursorIndexOfSearchStandby)) {
          _tmpSearch_standby = null;
        } else {
          _tmpSearch_standby = _cursor.getString(_cursorIndexOfSearchStandby);
        }
        _item = new SearchHistoryRecords(_tmpId,_tmpSearch_content,_tmpCreate_time,_tmpTime_stamp,_tmpSearch_type,_tmpSearch_standby);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps to a String, int or long, which need no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
