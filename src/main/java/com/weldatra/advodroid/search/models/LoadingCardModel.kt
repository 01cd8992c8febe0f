/*
 * A BaseCardModel with constant answers: card type "1", card key "loading", and no Feed item, so
 * all instances look alike.
 */
package com.weldatra.advodroid.search.models

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel
import com.weldatra.advodroid.api.model.feed.Feed

class LoadingCardModel : BaseCardModel() {
    override fun getCardType(): String {
        return "1"
    }

    override fun getCardKey(): String {
        return "loading"
    }

    override fun getFeedItem(): Feed? {
        return null
    }
}
