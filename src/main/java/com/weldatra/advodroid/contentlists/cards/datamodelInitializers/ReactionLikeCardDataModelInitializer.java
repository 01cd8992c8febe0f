/*
 * Builds a like row's model from the reaction and its background colour alone; the position,
 * content id and feed id arguments are not passed on.
 */
package com.weldatra.advodroid.contentlists.cards.datamodelInitializers;

import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;

/**
 * Makes a row of a post's likes.
 */
public final class ReactionLikeCardDataModelInitializer {
    /**
     * Holds only static methods, so it has no instances.
     */
    private ReactionLikeCardDataModelInitializer() {
    }

    public static ReactionLikeCardDataModel initializeLikeDataModel(ReactionsResponse.Reaction reaction, int backgroundColor,
                                                                    String position, String contentId, String feedId) {
        return new ReactionLikeCardDataModel(reaction, backgroundColor);
    }
}
