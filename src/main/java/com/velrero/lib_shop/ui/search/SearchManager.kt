package com.velrero.lib_shop.ui.search

import app.util.SpUtils

/**
 * The shop's search history, kept in SpUtils oldest first. Searching a keyword again moves it to
 * the newest place; only the newest MAX_HISTORY keywords are kept.
 */
object SearchManager {
    private const val KEY = "shopSearchHistory"
    const val MAX_HISTORY = 20

    fun getSearchHistory(): List<String>? = SpUtils.get<ArrayList<String>>(KEY)

    fun addSearchHistory(keyword: String) {
        val history = SpUtils.get<ArrayList<String>>(KEY) ?: ArrayList()
        history.remove(keyword)
        history.add(keyword)
        while (history.size > MAX_HISTORY) history.removeAt(0)
        SpUtils.put(KEY, history)
    }

    fun clearSearchHistory() {
        SpUtils.remove(KEY)
    }
}
