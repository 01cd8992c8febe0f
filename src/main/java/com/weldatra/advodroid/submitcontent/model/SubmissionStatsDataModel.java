/*
 * Holds submission stats card models in an observable list and renders them into a stats container
 * through data binding adapters. setStatsInfoItems fills the list from a response's user entries
 * or, failing those, its program entries, and records which kind was used. The setEntries adapter
 * inflates one row per entry, hooks a change listener onto the observable list so later whole-list
 * changes rebuild the rows, and then picks a view state on the parent from the recorded kind.
 * bindStatsItemInfo separately styles the leading value of a single row's text.
 */
package com.weldatra.advodroid.submitcontent.model;

import android.content.Context;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;
import com.weldatra.advodroid.util.RatioCharacterSpan;
import com.weldatra.advodroid.util.UIUtil;

import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public class SubmissionStatsDataModel extends BaseObservable {

    // Submission stats data
    public ObservableArrayList<SubmissionStatsCardDataModel> mStatsListCardModels;

    // Information about the submission stats data type
    private SubmissionStatsDataType statsDataType;

    /**
     * Count used in the program case; setEntries fills it from the first entry's count.
     */
    private int mColleaguesPostsCount;

    public SubmissionStatsDataModel() {
        mStatsListCardModels = new ObservableArrayList<>();
    }

    @Bindable
    public int getColleaguesPostsCount() {
        return mColleaguesPostsCount;
    }

    public void setColleaguesPostsCount(int count) {
        mColleaguesPostsCount = count;
        // Tells bound views to re-read the property registered under this binding id; without it,
        // layouts bound to getColleaguesPostsCount would keep showing the old value.
        notifyPropertyChanged(22);
    }

    /**
     * User entries win when both are present; when the response has neither, the list and the
     * recorded type keep their previous values.
     */
    public void setStatsInfoItems(SubmissionStatsResponse statsInfo) {
        // Get the data type for submission stats list
        if (statsInfo.getUser() != null) {
            statsDataType = SubmissionStatsDataType.USER;
            initializeStatsListCardData(statsInfo.getUser());
        } else if(statsInfo.getProgram() != null) {
            statsDataType = SubmissionStatsDataType.PROGRAM;
            initializeStatsListCardData(statsInfo.getProgram());
        }
    }

    /**
     * Replaces the list contents in place rather than swapping the list object, so any change
     * callback already attached to mStatsListCardModels stays attached.
     */
    private <SubmissionStatsCardDataModel> void initializeStatsListCardData(List<? extends SubmissionStatsCardDataModel> statsItemList) {

        // Clear the old items
        mStatsListCardModels.clear();

        // Create the new stats entries
        mStatsListCardModels.addAll((Collection<? extends com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel>) statsItemList);
    }


    /**
     * Read by setEntries to choose the parent's view state; stays null until setStatsInfoItems
     * finds user or program data.
     */
    private enum SubmissionStatsDataType {
        USER, PROGRAM
    }


    /**
     * Receives the old and new values of the bound list and model. The listener is stored on the
     * container under R.id.entryListener so it survives between calls; it is taken off the old
     * observable list and added to the new one only when the list object changes, which keeps the
     * same callback from being registered twice on one list.
     */
    @BindingAdapter({"bind:statsData","bind:prevCardModel","bind:cardModel","bind:itemView"})
    public static void setEntries(ViewGroup parentViewGroup, List<SubmissionStatsCardDataModel> prevStatsListCardModels, SubmissionStatsDataModel prevCardModel,
                                  List<SubmissionStatsCardDataModel> statsListCardModels, SubmissionStatsDataModel cardModel) {
        ViewGroup target = (ViewGroup) parentViewGroup.findViewById(R.id.statsDataList);

        // An empty or missing list clears the rows and returns before the view state or colleague
        // count is touched.
        if(statsListCardModels == null || statsListCardModels.isEmpty()) {
            target.removeAllViews();
            return;
        }

        EntryChangeListener listener = (EntryChangeListener) ListenerUtil.getListener(target, R.id.entryListener);
        if (prevStatsListCardModels != statsListCardModels && listener != null && prevStatsListCardModels instanceof ObservableList) {
            ((ObservableList<SubmissionStatsCardDataModel>)prevStatsListCardModels).removeOnListChangedCallback(listener);
        }
        if (statsListCardModels instanceof ObservableList) {
            // A listener created here keeps the card model of this call; later calls with a
            // different model reuse it unchanged.
            if (listener == null) {
                listener = new EntryChangeListener(target, cardModel);
                ListenerUtil.trackListener(target, listener, R.id.entryListener);
            }
            if (statsListCardModels != prevStatsListCardModels) {
                ((ObservableList<SubmissionStatsCardDataModel>)statsListCardModels).addOnListChangedCallback(listener);
            }
        }

        cardModel.resetViews(target, statsListCardModels);

        // A null type, meaning neither user nor program data was ever set, also falls into the
        // program branch.
        if(cardModel.statsDataType == SubmissionStatsDataType.USER) {
            ((SCMultiStateView) parentViewGroup).setViewState(0);

        } else {
            ((SCMultiStateView) parentViewGroup).setViewState(2);
            // The early return above guarantees at least one entry here, so get(0) always has an
            // item.
            cardModel.setColleaguesPostsCount(statsListCardModels.get(0).getCount());
        }
    }

    /**
     * Only onChanged rebuilds the rows, by rerunning resetViews over the whole list; the range
     * callbacks are left empty and do nothing.
     */
    private static class EntryChangeListener extends ObservableList.OnListChangedCallback<ObservableList<SubmissionStatsCardDataModel>>{
        private final ViewGroup mTarget;
        private SubmissionStatsDataModel mCardModel;

        public EntryChangeListener(ViewGroup target, SubmissionStatsDataModel cardModel) {
            mTarget = target;
            mCardModel = cardModel;
        }

        @Override
        public void onChanged(ObservableList<SubmissionStatsCardDataModel> entries) {
            mCardModel.resetViews(mTarget, entries);
        }

        @Override
        public void onItemRangeChanged(
                ObservableList<SubmissionStatsCardDataModel> entries, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeInserted(
                ObservableList<SubmissionStatsCardDataModel> entries, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeMoved(ObservableList<SubmissionStatsCardDataModel> entries, int fromPosition,
                                     int toPosition, int itemCount) {
        }

        @Override
        public void onItemRangeRemoved(ObservableList<SubmissionStatsCardDataModel> entries, int positionStart,
                                       int itemCount) {
        }
    }

    /**
     * Discards every existing row and inflates fresh ones, one inflation per entry on each call.
     * Position 0 uses the main row layout and each later position the additional row layout: for
     * three entries that is main, additional, additional.
     */
    private void resetViews(ViewGroup target, List<? extends SubmissionStatsCardDataModel> statsListData) {
        target.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) target.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < statsListData.size(); i++) {
            final ViewDataBinding binding = bindLayout(inflater, target, i  > 0 ? R.layout.stats_list_additional_row : R.layout.stats_list_main_row, statsListData.get(i), i);
            target.addView(binding.getRoot());
        }
    }

    /**
     * Inflates the given layout and binds the data object and its position to it.
     */
    public ViewDataBinding bindLayout(LayoutInflater inflater, ViewGroup parent, int layoutId, Object data, int position) {


        // attachToRoot is false so the caller decides when to add the root view; resetViews adds
        // it right after this returns.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        // setVariable returns false when the layout declares no variable for this id; the row is
        // still returned and added, only without its data.
        if (!binding.setVariable(26, data)) {
            Timber.w("There is no variable 'data' in layout %s", parent.getResources().getResourceEntryName(layoutId));
        }
        // The position variable is set without checking whether the layout accepted it.
        binding.setVariable(84, position);
        return binding;
    }

    // Sets the stats info text, enlarging the part before the first space
    @BindingAdapter({"statsItemInfo","infoTextSize"})
    public static void bindStatsItemInfo(TextView view, String statsItemInfo, int infoTextSize) {

        // Stats Info Item displays : 71.3M followers
        Spannable spanText = new SpannableString(statsItemInfo);

        // Resize and shift the leading value, e.g. "71.3M"
        int textSize = (int) view.getTextSize();
        // Both sizes are truncated to whole pixels. Example: a view text size of 42 px and an
        // infoTextSize that converts to 60 px give (60 - 42) / 60 / 2 = 0.15 as the ratio for the
        // second span.
        int infoItemTextSize = (int) UIUtil.convertDpToPixel(infoTextSize, view.getContext());
        // The text must contain a space: both spans end at indexOf(" "), which is -1 when there is
        // none, and setSpan then rejects the range.
        spanText.setSpan(new AbsoluteSizeSpan(infoItemTextSize), 0, statsItemInfo.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new RatioCharacterSpan((infoItemTextSize - textSize) / (float) infoItemTextSize / 2), 0, statsItemInfo.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spanText);
    }
}
