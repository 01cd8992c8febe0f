/*
 * Shows a web page under a toolbar whose close button finishes the activity with a fade.
 * Subclasses supply the title and load the page, and onCreate sets up the views before asking them
 * to.
 */
package com.weldatra.advodroid.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.weldatra.advodroid.R;

/**
 * A web page in the app, under a toolbar with its title and a close button.
 */
public abstract class WebViewActivity extends AppCompatActivity {
    protected WebView webView;
    protected Toolbar toolbar;

    protected abstract String getActivityTitle();

    /** Loads the page into webView. */
    protected abstract void loadWebView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getActivityTitle());
        toolbar.setNavigationIcon(R.drawable.close);
        toolbar.setNavigationContentDescription(R.string.close);
        toolbar.setNavigationOnClickListener(v -> close());
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // This runs last, once JavaScript and the client are set, so the subclass loads into a
        // ready view.
        loadWebView();
    }

    protected void close() {
        finish();
        animateExit();
    }

    protected void animateExit() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
