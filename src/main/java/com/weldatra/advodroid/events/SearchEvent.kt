/*
 * Search request parsed from JSON, with the query under "payload" and its kind under
 * "request_type".
 */
package com.weldatra.advodroid.events

import com.google.gson.annotations.SerializedName
import com.weldatra.advodroid.util.JsonUtil

data class SearchEvent(
    @SerializedName("payload")
    var searchQuery: String? = null,
    @SerializedName("request_type")
    var searchType: String? = null
) {
    companion object {
        fun fromJson(json: String): SearchEvent {
            return JsonUtil.parseJSON(json, SearchEvent::class.java)
        }
    }
}
