/*
 * Receives the result of the storage permission request from requestStoragePermissions. A grant
 * runs the caller's onTakeAction lambda, and a denial shows a snackbar on the given activity.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.app.Activity
import com.weldatra.advodroid.PermissionManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.util.SnackBarUtils

class StoragePermissionCallback(private val onTakeAction: () -> Unit, private val activity: Activity) :
    PermissionManager.PermissionGrantedCallback {

    override fun onPermissionGranted(requestCode: Int) {
        onTakeAction()
    }

    override fun onPermissionDenied(requestCode: Int) {
        SnackBarUtils.showSnackBar(activity, R.string.write_to_external_storage_denied, true)
    }
}
