/*
 * Article card model whose id and type come straight from its feed item. initBubbleLayout gives
 * the bubble stroke and the given view the same color: the item's border color if it has one,
 * otherwise a random background color from UtilColor.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.graphics.Color;
import android.view.View;

import com.daasuu.bl.BubbleLayout;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.util.color.UtilColor;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class ArticleMessageModel extends ArticleCardModel {


    @Override
    public String getCardId() {
        return mFeedItem.getId();
    }

    @Override
    public String getCardType() {
        return mFeedItem.getType();
    }

    public static void initBubbleLayout(BubbleLayout bubbleLayout,
                                        ArticleMessageModel model, View bubbleView){

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // non-blank but malformed border color fails here.
        if (model.getFeedItem() != null
                && StringUtils.isNotBlank(model.getFeedItem().getAttributes().getBorderColor())) {

            int colorId = Color.parseColor(model.getFeedItem().getAttributes().getBorderColor());
            bubbleLayout.setStrokeColor(colorId);
            bubbleView.setBackgroundColor(colorId);
        } else {

            // Seeded with the current time, so the fallback color can differ on each bind of the
            // same item.
            int randomColor = UtilColor.getRandomBackgroundColor(new Random(System.currentTimeMillis()),
                    WeldaTraApplication.getInstance());

            bubbleLayout.setStrokeColor(randomColor);
            bubbleView.setBackgroundColor(randomColor);
        }

    }


}
