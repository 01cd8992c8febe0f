/*
 * Drives the secondary toolbar shown under a Custom Tab for one feed item. The companion builds
 * RemoteViews from a cached Feed, lists the tappable view ids and wraps a broadcast back to this
 * receiver in a PendingIntent, and sendUpdateToSession hands all three to the active Custom Tabs
 * session. On a broadcast, onReceive resolves the Feed from the shared feed cache by its FEED_ID
 * extra, injects its dependencies and branches on the ACTION_SOURCE extra: 2 only redraws the
 * toolbar, 1 handles the tapped view id. Like and bookmark taps change the Feed in memory, post an
 * UpdateFeedItemEvent, save it through the repository and queue a background job, while the other
 * taps start activities or queue a job.
 */
package com.weldatra.advodroid.customtabs

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.RemoteViews

import androidx.browser.customtabs.CustomTabsIntent

import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.AssetManager
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.CommentsWebViewActivity
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.model.FeedResponse.Feed.ReactionCounts
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob
import com.weldatra.advodroid.job.useractions.BookmarkContentJob
import com.weldatra.advodroid.job.useractions.LikeContentJob
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity
import com.weldatra.advodroid.util.Cache
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.FeedDataUtil
import com.weldatra.advodroid.util.JsonUtil
import com.weldatra.advodroid.util.ui.PendingIntentUtil

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Broadcast Receiver used by Custom Tabs (web link) to catch the button click in the custom tab
 */
class CustomTabBroadcastReceiver : BroadcastReceiver() {

    /**
     * Injected fields are filled by the inject call in onReceive, not at construction; reading any
     * of them before that call throws, so code above the injection must not touch them. This one
     * gates the comments, overflow and acknowledgement taps: when trigger(CLICK) returns false the
     * tap is dropped.
     */
    @Inject
    lateinit var mEventQueue: EventQueue

    /**
     * Saves the changed Feed after like and bookmark taps.
     */
    @Inject
    lateinit var mFeedRepository: FeedsActionRepository

    /**
     * Collects the subscription made for the like tap's repository update.
     */
    @Inject
    lateinit var mGlobalCompositeDisposable: CompositeDisposable

    /**
     * Used only to look up the channel name reported with bookmark tracking.
     */
    @Inject
    lateinit var mCacheManager: CacheManager

    /**
     * Queues the like, bookmark and acknowledgement jobs in the background so the receiver does
     * not wait on them.
     */
    @Inject
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler

    /**
     * Feed for the current broadcast, loaded by getFeedFromIntent; the tap handlers change this
     * object in place.
     */
    private var feed: Feed? = null

    /**
     * Returns the feed already held if set, otherwise looks the FEED_ID extra up in the shared
     * feed cache. It stays null when extras are missing, the id extra is absent or the cache has
     * no entry for it.
     */
    fun getFeedFromIntent(intent: Intent): Feed? {
        val extras = intent.extras
        if (feed == null && extras != null) {

            extras.getString("com.weldatra.advodroid.customtabs.FEED_ID")?.let { feedID ->
                val data = Cache.getInstance().getFeedCache()
                feed = data[feedID] as Feed?
            }
        }
        return feed
    }

    /**
     * Handles both redraw requests and toolbar taps; any other combination of action source and
     * data falls through without effect.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without extras carry neither the action source nor the feed id, so they are
        // ignored.
        if (intent.extras == null) {
            return
        }

        // The URL is only checked for null: the tap branch runs only when the intent carries a
        // data string.
        val originalUrl = intent.dataString

        feed = getFeedFromIntent(intent)

        val extras = intent.extras

        // Injection happens here, after the feed lookup, which uses no injected field.
        WeldaTraApplication
            .getComponent()
            .inject(this)
        val location = intent.getStringExtra("location")
        val position = intent.getStringExtra("position")
        val profileId = intent.getStringExtra("profile_id")
        // A missing extra gives -1, which matches neither branch below.
        var actionSource = intent.getIntExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", -1)
        // Id of the tapped toolbar view; -1 or any id not listed below falls into the empty else
        // branch.
        val btnClicked = intent.getIntExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, -1)

        val customTabsHelper = CustomTabActivityHelper.getInstance()
        // Source 2 only rebuilds the toolbar, and only when a session exists. The feed id comes
        // from the resolved feed, so an unresolved feed gives a null id and sendUpdateToSession
        // does nothing.
        if (customTabsHelper?.session != null && actionSource == 2) { // just update the session.
            val feedId = feed?.attributes?.id
            val channelId = extras?.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID")
            sendUpdateToSession(feedId, channelId, position, location, profileId)
        } else if (originalUrl != null && actionSource == 1) { // Code corresponding to the button clicks inside custom Tabs, handling the button clicks.
            // Every tap is ignored when no feed could be resolved.
            feed?.let { feedAttribute ->
                when (btnClicked) {
                    R.id.like_container -> {
                        if (UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.LIKE)) {
                            // Missing counts are read as zero and a fresh ReactionCounts is
                            // attached so the toggle below has an object to write into.
                            val likes: Int
                            if (feedAttribute.attributes.reactionCounts != null)
                                likes = feedAttribute.attributes.reactionCounts.likes
                            else {
                                likes = 0
                                feedAttribute.attributes.reactionCounts = ReactionCounts()
                            }
                            // Toggles the like and moves the count by one: 5 likes with isLiked
                            // true ends as 4 and false; 5 with false ends as 6 and true.
                            if (feedAttribute.attributes.isLiked) {
                                feedAttribute.attributes.reactionCounts.likes = likes - 1
                                feedAttribute.attributes.isLiked = false
                            } else {
                                feedAttribute.attributes.reactionCounts.likes = likes + 1
                                feedAttribute.attributes.isLiked = true
                            }
                            // Tracking runs after the toggle, so the label names the new state and
                            // the value is what FeedDataUtil.getReactionCount returns for the
                            // updated feed.
                            CommonTrackingUtil.trackFeedEvent(
                                FeedTrackEvent()
                                    .setLocation(location)
                                    .setEventName("ADV:Reaction:tap")
                                    .setContentId(feedAttribute.id)
                                    .setFeatured(feedAttribute.isCurrentlyFeatured)
                                    .setFeedItemId(feedAttribute.feedItemId)
                                    .setContentChannelId(intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"))
                                    .setPosition("-1")
                                    .setProfileId(profileId)
                                    .setLabel(
                                        if (feedAttribute.attributes.isLiked)
                                            "like"
                                        else
                                            "unlike"
                                    )
                                    .setValue(FeedDataUtil.getReactionCount(feedAttribute).toString())
                            )
                            // Posts a LIKE update carrying a JSON snapshot of the feed taken after
                            // the toggle.
                            EventBus.getDefault().post(
                                UpdateFeedItemEvent(
                                    ApplicationConstants.UpdateEventType.LIKE,
                                    JsonUtil.objToString(feedAttribute),
                                    true
                                )
                            )
                            // Position arrives as a string and the job needs an Int: "3" gives 3,
                            // while null or a non-numeric value such as "top" gives 0.
                            val posInt: Int
                            posInt = if (position != null) {
                                try {
                                    position.toInt()
                                } catch (nfe: NumberFormatException) {
                                    0
                                }

                            } else {
                                0
                            }
                            // Saves the toggled feed through the repository and keeps the
                            // subscription in the global disposable.
                            mGlobalCompositeDisposable.add(
                                mFeedRepository.updateFeed(
                                    feedAttribute
                                )
                                    .subscribe()
                            )

                            // Queues the server-side like with the new isLiked value and the same
                            // JSON snapshot.
                            mApiJobManagerHandler.getJobManager().addJobInBackground(
                                LikeContentJob(
                                    StateManager.getProgramId(),
                                    StateManager.getSessionId(),
                                    feedAttribute.attributes.id,
                                    feedAttribute.attributes.isLiked,
                                    JsonUtil.objToString(feedAttribute),
                                    posInt,
                                    location,
                                    profileId,
                                    intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID")
                                )
                            )
                        }
                    }
                    R.id.comments_container -> {
                        // Both the click gate and the comments permission must pass; the gate is
                        // checked first, so it runs even when permission is then refused.
                        if (mEventQueue.trigger(EventQueue.CLICK)
                            && UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.COMMENTS)
                        ) {
                            CommonTrackingUtil.trackFeedEvent(
                                FeedTrackEvent().setLocation(location)
                                    .setEventName("ADV:Comment:tap")
                                    .setContentId(feedAttribute.id)
                                    .setFeedItemId(feedAttribute.feedItemId)
                                    .setContentChannelId(intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"))
                                    .setPosition(position)
                                    .setProfileId(profileId)
                            )

                            // Only the content id is passed; the other four arguments are empty
                            // strings.
                            val comment_intent = CommentsWebViewActivity.makeIntent(
                                context, feedAttribute.attributes.id, "", "", "", ""
                            )
                            // NEW_TASK is needed because the activity is started from a receiver's
                            // context rather than from an activity.
                            comment_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(comment_intent)
                        }
                    }
                    R.id.bookmark_icon -> {
                        // No permission check applies here; isBookmarked holds the old value, so
                        // !isBookmarked is the new state given to tracking and to the job.
                        val isBookmarked = feedAttribute.attributes.isBookmarked
                        feedAttribute.attributes.isBookmarked = !isBookmarked
                        val channelId = intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID")
                        CommonTrackingUtil.trackBookmark(
                            !isBookmarked,
                            location,
                            channelId,
                            feedAttribute.attributes.subjectId,
                            feedAttribute.id,
                            feedAttribute.feedItemId,
                            position,
                            profileId,
                            feedAttribute.isCurrentlyFeatured,
                            mCacheManager.getChannelName(channelId)
                        )

                        // Posts a BOOKMARK update with the toggled feed as JSON, then saves it
                        // locally and queues the server job.
                        EventBus.getDefault().post(
                            UpdateFeedItemEvent(
                                ApplicationConstants.UpdateEventType.BOOKMARK,
                                JsonUtil.objToString(feedAttribute),
                                true
                            )
                        )
                        mFeedRepository.updateFeed(feedAttribute)
                            .subscribe()
                        // This job takes the position as the raw string, not the parsed Int the
                        // like job uses.
                        mApiJobManagerHandler.getJobManager().addJobInBackground(
                            BookmarkContentJob(
                                StateManager.getProgramId(),
                                StateManager.getSessionId(),
                                feedAttribute.attributes.id,
                                !isBookmarked,
                                JsonUtil.objToString(feedAttribute),
                                position,
                                location,
                                profileId,
                                intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID")
                            )
                        )
                    }
                    // Nothing happens when either the share permission or the network check fails.
                    R.id.share_icon -> if (UserUtils.canPerformUserAction(ApplicationConstants.UpdateEventType.SHARE)
                        && Util.isConnectedToNetwork(context, true, false)
                    ) {
                        // A blank entry sits at the front of sharedToSocialNetworks only while
                        // sendUpdateToSession rebuilds the toolbar, so the redraw sees a non-empty
                        // list; removing index 0 afterwards restores the list, except that a null
                        // list is left as an empty one.
                        var currentList: MutableList<String>? = feedAttribute.sharedToSocialNetworks
                        if (currentList == null) currentList = ArrayList()
                        currentList.add(0, "")
                        feedAttribute.sharedToSocialNetworks = currentList
                        // The redraw looks the feed up again in the cache by attributes.id and
                        // gives the new toolbar a source-1 PendingIntent.
                        sendUpdateToSession(feedAttribute.attributes.id,
                            extras?.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"), position, location, profileId)
                        feedAttribute.sharedToSocialNetworks.removeAt(0)
                        val feedId = feedAttribute.id

                        CommonTrackingUtil.trackFeedEvent(
                            FeedTrackEvent(location, "ADV:ShareButton:tap",
                                feedId, feedAttribute.feedItemId, intent.getStringExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID"),
                                null, "-1", profileId
                            ).setFeatured(feedAttribute.isCurrentlyFeatured)
                        )

                        // The share sheet gets the raw FEED_ID extra, not the resolved feed, and
                        // opens as the SHARE_DRAWER type.
                        val share_intent = ShareIntentBlankActivity.makeIntent(
                            context,
                            extras?.getString("com.weldatra.advodroid.customtabs.FEED_ID"),
                            extras?.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"),
                            ApplicationConstants.BottomSheetDialogType.SHARE_DRAWER, location, "-1", profileId
                        )
                        share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(share_intent)
                    }
                    // Overflow taps pass only the click gate; no permission is checked.
                    R.id.overflow_icon -> if (mEventQueue.trigger(EventQueue.CLICK)) {
                        // Records on the application instance that the overflow sheet is being
                        // opened from a custom tab; the flag stays set after this receiver
                        // returns.
                        WeldaTraApplication
                            .getInstance()
                            .openedFromCustomTab = true
                        // Unlike the share branch, the feed id passed here is the resolved feed's
                        // own id.
                        val more_intent = ShareIntentBlankActivity.makeIntent(
                            context,
                            feedAttribute.id,
                            extras?.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"),
                            ApplicationConstants.BottomSheetDialogType.OVERFLOW_MENU,
                            location,
                            "-1",
                            profileId
                        )
                        more_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(more_intent)
                    }
                    // Requires the click gate and enableAcknowledgeButton on the feed. The action
                    // request may be null, in which case the job gets a null endpoint and method.
                    R.id.acknowledge_custom_tabs_layout -> if (mEventQueue.trigger(EventQueue.CLICK)
                        && feedAttribute.enableAcknowledgeButton()
                    ) {
                        val request = feedAttribute.attributes.acknowledgement.action?.request
                        // Sets acknowledgedAt and writes the feed back to the shared cache under
                        // attributes.id, so a later sendUpdateToSession for that id reads the
                        // changed feed.
                        feedAttribute.attributes.acknowledgement.acknowledgedAt = "1"
                        Cache.getInstance().getFeedCache().put(feedAttribute.attributes.id, feedAttribute)

                        mApiJobManagerHandler.getJobManager().addJobInBackground(
                            AcknowledgeNotificationJob(
                                request?.endpoint,
                                request?.method,
                                AssistantEvent.EventType.TODO,
                                feedAttribute.attributes.id,
                                position,
                                location,
                                profileId,
                                extras?.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID")
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Last RemoteViews built by createRemoteViews; each successful call replaces it, and a
         * call that returns null leaves it unchanged.
         */
        @JvmStatic
        var remoteViews: RemoteViews? = null

        // Returns a copy of the bitmap tinted with the given color
        fun tintBitmap(bitmap: Bitmap, colorFilter: Int): Bitmap {
            // The result is a new ARGB_8888 bitmap of the same size; the source bitmap is not
            // changed.
            val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val p = Paint()
            // SRC_IN keeps each pixel's alpha from the source and replaces its colour, so the
            // drawable's shape is filled with the given color.
            p.colorFilter = PorterDuffColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)
            val c = Canvas(resultBitmap)
            c.drawBitmap(bitmap, 0f, 0f, p)
            return resultBitmap
        }

        /**
         * Returns null for a missing feed or attributes. Otherwise builds the toolbar from the
         * feed's current state: a feed whose publicationState is set and not "published" shows
         * only its status text with reactions hidden, while the share and acknowledgement parts
         * below apply to every feed.
         */
        @JvmStatic
        fun createRemoteViews(context: Context, feed: Feed?): RemoteViews? {
            if (feed == null || feed.attributes == null) {
                return null
            }

            remoteViews = RemoteViews(context.packageName, R.layout.remote_view)
            if (feed.attributes.publicationState != null && !"published".contentEquals(
                    feed.attributes.publicationState
                )
            ) {
                remoteViews?.setViewVisibility(R.id.status_container, View.VISIBLE)
                remoteViews?.setViewVisibility(R.id.reaction_container, View.GONE)
                remoteViews?.setTextViewText(R.id.status_text, feed.attributes.publicationStateString)
            } else {
                // The program config picks thumbs-up or heart drawables for the same heart_icon
                // view.
                if (CacheManager.getInstance().programConfig().isThumbsUpEnabled()) {
                    remoteViews?.setImageViewResource(
                        R.id.heart_icon, if (feed.attributes.isLiked)
                            R.drawable.ic_thumb_up_filled
                        else
                            R.drawable.ic_thumb_up_unfilled
                    )
                } else {
                    remoteViews?.setImageViewResource(
                        R.id.heart_icon, if (feed.attributes.isLiked)
                            R.drawable.ic_like_filled
                        else
                            R.drawable.ic_like_unfilled
                    )
                }
                // Liked items tint the icon and count in the primary color; unliked ones keep the
                // layout's defaults.
                if (feed.attributes.isLiked) {
                    remoteViews?.setInt(
                        R.id.heart_icon,
                        "setColorFilter",
                        AssetManager.getPrimaryColor(context)
                    )
                    remoteViews?.setTextColor(
                        R.id.like_count, AssetManager
                            .getPrimaryColor(context)
                    )
                }
                // Zero or missing counts leave the layout's text as it is; 12 likes sets the text
                // to "12".
                val likeCount = feed.attributes?.reactionCounts?.likes ?: 0
                if (likeCount > 0)
                    remoteViews?.setTextViewText(R.id.like_count, likeCount.toString())

                remoteViews?.setImageViewResource(
                    R.id.bookmark_icon, if (feed.attributes.isBookmarked)
                        R.drawable.ic_bookmark_fill
                    else
                        R.drawable.ic_bookmark_unfill
                )
                if (feed.attributes.isBookmarked) {
                    remoteViews?.setInt(
                        R.id.bookmark_icon,
                        "setColorFilter",
                        AssetManager.getPrimaryColor(context)
                    )
                }

                // A commentable feed shows its count only when the count is non-blank; a feed that
                // is not commentable hides the whole comments container.
                if (feed.commentable) {
                    if (feed.commentCount != null && !feed.commentCount.isBlank()) {
                        remoteViews?.setTextViewText(R.id.comment_count, feed.commentCount)
                    }
                } else {
                    remoteViews?.setViewVisibility(R.id.comments_container, View.GONE)
                }
            }

            // Share is hidden when not allowed, and tinted in the primary color when the feed is
            // already shared.
            if (!feed.canShare) {
                remoteViews?.setViewVisibility(R.id.share_icon, View.GONE)
            } else if (feed.isSharedToSocialNetworks) {
                remoteViews?.setInt(
                    R.id.share_icon,
                    "setColorFilter", AssetManager.getPrimaryColor(context)
                )
            }
            if (feed.attributes.acknowledgement != null) {
                remoteViews?.setViewVisibility(R.id.acknowledge_custom_tabs_layout, View.VISIBLE)
                // The white button background is decoded once and then tinted for the current
                // state; decodeResource returns null when the resource cannot be decoded, and the
                // !! below then throws.
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.bg_ack_button_white)
                // Enabled: the action label on a primary-colored button. Otherwise: the
                // acknowledged label in black on the acknowledge_selected color.
                if (feed.enableAcknowledgeButton()) {
                    remoteViews?.setTextViewText(R.id.acknowledge_custom_tabs_text, feed.attributes.acknowledgement.label)
                    val colorFilter = AssetManager.getPrimaryColor(context)
                    val resultBitmap = tintBitmap(bitmap!!, colorFilter)
                    remoteViews?.setImageViewBitmap(R.id.acknowledge_custom_tabs_button, resultBitmap)
                } else {
                    remoteViews?.setTextViewText(
                        R.id.acknowledge_custom_tabs_text,
                        feed.attributes.acknowledgement.ackedLabel
                    )
                    remoteViews?.setTextColor(
                        R.id.acknowledge_custom_tabs_text,
                        Color.BLACK
                    )
                    val colorFilter = context.resources.getColor(R.color.acknowledge_selected)
                    val resultBitmap = tintBitmap(bitmap!!, colorFilter)
                    remoteViews?.setImageViewBitmap(R.id.acknowledge_custom_tabs_button, resultBitmap)
                }
            }
            return remoteViews
        }

        /**
         * These six ids must match the branches in onReceive; Custom Tabs reports which one was
         * tapped in EXTRA_REMOTEVIEWS_CLICKED_ID.
         */
        @JvmStatic
        fun getClickableIds(): IntArray {
            return intArrayOf(
                    R.id.like_container,
                    R.id.comments_container,
                    R.id.bookmark_icon,
                    R.id.share_icon,
                    R.id.overflow_icon,
                    R.id.acknowledge_custom_tabs_layout,
                )
        }

        /**
         * Builds the broadcast back to this receiver. The action source doubles as the request
         * code, so intents for sources 1 and 2 are kept apart, and FLAG_UPDATE_CURRENT makes a
         * later call with the same source replace the stored extras.
         */
        @JvmStatic
        fun createPendingIntent(
            context: Context,
            actionSource: Int,
            feedId: String?,
            channelId: String?,
            position: String?,
            location: String?,
            profileId: String?
        ): PendingIntent {
            val i = Intent(context, CustomTabBroadcastReceiver::class.java)
            i.putExtra("com.weldatra.advodroid.customtabs.ACTION_SOURCE", actionSource)
            i.putExtra("com.weldatra.advodroid.customtabs.FEED_ID", feedId)
            i.putExtra("position", position)
            i.putExtra("location", location)
            i.putExtra("profile_id", profileId)
            i.putExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID", channelId)
            // When PendingIntentUtil returns a mutability flag it is combined with
            // FLAG_UPDATE_CURRENT; when it returns null only FLAG_UPDATE_CURRENT is used.
            val mutabilityFlag = PendingIntentUtil.getMutabilityFlag()
            return PendingIntent.getBroadcast(
                context, actionSource, i,
                if (mutabilityFlag != null)
                    PendingIntent.FLAG_UPDATE_CURRENT or mutabilityFlag.toInt()
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        /**
         * Rebuilds the toolbar of the active Custom Tabs session from the cached feed. It does
         * nothing when feedId is null, the feed is not cached, or there is no helper or no
         * session.
         */
        @JvmStatic
        fun sendUpdateToSession(feedId: String?, channelId: String?, pos: String?, currentLoc: String?, profileId: String?) {
            if (feedId != null) {

                val data = Cache.getInstance().getFeedCache()
                val feedItem = data[feedId] as Feed?

                feedItem?.let { feed ->
                    CustomTabActivityHelper.getInstance()?.let { helper ->
                        helper.session?.let {
                            // Uses the application context, so it can run from a receiver; the new
                            // PendingIntent always carries source 1, so taps on the rebuilt
                            // toolbar reach the tap branch of onReceive.
                            val remoteViews = createRemoteViews(WeldaTraApplication.getInstance(), feed)
                            val clickableIds = getClickableIds()
                            val pendingIntent =
                                createPendingIntent(WeldaTraApplication.getInstance(), 1, feed.id, channelId, pos, currentLoc, profileId)
                            it.setSecondaryToolbarViews(remoteViews, clickableIds, pendingIntent)
                        }
                    }
                }
            }
        }
    }
}
