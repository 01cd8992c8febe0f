/*
 * Binds a layout holding a swipe-refresh container, a multi-state stats card, a recycler list and
 * three add buttons to four variables: a stats model, a click handler, a container data model and
 * an adapter. Each setter stores its variable, ORs a bit into mDirtyFlags and asks for a rebind.
 * Observables registered in slots 0 to 5 report through onFieldChange, which sets bits the same
 * way. executeBindings then takes and clears the bits under the lock, re-reads only the values
 * whose masks match, re-registers those observables and pushes the results into the views. Button
 * clicks return through _internalCallbackOnClick, which forwards them to the click handler set at
 * that moment.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.generated.callback.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Acts as the listener target for its own three buttons, so each callback needs only this binding
 * and a source id.
 */
public class SubmissionContainerViewModel extends androidx.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Null, so no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 18 of the bindings array. Slots 0 to 7 hold the views with bound
     * values, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.constraint_left, 8);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.constraint_right, 9);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.constraint_divider_70, 10);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.constraint_divider_85, 11);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.statsDataList, 12);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.dividerView, 13);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.app_photo_text, 14);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.add_video_text, 15);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.add_link_text, 16);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.imageView, 17);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.submission_info_bottom_sheet, 18);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addLinkBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addLinkText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addPhotoBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addVideoBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addVideoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appPhotoText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintDivider70;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintDivider85;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline constraintRight;
    @NonNull
    public final com.weldatra.advodroid.ui.common.DividerView dividerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootViewContainer;
    @NonNull
    public final android.widget.LinearLayout statsDataList;
    @NonNull
    public final com.weldatra.advodroid.customviews.SCMultiStateView statsInfoCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView submissionData;
    @NonNull
    public final android.widget.LinearLayout submissionInfoBottomSheet;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    // variables
    private com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mOldStatsdata;
    /**
     * Holds the list and stats model from the previous pass, because setEntries takes the old and
     * new pairs. Both fields are updated only at the end of executeBindings, after setEntries has
     * run.
     */
    private androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> mOldStatsdataMStatsListCardModels;
    private com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mStatsdata;
    /**
     * Read only when a button is clicked and never in executeBindings, so no mask there tests its
     * bit 0x40.
     */
    private com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler mClickHandler;
    private com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel mData;
    /**
     * Feeds two branches: the recycler's adapter and its scrollToPosition value.
     */
    private com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter mResentActivityAdapter;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * All three callbacks point back to this binding and differ only in source id (1, 2, 3), which
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SubmissionContainerViewModel(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observer slots (0 to 5) used by updateRegistration and
        // onFieldChange. The 19 passed to mapBindings sizes the view array, indexed as in the
        // casts below.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addLinkBtn = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        // Views with bound values have their lookup tag cleared once mapped. Views found by id
        // keep theirs.
        this.addLinkBtn.setTag(null);
        this.addLinkText = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.addPhotoBtn = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.addPhotoBtn.setTag(null);
        this.addVideoBtn = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.addVideoBtn.setTag(null);
        this.addVideoText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.appPhotoText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.constraintDivider70 = (androidx.constraintlayout.widget.Guideline) bindings[10];
        this.constraintDivider85 = (androidx.constraintlayout.widget.Guideline) bindings[11];
        this.constraintLeft = (androidx.constraintlayout.widget.Guideline) bindings[8];
        this.constraintRight = (androidx.constraintlayout.widget.Guideline) bindings[9];
        this.dividerView = (com.weldatra.advodroid.ui.common.DividerView) bindings[13];
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.rootViewContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootViewContainer.setTag(null);
        this.statsDataList = (android.widget.LinearLayout) bindings[12];
        this.statsInfoCard = (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[3];
        this.statsInfoCard.setTag(null);
        this.submissionData = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.submissionData.setTag(null);
        this.submissionInfoBottomSheet = (android.widget.LinearLayout) bindings[18];
        this.swipeContainer = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        // Leaves only bit 0x100 set. Every mask in executeBindings contains that bit, so the first
        // pass runs every branch.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than ORing into them. Because 0x100 is in every mask,
     * the next pass rebinds everything, including the 0x100-only branch that attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set. executeBindings zeroes the flags, so this turns false after
     * a pass until a setter or field change sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and casts the value, so a value of the wrong type throws
     * ClassCastException. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) variable);
        }
        else if (20 == variableId) {
            setClickHandler((com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler) variable);
        }
        else if (26 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel) variable);
        }
        else if (100 == variableId) {
            setResentActivityAdapter((com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points slot 0 at the new model before storing it, so changes that model reports set bit 0x1
     * through onChangeStatsdata. notifyPropertyChanged(109) tells observers of this binding about
     * the new value.
     */
    public void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        updateRegistration(0, Statsdata);
        this.mStatsdata = Statsdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Uses no observer slot, because the handler is read on every click. A new handler therefore
     * takes effect at once, even before any rebind.
     */
    public void setClickHandler(@Nullable com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Slot 3 watches the model itself. Its nested multistate and refreshing observables get slots
     * 2 and 4 only when executeBindings runs.
     */
    public void setData(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel Data) {
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in both the adapter mask 0x180 and the scroll mask 0x182, so a new adapter also
     * re-reads its scrollToPosition.
     */
    public void setResentActivityAdapter(@Nullable com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter ResentActivityAdapter) {
        this.mResentActivityAdapter = ResentActivityAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * Dispatches an observer callback by slot number. Returning true means a bit was set and a
     * rebind is needed; returning false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) object, fieldId);
            case 1 :
                return onChangeResentActivityAdapterScrollToPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataMultistateViewState((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeData((com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel) object, fieldId);
            case 4 :
                return onChangeDataRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStatsdataMStatsListCardModels((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only a whole-object change (BR._all). Any single-property change of the stats model
     * returns false and does nothing.
     */
    private boolean onChangeStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResentActivityAdapterScrollToPosition(androidx.databinding.ObservableInt ResentActivityAdapterScrollToPosition, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMultistateViewState(androidx.databinding.ObservableInt DataMultistateViewState, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides BR._all, field id 98 sets 0x10 and field id 77 sets 0x4. These rerun the refreshing
     * and multistate branches, so those observables are fetched from the model again.
     */
    private boolean onChangeData(com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRefreshing(androidx.databinding.ObservableBoolean DataRefreshing, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsdataMStatsListCardModels(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> StatsdataMStatsListCardModels, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMultistateViewStateGetVal = 0;
        com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata = mStatsdata;
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> statsdataMStatsListCardModels = null;
        androidx.databinding.ObservableInt dataMultistateViewState = null;
        androidx.databinding.ObservableBoolean dataRefreshing = null;
        com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter resentActivityAdapter = mResentActivityAdapter;
        com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel data = mData;
        androidx.databinding.ObservableInt resentActivityAdapterScrollToPosition = null;
        int resentActivityAdapterScrollToPositionGetVal = 0;
        boolean dataRefreshingGetVal = false;
        com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler clickHandler = mClickHandler;

        // 0x121 is 0x100 | 0x20 | 0x1, so this runs on full invalidation, a new stats model, or a
        // change reported by its card list.
        if ((dirtyFlags & 0x121L) != 0) {



                if (statsdata != null) {
                    // read statsdata.mStatsListCardModels
                    statsdataMStatsListCardModels = statsdata.mStatsListCardModels;
                }
                // Points slot 5 at the list just read, so list changes set 0x20 and lead back to
                // this branch.
                updateRegistration(5, statsdataMStatsListCardModels);
        }
        // The outer mask 0x11c joins the inner masks 0x10c (all, data, multistate) and 0x118 (all,
        // data, refreshing). A change of data itself (0x8) reruns both.
        if ((dirtyFlags & 0x11cL) != 0) {


                if ((dirtyFlags & 0x10cL) != 0) {

                        if (data != null) {
                            // read data.multistateViewState
                            dataMultistateViewState = data.getMultistateViewState();
                        }
                        updateRegistration(2, dataMultistateViewState);


                        // With data null or no multistate observable, the state stays 0 and is
                        // still passed to the stats card below.
                        if (dataMultistateViewState != null) {
                            // read data.multistateViewState.get()
                            dataMultistateViewStateGetVal = dataMultistateViewState.get();
                        }
                }
                if ((dirtyFlags & 0x118L) != 0) {

                        if (data != null) {
                            // read data.refreshing
                            dataRefreshing = data.getRefreshing();
                        }
                        updateRegistration(4, dataRefreshing);


                        // With no refreshing observable, the value stays false, so the spinner is
                        // turned off below.
                        if (dataRefreshing != null) {
                            // read data.refreshing.get()
                            dataRefreshingGetVal = dataRefreshing.get();
                        }
                }
        }
        // 0x182 is all | adapter | scrollToPosition.
        if ((dirtyFlags & 0x182L) != 0) {


                if (resentActivityAdapter != null) {
                    // read resentActivityAdapter.scrollToPosition
                    resentActivityAdapterScrollToPosition = resentActivityAdapter.scrollToPosition;
                }
                updateRegistration(1, resentActivityAdapterScrollToPosition);


                if (resentActivityAdapterScrollToPosition != null) {
                    // read resentActivityAdapter.scrollToPosition.get()
                    resentActivityAdapterScrollToPositionGetVal = resentActivityAdapterScrollToPosition.get();
                }
        }
        // Runs only on full invalidation. The listeners and the two background calls take no
        // variable, and null is passed as the second argument.
        if ((dirtyFlags & 0x100L) != 0) {

            this.addLinkBtn.setOnClickListener(mCallback17);
            this.addPhotoBtn.setOnClickListener(mCallback15);
            this.addVideoBtn.setOnClickListener(mCallback16);
            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.bindBackground(this.rootView, null);
            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.bindGradient(this.rootViewContainer, null);
        }
        // Both overloads of bindStateViewForMultiStateView can run in one pass, for example after
        // invalidateAll. When they do, the int state goes first and the stats-model call second.
        if ((dirtyFlags & 0x10cL) != 0) {

            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.bindStateViewForMultiStateView(this.statsInfoCard, dataMultistateViewStateGetVal);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.bindStateViewForMultiStateView(this.statsInfoCard, statsdata);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // setEntries gets the previous list and model beside the current ones. On the first
            // pass the old pair is null, null.
            com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel.setEntries(this.statsInfoCard, mOldStatsdataMStatsListCardModels, mOldStatsdata, statsdataMStatsListCardModels, statsdata);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.bindAdapter(this.submissionData, resentActivityAdapter);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // When the adapter or its scrollToPosition is null, the position passed is 0.
            com.weldatra.advodroid.util.BindingAdapters.bindScrollToPosition(this.submissionData, resentActivityAdapterScrollToPositionGetVal);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            this.swipeContainer.setRefreshing(dataRefreshingGetVal);
        }
        // Recorded after setEntries, so the next call sees this pass's values as the old ones.
        if ((dirtyFlags & 0x121L) != 0) {
            mOldStatsdataMStatsListCardModels = statsdataMStatsListCardModels;
            mOldStatsdata = statsdata;
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // The handler is copied to a local once, so a concurrent setter cannot swap it between the
        // null check and the call. With no handler set, the click is dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {










            // Source ids match the executeBindings wiring: 1 is addPhotoBtn, 2 is addVideoBtn and
            // 3 is addLinkBtn. Any other id does nothing.
            switch(sourceId) {
                case 1: {

                    clickHandler.onAddPhotoClick(callbackArg_0);
                    break;
                }
                case 2: {

                    clickHandler.onAddVideoClick(callbackArg_0);
                    break;
                }
                case 3: {

                    clickHandler.onAddLinkClick(callbackArg_0);
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): statsdata
        flag 1 (0x2L): resentActivityAdapter.scrollToPosition
        flag 2 (0x4L): data.multistateViewState
        flag 3 (0x8L): data
        flag 4 (0x10L): data.refreshing
        flag 5 (0x20L): statsdata.mStatsListCardModels
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): resentActivityAdapter
        flag 8 (0x100L): null
    flag mapping end*/
}
