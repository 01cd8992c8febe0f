package com.weldatra.advodroid.util.network

/** JSON to and from objects with the app's Gson (util.JsonUtil). */
object JsonUtil {
    /** The object the JSON describes, or [fallback] when it can't be read. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>, fallback: T?): T? =
        try {
            com.weldatra.advodroid.util.JsonUtil.getGson().fromJson(json, type) ?: fallback
        } catch (e: RuntimeException) {
            fallback
        }

    @JvmStatic
    fun toJson(value: Any?): String = com.weldatra.advodroid.util.JsonUtil.getGson().toJson(value)
}
