/*
 * Shows the comments page of one content item in a web view. makeIntent packs the item, channel,
 * profile, position and card location into extras. onCreate reads those values back from the
 * extras or from saved state before handing over to the parent, and onSaveInstanceState writes the
 * same keys so they survive recreation. loadWebView builds the comments URL from the item id and
 * loads it with the session cookie and auth headers. Backing out starts MainActivity when Util
 * reports fewer than two running activities.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.util.NetworkUtil;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * The comments activity
 */
public class CommentsWebViewActivity extends WebViewActivity {

    /**
     * Identifies the content whose comments are shown; when it is blank, getCommentUrl returns
     * null and loadWebView finishes the activity.
     */
    private String mFeedItemId;
    private String mChannelId;
    private String mPosition;
    private String mProfileId;
    private String mCardLocation;
    private boolean mIsDeepLink;
    private FeedResponse.Feed mFeed = null;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.comments);
    }

    /**
     * The extra keys here must match those read in onCreate and written in onSaveInstanceState.
     * The deep-link flag is not set, so it reads as false unless the caller adds it.
     */
    public static Intent makeIntent(final Context context, final String feedItemId,
                                    final String channelId, final String profileId,
                                    final String position, final String cardLocation) {
        final Intent intent = new Intent(context, CommentsWebViewActivity.class);
        intent.putExtra("feed_item_id", feedItemId);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("profile_id", profileId);
        intent.putExtra("position", position);
        intent.putExtra("location", cardLocation);
        return intent;
    }
    /**
     * Runs the back handling first, which may start MainActivity, and only then plays the exit
     * animation.
     */
    @Override
    protected void close() {
        onBackPressed();
        animateExit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Checked after super.onBackPressed; for example, a count of 1 leads to MainActivity being
        // started with 0.
        if (Util.getRunningActivityCount() < 2) {
            startActivity(MainActivity.newIntent(this, 0));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        final Intent intent = getIntent();
        if (intent != null) {
            // Saved state wins over the intent: on recreation each field comes from the bundle
            // written by onSaveInstanceState, otherwise from the launch extras.
            mFeedItemId = null == savedInstanceState ? intent.getStringExtra("feed_item_id") : savedInstanceState.getString("feed_item_id");
            mChannelId = null == savedInstanceState ? intent.getStringExtra("channel_id") : savedInstanceState.getString("channel_id");
            mProfileId = null == savedInstanceState ? intent.getStringExtra("profile_id") : savedInstanceState.getString("profile_id");
            mPosition = null == savedInstanceState ? intent.getStringExtra("position") : savedInstanceState.getString("position");
            mCardLocation = null == savedInstanceState ? intent.getStringExtra("location") : savedInstanceState.getString("location");
            mIsDeepLink = null == savedInstanceState ? intent.getBooleanExtra("is_deep_link_flag", false) : savedInstanceState.getBoolean("is_deep_link_flag");

            try {
                // A position that is null or not a decimal integer, such as "abc", only logs an
                // error; creation still goes on.
                Integer.valueOf(mPosition).intValue();
            } catch (NumberFormatException e) {
                Timber.e("onCreate: position error");
            }

            // The fields are filled before the parent's onCreate runs, so they are already set
            // when any of the parent's setup runs.
            super.onCreate(savedInstanceState);
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_deep_link_flag", mIsDeepLink);
        outState.putString("feed_item_id", mFeedItemId);
        outState.putString("channel_id", mChannelId);
        outState.putString("position", mPosition);
        outState.putString("profile_id", mProfileId);
        outState.putString("location", mCardLocation);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void loadWebView() {
        String commentUrl = getCommentUrl();
        String token = StateManager.getSessionId(this);
        // Both the URL and the session id are required. The cookie is stored for the comment URL
        // before the load, so the page request can carry the session.
        if (!TextUtils.isEmpty(commentUrl) && !TextUtils.isEmpty(token)) {
            CookieManager.getInstance().setCookie(commentUrl, "_sca_session_id" + "=" + token);
            webView.loadUrl(commentUrl,
                    NetworkUtil.buildWeldaTraWebviewHeaderWithAuth(this, token));
        } else {
            // We have to finish this activity if we can't load a webpage
            finish();
        }
        // The toolbar styling runs on both branches, including after finish was called.
        toolbar.setSubtitleTextAppearance(this, R.style.WebViewToolbarSubtitleTextAppearance);
        toolbar.setTitleTextAppearance(this, R.style.WebViewToolbarTextAppearance);
    }

    protected String getCommentUrl() {
        String result = null;
        // A blank id (null, empty or whitespace) gives null; for example, id "42" gives the
        // comments root plus "/contents/42/comments".
        if (StringUtils.isNotBlank(mFeedItemId)) {
            result = StateManager.getCommentsRootUrl(this) + "/contents/" + mFeedItemId + "/comments";
        }
        return result;
    }
}
