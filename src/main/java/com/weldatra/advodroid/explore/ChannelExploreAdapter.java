/*
 * RecyclerView adapter for the channel explore list. It picks a row layout from the class of each
 * item's card model and binds every row with the handling fragment and its position.
 * swapChannelList turns ContentChannel objects into ExploreChannelCardModel items, tags them with
 * this adapter's location and profile id, and hands the whole list over in one call.
 */
package com.weldatra.advodroid.explore;

import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.explore.cards.datamodelInitializers.ExploreChannelCardModelInitializer;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

import java.util.ArrayList;
import java.util.List;

public class ChannelExploreAdapter extends MultiTypeDataBoundAdapter {
    private Fragment mButtonHandler;
    private String mLocation;
    private String mProfileId;

    public ChannelExploreAdapter(Fragment buttonHandler, String location, String profileId, Object... items) {
        super(items);
        mButtonHandler = buttonHandler;
        mLocation = location;
        mProfileId = profileId;
    }


    @Override
    public int getItemLayoutId(int position) {

        Object contentCardModel = getItem(position);

        // The types are checked in order, and an item of none of the three types gets 0 as its
        // layout id.
        if(contentCardModel instanceof ExploreChannelCardModel) {
            return R.layout.channel_explore_card;
        }else if( contentCardModel instanceof CarouselCardModel) {
            return R.layout.carousel_card;
        }else if (contentCardModel instanceof CtaPromotedChannelCardModel) {
            return R.layout.cta_channel_follow;
        }
        return 0;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // The parent binding runs first, and then the same two extra variables are set on every
        // row's binding, whatever its card type.
        super.bindItem(holder, position, payloads);
        // Data binding variable ids for the button handler and the item position
        holder.binding.setVariable(13, mButtonHandler);
        holder.binding.setVariable(84,  position);
    }

    public void swapChannelList(List<ContentChannel> contentChannelModels) {
        List<Object> channelExploreCardModelList = new ArrayList<>();
        // position counts only the cards that were built, so skipped channels leave no gaps. For
        // channels A, B and C where B yields null, A gets "0" and C gets "1".
        int position = 0;
        for( ContentChannel  contentChannel :  contentChannelModels ) {
            ExploreChannelCardModel exploreChannelCardModel = ExploreChannelCardModelInitializer.initialize(contentChannel, mLocation, String.valueOf(position), mProfileId);
            if( exploreChannelCardModel != null ) {
                channelExploreCardModelList.add(exploreChannelCardModel);
                ++position;
            }
        }
        // The complete list is handed to swapItems at once, even when it is empty.
        swapItems(channelExploreCardModelList);
    }

    public String getProfileId() {
        return mProfileId;
    }
}
