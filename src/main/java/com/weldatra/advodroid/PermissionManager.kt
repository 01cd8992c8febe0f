package com.weldatra.advodroid

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions. A request whose permissions are all held answers at once; the
 * others go to the system, and the activity hands the answer back through onRequestPermissionsResult.
 */
object PermissionManager {
    private val pending = HashMap<Int, PermissionGrantedCallback>()

    interface PermissionGrantedCallback {
        fun onPermissionGranted(requestCode: Int)
        fun onPermissionDenied(requestCode: Int)
    }

    @JvmStatic
    fun hasPermission(permission: String, context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestPermission(permission: String, rationale: String, activity: Activity, requestCode: Int, callback: PermissionGrantedCallback) {
        requestPermissions(mapOf(permission to rationale), "", rationale, 0, requestCode, callback, activity)
    }

    /** permissions maps each permission to the reason shown for it. */
    @JvmStatic
    fun requestPermissions(
        permissions: Map<String, String>, title: String, description: String, drawable: Int, requestCode: Int,
        callback: PermissionGrantedCallback, activity: Activity
    ) {
        val missing = permissions.keys.filter { !hasPermission(it, activity) }
        if (missing.isEmpty()) {
            callback.onPermissionGranted(requestCode)
        } else {
            pending[requestCode] = callback
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        val callback = pending.remove(requestCode) ?: return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.onPermissionGranted(requestCode)
        } else {
            callback.onPermissionDenied(requestCode)
        }
    }
}
