/*
 * Listens on the default EventBus and keeps the cards of one feed adapter in step with feed
 * events. Registration happens in the constructor, so unRegisterUpdates must be called to stop
 * delivery. Item update events either rebuild a card from fresh JSON or just refresh its row;
 * failed like and bookmark events roll back the card's feed item, refresh the row, post an item
 * update event and persist the rolled-back JSON; failed answer submissions mark the matching
 * question card with errors. Every main-thread handler does nothing when the adapter is null or
 * the feed id has no position.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.ArticleCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.events.BookmarkContentEvent;
import com.weldatra.advodroid.events.LikeContentEvent;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.provider.FeedWithNewContentIndicatorDAO;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.feed.FeedModelDiffUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseArticleCardUpdates {

    /**
     * Supplied once in the constructor; each handler that uses it checks it for null first.
     */
    protected ActivityFeedAdapter mFeedAdapter;

    /**
     * Registers before mFeedAdapter is assigned; an event delivered in between finds a null
     * adapter and is ignored by the adapter-based handlers.
     */
    public BaseArticleCardUpdates(ActivityFeedAdapter feedAdapter) {
        // register for event bus events
        EventBus.getDefault().register(this);
        mFeedAdapter = feedAdapter;
    }

    public void unRegisterUpdates() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * Fetches the feed of the event's channel from the server.
     */
    @Subscribe
    public void onEvent(UpdateFeedEvent updateFeedEvent) {
        // No thread mode is given, so this runs on the posting thread; only the channel id and
        // program-sync flag come from the event, the other arguments are fixed to null and false.
        Util.fetchFeedFromServer(WeldaTraApplication.getInstance(), null, null, updateFeedEvent.getChannelId(), false, false, updateFeedEvent.getsyncPrograms());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateFeedItemEvent updateFeedEvent) {

        if(mFeedAdapter!=null) {
            // The parsed JSON is the source of the id that decides which card is updated, and of
            // the data for a rebuilt card.
            FeedResponse.Feed feed = JsonUtil.parseJSON(updateFeedEvent.getFeedItemJson(), FeedResponse.Feed.class);
            int pos =mFeedAdapter.getFeedItemPositionFromId(feed.getId());

            if(pos!=-1) {
                // update the changes
                Object feedCardObject= mFeedAdapter.getItem(pos);
                if(feedCardObject ==null)
                    return;

                String channelId= mFeedAdapter.getChannelId();
                // The item at that position is assumed to be an ArticleCardModel; any other card
                // type there would fail this cast.
                ArticleCardModel baseArticleCardModel = (ArticleCardModel) feedCardObject;
                // When the diff check asks for an update, a new card of the same kind as the old
                // one is built from the parsed feed, with the position passed as a string along
                // with the adapter's location, user id and channel id.
                if (FeedModelDiffUtil.shouldUpdateModel(baseArticleCardModel.getFeedItem(), feed)) {
                    ArticleCardModel updatedArticleCardModel=null;
                    // The three subtypes are tested first; the generic initializer handles every
                    // other ArticleCardModel.
                    if (feedCardObject instanceof ArticleCardPortraitModel) {
                        updatedArticleCardModel = ArticleCardModelInitializer.initializePortraitArticleCard(feed, String.valueOf(pos), mFeedAdapter.getLocation(), mFeedAdapter.getUserId(), channelId);
                    } else if (feedCardObject instanceof VideoCardModel) {
                        updatedArticleCardModel = ArticleCardModelInitializer.initializeVideoCard(feed, String.valueOf(pos), mFeedAdapter.getLocation(), mFeedAdapter.getUserId(), channelId);
                    } else if (feedCardObject instanceof ArticleCardSquareModel) {
                        updatedArticleCardModel = ArticleCardModelInitializer.initializeSquareArticleCard(feed, String.valueOf(pos), mFeedAdapter.getLocation(), mFeedAdapter.getUserId(), channelId);
                    } else {
                        updatedArticleCardModel = ArticleCardModelInitializer.initializeArticleCard(feed, String.valueOf(pos), mFeedAdapter.getLocation(), mFeedAdapter.getUserId(), channelId);
                    }
                    // If no card could be built, the old card stays and the row is not redrawn.
                    if (updatedArticleCardModel != null) {
                        // Remove then add at the same index replaces the card in place, and
                        // notifyItemChanged redraws only that row.
                        mFeedAdapter.removeItem(pos);
                        mFeedAdapter.addItem(pos, updatedArticleCardModel);
                        mFeedAdapter.notifyItemChanged(pos);
                    }
                } else {
                    // update the model if necessary
                    if (updateFeedEvent.getUpdatEventType() == ApplicationConstants.UpdateEventType.LIKE) {
                        if(updateFeedEvent.getNotifyUpdate()) {
                            // The like count comes from the existing card's own feed item, not the
                            // parsed one, so it reflects any change already applied to that
                            // object, such as the rollback in the like handler below.
                            baseArticleCardModel.setReactionCounts(baseArticleCardModel.mFeedItem.getAttributes().getReactionCounts().getLikes());
                        }
                    }
                    // Without the notify flag the row is not redrawn at all, even for a LIKE
                    // update.
                    if(updateFeedEvent.getNotifyUpdate()) {
                        mFeedAdapter.notifyItemChanged(pos);
                    }
                }
            }
        }

    }

    /**
     * Rolls back the like state of a feed item when the like request failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LikeContentEvent likeContentEvent) {

        if(mFeedAdapter!=null) {
            // update the changes
            if(likeContentEvent.getStatus() == ApplicationConstants.Status.FAILURE) {
                int pos = mFeedAdapter.getFeedItemPositionFromId(likeContentEvent.getFeedId());
                // if there is no similar feed Item
                if (pos == -1)
                    return;

                ArticleCardModel baseArticleCardModel = (ArticleCardModel) mFeedAdapter.getItem(pos);
                if (baseArticleCardModel == null)
                    return;


                FeedResponse.Feed feed = baseArticleCardModel.getFeedItem();


                // The stored feed item is mutated directly, so the card model and everything
                // holding that object see the rolled-back values.
                int likeCount = feed.getAttributes().getReactionCounts().getLikes();

                // if exiting state is Like, we rollback by subtracting 1 count otherwise we add + 1 count
                if (likeContentEvent.getLikeType() == ApplicationConstants.LikeType.LIKE) {
                    feed.getAttributes().getReactionCounts().setLikes(likeCount - 1);
                    feed.getAttributes().setIsLiked(false);
                } else {
                    feed.getAttributes().getReactionCounts().setLikes(likeCount + 1);
                    List<String> userLikes = new ArrayList<>();
                    userLikes.add("like");
                    feed.getAttributes().setIsLiked(true);
                }

                // Pushes the corrected count into the card model so the bound view shows it.
                baseArticleCardModel.setReactionCounts(baseArticleCardModel.mFeedItem.getAttributes().getReactionCounts().getLikes());

                mFeedAdapter.notifyItemChanged(pos);
                // Other subscribers, and this object's own onEventMainThread, receive the
                // rolled-back JSON with the notify flag set.
                EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE, JsonUtil.objToString(feed), true));

                // The same JSON is written to the feed table keyed by the attributes id, so the
                // rollback outlasts the in-memory card.
                FeedWithNewContentIndicatorDAO.updateFeedItem(WeldaTraApplication.getInstance(), feed.getAttributes().getId(), JsonUtil.objToString(feed));
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookmarkContentEvent bookmarkContentEvent) {

        if(mFeedAdapter!=null) {
            // update the changes
            if(bookmarkContentEvent.getStatus() == ApplicationConstants.Status.FAILURE) {
                int pos = mFeedAdapter.getFeedItemPositionFromId(bookmarkContentEvent.getFeedId());

                // if there is no similar feed Item
                if (pos == -1)
                    return;

                // As in the like handler, the item at this position is assumed to be an
                // ArticleCardModel.
                ArticleCardModel baseArticleCardModel = (ArticleCardModel) mFeedAdapter.getItem(pos);
                if (baseArticleCardModel == null)
                    return;


                FeedResponse.Feed feed = baseArticleCardModel.getFeedItem();
                // if the failed action was a bookmark, we roll back to unbookmarked, otherwise to bookmarked
                if (bookmarkContentEvent.getBookmarkActionType() == ApplicationConstants.BookmarkType.BOOKMARKED) {
                    feed.getAttributes().setIsBookmarked(false);
                } else {
                    feed.getAttributes().setIsBookmarked(true);
                }

                mFeedAdapter.notifyItemChanged(pos);
                // Posted with the BOOKMARK type, so the item update handler skips the like-count
                // refresh but still redraws the row because the notify flag is true.
                EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.BOOKMARK, JsonUtil.objToString(feed), true));

                FeedWithNewContentIndicatorDAO.updateFeedItem(WeldaTraApplication.getInstance(), feed.getAttributes().getId(), JsonUtil.objToString(feed));

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubmitAnswerEvent submitAnswerEvent) {

        if(mFeedAdapter!=null) {
            // update the changes
            if(submitAnswerEvent.getStatus() == ApplicationConstants.Status.FAILURE) {
                int pos = mFeedAdapter.getFeedItemPositionFromId(submitAnswerEvent.getFeedId());

                // if there is no similar feed Item
                if (pos == -1)
                    return;

                // Unlike the other failure handlers, no cast is forced here; a card of any other
                // type is left untouched.
                Object feedCardObject = mFeedAdapter.getItem(pos);

                if (feedCardObject instanceof QuestionDropDownCardModel || feedCardObject instanceof QuestionTextAnswerCardModel) {
                    BaseQuestionCardModel questionCardModel = (BaseQuestionCardModel) feedCardObject;

                    // Marks the error, shows the event's failure text and ends the in-progress
                    // state on the question card.
                    questionCardModel.setSubmissionError(true);
                    questionCardModel.setFailureText(submitAnswerEvent.getFailureText());
                    questionCardModel.setSubmissionInProcess(false);
                }else if(feedCardObject instanceof OnboardingQuestionsCardDataModel){
                    // getErrors must return a map here, since size() is called on it; an empty map
                    // is passed on as null along with the failure text.
                    Map<String, String> errorMap = submitAnswerEvent.getErrors();
                    if (errorMap.size() > 0) {
                        ((OnboardingQuestionsCardDataModel) feedCardObject).setFailures(errorMap, submitAnswerEvent.getFailureText());
                    }else {
                        ((OnboardingQuestionsCardDataModel) feedCardObject).setFailures(null, submitAnswerEvent.getFailureText());
                    }
                }


            }
        }
    }

}
