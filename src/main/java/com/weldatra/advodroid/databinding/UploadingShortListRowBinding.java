/*
 * Binds one row of the uploading list to an UploadContentShortListCardDataModel and an
 * UploadVideoClickHandler. Each observable model property maps to its own dirty bit in
 * onChangeData. executeBindings recomputes only the derived values whose mask includes a set bit:
 * title text with a fallback, progress text and value, repeat button visibility, and an
 * error-or-progress view state chosen from the submission state. Three click listeners are created
 * once and attached on a full invalidate. They report back through _internalCallbackOnClick, which
 * reads the current handler and model at click time and forwards retry, cancel or remove.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.generated.callback.OnClickListener;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.submitcontent.UploadVideoClickHandler;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

public class UploadingShortListRowBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final ImageView background;
    private final FrameLayout mboundView0;
    private final AppCompatImageButton mboundView10;
    private final TextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final LinearLayout mboundView4;
    private final AppCompatTextView mboundView5;
    private final RelativeLayout mboundView6;
    private final CircleProgressbar mboundView7;
    private final View mboundView8;
    private final ProgressBar mboundView9;
    /**
     * Read only when a click arrives, so replacing it takes effect without updating any view.
     */
    private UploadVideoClickHandler mCardClickHandler;
    private UploadContentShortListCardDataModel mData;
    private int mPosition;
    /**
     * Source ids: mCallback35 is 1 (retry, on mboundView5), mCallback36 is 2 (cancel, on
     * mboundView8) and mCallback37 is 3 (remove, on mboundView10).
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Bits: 0x1 is a replaced or wholly changed model, 0x2 a new click handler, 0x8 to 0x100
     * single model properties set in onChangeData, and 0x200 a full invalidate. 0x400 and 0x800
     * are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UploadingShortListRowBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field, the model at local field id 0; the click handler is stored but not
        // observed.
        super(bindingComponent, root, 1);
        // 11 slots, one per view. None of them is id-only, so every view here gets its tag
        // cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.background = (ImageView) bindings[1];
        this.background.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CircleProgressbar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        // Each OnClickListener carries the source id that _internalCallbackOnClick switches on.
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setCardClickHandler((UploadVideoClickHandler) variable);
        }
        else if (26 == variableId) {
            setData((UploadContentShortListCardDataModel) variable);
        }
        else if (84 == variableId) {
            // The Integer is unboxed, so a null value for id 84 throws NullPointerException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardClickHandler(UploadVideoClickHandler CardClickHandler) {
        this.mCardClickHandler = CardClickHandler;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings; the listeners pick up
            // mCardClickHandler on each click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setData(UploadContentShortListCardDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((UploadContentShortListCardDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets its own bit, so executeBindings redoes only the work that
     * depends on it. 115 sets 0x8 (title block), 37 sets 0x10 (displayed progress), 43 sets 0x20
     * (error and view state), 99 sets 0x40 (repeat visibility), 113 sets 0x80 (view state) and 92
     * sets 0x100 (progress value). Other ids return false and cause no rebind.
     */
    private boolean onChangeData(UploadContentShortListCardDataModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        UploadVideoClickHandler cardClickHandler = mCardClickHandler;
        boolean progressLayoutVisibility = false;
        boolean progressBarVisibility = false;
        String displayedProgress = null;
        boolean data_repeatable = false;
        String data_title = null;
        boolean notError = false;
        boolean notUploadingVideo = false;
        float data_progress = 0f;
        UploadContentShortListCardDataModel data = mData;
        boolean data_titleNotBlank = false;
        ApplicationConstants.VideoSubmissionState dataSubmissionState = null;
        boolean uploadingVideo = false;
        boolean error = false;
        String titleText = null;

        // 0x3f9 is the union of every model-reading mask below, so all reads are skipped when only
        // the handler bit 0x2 is set.
        if ((dirtyFlags & 0x3f9L) != 0) {


            // 0x211 is invalidate 0x200, property bit 0x10 and model bit 0x1.
            if ((dirtyFlags & 0x211L) != 0) {
                        // read data.displayedProgress
                        displayedProgress = (data != null) ? data.getDisplayedProgress() : null;
            }
            // The progress layout shows only while the state is UPLOADING_VIDEO and there is no
            // error. The plain ProgressBar shows for any other state, including null when there is
            // no model, again only with no error. For example, UPLOADING_VIDEO without an error
            // gives layout true and bar false; any state with an error gives false for both.
            if ((dirtyFlags & 0x2a1L) != 0) {
                        // read data.submissionState
                        dataSubmissionState = (data != null) ? data.getSubmissionState() : null;
                        // read data.error
                        error = (data != null) ? data.isError() : false;
                        // read data.submissionState == VideoSubmissionState.UPLOADING_VIDEO
                        uploadingVideo = (dataSubmissionState) == (ApplicationConstants.VideoSubmissionState.UPLOADING_VIDEO);
                        // read data.submissionState != VideoSubmissionState.UPLOADING_VIDEO
                        notUploadingVideo = (dataSubmissionState) != (ApplicationConstants.VideoSubmissionState.UPLOADING_VIDEO);
                        // read !data.error
                        notError = !error;
                        // read data.submissionState == VideoSubmissionState.UPLOADING_VIDEO ? !data.error
                        progressLayoutVisibility = uploadingVideo ? notError : false;
                        // read data.submissionState != VideoSubmissionState.UPLOADING_VIDEO ? !data.error
                        progressBarVisibility = notUploadingVideo ? notError : false;
            }
            if ((dirtyFlags & 0x241L) != 0) {
                        // read data.repeatable
                        data_repeatable = (data != null) ? data.isRepeatable() : false;
            }
            // A null, empty or whitespace-only title counts as blank, so a title of "  " is
            // replaced by the no_description string.
            if ((dirtyFlags & 0x209L) != 0) {
                    // read data.title
                    data_title = (data != null) ? data.getTitle() : null;
                    // read StringUtils.isNotBlank(data.title)
                    data_titleNotBlank = StringUtils.isNotBlank(data_title);
                    // The branch bits go only into the local copy; mDirtyFlags is not touched.
                    dirtyFlags |= data_titleNotBlank ? 0x800L : 0x400L;
                // read StringUtils.isNotBlank(data.title) ? data.title : no_description
                titleText = data_titleNotBlank ? data_title : this.mboundView2.getResources().getString(R.string.no_description);
            }
            // Defaults to 0f when there is no model.
            if ((dirtyFlags & 0x301L) != 0) {
                        // read data.progress
                        data_progress = (data != null) ? data.getProgress() : 0f;
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {
                // The background image is redrawn only on model replacement, whole-object change
                // or full invalidate (0x201), never on a single property change. The call receives
                // the model even when it is null.
                UploadContentShortListCardDataModel.uploadingContentPreviewImage(this.background, data);
        }
        // With an error, mboundView10 (the remove button) and mboundView4 are shown and the
        // progress text mboundView3 is hidden; without an error, the reverse.
        if ((dirtyFlags & 0x221L) != 0) {
                BindingAdapters.setVisibility(this.mboundView10, error);
                BindingAdapters.setVisibility(this.mboundView3, notError);
                BindingAdapters.setVisibility(this.mboundView4, error);
        }
        // The listener objects never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {
                this.mboundView10.setOnClickListener(mCallback37);
                this.mboundView5.setOnClickListener(mCallback35);
                this.mboundView8.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x209L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, displayedProgress);
        }
        if ((dirtyFlags & 0x241L) != 0) {
                BindingAdapters.setVisibility(this.mboundView5, data_repeatable);
        }
        // Uses the same mask as the block that computed both visibility flags, so the values are
        // current for this pass.
        if ((dirtyFlags & 0x2a1L) != 0) {
                BindingAdapters.setVisibility(this.mboundView6, progressLayoutVisibility);
                BindingAdapters.setVisibility(this.mboundView9, progressBarVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                // The circular progress receives the model's float unchanged, or 0f with no model.
                this.mboundView7.setProgress(data_progress);
        }
    }

    /**
     * A null handler drops the click, and an unknown source id matches no case. The model passed
     * along may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cardClickHandler
        UploadVideoClickHandler cardClickHandler = mCardClickHandler;
        // data
        UploadContentShortListCardDataModel data = mData;
        // cardClickHandler != null
        boolean cardClickHandlerJavaLangObjectNull = false;



        switch (sourceId) {
            case 1: {

                cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
                if (cardClickHandlerJavaLangObjectNull) {



                    cardClickHandler.onRetryUploadingClick(callbackArg_0, data);
                }
                break;
            }
            case 2: {

                cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
                if (cardClickHandlerJavaLangObjectNull) {



                    cardClickHandler.onCancelUploadingClick(callbackArg_0, data);
                }
                break;
            }
            case 3: {

                cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
                if (cardClickHandlerJavaLangObjectNull) {



                    cardClickHandler.onRemoveFromUplodingListClick(callbackArg_0, data);
                }
                break;
            }
        }
    }
}
