/*
 * Builds the overflow menu's data model from one feed item: the channels text, a published date
 * shown as abbreviated month and year, the feed item itself, and its liked and bookmarked flags. A
 * null feed item yields a model with nothing set.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.datamodelInitializers;

import android.text.format.DateUtils;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.util.Util;

import java.util.Date;

public class OverFlowModelInitializer{

    /***
     * To populate the data from mFeedItem Object
     * @param mFeedItem
     * @param channelsString
     */
    public static OverFlowMenuDataModel initializeOverflowModel(FeedResponse.Feed mFeedItem, String channelsString){
        final OverFlowMenuDataModel menuDataModel = new OverFlowMenuDataModel();
        if (mFeedItem != null) {
            menuDataModel.setChannelsString(channelsString);
            // Stays null when the item has no published time or Util.formatDate gives nothing
            // back, and in that case the model's date is left unset rather than made blank.
            Date pubDate = null;
            // Format the published at date
            if (mFeedItem.getPublishedAt() != null) {
                pubDate = Util.formatDate(mFeedItem.getPublishedAt());
            }

            if (pubDate != null) {
                menuDataModel.setPublishedDate(
                        DateUtils.formatDateTime(WeldaTraApplication.getInstance(),
                        pubDate.getTime(), DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR));
            }
            menuDataModel.mFeedItem = mFeedItem;

            menuDataModel.setIsLiked(mFeedItem.getAttributes().getIsLiked());
            menuDataModel.setIsBookmarked(mFeedItem.getAttributes().getIsBookmarked());

        }
        return menuDataModel;
    }

}
