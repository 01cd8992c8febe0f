/*
 * Keeps a recycler list of reaction rows, with an optional loading-spinner footer at its end.
 * Reactions become row models in getModelForList, and each row gets a random background colour and
 * a position string. addLikeItems appends rows whose positions continue from the current item
 * count, while swapLikeItems replaces everything and numbers from zero. addLoadingFooter and
 * removeLoadingFooter work as a pair: removal drops the last item whenever the flag is set, so the
 * spinner must still be last at that point.
 */
package com.weldatra.advodroid.contentlists;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.LoadingSpinnerModel;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.contentlists.cards.datamodelInitializers.ReactionLikeCardDataModelInitializer;
import com.weldatra.advodroid.util.color.UtilColor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LikeListAdapter extends MultiTypeDataBoundAdapter {
    private String feedId;
    private String contentId;
    /**
     * True while a spinner footer is expected as the last item; removeLoadingFooter clears it.
     */
    boolean isLoadingAdded = false;

    public LikeListAdapter(String feedId, String contentId, Object... items) {
        super(items);
        this.contentId = contentId;
        this.feedId = feedId;
    }

    @Override
    public int getItemLayoutId(int position) {
        // Only a spinner model gets the spinner card layout; every other item is drawn as a like
        // row.
        if (getItem(position) instanceof LoadingSpinnerModel)
            return R.layout.loading_spinner_card;
        else
            return R.layout.like_list_row;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        addItem(new LoadingSpinnerModel());
    }

    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;

            // The footer is taken to be the last item, so with 5 items the one at index 4 is
            // removed.
            int position = getItemCount() - 1;
            removeItem(position);
        }
    }

    public void addLikeItems(List<ReactionsResponse.Reaction> likedListModel){
        addAll(getModelForList(likedListModel, true));
    }

    public void swapLikeItems(List<ReactionsResponse.Reaction> likedListModel){
        swapItems(getModelForList(likedListModel, false));
    }

    /**
     * Position strings count up from offsetCounter. If 10 items are shown and 3 reactions are
     * appended, they get "10", "11" and "12"; a swap numbers them "0", "1", "2". A spinner footer
     * still in the list is counted in that offset.
     */
    private List<Object> getModelForList(List<ReactionsResponse.Reaction> likedListModel, boolean appendOffset)
    {
        int offsetCounter = 0;
        List<Object> listModel = new ArrayList<>();
        // A single time-seeded generator is shared by the whole loop, so each row draws the next
        // colour from one sequence.
        Random rand = new Random(System.currentTimeMillis());
        // When appending, positions continue after the items already shown
        if(appendOffset && mItems != null)
            offsetCounter = mItems.size();

        for(ReactionsResponse.Reaction like: likedListModel)
            listModel.add(ReactionLikeCardDataModelInitializer.initializeLikeDataModel(like, UtilColor.getRandomBackgroundColor(rand, WeldaTraApplication.getInstance()), String.valueOf(offsetCounter++), contentId, feedId));

        return listModel;
    }
}
