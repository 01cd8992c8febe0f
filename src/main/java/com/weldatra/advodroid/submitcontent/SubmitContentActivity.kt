/*
 * Hosts the submit screen and hands nearly all of its work to one BaseSubmissionHandler, chosen in
 * onCreate from contentType. The activity binds the layout and attaches a SnackBarEventsHandler to
 * its root. It passes back presses, activity results and permission results to the handler, and
 * passes the starting intent to it only on first creation.
 */
package com.weldatra.advodroid.submitcontent

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.weldatra.advodroid.R
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.ImageSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.LinkSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.VideoSubmissionHandler

/**
 * The submit-content screen: a new post of the "submit_content_type" extra, an item shared from
 * another app, or an edit of a post; its handler, chosen by the kind of content, drives it.
 */
class SubmitContentActivity : AppCompatActivity() {
    lateinit var handler: BaseSubmissionHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SubmitContentNewViewModel = DataBindingUtil.setContentView(this, R.layout.submit_content_new)
        SnackBarEventsHandler(this, binding.root)
        // An in-app photo post carries IMAGE in its extra and gets ImageSubmissionHandler, and a
        // shared "text/plain" item becomes LINK. MULTIIMAGE also uses the image handler, while a
        // null type or any other kind falls to the base handler.
        handler = when (contentType(intent)) {
            SubmitContentType.LINK -> LinkSubmissionHandler(this, binding)
            SubmitContentType.IMAGE, SubmitContentType.MULTIIMAGE -> ImageSubmissionHandler(this, binding)
            SubmitContentType.VIDEO -> VideoSubmissionHandler(this, binding)
            else -> BaseSubmissionHandler(this, binding)
        }
        // Back runs the handler's cancel step rather than closing the activity directly. The
        // callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handler.onCancelClick()
            }
        })
        // After a recreation, such as a rotation, the incoming intent is not handled a second
        // time.
        if (savedInstanceState == null) {
            handler.handleIncomingIntent(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Copies the Array<out String> into a plain Array<String> for the handler.
        handler.onPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    companion object {
        /** The kind of content: the extra of a post started in the app, else the shared item's type. */
        fun contentType(intent: Intent): SubmitContentType? {
            // A MIME type on the intent wins over the extra: only intents without one read
            // "submit_content_type", and a missing extra gives null. For example, "image/jpeg"
            // gives IMAGE and "application/pdf" gives null.
            val type = intent.type ?: return intent.getSerializableExtra("submit_content_type") as SubmitContentType?
            return when {
                type.startsWith("text/") -> SubmitContentType.LINK
                type.startsWith("image/") -> SubmitContentType.IMAGE
                type.startsWith("video/") -> SubmitContentType.VIDEO
                else -> null
            }
        }
    }
}
