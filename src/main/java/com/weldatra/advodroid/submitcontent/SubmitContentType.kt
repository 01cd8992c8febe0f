package com.weldatra.advodroid.submitcontent

import com.google.gson.annotations.SerializedName

/**
 * The kinds of content a post holds (and a member submits).
 */
enum class SubmitContentType {
    @SerializedName("article") ARTICLE,
    @SerializedName("note") NOTE,
    @SerializedName("image") IMAGE,
    @SerializedName("multi_image") MULTIIMAGE,
    @SerializedName("link") LINK,
    @SerializedName("video") VIDEO,
    @SerializedName("unknown") UNKNOWN;

    /** The name the analytics events give the type, e.g. "multi_image". */
    fun trackingName(): String = SubmitContentType::class.java.getField(name).getAnnotation(SerializedName::class.java)!!.value
}
