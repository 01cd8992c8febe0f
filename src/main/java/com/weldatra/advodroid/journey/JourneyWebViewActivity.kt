/*
 * Shows the journey page for a deep-linked message in the base web view. onCreate reads
 * message_id, starts the view model fetch and collects its state while started. SUCCESS stores the
 * URL and loads it with a session cookie and auth headers, while ERROR shows the error and closes.
 * At the task root, back and up open MainActivity before closing.
 */
package com.weldatra.advodroid.journey

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.deeplinkdispatch.DeepLink
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.util.NetworkUtil
import com.weldatra.advodroid.util.ui.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(BaseWebViewActivity::class)
@DeepLink("sc://messages/{message_id}")
class JourneyWebViewActivity : Hilt_JourneyWebViewActivity() {

    private lateinit var mJourneyViewModel: JourneyViewModel
    private var messageId: String? = null
    private var journeysUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mJourneyViewModel = ViewModelProvider(this).get(JourneyViewModel::class.java)
        messageId = intent.getStringExtra("message_id")
        // Fetch and observation start only when the extra is present; without it no page is
        // loaded.
        messageId?.let {
            mJourneyViewModel.fetchMessageIdDetails(it)
            observeJourneyViewModel()
        }
        Timber.d("##### JourneyWebViewActivity MessageId $messageId")
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun onSuccess(journeysUrl: String?) {
        Timber.d("##### JourneyWebViewActivity Success $journeysUrl")
        // A replayed success keeps the page the member has moved to since.
        if (journeysUrl == this.journeysUrl) return
        // loadJourneyUrl reads this field, so it must be set before the call.
        this.journeysUrl = journeysUrl
        loadJourneyUrl()
    }

    private fun onFailure(error: String?) {
        Timber.d("##### JourneyWebViewActivity Failure $error")
        // A null message closes the screen without a toast.
        error?.let { ToastUtil.showToast(this, it, Toast.LENGTH_LONG) }
        finish()
    }

    override fun handleBackNavigation(): Boolean {
        // Back goes to MainActivity only when nothing is below this activity in the task and the
        // page has no history; otherwise the base handling applies.
        if (isTaskRoot && webView != null && !webView!!.canGoBack()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return true
        }
        return super.handleBackNavigation()
    }

    private fun observeJourneyViewModel() {
        lifecycleScope.launch {
            // Collection restarts on every return to STARTED, and StateFlow replays its latest
            // value. So ERROR shows the toast and calls finish again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mJourneyViewModel.state.collect { journeyUiState ->
                    when (journeyUiState.journeyState) {
                        JourneyState.SUCCESS -> onSuccess(journeyUiState.journeysUrl)
                        JourneyState.ERROR ->
                            onFailure(journeyUiState.error)

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (isTaskRoot) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    return super.onOptionsItemSelected(item)
                }
            }
        }
        // Up from the task root also returns false here, after starting MainActivity; other items
        // are not passed to super.
        return false
    }

    /**
     * True only for a non-blank session id.
     */
    override fun hasSession(): Boolean =
            !sessionId.isNullOrBlank()

    override fun loadJourneyUrl() {
        // A null or blank URL loads nothing. The session cookie is set for that URL before
        // loading, so the first request carries it.
        if (!journeysUrl.isNullOrBlank()) {
            val cookieManager = CookieManager.getInstance()
            val cookie = "_sca_session_id=${sessionId}"
            cookieManager.setCookie(journeysUrl, cookie)
            webView?.loadUrl(
                journeysUrl ?: "",
                NetworkUtil.buildWeldaTraWebviewHeaderWithAuth(this, sessionId)
            )
        }
    }
}
