package com.weldatra.advodroid.api.retrofit.exception

/**
 * A call to the API that failed: the server's answer was not a success (code is its HTTP status),
 * or no answer came (code 0, and the cause says why: an IOException when the device is off line).
 */
class ApiHttpException(val code: Int, message: String?, cause: Throwable?) : Exception(message, cause)
