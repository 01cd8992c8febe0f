/*
 * Turns EventBus events into snackbars on the given view. These cover offline notices, login
 * success, plain notifications, a permission prompt that opens the app's settings page, content
 * submission results with retry, and a generic SnackBarEvent described by its fields. Unlike
 * ProfileEventsHandler, it registers in its constructor and unregisters only on ON_DESTROY, so it
 * also receives events while the screen is paused. Retry actions go through companion helpers that
 * take the handler instance and use its injected job manager.
 */
package com.weldatra.advodroid.events.handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.events.LoginSuccessfulEvent
import com.weldatra.advodroid.events.NoNetworkEvent
import com.weldatra.advodroid.events.SnackBarEvent
import com.weldatra.advodroid.events.SnackBarNotificationEvent
import com.weldatra.advodroid.events.SnackBarProgramSettingsEvent
import com.weldatra.advodroid.events.SubmitContentEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.SubmitContentJob
import com.weldatra.advodroid.util.SnackBarUtils

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SnackBarEventsHandler(
        private val lifecycleOwner: LifecycleOwner,
        private val view: View
) : LifecycleObserver {


    /**
     * Nullable and exposed as a plain Java field. The retry path uses safe calls, so if injection
     * never set it, a Retry tap records the analytics event but queues nothing.
     */
    @Inject
    @JvmField
    var apiJobManagerHandler: ApiJobManagerHandler? = null

    /**
     * Injection precedes register so the field is set before any event is handled, including a
     * pending sticky one delivered during register.
     */
    init {
        WeldaTraApplication.getInjectionComponent().injectSnackBarEventsHandler(this)
        EventBus.getDefault().register(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }


    private fun trackRetryTap() {
        BehaviorAnalytics.trackEvent("ADV:Submit:Retry:tap")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(noNetworkEvent: NoNetworkEvent?) {
        SnackBarUtils.showOfflineSnackBar(view.context, false)
    }

    /**
     * Sticky, so a LoginSuccessfulEvent posted before registration is delivered when the handler
     * registers. Removing it at once keeps handlers registered later from showing the message
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(loginSuccessfulEvent: LoginSuccessfulEvent?) {
        EventBus.getDefault().removeStickyEvent(loginSuccessfulEvent)
        val snackBar = Snackbar.make(view, R.string.login_successful, Snackbar.LENGTH_LONG)
        val container = snackBar.view //The base Layout of Snack Bar
        container.setBackgroundColor(view.context.resources.getColor(R.color.green)) //Change Background color
        val textView = container.findViewById<View>(R.id.snackbar_text) as TextView //The TextView of Snack Bar
        textView.gravity = Gravity.CENTER_HORIZONTAL //Center horizontally Snack Bar text
        snackBar.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(snackBarNotificationEvent: SnackBarNotificationEvent) {
        val notificationSnacker = Snackbar.make(view, snackBarNotificationEvent.message, Snackbar.LENGTH_LONG)
        notificationSnacker.show()
    }

    //TODO:Refactor this
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(snackBarProgramSettings: SnackBarProgramSettingsEvent?) {
        val launchSnacker = Snackbar.make(view, R.string.permission_not_granted, Snackbar.LENGTH_LONG)
        launchSnacker.setAction("Launch") { v -> openAppSettings(this@SnackBarEventsHandler, v) }
        launchSnacker.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(submitContentEvent: SubmitContentEvent) {

        // Stays null for any status other than FAILURE and IMAGE_DELETED_ON_DEVICE, and then
        // nothing is shown.
        var postSubmissionSnackBar: Snackbar? = null

        //Get View Context
        val mContext = view.context

        //Message in case of failure with retry option
        if (submitContentEvent.status == SubmitContentEvent.Status.FAILURE) {
            postSubmissionSnackBar = Snackbar.make(view, R.string.post_submission_failure, Snackbar.LENGTH_LONG)
            // Indefinite, so the failure stays visible until Retry is tapped or the snackbar is
            // dismissed.
            postSubmissionSnackBar!!.duration = Snackbar.LENGTH_INDEFINITE
            postSubmissionSnackBar.view.setBackgroundColor(mContext.resources.getColor(R.color.post_submission_failure))
            postSubmissionSnackBar.setActionTextColor(mContext.resources.getColor(R.color.feed_bg_color))
            postSubmissionSnackBar.setAction(R.string.retry) { v -> retrySubmitContent(this@SnackBarEventsHandler, submitContentEvent, v) }
        }
        // Message in case of an image submission failure due to the selected image not existing on the device
        else if (submitContentEvent.status == SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE) {
            postSubmissionSnackBar = Snackbar.make(view, R.string.post_submission_deleted_image, Snackbar.LENGTH_LONG)
            // Change background color of Snack Bar
            postSubmissionSnackBar.view.setBackgroundColor(mContext.resources.getColor(R.color.post_submission_failure))
            // Change text alignment of Snack Bar
            val textView = postSubmissionSnackBar.view.findViewById<View>(R.id.snackbar_text) as TextView
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.textScaleX = 0.9f
        }
        if (postSubmissionSnackBar != null) postSubmissionSnackBar!!.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(snackBarEvent: SnackBarEvent) {
        // message and actionText go to the Int overloads as resource ids. duration is passed
        // straight through, so it takes a Snackbar LENGTH_ constant or a time in milliseconds.
        val snackBar = Snackbar.make(view, snackBarEvent.message, snackBarEvent.duration)
        // Zero keeps the default background; any other value is used as a drawable or color
        // resource id.
        if (snackBarEvent.backgroundRes != 0) {

            snackBar.view.setBackgroundResource(snackBarEvent.backgroundRes)
        }
        // Zero likewise keeps the default action color, so a color whose int value is 0 cannot be
        // requested. Nonzero values are applied as a color int, not a resource id.
        if (snackBarEvent.actionTextColor != 0) {

            snackBar.setActionTextColor(snackBarEvent.actionTextColor)
        }
        if (snackBarEvent.action != null) {
            snackBar.setAction(snackBarEvent.actionText) { v -> runSnackBarAction(snackBarEvent, v) }
        }
        snackBar.show()
    }

    companion object {
        /**
         * Runs the event's Runnable on the main thread when the action is tapped; the snackbar
         * then dismisses itself.
         */
        private fun runSnackBarAction(snackBarEvent: SnackBarEvent, view: View) {
            snackBarEvent.action.run()
        }

        /**
         * Records the retry tap, then queues a fresh SubmitContentJob with the same submission
         * object carried by the failure event.
         */
        private fun retrySubmitContent(submissionHandler: SnackBarEventsHandler, submitContentEvent: SubmitContentEvent, view: View) {
            submissionHandler.trackRetryTap()
            submissionHandler.apiJobManagerHandler?.jobManager?.addJobInBackground(SubmitContentJob(submitContentEvent.submission))
        }

        /**
         * Opens the system details page for this app through a package: URI built from the
         * handler's view context, where a denied permission can be granted.
         */
        private fun openAppSettings(submissionHandler: SnackBarEventsHandler, view: View) {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", submissionHandler.view.context.packageName, null)
            }
            //TODO:Analytics for launch settings?
            submissionHandler.view.context.startActivity(intent)
        }

    }
}
