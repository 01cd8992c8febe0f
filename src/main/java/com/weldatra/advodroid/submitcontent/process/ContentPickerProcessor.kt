package com.weldatra.advodroid.submitcontent.process

import android.content.Intent
import android.net.Uri

/**
 * What a screen does with a content picker: start the picker's activity, take the picked item (a
 * null Uri when it could not be read), and, for the photo dialog, ask for a permission or remove
 * the current photo.
 */
interface ContentPickerProcessor {
    fun onContentPicked(uri: Uri?)

    fun onCancelled() {}

    fun launchIntent(intent: Intent, requestCode: Int)

    fun requestPermission(permission: String, onGranted: () -> Unit) {}

    fun onContentRemoved() {}
}
