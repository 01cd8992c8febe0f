/*
 * Runs the "com.weldatra.get_feed" action. It can first refresh the stored program membership
 * status. It then fetches feed pages either for every channel plus highlights, or for one
 * requested channel. Each non-empty result is stored through WeldaTraProvider.syncFeed. Each
 * requested channel is marked as fetched from the server once, even if its fetch failed. A
 * feed-fetch-in-progress flag covers the work, and both indicator content URIs are notified when
 * the run ends. The session and program ids come from initPreferences, which must run first.
 */
package com.weldatra.advodroid.service;

import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.model.ErrorResponse;
import com.weldatra.advodroid.provider.ContentChannelWithNewContentIndicatorDAO;
import com.weldatra.advodroid.provider.FeedWithNewContentIndicatorDAO;
import com.weldatra.advodroid.provider.WeldaTraProvider;
import com.weldatra.advodroid.util.ApiServiceUtil;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

import timber.log.Timber;

public class GetChannelFeedRunnable extends WeldaTraIntentService.ServiceRunnable {

    @Override
    public void run(Context context, Intent intent) {
        initPreferences(context);

        // Without a session or program, the run ends before the in-progress flag is set, so that
        // flag keeps its previous value.
        if(sessionId == null || programId == null){
            return;
        }

        StateManager.setFeedFetchInProgress(context, true);
        // The sync_program_list extra defaults to true. Only the status of the first returned
        // membership is stored.
        boolean syncProgramList = intent.getBooleanExtra("sync_program_list", true);
        Timber.d("channel fetch start time %d Fetching channels %s", System.currentTimeMillis(), syncProgramList);
        if (syncProgramList) {
            String membershipResult = ApiServiceUtil.getProgramMembership(context, sessionId, StateManager.getCurrentProgramMembershipId(context));
            if (membershipResult != null) {
                ProgramMembershipRequestResponse programMembershipRequestResponse = JsonUtil.parseJSON(membershipResult, ProgramMembershipRequestResponse.class);
                if (programMembershipRequestResponse != null && programMembershipRequestResponse.getProgramMemberships() != null && programMembershipRequestResponse.getProgramMemberships().size() > 0) {
                    //Store Program Membership Status
                    StateManager.setProgramMembershipStatus(context, programMembershipRequestResponse.getProgramMemberships().get(0).getstatus());
                }
            }
        }

        String channelId = intent.getStringExtra("channel_id");
        // The limit defaults to 20 items per channel and is passed to the API as a string.
        int limit = intent.getIntExtra("limit", 20);
        // A missing channel_id refreshes every channel and then highlights. An empty channel_id
        // refreshes highlights only. The home channel id fetches the home feed. Any other id
        // fetches that channel.
        if (channelId == null) {
            //Sync all channels
            List<ContentChannel> channels = Util.getContentChannels(context);
            for (ContentChannel channel : channels) {
                if (channel.getId().equals(channelId)) {
                    continue;
                }
                fetch(context, channel.getId(), false, false, limit);
                // The channel is marked as fetched even when fetch returned early or the server
                // answered with errors.
                StateManager.setFetchedFeedServerOnce(context, channel.getId(), true);
            }
            // Highlights are requested with an empty channel id and isHighlight true, and their
            // fetched flag is kept under the key "highlight".
            fetch(context, "", true, false, limit);
            StateManager.setFetchedFeedServerOnce(context, "highlight", true);

        } else {
            //sync specific channel
            if (channelId.equals("")) {
                fetch(context, "", true, false, limit);
                StateManager.setFetchedFeedServerOnce(context, "highlight", true);
            } else {
                // The home feed is requested with an empty channel id (personalized while the
                // setting is on). The result is still stored under the home channel id.
                if(StateManager.getHomeChannelId(context) != null && StateManager.getHomeChannelId(context).equals(channelId)){
                    fetch(context, "", false, true, limit);
                }else{
                    fetch(context, channelId, false, false, limit);
                }
                // The flag uses the requested id, so a home-feed fetch is recorded under the home
                // channel id.
                StateManager.setFetchedFeedServerOnce(context, channelId, true);
            }
        }

        // Both indicator URIs are notified once per run, after every fetch, whatever the results
        // were.
        context.getContentResolver().notifyChange(FeedWithNewContentIndicatorDAO.FeedWithNewContentIndicatorDB.CONTENT_URI, null);
        context.getContentResolver().notifyChange(ContentChannelWithNewContentIndicatorDAO.ContentChannelWithNewContentIndicatorDB.CONTENT_URI, null);
        StateManager.setFeedFetchInProgress(context, false);

    }

    /**
     * The session id is read again from StateManager instead of the field, and an empty value
     * stops this fetch. The program id comes from the field that initPreferences set.
     */
    private void fetch(Context context, String channelId, boolean isHighlight, boolean isHome, int limit) {
        String sessionId = StateManager.getSessionId(context);
        if (StringUtils.isEmpty(sessionId)) {
            Timber.e("Invalid Session");
            return;
        }
        Timber.d("channel %s feed fetch start time %d", channelId, System.currentTimeMillis());
        // The last argument is the personalized-feed setting only for the home feed. For every
        // other fetch, isHome is false, so false is passed.
        String feedResult = ApiServiceUtil.getFeedResponse(context, sessionId, programId, null, null, channelId, isHighlight, Integer.toString(limit), isHome ? StateManager.getPersonalizedFeedEnabled(context) : isHome);
        // This picks the storage channel: "0" for highlights, the home channel id for the home
        // feed, and otherwise the requested id. With home channel "12", the request goes out with
        // "" and the result is stored under "12".
        String channelIdNew = isHighlight ? "0" : (isHome ? StateManager.getHomeChannelId(context) : channelId);
        Timber.d("channel %s feed fetch end time %d", channelIdNew, System.currentTimeMillis());
        if (feedResult != null) {
            // The body is first read as an ErrorResponse. A non-null error list is handed to
            // Util.handleErrorResponse and nothing is stored. An empty feed list also skips
            // syncFeed, so stored rows stay as they were.
            ErrorResponse errResp = JsonUtil.parseJSON(feedResult, ErrorResponse.class);
            if (errResp != null && errResp.getErrors() != null) {
                Util.handleErrorResponse(context, errResp);
            } else {
                FeedResponse feedResponse = JsonUtil.parseJSON(feedResult, FeedResponse.class);
                if (feedResponse != null && feedResponse.getFeedItems() != null && feedResponse.getFeedItems().size() > 0) {
                    Timber.d("feed item size %d", feedResponse.getFeedItems().size());
                    Timber.d("sync start time %s", System.currentTimeMillis());
                    WeldaTraProvider.syncFeed(context, feedResponse, programId, channelIdNew);
                    Timber.d("sync end time %s", System.currentTimeMillis());
                }
            }

        }
    }

}
