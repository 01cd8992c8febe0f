/*
 * Feeds the list on a user profile screen: one profile header card plus bookmark, recent-activity
 * and following cards, each given a layout by its model type. The constructor injects the cache
 * and the event queue and builds one shared profile click handler from them. bindItem then hands
 * that handler and the item's position to every bound card. Callers first add each card with its
 * add method and later push loaded data or an empty state into the model the adapter keeps for it.
 * The header is inserted at the top, while the other cards are appended in call order.
 */
package com.weldatra.advodroid.userprofile.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel;
import com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class UserProfileAdapter extends MultiTypeDataBoundAdapter {

    /**
     * Filled by the inject call in the constructor and null until then.
     */
    @Inject
    public CacheManager mCacheManager;

    @Inject
    public EventQueue mEventQueue;

    boolean isLoadingAdded = false;
    private String mProfileId;
    private UserProfileClickHandler mUserProfileClickHandler;
    private BaseArticleCardClickHandler mButtonHandler;

    private ShortListCardModel mBookmarksShortListData;
    private ShortListCardModel mRecentActivityShortListData;
    private UserProfileCardModel mUserProfileCardData;
    private UserProfileCarouselCardModel mUserProfileFollowingListData;

    /**
     * Injection has to run before the click handler is built, because the handler is given
     * mCacheManager and mEventQueue and would otherwise receive nulls. Every card created later
     * reads mProfileId to decide whether the profile belongs to the current user.
     */
    public UserProfileAdapter(String profileId, BaseArticleCardClickHandler buttonClickHandler, Activity activity) {

        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        mProfileId = profileId;
        mUserProfileClickHandler = new UserProfileClickHandler(activity, mCacheManager, mEventQueue);
        mButtonHandler = buttonClickHandler;
    }

    /**
     * Any item that is none of the three card models gets 0 instead of a layout resource.
     */
    @Override
    public int getItemLayoutId(int position) {

        Object item = getItem(position);
        if (item instanceof UserProfileCardModel) {
            return R.layout.user_profile_card;
        } else if (item instanceof ShortListCardModel) {
            return R.layout.user_profile_shortlist_card;
        } else if (item instanceof UserProfileCarouselCardModel) {
            return R.layout.user_profile_carousel_card;
        }
        return 0;
    }

    @Override
    protected void bindItem(final DataBoundViewHolder vh, int position, List payloads) {
        // The base binding runs first and the position and handler are set after it, so every card
        // layout receives them whatever its model is.
        super.bindItem(vh, position, payloads);
        // Data binding variable ids for the position and the profile click handler
        vh.binding.setVariable(84, position);
        vh.binding.setVariable(87, mUserProfileClickHandler);
    }

    @Override
    public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public ShortListCardModel getBookmarksShortListData() {
        return mBookmarksShortListData;
    }

    public ShortListCardModel getRecentActivityShortListData() {
        return mRecentActivityShortListData;
    }

    public UserProfileCardModel getUserProfileCardData() {
        return mUserProfileCardData;
    }

    public UserProfileCarouselCardModel getUserProfileFollowingListData() {
        return mUserProfileFollowingListData;
    }

    public void addUserProfileCard(ProfileData profileData) {

        // Each call builds a new header model and inserts another item at position 0, so calling
        // it twice shows two headers and the getter returns only the latest.
        mUserProfileCardData = new UserProfileCardModel(ApplicationConstants.ShortListType.USER_DETAILS);
        mUserProfileCardData.setIsCurrentUser(UserUtils.isCurrentUser(mProfileId,WeldaTraApplication.getInstance()));
        mUserProfileCardData.setProfileData(profileData);
        addItem(0, mUserProfileCardData);
    }

    /**
     * Does nothing until addUserProfileCard has run, or when profileData is null; otherwise it
     * stops the header's loading animation and replaces its data.
     */
    public void addUserProfileCardData(ProfileData profileData) {

        if (mUserProfileCardData != null && profileData != null) {
            mUserProfileCardData.setStopLoadingAnimation(true);
            mUserProfileCardData.setProfileData(profileData);

        }
    }

    public void addBookmarksShortlist() {

        mBookmarksShortListData = new ShortListCardModel(ApplicationConstants.ShortListType.BOOKMARK,
                new BaseArticleCardClickHandler(mButtonHandler, ApplicationConstants.ShortListType.BOOKMARK), mProfileId);
        mBookmarksShortListData.setIsCurrentUser(UserUtils.isCurrentUser(mProfileId,WeldaTraApplication.getInstance()));
        addItem(mBookmarksShortListData);
    }

    /**
     * Needs addBookmarksShortlist to have run first, because the model field is null before that
     * and this call would throw.
     */
    public void addBookmarksShortlistData(List<FeedResponse.Feed> feedList) {

        mBookmarksShortListData.setFeedItems(feedList);
    }

    public void showBookmarksSLEmptyState() {

        // The empty-state flag is set and the feed list cleared together, so a card that had items
        // shows only the empty state.
        mBookmarksShortListData.setShowEmptyState(true);
        mBookmarksShortListData.setFeedItems(null);
    }

    public void addRecentActivityShortlist() {

        mRecentActivityShortListData = new ShortListCardModel(ApplicationConstants.ShortListType.RECENT,
                new BaseArticleCardClickHandler(mButtonHandler, ApplicationConstants.ShortListType.RECENT), mProfileId);
        mRecentActivityShortListData.setIsCurrentUser(UserUtils.isCurrentUser(mProfileId,WeldaTraApplication.getInstance()));
        addItem(mRecentActivityShortListData);
    }

    /**
     * Like the bookmark setter, this needs addRecentActivityShortlist to have run first.
     */
    public void addRecentActivityShortlistData(List<FeedResponse.Feed> feedList) {

        mRecentActivityShortListData.setFeedItems(feedList);
    }

    public void showRecentActivitySLEmptyState() {

        mRecentActivityShortListData.setShowEmptyState(true);
        mRecentActivityShortListData.setFeedItems(null);
    }

    public void addFollowingShortlist() {

        mUserProfileFollowingListData = new UserProfileCarouselCardModel(ApplicationConstants.ShortListType.FOLLOWING);
        mUserProfileFollowingListData.setIsCurrentUser(UserUtils.isCurrentUser(mProfileId,WeldaTraApplication.getInstance()));
        addItem(mUserProfileFollowingListData);
    }

    /**
     * Ignored until addFollowingShortlist has run or when the feed is null; the profile id passed
     * here is the one the carousel stores, separate from mProfileId.
     */
    public void addRecentFollowinglistData(FeedResponse.Feed feedList, String profileId) {

        if (mUserProfileFollowingListData != null && feedList != null) {
            mUserProfileFollowingListData.setStopLoadingAnimation(true);
            mUserProfileFollowingListData.setFeedItem(feedList);
            mUserProfileFollowingListData.setProfileId(profileId);
        }
    }

    /**
     * Unlike the other empty-state methods, this only sets the flag and leaves the feed item in
     * place; it also needs addFollowingShortlist to have run first.
     */
    public void showFollowingSLEmptyState() {

        mUserProfileFollowingListData.setShowEmptyState(true);
    }
}
