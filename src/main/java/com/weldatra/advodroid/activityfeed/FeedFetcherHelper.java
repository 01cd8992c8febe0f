/*
 * Pulls program membership, the channel list and feed pages from the server and stores them
 * locally for the activity feed. Each request goes through an injected service with the session id
 * and current program id from StateManager. The callbacks pass results on: membership data is
 * written to StateManager, announced with an UpdateFeedEvent, and then triggers the program
 * details fetch. Channel and feed responses are written to the database on the CacheManager's
 * background thread pool. The constructor's injection must finish before any fetch, and for the
 * membership, channel and feed requests a lost network shows an offline snackbar.
 */
package com.weldatra.advodroid.activityfeed;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.ContentChannelsResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.CacheUpdatedEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.provider.ContentChannelDAO;
import com.weldatra.advodroid.provider.FeedWithNewContentIndicatorDAO;
import com.weldatra.advodroid.provider.WeldaTraProvider;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.SnackBarUtils;
import com.weldatra.advodroid.util.Util;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Keeps the Context and LifecycleOwner given at construction for use by the response callbacks.
 */
public class FeedFetcherHelper {

    @Inject
    AdminService mAdminService;

    @Inject
    FeedActivityService mFeedActivityService;

    @Inject
    UserActionService mUserActionService;

    @Inject
    CacheManager mCacheManager;


    /**
     * Passed only to the program details request.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Used for snackbars and program info inside callbacks; the public fetch methods take their
     * own Context argument instead.
     */
    private Context context;

    public FeedFetcherHelper(Context context, LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;

        // Fills the @Inject fields through the application's Dagger component. Until this returns
        // the service fields are null, so it must run before any request.
        WeldaTraApplication.get(context).component().inject(this);

    }

    /**
     * Starts the membership and channel requests. Program details are requested only later, from a
     * membership response that carries a current membership.
     */
    public void initializeLocalData(){
        getProgramMembership();
        getChannelData();
    }

    /**
     * The empty channel id asks for the home feed: the personalized one (personalized=1) while the
     * setting is on, else the program's home channel. Its items are stored under the home channel id.
     */
    public void fetchPersonalizedFeed(Context context, String lastUpdate, String nextUpdate) {
        getFeedFromServer(context, lastUpdate, nextUpdate, "", false, true);
    }

    public void fetchAllChannelFeeds(Context context) {
        // Fetches every channel except the home channel, which fetchPersonalizedFeed covers, and
        // then the highlights feed. Each channel is marked fetched as soon as its request is
        // queued, and a successful response marks it again.
        List<ContentChannel> channels = Util.getContentChannels(context);
        for (ContentChannel channel : channels) {
            if (!StringUtils.equals(channel.getId(), StateManager.getHomeChannelId(context))) {
                // Null lastUpdate and nextUpdate ask for the first page.
                fetchChannelFeed(context, null, null, channel.getId());
                StateManager.setFetchedFeedServerOnce(context, channel.getId(), true);
            }
        }
        fetchHighlightsFeed(context, null, null);
        // Uses the same "highlight" key that the response callback sets for featured feeds.
        StateManager.setFetchedFeedServerOnce(context, "highlight", true);
    }

    /**
     * A non-empty channel id with both flags false is stored under that same id.
     */
    public void fetchChannelFeed(Context context, String lastUpdate, String nextUpdate, String channel) {
        getFeedFromServer(context, lastUpdate, nextUpdate, channel, false, false);
    }

    public void fetchHighlightsFeed(Context context, String lastUpdate, String nextUpdate) {
        // An empty channel id with featured=true asks for highlights; the items are stored under
        // channel id "0".
        getFeedFromServer(context, lastUpdate, nextUpdate, "", true, false);
    }

    /**
     * Uses the default ApiErrorListener, so unlike the other requests it shows no offline
     * snackbar.
     */
    private void getProgramData() {
        mAdminService.getProgram(lifecycleOwner,
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                new Response.Listener<ProgramResponse>() {
                    @Override
                    public void onResponse(ProgramResponse response) {
                        // Only the first program in the response is used.
                        Program program = response.getPrograms().get(0);
                        Util.setProgramInfoStateManager(context, program);
                    }
                }, new ApiErrorListener());
    }

    private void getChannelData() {
        mAdminService.getContentChannels(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                new Response.Listener<ContentChannelsResponse>() {
                    @Override
                    public void onResponse(ContentChannelsResponse response) {
                        // Hands the response to syncChannelDataWithDB, which writes it off the
                        // main thread.
                        syncChannelDataWithDB(response);
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                        SnackBarUtils.showOfflineSnackBar(context,false);
                    }
                });
    }


    public void getFeedFromServer(final Context context, String lastFeedUpdatedAt, String nextPageUrl, final String channelId, final boolean featured, final boolean personalized) {

        // Page size and requested image width come from resources and are sent to the service as
        // strings.
        int maxFeedFetch = context.getResources().getInteger(R.integer.feed_per_page_size);
        int retinaImageWidth = context.getResources().getDimensionPixelSize(R.dimen.default_phone_width);

        // Personalized is sent only when the caller asks for it and the user setting is on. The
        // local storage id chosen below still follows the caller's flag alone.
        mFeedActivityService.fetchFeed(
                StateManager.getSessionId(context),
                StateManager.getCurrentProgramId(context),
                lastFeedUpdatedAt,
                nextPageUrl,
                channelId,
                Integer.toString(maxFeedFetch),
                featured,
                personalized && StateManager.getPersonalizedFeedEnabled(context),
                Integer.toString(retinaImageWidth),
                new Response.Listener<FeedResponse>() {
                    @Override
                    public void onResponse(FeedResponse response) {
                        // Highlights and personalized feeds are stored under their own channel ids
                        String channel_id = channelId;
                        // Featured wins over personalized, so a call with both flags stores under
                        // "0". Example: fetchHighlightsFeed passes featured=true and
                        // personalized=false, so items go to channel "0" and the fetched key is
                        // "highlight".
                        if (featured) {
                            channel_id = "0";
                        } else if (personalized) {
                            channel_id = StateManager.getHomeChannelId(WeldaTraApplication.getInstance());
                        }

                        // Highlights are tracked under "highlight" rather than "0". Other feeds
                        // use the storage id, so a personalized fetch marks the home channel as
                        // fetched.
                        StateManager.setFetchedFeedServerOnce(context, featured ? "highlight" : channel_id, true);
                        // Runs on the response thread, but the database write itself is queued to
                        // the background pool.
                        syncFeedDataWithDB(channel_id, response);
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                        SnackBarUtils.showOfflineSnackBar(context, false);
                    }
                });

    }

    private void getProgramMembership() {

        mAdminService.getProgramMembershipV2(StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                new Response.Listener<ProgramMembershipResponse>() {
                    @Override
                    public void onResponse(ProgramMembershipResponse response) {
                        // A response without a current membership is ignored: no state change, no
                        // event and no program fetch.
                        if (response != null && response.getCurrentProgramMemberShip() != null) {
                            initProgramMembershipData(response);
                            // Posted after the membership values are saved, so subscribers read
                            // the new ones.
                            EventBus.getDefault().post(new UpdateFeedEvent(true));
                            getProgramData();
                        }

                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse errorResponse) {
                        SnackBarUtils.showOfflineSnackBar(context,false);
                    }
                });
    }

    private void syncChannelDataWithDB(final ContentChannelsResponse response) {
        // Runs the channel sync on the shared background pool, off the main thread.
        mCacheManager.getBackgroundThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                ContentChannelDAO.syncContentChannels(WeldaTraApplication.getInstance(), response.getContentChannels());
                // After the sync finishes, the cache event is posted on the main thread.
                new Handler(Looper.getMainLooper()).post(() ->
                        EventBus.getDefault().post(new CacheUpdatedEvent(Cache.CacheManagers.CHANNEL_CACHE_MANAGER)));
            }
        });
    }

    private void syncFeedDataWithDB(final String channelId, final FeedResponse response) {
        mCacheManager.getBackgroundThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                Timber.d("channel %s feed fetch end time %d", channelId, System.currentTimeMillis());
                // A null or empty response leaves the stored feed untouched and sends no change
                // notification.
                if (response != null && response.getFeedItems() != null && response.getFeedItems().size() > 0) {
                    Timber.d("feed item size %d", response.getFeedItems().size());
                    Timber.d("sync start time %d", System.currentTimeMillis());
                    WeldaTraProvider.syncFeed(WeldaTraApplication.getInstance(), response,
                            StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()), channelId);
                    Timber.d("sync end time %d", System.currentTimeMillis());
                    // Notifies observers of the new-content feed URI only after a non-empty sync.
                    WeldaTraApplication.getInstance().getContentResolver().notifyChange(
                            FeedWithNewContentIndicatorDAO.FeedWithNewContentIndicatorDB.CONTENT_URI, null);
                }
            }
        });

    }

    /**
     * Copies the membership id, status and advocate id (stored as profile id). The caller has
     * already checked that the current membership is non-null.
     */
    private void initProgramMembershipData(ProgramMembershipResponse response) {
        StateManager.setCurrentProgramMembershipId(WeldaTraApplication.getInstance(), response.getCurrentProgramMemberShip().getId());
        StateManager.setProgramMembershipStatus(WeldaTraApplication.getInstance(), response.getCurrentProgramMemberShip().getstatus());
        StateManager.setProfileId(WeldaTraApplication.getInstance(), response.getCurrentProgramMemberShip().getAdvocateId());
    }

}
