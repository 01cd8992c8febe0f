/*
 * Builds the feed's post cards. Each factory creates an empty model of one card shape and passes
 * it to fill. Fill copies the post's title, description, source name and relative publish time
 * onto it, along with the caller's position, location, profile and channel ids. The shapes differ
 * only in the class created, so the same post data drives every layout.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.util.Util;

/**
 * Makes the card of a post, by the card's shape.
 */
public final class ArticleCardModelInitializer {
    private ArticleCardModelInitializer() {
    }

    /**
     * Generic over the model type, so each factory gets its own subclass back without a cast. The
     * feed item and its attributes must be non-null. The item is assigned to the field directly
     * rather than through setFeedItem, so no change notice fires for it.
     */
    private static <T extends ArticleCardModel> T fill(T model, FeedResponse.Feed feed, String position, String location,
                                                      String userId, String channelId) {
        model.mFeedItem = feed;
        model.setTitleText(feed.getAttributes().getTitle());
        model.setDescriptionText(feed.getAttributes().getDescription());
        model.setFeedSourceText(feed.getSourceName());
        // The publish time is turned into text relative to now once, when the card is made, and
        // the stored string does not change as time passes.
        model.setPublishedAtText(Util.timeDiffAsString(WeldaTraApplication.getInstance(), feed.getPublishedAt()));
        model.setPosition(position);
        model.setCardLocation(location);
        model.setProfileId(userId);
        model.setChannelId(channelId);
        return model;
    }

    public static ArticleCardModel initializeArticleCard(FeedResponse.Feed feed, String position, String location, String userId, String channelId) {
        return fill(new ArticleCardModel(), feed, position, location, userId, channelId);
    }

    public static ArticleCardPortraitModel initializePortraitArticleCard(FeedResponse.Feed feed, String position, String location, String userId, String channelId) {
        return fill(new ArticleCardPortraitModel(), feed, position, location, userId, channelId);
    }

    public static ArticleCardSquareModel initializeSquareArticleCard(FeedResponse.Feed feed, String position, String location, String userId, String channelId) {
        return fill(new ArticleCardSquareModel(), feed, position, location, userId, channelId);
    }

    public static VideoCardModel initializeVideoCard(FeedResponse.Feed feed, String position, String location, String userId, String channelId) {
        return fill(new VideoCardModel(), feed, position, location, userId, channelId);
    }

    public static ArticleMessageModel initializeArticleMessageCard(FeedResponse.Feed feed, String position, String location, String userId, String channelId) {
        return fill(new ArticleMessageModel(), feed, position, location, userId, channelId);
    }
}
