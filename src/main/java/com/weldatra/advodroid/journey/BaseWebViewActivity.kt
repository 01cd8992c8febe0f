package com.weldatra.advodroid.journey

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager

/**
 * A web page of the app under a toolbar with Up, loaded with the member's session
 * (subclasses load it in loadJourneyUrl). Back goes back in the page's history first.
 */
abstract class BaseWebViewActivity : AppCompatActivity() {
    var webView: WebView? = null
    var sessionId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        sessionId = StateManager.getSessionId(this)
        webView = findViewById(R.id.web_view)
        webView?.settings?.javaScriptEnabled = true
        webView?.webViewClient = WebViewClient()
    }

    open fun hasSession(): Boolean = sessionId != null

    abstract fun loadJourneyUrl()

    /** True when the page went back in its own history. */
    open fun handleBackNavigation(): Boolean {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!handleBackNavigation()) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
