/*
 * Holds a feed item whose attributes list channel items, and when bound turns each item into a
 * follow-channel card shown in a horizontal list. The follow state of each channel is read from
 * the cache at bind time, so a rebind picks up follows made since.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.CtaCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.explore.ChannelExploreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A card holding a row of channels to swipe through, each a card inviting the member to follow it.
 */
public class CarouselCardModel extends BaseCardModel {
    private final FeedResponse.Feed mFeedItem;

    /**
     * The channel id goes into the inherited field read by getChannelId, and each child card
     * receives that id.
     */
    public CarouselCardModel(FeedResponse.Feed feedItem, String channelId) {
        mFeedItem = feedItem;
        mChannelId = channelId;
    }

    @Override
    public FeedResponse.Feed getFeedItem() {
        return mFeedItem;
    }

    /** The row of the carousel's channel cards. */
    public static void setupRecyclerView(RecyclerView carousel, CarouselCardModel model) {
        if (model == null) {
            return;
        }
        CacheManager cacheManager = CacheManager.getInstance(carousel.getContext());
        List<Object> cards = new ArrayList<>();
        int position = 0;
        for (FeedResponse.Feed item : model.mFeedItem.getAttributes().getItems()) {
            // Each item's subject id is the channel looked up, so the card's follow button starts
            // in the state the cache holds.
            boolean following = cacheManager.isFollowingChannel(item.getAttributes().getSubjectId());
            // Positions count from 0 in list order, so with three items the cards get 0, 1 and 2.
            cards.add(CtaCardModelInitializer.initializeFollowChannelCard(item, following, position++,
                    model.getCardLocation(), null, model.getChannelId()));
        }
        ChannelExploreAdapter adapter = new ChannelExploreAdapter(null, model.getCardLocation(), null);
        adapter.swapItems(cards);
        carousel.setLayoutManager(new LinearLayoutManager(carousel.getContext(), LinearLayoutManager.HORIZONTAL, false));
        carousel.setAdapter(adapter);
    }

    public static void initCarouselTitle(TextView title, CarouselCardModel model) {
        // A null model clears the title instead of leaving text from an earlier carousel.
        title.setText(model != null ? model.mFeedItem.getAttributes().getTitle() : null);
    }
}
