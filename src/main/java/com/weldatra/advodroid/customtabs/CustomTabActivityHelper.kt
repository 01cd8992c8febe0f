package com.weldatra.advodroid.customtabs

import android.content.ComponentName
import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * The connection to the browser's custom tabs service: its session lets the app change the
 * toolbar of the tab it opened (CustomTabBroadcastReceiver.sendUpdateToSession).
 */
class CustomTabActivityHelper private constructor() {
    var session: CustomTabsSession? = null
        private set

    private var connection: CustomTabsServiceConnection? = null

    /** Binds to the browser that opens custom tabs, when there is one; the session follows. */
    fun bindCustomTabsService(context: Context) {
        val packageName = CustomTabsClient.getPackageName(context, null)
        if (connection != null || packageName == null) {
            return
        }
        val newConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                client.warmup(0)
                session = client.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                session = null
                connection = null
            }
        }
        if (CustomTabsClient.bindCustomTabsService(context.applicationContext, packageName, newConnection)) {
            connection = newConnection
        }
    }

    companion object {
        private val instance = CustomTabActivityHelper()

        @JvmStatic
        fun getInstance(): CustomTabActivityHelper? = instance
    }
}
