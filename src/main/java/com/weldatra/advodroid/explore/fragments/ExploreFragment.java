/*
 * Bottom-navigation tab that lists explore channels in a RecyclerView with snap scrolling,
 * pull-to-refresh and follow buttons. onCreateView injects dependencies, registers on the default
 * EventBus and builds the adapter; onDestroyView unregisters, so registration lasts as long as the
 * view. The list is refilled by onLoadFinished, which runs on every resume, on channel-cache
 * updates and when feed 0 has loaded. A follow tap flips the channel's state at once, animates the
 * button and queues a FollowChannelJob with a tracking event. Guest and registering sessions get
 * an empty view with a call-to-action button in view state 2.
 */
package com.weldatra.advodroid.explore.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.nshmura.snappysmoothscroller.LinearLayoutScrollVectorDetector;
import com.nshmura.snappysmoothscroller.SnappySmoothScroller;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.FeedSuperActivity;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;
import com.weldatra.advodroid.databinding.ExploreFragmentViewModel;
import com.weldatra.advodroid.events.CacheUpdatedEvent;
import com.weldatra.advodroid.events.FeedLoadedEvent;
import com.weldatra.advodroid.explore.ChannelExploreAdapter;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExploreFragment extends Fragment implements BottomNavigationTab {

    private ExploreFragmentViewModel mViewBinder;
    private CommonEmptyViewBinding mCommonEmptyViewBinder;
    private DividerItemDecoration mDividerDecorator;
    private ChannelExploreAdapter mFeedAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * This field is set by the inject call in onCreateView and stays null until then.
     */
    @Inject ApiJobManager mApiJobManager;



    public ExploreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.explore_fragment, container, false);
        View view = mViewBinder.getRoot();

        // Injection must come before anything uses mApiJobManager. Registering here pairs with the
        // unregister in onDestroyView, since EventBus throws if the same subscriber registers
        // twice.
        WeldaTraApplication.get(getActivity()).component().inject(this);
        EventBus.getDefault().register(this);
        String profileId;
        // On a fresh start the profile id comes from the fragment arguments; after recreation it
        // is read from StateManager instead.
        if( savedInstanceState == null) {
            profileId = getArguments().getString("profile_id");
        }
        else {
            WeldaTraApplication application = WeldaTraApplication.getInstance();
            profileId = StateManager.getProfileId( application );
        }
        // The fragment is bound into every row as the button handler, and "channel_explore"
        // becomes the location of each card. No items are passed, so the adapter starts empty.
        mFeedAdapter = new ChannelExploreAdapter(this,"channel_explore"  ,profileId) ;
        mDividerDecorator = new DividerItemDecoration(mViewBinder.exploreFeed.getContext(), LinearLayoutManager.VERTICAL);
        mDividerDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.feed_divider));
        // Overrides smoothScrollToPosition so that smooth scrolls, such as the one in moveToFirst,
        // use a SnappySmoothScroller driven by a detector for this manager.
        mLinearLayoutManager = new LinearLayoutManager(getActivity(),  LinearLayoutManager.VERTICAL, false){
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearLayoutScrollVectorDetector detector = new LinearLayoutScrollVectorDetector(this);
                SnappySmoothScroller smoothScroller = new SnappySmoothScroller.Builder().setPosition(position).setScrollVectorDetector(detector).build(recyclerView.getContext());
                startSmoothScroll(smoothScroller);
            }
        };
        mViewBinder.exploreFeed.addItemDecoration(mDividerDecorator);
        mViewBinder.exploreFeed.setLayoutManager(mLinearLayoutManager);
        mViewBinder.exploreFeed.setAdapter(mFeedAdapter);
        // Pull-to-refresh is handed to the host activity, which must be a FeedSuperActivity or the
        // cast fails when the user pulls.
        mViewBinder.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((FeedSuperActivity)getActivity()).pullDownRefresh (mViewBinder.swipeContainer, null, false);
            }
        });
        mViewBinder.swipeContainer.setColorSchemeResources(R.color.actionbar_tab_text);

        // Only one empty view is installed, and the guest check wins over registering. Both use
        // the same artwork and texts and differ only in the button label and the location code.
        if(SessionManager.isSessionGuest( getActivity())) {

            mCommonEmptyViewBinder = UserUtils.getEmptyView(getActivity(), R.drawable.channels_empty, false,
                    getString(R.string.explore_tab_guest_title), getString(R.string.explore_tab_guest_description), UserUtils.isCurrentUser(mFeedAdapter.getProfileId(), getActivity()),
                    getString(R.string.join_now),
                    ApplicationConstants.LocationCode.LOGIN, -1);
            // The empty view becomes the content of view state 2; onLoadFinished only switches
            // between states 0 and 1.
            mViewBinder.multiState.setViewForState(mCommonEmptyViewBinder.getRoot(), 2, true);
        }
        else if( SessionManager.isSessionRegistering(getActivity())) {
            mCommonEmptyViewBinder = UserUtils.getEmptyView(getActivity(), R.drawable.channels_empty, false,
                    getString(R.string.explore_tab_guest_title), getString(R.string.explore_tab_guest_description), UserUtils.isCurrentUser(mFeedAdapter.getProfileId(), getActivity()),
                    getString(R.string.complete_registration),
                    ApplicationConstants.LocationCode.MY_FEED, -1);
            mViewBinder.multiState.setViewForState(mCommonEmptyViewBinder.getRoot(), 2, true);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering in onDestroyView rather than onDestroy matches the register in
        // onCreateView, so a recreated view can register again without error.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current when the user returns to the tab.
        onLoadFinished();
    }

    /**
     * Scroll to top
     */
    @Override
    public void onReselected() {
        moveToFirst();
    }

    @Override
    public void onSelected() {

    }

    /**
     * This one path serves onResume and both event handlers, and it reads the channels from
     * Util.getExploreTabChannels each time instead of keeping a copy.
     */
    public void onLoadFinished() {

        // When the session is not active nothing changes, and whatever view state is showing
        // stays.
        if (SessionManager.isSessionActive(getActivity())) {

            List<ContentChannel> contentExploreTabChannels = Util.getExploreTabChannels(getActivity());

            // A null or empty list switches to state 1 and leaves the adapter's previous items in
            // place; otherwise state 0 shows and the adapter gets the new list.
            if (contentExploreTabChannels == null || contentExploreTabChannels.size() == 0) {
                mViewBinder.multiState.setViewState(1);
                return;
            } else {
                mViewBinder.multiState.setViewState(0);
                mFeedAdapter.swapChannelList(contentExploreTabChannels);
            }
        }
    }

    /**
     * Goes through the custom layout manager above, so the snappy scroller performs the scroll.
     */
    public void moveToFirst() {
        mViewBinder.exploreFeed.smoothScrollToPosition(0);
    }

    /**
     * Toggles the follow state of a channel and queues the follow job.
     */
    public void onFollowButtonClicked(View view, ExploreChannelCardModel exploreChannelCardModel) {
        // isNext holds the state before the tap, and the model is flipped before the job is built.
        // For a channel followed before the tap, the model becomes false, the event is
        // "ADV:Channel:unfollow" and the job receives false.
        final boolean isNext = exploreChannelCardModel.getContentChannel().getIsFollowingChannel();
        exploreChannelCardModel.getContentChannel().setFollowingChannel(!isNext);
        setFollowChannelUi((Button) view, exploreChannelCardModel, !isNext);

        // Tracking event passed along with the follow job.
        final FeedTrackEvent feedTrackEvent = new FeedTrackEvent((exploreChannelCardModel.getContentChannel().getName()));
        feedTrackEvent.setEventName(!isNext ? "ADV:Channel:follow" : "ADV:Channel:unfollow");
        feedTrackEvent.setContentChannelId(exploreChannelCardModel.getContentChannel().getId());
        feedTrackEvent.setLocation(exploreChannelCardModel.getLocation());
        feedTrackEvent.setPosition(exploreChannelCardModel.getPosition());
        feedTrackEvent.setProfileId(exploreChannelCardModel.getProfileId());
        // The model and button were already updated before this call, so the screen shows the new
        // state without waiting for the job.
        mApiJobManager.addJobInBackground(new FollowChannelJob(
                exploreChannelCardModel.getContentChannel().getId(),
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramMembershipId(WeldaTraApplication.getInstance()),
                exploreChannelCardModel.getContentChannel().getIsFollowingChannel(),
                true,
                feedTrackEvent));
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Subscribe
    public void onEvent(CacheUpdatedEvent cacheUpdatedEvent) {
        // Only channel cache updates trigger a reload; updates from other managers are ignored.
        if (cacheUpdatedEvent.getManagerType() == Cache.CacheManagers.CHANNEL_CACHE_MANAGER) {
            onLoadFinished();
        }
    }

    /**
     * Reloads the channel list once feed 0 has loaded.
     */
    @Subscribe
    public void onEvent(FeedLoadedEvent feedLoadedEvent) {
        if(feedLoadedEvent.feedId == 0 ) {
            onLoadFinished();
        }
    }

    private void setFollowChannelUi(final Button followButton, final ExploreChannelCardModel channels, final boolean isFollowNext) {

        // The two halves run one after the other, 250 ms each: the width grows from 1 to 1.25,
        // then animEnd starts at 1.2 and returns to 1, for 500 ms in all.
        final AnimatorSet animatorSet = new AnimatorSet();
        final ObjectAnimator animStart = ObjectAnimator.ofFloat(followButton, View.SCALE_X, 1f, 1.25f).setDuration(250);
        final ObjectAnimator animEnd = ObjectAnimator.ofFloat(followButton, View.SCALE_X, 1.2f, 1f).setDuration(250);
        animatorSet.playSequentially(animStart, animEnd);
        animatorSet.start();

        // The listener is added after start(), but animEnd begins only after animStart's 250 ms,
        // so its start callback still fires. The colour changes at the midpoint, and the card's
        // follow status is set when the animation ends.
        animEnd.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (isFollowNext) {
                    followButton.setBackgroundColor(ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.channel_follow));
                } else {
                    followButton.setBackgroundResource(R.drawable.transparent_button);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // The ContentChannel was already flipped in onFollowButtonClicked; only the card
                // model's follow status waits for the animation.
                channels.setFollowStatus(isFollowNext);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }
}
