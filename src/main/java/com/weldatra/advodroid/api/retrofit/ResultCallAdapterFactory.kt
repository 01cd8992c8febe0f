/*
 * Converts any Retrofit method declared as returning Call<Result<T>> into a call whose callback
 * never fails. Every outcome, including no answer at all, arrives through onResponse as a
 * successful Response whose body is a kotlin.Result. Only the Result wrapping is added here;
 * sending, cancelling and timeouts are passed through to the real call.
 */
package com.weldatra.advodroid.api.retrofit

import com.weldatra.advodroid.api.retrofit.exception.ApiHttpException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the services' suspend functions return kotlin.Result: the answer's body on success; else
 * an ApiHttpException (with the HTTP status, or the IOException of a call that got no answer).
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Returns null for any other return type so Retrofit tries its next factory. For
     * Call<Result<ConsolidatedProgramData>>, bodyType is ConsolidatedProgramData, the type the
     * Gson converter parses.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != Result::class.java) return null
        val bodyType = getParameterUpperBound(0, resultType as ParameterizedType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }

    private class ResultCall(private val delegate: Call<Any>) : Call<Result<Any>> {
        override fun enqueue(callback: Callback<Result<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // The outer Response is always a success; the real outcome is inside the
                    // Result.
                    callback.onResponse(this@ResultCall, Response.success(result(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // Status 0 marks a call that got no HTTP answer, such as a network error or
                    // cancellation, and the cause is kept as the exception's cause.
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(ApiHttpException(0, t.message, t))))
                }
            })
        }

        override fun execute(): Response<Result<Any>> = Response.success(
            try {
                // Only IOException is wrapped here; any other exception from execute reaches the
                // caller.
                result(delegate.execute())
            } catch (e: IOException) {
                Result.failure(ApiHttpException(0, e.message, e))
            })

        /**
         * A 2xx answer with a body becomes success. A 2xx answer without a body (e.g. 204) or any
         * error status (e.g. 404) becomes ApiHttpException with that status and message and no
         * cause.
         */
        private fun result(response: Response<Any>): Result<Any> {
            val body = response.body()
            return if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                Result.failure(ApiHttpException(response.code(), response.message(), null))
            }
        }

        /**
         * Clones the underlying call and wraps the clone again, so a retried call still yields
         * Result.
         */
        override fun clone(): Call<Result<Any>> = ResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
