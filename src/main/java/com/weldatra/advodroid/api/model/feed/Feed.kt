package com.weldatra.advodroid.api.model.feed

import com.weldatra.advodroid.api.model.FeedResponse

/**
 * A post of a feed, as the newer screens name it: the same post as FeedResponse.Feed.
 */
typealias Feed = FeedResponse.Feed
