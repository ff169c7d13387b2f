package com.pribelio.common.room

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.pribelio.common.util.DateUtils
import com.pribelio.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search history rules through SearchViewModel on SearchDb (its hand-written SearchDb_Impl and
 * the committed SearchRecordDao_Impl): a repeated search replaces its old row, the newest comes
 * first, pages hold 10, and clearing empties it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val viewModel = SearchViewModel(app)
    private val start = 1_700_000_000_000L

    /** Runs request and waits for the next value it posts to result. */
    private fun <T> await(result: LiveData<T>, request: () -> Unit): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        // observeForever delivers a value already held at once: take only what this request posts
        result.observeForever(observer)
        value = null
        request()
        waitUntil { value != null }
        result.removeObserver(observer)
        return value!!
    }

    private fun search(text: String, second: Int) {
        val time = start + second * 1000L
        await(viewModel.insertResult) {
            viewModel.insert(SearchHistoryRecords(0, text, DateUtils.long2YmdHms(time), time))
        }
    }

    private fun page(index: Int): List<String> =
        await(viewModel.recordAllByDescTimeResult) { viewModel.getAllByDescTime(10, (index - 1) * 10) }
            .map { it.search_content }

    @Before
    fun clear() {
        // SearchDb is one instance per process: start each test from an empty history
        if (page(1).isNotEmpty()) {
            await(viewModel.deleteAllResult) { viewModel.deleteAll() }
        }
    }

    @Test
    fun repeatedSearchReplacesItsRowAndComesFirst() {
        search("phone", 1)
        search("tea", 2)
        search("phone", 3)

        assertEquals(listOf("phone", "tea"), page(1))
    }

    @Test
    fun pagesHoldTenNewestFirst() {
        for (i in 0 until 12) {
            search("word$i", i)
        }

        assertEquals((11 downTo 2).map { "word$it" }, page(1))
        assertEquals(listOf("word1", "word0"), page(2))
    }

    @Test
    fun clearEmptiesTheHistory() {
        search("phone", 1)
        search("tea", 2)

        assertEquals(2, await(viewModel.deleteAllResult) { viewModel.deleteAll() })
        assertEquals(emptyList<String>(), page(1))
    }
}
