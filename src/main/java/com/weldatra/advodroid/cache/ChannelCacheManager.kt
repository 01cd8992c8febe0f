package com.weldatra.advodroid.cache

import android.os.Handler
import android.os.Looper
import com.android.volley.VolleyError
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.api.services.AdminService
import com.weldatra.advodroid.provider.ContentChannelDAO
import com.weldatra.advodroid.util.Util
import javax.inject.Inject

/**
 * The program's channels as the local store holds them, and their refresh from the server.
 */
class ChannelCacheManager @Inject constructor(
    private val adminService: AdminService,
    private val cacheManager: CacheManager
) {
    private val context get() = WeldaTraApplication.getInstance()

    fun channelById(id: String): ContentChannel? = ContentChannelDAO.getContentChannel(context, id)

    /** The channels a member posts to (not the highlights). */
    fun allChannels(): List<ContentChannel> = Util.getExploreTabChannels(context)

    /** Fetches the channels into the store, then calls onSuccess, or onFailure, on the main thread. */
    fun refresh(onSuccess: () -> Unit, onFailure: () -> Unit) {
        adminService.getContentChannels(StateManager.getSessionId(context), StateManager.getCurrentProgramId(context), { response ->
            cacheManager.backgroundThreadPool.submit {
                ContentChannelDAO.syncContentChannels(context, response.contentChannels)
                Handler(Looper.getMainLooper()).post { onSuccess() }
            }
        }, object : ApiErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                onFailure()
            }
        })
    }
}
