package com.weldatra.advodroid

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions. A request whose permissions are all held answers the callback at
 * once; the others go to the system, whose answer reaches the asking screen's
 * onRequestPermissionsResult with the request code.
 */
object PermissionManager {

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
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        }
    }

    /** The same, with the screen's launcher asking for the missing ones (its callback takes the answer). */
    @JvmStatic
    fun requestPermissions(
        permissions: Map<String, String>, title: String, description: String, drawable: Int, requestCode: Int,
        callback: PermissionGrantedCallback, launcher: ActivityResultLauncher<Array<String>>, activity: Activity
    ) {
        val missing = permissions.keys.filter { !hasPermission(it, activity) }
        if (missing.isEmpty()) {
            callback.onPermissionGranted(requestCode)
        } else {
            launcher.launch(missing.toTypedArray())
        }
    }
}
