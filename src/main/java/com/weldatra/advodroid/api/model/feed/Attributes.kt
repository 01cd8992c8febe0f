package com.weldatra.advodroid.api.model.feed

import com.weldatra.advodroid.api.model.FeedResponse

/**
 * A post's content, as the newer screens name it: the same as FeedResponse.Feed.Attributes.
 */
typealias Attributes = FeedResponse.Feed.Attributes
