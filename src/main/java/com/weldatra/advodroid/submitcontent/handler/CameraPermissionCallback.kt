/*
 * Receives the result of the camera permission request made with code 3: a grant does nothing
 * here, while a denial shows a snackbar on the activity.
 */
package com.weldatra.advodroid.submitcontent.handler

import com.weldatra.advodroid.PermissionManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.util.SnackBarUtils

class CameraPermissionCallback(private val activity: SubmitContentActivity) : PermissionManager.PermissionGrantedCallback {

    override fun onPermissionGranted(requestCode: Int) {
    }

    override fun onPermissionDenied(requestCode: Int) {
        SnackBarUtils.showSnackBar(activity, R.string.write_to_external_storage_denied, true)
    }
}
