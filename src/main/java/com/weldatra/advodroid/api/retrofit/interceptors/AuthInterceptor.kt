/*
 * Intercepts every OkHttp response and, for 401 or 403 outside the exempt endpoints, sends an
 * in-process broadcast telling the app the member is unauthorized, then logs the error. The
 * response itself is always returned unchanged, so whatever logging out happens is left to
 * receivers of the broadcast. Exemptions are plain substring checks on the request's encoded path,
 * with different exemption sets for 401 and 403.
 */
package com.weldatra.advodroid.api.retrofit.interceptors

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The request must proceed first, because the decision rests on the status code the server
        // returns.
        val response = chain.proceed(originalRequest)

        // encodedPath leaves out the query string, so only the path can match an exemption, and
        // any percent-escapes stay as sent.
        val path = originalRequest.url.encodedPath
        if (shouldLogOut(response.code, path)) {
            broadcastUnauthorized(
                WeldaTraApplication.getInstance(),
                WeldaTraApplication.getInstance().getString(R.string.member_unauthorized)
            )
            // The tag routes this line to whatever Timber tree handles that tag. %d is the status
            // code.
            Timber.tag("send_to_datadog")
                .e("APIError:Logout, URL: %s, statusCode: %d", originalRequest.url, response.code)
        }
        return response
    }

    // Only 401 and 403 responses outside the excluded endpoints log the user out.
    fun shouldLogOut(code: Int, path: String): Boolean {
        // Example: path /api/programs/1/profiles/2. A 403 matches isProfilePath and does not log
        // out. A 401 matches no 401 exemption (it has "programs" but not "assets"), so it logs
        // out.
        return when (code) {
            401 -> !(isSessionPath(path) || isAssistantEndpoint(path) || isSubmissionSummaryPath(path))
            403 -> !(isSessionPath(path) || isProfilePath(path) || isSubmissionSummaryPath(path))
            else -> false
        }
    }

    fun isAssistantEndpoint(path: String): Boolean {
        return (
            path.contains("assistant/integrations") ||
                path.contains("assistant/notifications") ||
                path.contains("assistant/quick_actions") ||
                path.contains("assistant/inbox") ||
                (path.contains("assets") && path.contains("programs")) ||
                path.contains("assistant/search_history")
            )
    }

    fun isSessionPath(path: String): Boolean {
        // Being substring tests, these also exempt any longer segment containing the words, such
        // as "user_sessions".
        return (path.contains("sessions") || path.contains("authentications"))
    }

    fun isProfilePath(path: String): Boolean {
        return (path.contains("profiles"))
    }

    fun isSubmissionSummaryPath(path: String): Boolean {
        return (path.contains("submissions/summary"))
    }

    fun broadcastUnauthorized(context: Context, message: String) {
        // The action string comes from a resource, so receivers must register for that same action
        // through LocalBroadcastManager to hear it.
        val intent = Intent(context.getString(R.string.action_unauthorized_api_request)).apply {
            putExtra("message", message)
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
