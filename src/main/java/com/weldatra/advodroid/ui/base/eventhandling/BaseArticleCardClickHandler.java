package com.weldatra.advodroid.ui.base.eventhandling;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.JsonUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * What tapping a card does: the post opens (its link in a custom tab) and counts as read, the
 * poster's avatar opens their profile.
 */
public class BaseArticleCardClickHandler {
    /**
     * Only getActivity uses this. The click methods take their context from the tapped view.
     */
    private final Activity mActivity;
    private final String mChannelId;
    private final String mLocation;
    private final String mProfileId;

    public BaseArticleCardClickHandler(Activity activity, String channelId, String location, String profileId) {
        mActivity = activity;
        mChannelId = channelId;
        mLocation = location;
        mProfileId = profileId;
    }

    /** The handler of a short list's posts: as the given one, tracked under the list's name. */
    public BaseArticleCardClickHandler(BaseArticleCardClickHandler handler, ApplicationConstants.ShortListType shortListType) {
        // The location is the enum constant's name in lower case; a constant named ABC_DEF is
        // tracked as "abc_def". toLowerCase uses the device's default locale.
        this(handler.mActivity, handler.mChannelId, shortListType.name().toLowerCase(), handler.mProfileId);
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void onCardClicked(View view, FeedResponse.Feed feed, int position) {
        // A post with no link does nothing: it is not tracked, not opened and not marked viewed.
        if (feed == null || StringUtils.isBlank(feed.getLinkUrl())) {
            return;
        }
        // The card's position is sent as a string, so 3 becomes "3".
        CommonTrackingUtil.trackFeedEvent(new FeedTrackEvent(mLocation, "ADV:ContentCard:tap", feed.getId(), feed.getFeedItemId(),
                mChannelId, null, String.valueOf(position), mProfileId));
        // the tab's toolbar (like, comments, bookmark, share, more, acknowledge) reaches
        // CustomTabBroadcastReceiver, which finds the post in the feed cache
        CustomTabActivityHelper helper = CustomTabActivityHelper.getInstance();
        // Binding is requested on every tap. The session may not exist yet, so the builder below
        // falls back to a tab without one.
        helper.bindCustomTabsService(view.getContext());
        // The post is stored under its id before the tab opens. That same id goes into the pending
        // intent, so toolbar taps can find the post in the feed cache.
        Cache.getInstance().getFeedCache().put(feed.getId(), feed);
        CustomTabsIntent.Builder tab = helper.getSession() != null ? new CustomTabsIntent.Builder(helper.getSession()) : new CustomTabsIntent.Builder();
        tab.setSecondaryToolbarViews(CustomTabBroadcastReceiver.createRemoteViews(view.getContext(), feed), CustomTabBroadcastReceiver.getClickableIds(),
                CustomTabBroadcastReceiver.createPendingIntent(view.getContext(), 1, feed.getId(), mChannelId, String.valueOf(position), mLocation, mProfileId));
        tab.build().launchUrl(view.getContext(), Uri.parse(feed.getLinkUrl()));
        // The view is reported to the server without waiting. No result or error callback is given
        // here.
        new ContentService(new ServiceInfoManager(view.getContext()).getServiceInfo()).markContentViewed(
                StateManager.getSessionId(view.getContext()), StateManager.getCurrentProgramId(view.getContext()), feed.getId());
        // The flag is set before serializing, so the JSON in the event already shows the post as
        // viewed.
        feed.getAttributes().setIsViewed(true);
        EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.CONTENT_VIEWED, JsonUtil.objToString(feed), true));
    }

    public void onProfileClicked(View view, FeedResponse.Feed feed) {
        if (feed != null && StringUtils.isNotBlank(feed.getAuthorProfileId())) {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sc://profiles/" + feed.getAuthorProfileId()))
                    .setPackage(view.getContext().getPackageName()));
        }
    }
}
