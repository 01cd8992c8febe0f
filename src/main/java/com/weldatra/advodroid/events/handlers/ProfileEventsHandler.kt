/*
 * Shows profile feedback on a screen: a custom toast when a post is not published, and a snackbar
 * when an avatar upload fails, with a retry that queues a new upload job. Construction injects the
 * job manager and attaches the handler to the owner's lifecycle. Its callbacks then register with
 * the default EventBus on resume and unregister on pause, so events posted while the screen is not
 * resumed are not handled here.
 */
package com.weldatra.advodroid.events.handlers

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.events.PostNotPublishedEvent
import com.weldatra.advodroid.events.UploadAvatarEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileEventsHandler(
        private val lifecycleOwner: LifecycleOwner,
        private val view: View
) : LifecycleObserver {

    @Inject
    lateinit var apiJobManagerHandler: ApiJobManagerHandler

    /**
     * Injection runs before addObserver so the field is set before any callback. If the owner is
     * already resumed, addObserver replays events up to ON_RESUME at once, which registers with
     * EventBus during construction.
     */
    init {
        WeldaTraApplication.getInjectionComponent().injectProfileEventsHandler(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        // EventBus unregistration already happened in onActivityPause, which a resumed owner
        // passes through before ON_DESTROY.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PostNotPublishedEvent) {
        val layout = LayoutInflater.from(view.context).inflate(R.layout.toast_like_snackbar, null)
        val textView: TextView = layout.findViewById(R.id.toast_text)!!
        textView.setText(event.message)

        // makeText only builds the toast; the inflated layout then replaces its default view, and
        // the gravity stretches it across the bottom edge.
        val toast = Toast.makeText(view.context, event.message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.view = layout
        toast.show()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(uploadAvatarEvent: UploadAvatarEvent) {
        // Built for every status, but only FAILURE and IMAGE_DELETED_ONDEVICE reach show(); any
        // other status leaves it unshown.
        val snackBarShort = Snackbar.make(view, R.string.avatar_upload_failure, Snackbar.LENGTH_LONG)
        val snackBarView = snackBarShort.view
        if (uploadAvatarEvent.status == UploadAvatarEvent.Status.FAILURE) {
            snackBarShort.duration = Snackbar.LENGTH_INDEFINITE
            snackBarView.setBackgroundColor(view.context.resources.getColor(R.color.post_submission_failure))
            snackBarShort.setActionTextColor(view.context.resources.getColor(R.color.feed_bg_color))
            snackBarShort.setAction(R.string.retry) { v -> retryAvatarUpload(this@ProfileEventsHandler, uploadAvatarEvent, v) }
            snackBarShort.show()
        }
        // Message in case of an image submission failure due to the selected image not existing on the device
        else if (uploadAvatarEvent.status == UploadAvatarEvent.Status.IMAGE_DELETED_ONDEVICE) {
            // Swaps in the deleted-image text; this branch keeps LENGTH_LONG and offers no retry.
            snackBarShort.setText(R.string.post_submission_deleted_image)
            // Change background color of Snack Bar
            snackBarView.setBackgroundColor(view.context.resources.getColor(R.color.post_submission_failure))
            // Change text alignment of Snack Bar
            val textView = snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.textScaleX = 0.9f
            snackBarShort.show()
        }
    }

    companion object {
        private fun retryAvatarUpload(snackBarEventsHandler: ProfileEventsHandler,
                                      uploadAvatarEvent: UploadAvatarEvent, view: View) {
            // Program and user ids are read from StateManager when Retry is tapped, not when the
            // failure was posted.
            snackBarEventsHandler.apiJobManagerHandler.jobManager.addJobInBackground(UploadProfileImageJob(uploadAvatarEvent.imageUri, StateManager.getProgramId(), StateManager.getUserId(), uploadAvatarEvent.imageType))
        }
    }




}
