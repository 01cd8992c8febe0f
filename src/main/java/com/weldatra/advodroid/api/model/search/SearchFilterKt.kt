/*
 * Reverses slash-separated dates into dash-joined query values, so "a/b/c" becomes "c-b-a"; other
 * queries pass unchanged.
 */
@file:JvmName("SearchFilterKt")

package com.weldatra.advodroid.api.model.search

fun convertDateToQueryParams(date: String): String {
    return date.split("/").reversed().joinToString("-")
}

fun validateQuery(query: String): String {
    return if (query.contains("/")) {
        convertDateToQueryParams(query)
    } else {
        query
    }
}
