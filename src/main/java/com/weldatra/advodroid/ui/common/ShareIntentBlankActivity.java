/*
 * A screen with no content of its own that hosts a sheet or the invite share flow and closes when
 * that flow ends. makeIntent carries a post id and a sheet type. onCreate looks the post up in
 * Cache's LRU, finishes if it is absent or not a Feed, and otherwise shows the share or overflow
 * sheet. BottomSheetOverFlowMenu finishes this activity from its onDismiss. The INVITE_FRIENDS
 * type skips the post lookup, asks the server for an invite link, and finishes whether the request
 * succeeds or fails.
 */
package com.weldatra.advodroid.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.util.Cache;

/**
 * Opens a sheet over the screen for a post from a card's action bar: the share sheet, or the
 * post's overflow sheet; it closes with the sheet. The post comes from the shared Cache.
 */
public class ShareIntentBlankActivity extends AppCompatActivity {
    private static final String EXTRA_FEED_ID = "feed_id";
    private static final String EXTRA_TYPE = "dialog_type";

    public static Intent makeIntent(Context context, String feedId, String channelId,
                                    ApplicationConstants.BottomSheetDialogType type, String location, String position, String profileId) {
        return new Intent(context, ShareIntentBlankActivity.class)
                .putExtra(EXTRA_FEED_ID, feedId)
                .putExtra(EXTRA_TYPE, type.name())
                .putExtra("channel_id", channelId)
                .putExtra("location", location)
                .putExtra("position", position)
                .putExtra("profile_id", profileId);
    }

    /** Invites coworkers (INVITE_FRIENDS): the system's share sheet for an invite link of the program. */
    public static Intent createIntent(Activity activity, ApplicationConstants.BottomSheetDialogType type) {
        // Carries only the type, which is enough for INVITE_FRIENDS because that path needs no
        // post.
        return new Intent(activity, ShareIntentBlankActivity.class).putExtra(EXTRA_TYPE, type.name());
    }

    /** The system's share sheet for the post's text and link. */
    public static Intent shareIntent(FeedResponse.Feed feed) {
        // Passing a null chooser title leaves the system's default title.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, feed.getTextToShare());
        return Intent.createChooser(send, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked first because the invite path has no post id to look up.
        if (ApplicationConstants.BottomSheetDialogType.INVITE_FRIENDS.name().equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            // On re-creation, no second invite request is made.
            if (savedInstanceState == null) {
                shareInviteLink();
            }
            return;
        }
        // Looked up again on every creation. If the post has since left the cache, the activity
        // just finishes.
        Object cached = Cache.getInstance().getLru().get(getIntent().getStringExtra(EXTRA_FEED_ID));
        if (!(cached instanceof FeedResponse.Feed)) {
            finish();
            return;
        }
        FeedResponse.Feed feed = (FeedResponse.Feed) cached;
        // After re-creation, the fragment manager restores the sheet already shown, so showing it
        // again would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        // Any type other than SHARE_DRAWER, including a missing one, opens the overflow sheet.
        if (ApplicationConstants.BottomSheetDialogType.SHARE_DRAWER.name().equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            BottomSheetShareDialog.newInstance(feed.getId()).show(getSupportFragmentManager(), "share");
        } else {
            BottomSheetOverFlowMenu.newInstance(feed.getId()).show(getSupportFragmentManager(), "overflow");
        }
    }

    /** Gets an invite link from the server and hands it to the share sheet; either way this closes. */
    private void shareInviteLink() {
        new UserActionService(new ServiceInfoManager(this).getServiceInfo()).createInviteLink(StateManager.getSessionId(this),
                StateManager.getCurrentProgramId(this), response -> {
                    // The invite message is filled with the program's name and the link the server
                    // returned.
                    String text = getString(R.string.invite_coworkers_message, StateManager.getProgramName(this), response.getLink());
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, text), getString(R.string.invite_coworkers)));
                    finish();
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError error) {
                        // super keeps ApiErrorListener's own error handling before this activity
                        // closes.
                        super.onErrorResponse(error);
                        finish();
                    }
                });
    }
}
