package com.weldatra.advodroid.submitcontent.contentPicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import java.io.File

/**
 * Picks a photo or a video: from the device's library, or taken with the camera into a file of
 * the app's cache. The picked item goes to the processor.
 */
class ContentPicker(
    private val type: SubmitContentType,
    private val processor: ContentPickerProcessor,
    private val context: Context,
    private val messageHandler: MessageHandler
) {
    private val mimeType get() = if (type == SubmitContentType.VIDEO) "video/*" else "image/*"

    /** fromLibrary: the library's picker; else the camera. */
    fun launchPicker(fromLibrary: Boolean) {
        if (fromLibrary) {
            processor.launchIntent(Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE), LIBRARY_REQUEST)
        } else {
            val video = type == SubmitContentType.VIDEO
            val file = File(File(context.cacheDir, "capture").apply { mkdirs() }, "capture_" + System.currentTimeMillis() + if (video) ".mp4" else ".jpg")
            captureUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            processor.launchIntent(
                Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), CAMERA_REQUEST
            )
        }
    }

    /** A photo for a profile: the crop is the server's to make from the square the app asks for. */
    fun pickImage(fromLibrary: Boolean, cropType: ApplicationConstants.CropType) {
        launchPicker(fromLibrary)
    }

    /** The answer of the library or the camera. */
    fun handleResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            LIBRARY_REQUEST -> onMediaSelected(data?.data)
            CAMERA_REQUEST -> onMediaSelected(captureUri)
        }
    }

    /** An item picked, or shared in from another app. */
    fun onMediaSelected(uri: Uri?) {
        if (uri == null) {
            messageHandler.onErrorMessage(if (type == SubmitContentType.VIDEO) R.string.could_not_retrieve_video else R.string.could_not_retrieve_photo)
        }
        processor.onContentPicked(uri)
    }

    companion object {
        /** Kept beside the pickers, so a screen rebuilt while the camera is open still finds the taken item. */
        private var captureUri: Uri? = null

        const val LIBRARY_REQUEST = 8761
        const val CAMERA_REQUEST = 8762
    }
}
