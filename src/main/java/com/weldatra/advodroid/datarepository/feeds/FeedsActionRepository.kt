package com.weldatra.advodroid.datarepository.feeds

import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.provider.FeedWithNewContentIndicatorDAO
import com.weldatra.advodroid.util.JsonUtil
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Changes the member makes to posts, kept in the local store so every feed shows them.
 */
class FeedsActionRepository @Inject constructor() {
    /** Stores the post as it is now, off the main thread. */
    fun updateFeed(feed: Feed): Completable = Completable.fromAction {
        FeedWithNewContentIndicatorDAO.updateFeedItem(WeldaTraApplication.getInstance(), feed.feedItemId, JsonUtil.objToString(feed))
    }.subscribeOn(Schedulers.io())
}
