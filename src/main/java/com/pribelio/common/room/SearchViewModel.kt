/*
 * Gives screens asynchronous access to the search history table. Each public method hands its DAO
 * call to RxScheduler.doTaskOnIoThread and reports back through its own MutableLiveData, which
 * callers observe instead of reading a return value. Write methods post only a positive row id or
 * count, so a write that changes nothing posts nothing. Read methods post every result, empty
 * lists included. The DAO comes from the SearchDb instance obtained with the application context.
 */
package com.pribelio.common.room

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pribelio.common.base.BaseViewModel
import com.pribelio.common.rxJava.RxScheduler
import timber.log.Timber

class SearchViewModel(app: Application) : BaseViewModel(app) {

    private val searchDb = SearchDb.getInstance(getApplication<Application>())
    private val searchRecordDao = searchDb.searchRecordDao()

    /**
     * Values arrive through postValue, so if two posts land before the main thread runs, observers
     * see only the later one.
     */
    val insertResult = MutableLiveData<Long>()
    val updateResult = MutableLiveData<Int>()
    val deleteResult = MutableLiveData<Int>()
    val deleteAllResult = MutableLiveData<Int>()
    val recordByContentResult = MutableLiveData<List<SearchHistoryRecords>>()
    val recordByTypeAndContentResult = MutableLiveData<List<SearchHistoryRecords>>()
    val recordAllByDescTimeResult = MutableLiveData<List<SearchHistoryRecords>>()
    val recordAllByAscTimeResult = MutableLiveData<List<SearchHistoryRecords>>()
    val recordAllResult = MutableLiveData<List<SearchHistoryRecords>>()

    /**
     * Keeps one row per search text. Any existing row with the same search_content, whatever its
     * search_type, is deleted first, so the insert gets a fresh, higher id and moves to the top of
     * getAllByDescTime. Example: if "shoes" is stored as id 3 and is inserted again, row 3 is
     * removed and a new row with a larger id takes its place.
     */
    fun insert(records: SearchHistoryRecords) {

        RxScheduler.doTaskOnIoThread {
            if (searchRecordDao.exists(records.search_content)) {
                searchRecordDao.deleteByContent(records.search_content)
            }
            val recordId = searchRecordDao.insertOrReplace(records)
            if (recordId > 0) {
                insertResult.postValue(recordId)
            }
        }
    }

    /**
     * Bulk insert with no de-duplication by content and no result LiveData; rows clash only on id.
     */
    fun insertAll(recordsList: List<SearchHistoryRecords>) {

        RxScheduler.doTaskOnIoThread {
            searchRecordDao.insertAllOrReplace(recordsList)
        }
    }

    fun update(records: SearchHistoryRecords) {
        RxScheduler.doTaskOnIoThread {
            val updateCount = searchRecordDao.update(records)
            if (updateCount > 0) {
                updateResult.postValue(updateCount)
            }
        }
    }

    fun delete(records: SearchHistoryRecords) {
        RxScheduler.doTaskOnIoThread {
            val deleteCount = searchRecordDao.delete(records)
            if (deleteCount > 0) {
                deleteResult.postValue(deleteCount)
            }
        }
    }

    fun deleteAll() {
        RxScheduler.doTaskOnIoThread {
            val deleteAllCount = searchRecordDao.deleteAll()
            Timber.d("deleteAllCount : $deleteAllCount ")
            if (deleteAllCount > 0) {
                deleteAllResult.postValue(deleteAllCount)
            }
        }
    }

    fun getByContent(searchContent: String) {
        RxScheduler.doTaskOnIoThread {
            val records = searchRecordDao.getByContent(searchContent)
            recordByContentResult.postValue(records)
        }
    }

    fun getByTypeAndContent(searchType: String, searchContent: String) {
        RxScheduler.doTaskOnIoThread {
            val records = searchRecordDao.getByTypeAndContent(searchType, searchContent)
            recordByTypeAndContentResult.postValue(records)
        }
    }

    /**
     * pageSize and offset feed LIMIT and OFFSET directly, and ordering is by id (insertion order),
     * not by time_stamp.
     */
    fun getAllByDescTime(pageSize: Int, offset: Int) {
        RxScheduler.doTaskOnIoThread {
            Timber.d("getAllByDescTime , pageSize = $pageSize ; offset = $offset")
            val recordsList = searchRecordDao.getAllByDescTime(pageSize, offset)
            recordAllByDescTimeResult.postValue(recordsList)
        }
    }

    fun getAllByAscTime(pageSize: Int, offset: Int) {
        RxScheduler.doTaskOnIoThread {
            Timber.d("getAllByAscTime , pageSize = $pageSize ; offset = $offset")
            val recordsList = searchRecordDao.getAllByAscTime(pageSize, offset)
            recordAllByAscTimeResult.postValue(recordsList)
        }
    }

    fun getAllRecords() {
        RxScheduler.doTaskOnIoThread {
            val recordsList = searchRecordDao.getAllRecords()
            recordAllResult.postValue(recordsList)
        }
    }


}
