/*
 * Every edit of the link field clears the link the model holds and restarts a half-second timer,
 * and the timer's run asks UserActionService for a preview. A preview that still matches the field
 * fills the model's url and image, and fills the title if it is empty. A failure ends the loading
 * state and shows a snackbar. Title and description edits copy their text into submitModel and
 * check again whether the post can be sent.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.base.ServiceInfoManager
import com.weldatra.advodroid.api.model.LinkPreviewResponse
import com.weldatra.advodroid.api.model.feed.Attributes
import com.weldatra.advodroid.api.services.UserActionService
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.util.text.TextWatcherAdapter
import org.apache.commons.lang3.StringUtils

/**
 * The submit screen for a link: the link typed, pasted or shared in, its preview from the server,
 * a title and a comment. Posting is possible once the server has read the link.
 */
class LinkSubmissionHandler(private val activity: SubmitContentActivity, binding: SubmitContentNewViewModel?) :
    BaseSubmissionHandler(activity, binding) {

    /**
     * Uses the main looper, so the delayed preview request runs on the UI thread.
     */
    private val previewHandler = Handler(Looper.getMainLooper())
    /**
     * This is a single Runnable instance because removeCallbacks only drops posts of the same
     * object. With a new lambda each time, every keystroke would still fire a request.
     */
    private val previewRequest = Runnable { loadLinkPreview() }

    init {
        submitModel.contentType = SubmitContentType.LINK
        binding?.mediaView?.getLink()?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                onLinkEdited()
            }
        })
        binding?.mediaView?.getTitle()?.addTextChangedListener(textWatcher)
        binding?.mediaView?.getDescription()?.addTextChangedListener(textWatcher)
        refreshViews()
    }

    /** A shared link, or a draft's link, goes into the link field, which loads its preview. */
    override fun prepareContentModel(uri: Uri?, intent: Intent?) {
        // A draft arrives as Attributes under this extra. With no draft, the title and description
        // are set to null, which clears them.
        val draft = (intent?.getSerializableExtra("submit_content_attributes") as Attributes?)?.submitContentViewModel
        submitModel.contentType = SubmitContentType.LINK
        binding?.mediaView?.getTitle()?.setText(draft?.mTitleText)
        binding?.mediaView?.getDescription()?.setText(draft?.mDescriptionText)
        // A shared uri wins over the draft's link. Setting the field fires onLinkEdited, which
        // clears the model's url and schedules the request.
        val link = uri?.toString() ?: draft?.mLinkUrl
        if (link != null) {
            binding?.mediaView?.getLink()?.setText(link)
        }
    }

    /** The link is read half a second after the member stops typing it. */
    private fun onLinkEdited() {
        // Clearing these keeps the LINK readiness check failing until a fresh preview refills
        // them, so an earlier link's url can't be posted with new text.
        submitModel.mLinkUrl = null
        submitModel.mLinkPreviewImageUrl = null
        // Example: typing "abc" quickly posts and cancels the request twice, so only the run 500
        // ms after "c" reaches the server.
        previewHandler.removeCallbacks(previewRequest)
        previewHandler.postDelayed(previewRequest, 500L)
        onTextEdited()
    }

    override fun onTextEdited() {
        submitModel.mTitleText = binding?.mediaView?.getTitle()?.text?.toString()
        submitModel.mDescriptionText = binding?.mediaView?.getDescription()?.text?.toString()
        setSubmitButtonEnabled(submitModel.isReadyToSubmit())
    }

    private fun loadLinkPreview() {
        val link = binding?.mediaView?.getLink()?.text?.toString()?.trim()
        // isBlank is true for null as well, so a missing link view also ends here with the
        // invalid-link message.
        if (StringUtils.isBlank(link)) {
            showLinkError(R.string.invalid_link)
            return
        }
        binding?.mediaView?.setLoadingState(true)
        UserActionService(ServiceInfoManager(activity).serviceInfo).getLinkPreview(
            StateManager.getSessionId(activity), StateManager.getCurrentProgramId(activity), link,
            { response: LinkPreviewResponse ->
                if (!activity.isFinishing) {
                    BehaviorAnalytics.trackEvent("ADV:Submit:LoadLinkPreview:success")
                    binding?.mediaView?.setLoadingState(false)
                    // An answer for older text is dropped. If the field went from "a.co" to
                    // "a.com" meanwhile, the request for "a.com" is already scheduled and its
                    // answer is the one used.
                    if (link == binding?.mediaView?.getLink()?.text?.toString()?.trim()) {
                        onLinkPreview(response)
                    }
                }
            },
            object : ApiErrorListener() {
                // No network and timeouts count as a loading failure, while a server error counts
                // as an invalid link. Other error kinds keep ApiErrorListener's own handling.
                override fun handleNoNetwork(response: ApiErrorResponse) = onPreviewError(R.string.error_loading_link)

                override fun handleTimeOut(response: ApiErrorResponse) = onPreviewError(R.string.error_loading_link)

                override fun handleServerError(response: ApiErrorResponse) = onPreviewError(R.string.invalid_link)
            })
    }

    /** The server's address for the link replaces the one typed, and its title fills an empty title. */
    private fun onLinkPreview(preview: LinkPreviewResponse) {
        // The readiness check validates the server's url, not the typed text.
        submitModel.mLinkUrl = preview.url
        submitModel.mLinkPreviewImageUrl = preview.imageUrl
        val title = binding?.mediaView?.getTitle()
        if (title != null && StringUtils.isBlank(title.text)) {
            title.setText(preview.title)
        }
        refreshViews()
    }

    private fun onPreviewError(message: Int) {
        if (!activity.isFinishing) {
            BehaviorAnalytics.trackEvent("ADV:Submit:LoadLinkPreview:error")
            binding?.mediaView?.setLoadingState(false)
            showLinkError(message)
        }
    }

    /**
     * The snackbar is attached to the binding's root, so it is skipped when there is no binding.
     */
    private fun showLinkError(message: Int) {
        refreshViews()
        binding?.let { Snackbar.make(it.root, message, Snackbar.LENGTH_LONG).show() }
    }
}
