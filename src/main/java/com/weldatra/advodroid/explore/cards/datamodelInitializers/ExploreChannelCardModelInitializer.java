/*
 * Builds the Explore card model for a channel. A missing channel, or one without an id, gives
 * null, so callers must skip null results.
 */
package com.weldatra.advodroid.explore.cards.datamodelInitializers;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

/**
 * Makes a channel's Explore card; a channel without an id gets none.
 */
public final class ExploreChannelCardModelInitializer {
    private ExploreChannelCardModelInitializer() {
    }

    /**
     * The location, position and profileId values are passed to the card unchanged.
     */
    public static ExploreChannelCardModel initialize(ContentChannel contentChannel, String location, String position, String profileId) {
        if (contentChannel == null || contentChannel.getId() == null) {
            return null;
        }
        return new ExploreChannelCardModel(contentChannel, location, position, profileId);
    }
}
