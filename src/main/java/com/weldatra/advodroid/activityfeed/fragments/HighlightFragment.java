/*
 * Variant of FeedFragment for the highlights feed: it uses card location "highlights", an empty
 * channel id, feed id 1 and featured requests.
 */
package com.weldatra.advodroid.activityfeed.fragments;

public class HighlightFragment extends FeedFragment {

    @Override
    protected String getCardLocation() {
        return "highlights";
    }

    @Override
    protected String getChannelId() {
        return "";
    }

    @Override
    protected int getFeedId() {
        return 1;
    }

    @Override
    protected boolean isFeatured() {
        return true;
    }
}
