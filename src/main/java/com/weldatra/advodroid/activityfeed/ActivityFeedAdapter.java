/*
 * Turns feed entries into card models and shows them in a RecyclerView, choosing a layout per
 * model type. getModelForFeed maps each entry by its type and subtype to a model and drops entries
 * it cannot map. addFeedItems appends those models, while swapFeedItems replaces the whole list,
 * optionally with a header card first. bindItem gives each holder impression tracking, a bottom
 * action bar, click handlers and a card position, shifted past the header when one is enabled.
 * shouldSwapCursor compares a fresh feed with the shown items to decide whether a swap is worth
 * doing.
 */
package com.weldatra.advodroid.activityfeed;

import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.ArticleCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.CarouselCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.CtaCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.OnboardingQuestionsCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.OnboardingVideoCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.QuestionDropDownModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.QuestionTextAnswerModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.HeaderCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.LoadingSpinnerModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.animators.ViewAnimator;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.Util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ActivityFeedAdapter extends MultiTypeDataBoundAdapter {

    //pagination
    private boolean isLoadingAdded = false;
    /**
     * Set by swapFeedItems once a header card sits at index 0; shouldSwapCursor then leaves that
     * slot out of its size and index math.
     */
    private boolean isHeaderAdded;

    private VisibilityTracker.OnImpressionListener mImpressionListener;
    private String mLocation;
    /**
     * Replaced by the constructor argument; passed into every model built and every tracking
     * event.
     */
    private String mChannelId = "";
    /**
     * Chooses whether swapFeedItems prepends a header, and drives the position shift in
     * getCardPosition.
     */
    private boolean isAddHeader;

    /**
     * Filled by the injection in the constructor; getModelForFeed reads follow state from it for
     * channel_follow cards.
     */
    @Inject
    CacheManager mCacheManager;
    private BaseArticleCardClickHandler mButtonHandler;
    private SCActionClickHandler mBottomBarClickHandler;
    private ViewAnimator mViewAnimator;

    public ActivityFeedAdapter(VisibilityTracker.OnImpressionListener listener, String location,
                               String channelId, BaseArticleCardClickHandler handler, RecyclerView recyclerView,
                               SCActionClickHandler bottomSheetHandler, Object... items) {
        super(items);
        // Must run before any feed is mapped, because getModelForFeed uses mCacheManager.
        WeldaTraApplication.getInstance().component().inject(this);
        mImpressionListener = listener;
        mLocation = location;
        mButtonHandler = handler;
        mChannelId = channelId;
        mBottomBarClickHandler = bottomSheetHandler;

        mViewAnimator = new ViewAnimator(recyclerView);
    }

    public String getChannelId() {
        return mChannelId;
    }

    /**
     * Checks run top to bottom and the first match wins, so ArticleCardModel is tested only after
     * the portrait, square, video, message, onboarding, CTA and carousel models. Any other object
     * gets 0.
     */
    @Override
    public int getItemLayoutId(int position) {
        Object object = getItem(position);
        if (object instanceof QuestionDropDownCardModel) {
            return R.layout.question_drop_down_card;
        } else if (object instanceof QuestionTextAnswerCardModel) {
            return R.layout.question_text_input_card;
        } else if (object instanceof ArticleCardPortraitModel) {
            return R.layout.article_card_portrait_v2;
        } else if (object instanceof ArticleCardSquareModel) {
            return R.layout.article_card_square;
        } else if (object instanceof VideoCardModel) {
            return R.layout.video_card;
        } else if (object instanceof ArticleMessageModel) {
            return R.layout.article_message_card;
        } else if (object instanceof OnboardingVideoCardDataModel) {
            return R.layout.onboarding_video_card;
        } else if (object instanceof CtaPromotedChannelCardModel) {
            return R.layout.cta_channel_follow;
        } else if (object instanceof CarouselCardModel) {
            return R.layout.carousel_card;
        } else if (object instanceof ArticleCardModel) {
            return R.layout.article_card;
        } else if (object instanceof HeaderCardModel) {
            return R.layout.header_card;
        } else if (object instanceof LoadingSpinnerModel) {
            return R.layout.loading_spinner_card;
        } else if (object instanceof OnboardingQuestionsCardDataModel) {
            return R.layout.onboarding_question_card;
        } else {
            return 0;
        }
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);

        // Every item is cast to BaseCardModel, so the adapter may only hold models of that type.
        BaseCardModel item = (BaseCardModel) mItems.get(position);
        FeedResponse.Feed feedItem = item.getFeedItem();
        item.setCardLocation(mLocation);
        // Items with no feed entry skip tracking and the action bar, but still get the click
        // handler and position set below.
        if (feedItem != null) {
            FeedTrackEvent feedTrackEvent = new FeedTrackEvent()
                    .setFeedItemId(feedItem.getFeedItemId())
                    .setContentId(feedItem.getId())
                    .setLocation(mLocation)
                    .setPosition(String.valueOf(getCardPosition(position)))
                    .setContentChannelId(mChannelId);

            ScBottomActionBar scBottomBar = new ScBottomActionBar();
            scBottomBar.setFeedItem(feedItem);
            scBottomBar.setPosition(getCardPosition(position));
            // A missing reaction count shows as 0 likes.
            scBottomBar.setReactionCounts(feedItem.getReactionCounts() == null ? 0 : feedItem.getReactionCounts().getLikes());
            scBottomBar.setIconColor(R.color.black);
            scBottomBar.setIconMuteColor(R.color.black_10_fade);

            // Channel cards and carousels report their own channel id and a channel event name;
            // all other cards keep the adapter's channel id.
            if (item instanceof CtaPromotedChannelCardModel) {
                feedTrackEvent.setContentChannelId(item.getChannelId());
                feedTrackEvent.setEventName("ADV:ChannelCard:view");

            } else if (item instanceof CarouselCardModel) {
                feedTrackEvent.setContentChannelId(item.getChannelId());
                feedTrackEvent.setEventName("ADV:ChannelCarousel:view");
            } else {
                feedTrackEvent.setEventName("ADV:ContentCard:view");
            }

            if (mImpressionListener != null) {
                // Registers the view with the impression listener, keyed by the feed entry's id,
                // together with the event to send.
                mImpressionListener.addView(holder.itemView, 100, feedItem.getId(),
                        feedTrackEvent, feedItem);
            }

            // data binding variable ids: action bar and its click handler
            holder.binding.setVariable(7, scBottomBar);
            holder.binding.setVariable(6, mBottomBarClickHandler);
        }

        // data binding variable ids: card click handler and card position
        holder.binding.setVariable(13, mButtonHandler);
        holder.binding.setVariable(84, getCardPosition(position));
    }

    /**
     * With a header enabled, position 0 stays 0 and every later position drops by one. For
     * example, adapter positions 0, 1, 2 give 0, 0, 1, so the header and the first card both
     * report 0. Without a header the position is returned unchanged.
     */
    private int getCardPosition(int position) {
        if (getAddHeader()) {
            if (position == 0) {
                //handled by headerCard model
            } else {
                position--;
            }
        }
        return position;
    }

    @Override
    public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Loading spinner
     */
    public void addLoadingFooter() {
        // removeLoadingFooter drops whatever is last, so the spinner has to stay the last item
        // until it is removed.
        isLoadingAdded = true;
        addItem(new LoadingSpinnerModel());
    }

    public void removeLoadingFooter() {
        // The flag stops a second call from removing a real card.
        if (isLoadingAdded) {
            isLoadingAdded = false;
            removeItem(getItemCount() - 1);
        }
    }

    /**
     * Does nothing when the id is blank or matches no card.
     */
    public void removeItem(String itemId) {
        int location = getFeedItemPositionFromId(itemId);
        if (location != -1) {
            removeItem(location);
        }
    }

    /**
     * Walks the items in list order and returns the feed entry of the first content, content_image
     * or content_video card. Returns null when there is none.
     */
    public FeedResponse.Feed getTopFeedItem() {

        for (BaseCardModel baseCardModel : (List<BaseCardModel>) (List) mItems) {
            String cardType = baseCardModel.getCardType();

            if (StringUtils.equals(cardType, "content")
                    || StringUtils.equals(cardType, "content_image")
                    || StringUtils.equals(cardType, "content_video")) {
                return baseCardModel.getFeedItem();
            }
        }

        return null;
    }

    /**
     * Matches against each model's card id and counts the header as an item, so the result is an
     * index into mItems. Returns -1 for a blank id or when nothing matches.
     */
    public int getFeedItemPositionFromId(String id) {
        int count = 0;
        if (StringUtils.isNotBlank(id)) {
            for (BaseCardModel baseCardModel : (List<BaseCardModel>) (List) mItems) {
                if (StringUtils.equals(id, baseCardModel.getCardId())) {
                    return count;
                } else {
                    count++;
                }
            }
        }
        return -1;
    }

    public void addFeedItems(List<FeedResponse.Feed> feedItems) {
        // New models are appended after the current items; no header is added here.
        List<Object> modelList = getModelForFeed(feedItems);
        addAll(modelList);
    }


    public void swapFeedItems(List<FeedResponse.Feed> feedItems) {
        List<Object> models = getModelForFeed(feedItems);
        if (isAddHeader) {
            isHeaderAdded = true;
            // The header goes in front of the mapped models, so the swapped list is one longer
            // than the feed.
            models.add(0, new HeaderCardModel());
        }
        swapItems(models);
    }

    public boolean getAddHeader() {
        return isAddHeader;
    }

    public void setAddHeader(boolean addHeader) {
        isAddHeader = addHeader;
    }

    /**
     * Null when no bottom bar handler was given; the value is passed to every model built.
     */
    public String getLocation() {
        return mBottomBarClickHandler != null ? mBottomBarClickHandler.getLocation() : null;
    }

    public String getUserId() {
        return mBottomBarClickHandler != null ? mBottomBarClickHandler.getProfileId() : null;
    }

    /**
     * position counts every feed entry, including dropped ones, so model positions can have gaps.
     * For example, a landscape content entry, a cta with another subtype and a carousel give two
     * models, at positions 0 and 2. A content entry whose image orientation is not landscape,
     * portrait or square also yields no model.
     */
    private List<Object> getModelForFeed(
            List<FeedResponse.Feed> feedItems) {
        List<Object> models = new ArrayList<>();
        int position = 0;
        for (FeedResponse.Feed feed : feedItems) {
            String channelId = mChannelId;
            Object model = null;
            if (feed.getType().equals("content") || feed.getType().equals("content_image")) {
                if (feed.getAttributes().getImageOrientation().equals("landscape")) {
                    model = ArticleCardModelInitializer.initializeArticleCard(feed
                            , String.valueOf(position), getLocation(), getUserId(), channelId);
                } else if (feed.getAttributes().getImageOrientation().equals("portrait")) {
                    model = ArticleCardModelInitializer.initializePortraitArticleCard(feed, String.valueOf(position),
                            getLocation(), getUserId(), channelId);
                } else if (feed.getAttributes().getImageOrientation().equals("square")) {
                    model = ArticleCardModelInitializer.initializeSquareArticleCard(feed, String.valueOf(position),
                            getLocation(), getUserId(), channelId);
                }

            } else if (feed.getType().equals("cta")) {
                if (feed.getAttributes().getSubType().equals("channel_follow")) {
                    // Follow state is read from the cache when the model is built; a later follow
                    // change does not update the built model.
                    boolean following = mCacheManager.isFollowingChannel(feed.getAttributes().getSubjectId());
                    model = CtaCardModelInitializer.initializeFollowChannelCard(feed
                            , following, position, getLocation(), getUserId(), channelId);
                }
            } else if (feed.getType().equals("carousel")) {
                model = CarouselCardModelInitializer.initializeCarouselCard(feed,
                        position, getLocation(), getUserId(), channelId);
            } else if (feed.getType().equals("content_video")) {
                model = ArticleCardModelInitializer.initializeVideoCard(feed,
                        String.valueOf(position), getLocation(), getUserId(), channelId);

            } else if (feed.getType().equals("content_message")) {
                model = ArticleCardModelInitializer.initializeArticleMessageCard(feed,
                        String.valueOf(position), getLocation(), getUserId(), channelId);

            } else if (feed.getType().equals("welcome_video")) {
                model = OnboardingVideoCardModelInitializer.initializeVideoCard(feed);
            } else if (feed.getType().equals("onboarding")) {
                // A fragment manager is passed only when the handler's activity is an
                // AppCompatActivity; otherwise the initializer gets null.
                FragmentManager fragmentManager = null;
                if (mButtonHandler.getActivity() != null && mButtonHandler.getActivity() instanceof AppCompatActivity) {
                    fragmentManager = ((AppCompatActivity) mButtonHandler.getActivity()).getSupportFragmentManager();
                }
                model = OnboardingQuestionsCardModelInitializer.initialize(feed, fragmentManager);
            } else if (feed.getType().equals("question")) {
                if (feed.getAttributes().getQuestionType().equals("text_answer")) {
                    model = QuestionTextAnswerModelInitializer.initializeQuestionText(feed);

                } else if (feed.getAttributes().getQuestionType().equals("dropdown")) {
                    model = QuestionDropDownModelInitializer.initializeQuestionDropDown(feed);
                }
            }
            // Entries with no matching branch are dropped from the list.
            if (model != null) {
                models.add(model);
            }
            position++;
        }

        return models;
    }

    /**
     * Recomputes the relative published-time text for article cards that have a feed entry. A
     * blank result leaves the previous text in place.
     */
    public void updateModels() {
        for (BaseCardModel baseCardModel : (List<BaseCardModel>) (List) mItems) {
            FeedResponse.Feed feedItem = baseCardModel.getFeedItem();
            if (feedItem != null && baseCardModel instanceof ArticleCardModel) {
                String timeDiff = Util.timeDiffAsString(WeldaTraApplication.getInstance(), feedItem.getPublishedAt());
                if (StringUtils.isNotBlank(timeDiff)) {
                    ((ArticleCardModel) baseCardModel).setPublishedAtText(timeDiff);
                }
            }
        }
    }

    /**
     * Returns true when the fresh list is longer than the shown one. It also returns true when
     * neither list has 20 items and their lengths differ. The header is left out of both counts.
     * Otherwise it compares ids, update times, share and bookmark flags, and likes, one by one.
     * Example: a header plus 5 cards against 5 fresh items gives equal sizes, so the fresh item at
     * index 0 is compared with adapter item 1.
     */
    public boolean shouldSwapCursor(List<FeedResponse.Feed> feedItems) {
        // Let F be the fresh count and S the shown count without the header. The method returns
        // true if F > S, or if F and mItems.size() are both under 20 and F != S. For example, F=3
        // against S=5 returns true. F=18 against S=25 does not, because mItems has at least 20
        // items, so it goes on to compare the first 18 one by one.
        if (feedItems.size() > (isHeaderAdded ? mItems.size() - 1 : mItems.size()) || !(feedItems.size() >= 20 || mItems.size() >= 20
                || feedItems.size() == (isHeaderAdded ? mItems.size() - 1 : mItems.size()))) {
            return true;
        }

        int index = 0;
        for (FeedResponse.Feed feed : feedItems) {
            // Skips the header slot, so fresh index i lines up with adapter item i+1.
            BaseCardModel item = (BaseCardModel) getItem(isHeaderAdded ? index + 1 : index);
            if (!StringUtils.equals(feed.getId(), item.getCardId())) {
                return true;
            }
            // Items with no feed entry are compared by id only.
            if (item.getFeedItem() != null) {
                if (!StringUtils.equals(feed.getUpdatedAt(), item.getFeedItem().getUpdatedAt())
                        || !(feed.isSharedToSocialNetworks() == item.getFeedItem().isSharedToSocialNetworks())
                        || !(feed.getAttributes().getIsBookmarked() == item.getFeedItem().getAttributes().getIsBookmarked())
                        || compareLikes(feed, item.getFeedItem())) {
                    return true;
                }
            }
            index++;
        }
        return false;
    }

    /**
     * True only when both entries have reaction counts and their like totals differ. A missing
     * count on either side counts as no change.
     */
    private boolean compareLikes(FeedResponse.Feed freshFeedItem, FeedResponse.Feed cachedFeedItem) {
        return freshFeedItem.getReactionCounts() != null
                && cachedFeedItem.getReactionCounts() != null
                && freshFeedItem.getReactionCounts().getLikes() != cachedFeedItem.getReactionCounts().getLikes();
    }
}
