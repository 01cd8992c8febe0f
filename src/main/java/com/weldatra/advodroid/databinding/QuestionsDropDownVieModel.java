/*
 * Binds a question card that has a drop-down answer. It watches one card model, copies the model's
 * title, options, selected position, failure text, error state and busy state into nine views, and
 * sends save clicks, focus changes and spinner picks back to the model. setData and the model's
 * property notifications set bits in a shared dirty mask under the instance lock, then ask for a
 * rebind. executeBindings takes and clears that mask and updates only the views tied to the set
 * bits. Bit 0x40, set by invalidateAll, refreshes everything and is the only bit that attaches the
 * listeners, so the constructor's invalidateAll call must come before the card is used.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.generated.callback.OnClickListener;
import androidx.databinding.generated.callback.OnFocusChangeListener;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;

/**
 * Implements both listener interfaces so that the click and focus listeners built in the
 * constructor call back into _internalCallbackOnClick and _internalCallbackOnFocusChange on this
 * object.
 */
public class QuestionsDropDownVieModel extends ViewDataBinding implements OnClickListener.Listener, OnFocusChangeListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button buttonDismiss;
    public final Button buttonSave;
    public final TextView errorMessage;
    public final LinearLayout focusReceiver;
    public final ProgressBar loading;
    private QuestionDropDownCardModel mData;
    /**
     * Write-back half of the spinner binding: when the user picks an item, its index goes into the
     * model's position, and the pick is dropped if no model is bound. It is attached to the
     * spinner only in the 0x40 pass of executeBindings.
     */
    private InverseBindingListener ratingCardUserRating1androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        public void onChange() {
            int selectedItemPosition = QuestionsDropDownVieModel.this.ratingCardUserRating1.getSelectedItemPosition();
            QuestionDropDownCardModel cardModel = QuestionsDropDownVieModel.this.mData;
            boolean dataJavaLangNull = (cardModel != null) ? true:false;
            if (dataJavaLangNull) {
                cardModel.setPosition(selectedItemPosition);
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor at once replaces it with 0x40 through
     * invalidateAll; each later write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * The click listener carries source id 2 and the focus listener id 1; the click callback
     * ignores the id because the save button is the only click target here.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnFocusChangeListener mCallback6;
    public final TextView ratingCardBody1;
    public final Spinner ratingCardUserRating1;

    private final CardView mboundView0;
    private final RelativeLayout mboundView4;



    public QuestionsDropDownVieModel(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot; setData registers the model in slot 0, and
        // onFieldChange handles that slot.
        super(bindingComponent, root, 1);
        // mapBindings returns the nine bound views in a fixed order, and each index below must
        // match its cast type or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonDismiss = (Button) bindings[7];
        this.buttonDismiss.setTag(null);
        this.buttonSave = (Button) bindings[6];
        this.buttonSave.setTag(null);
        this.errorMessage = (TextView) bindings[3];
        this.errorMessage.setTag(null);
        this.focusReceiver = (LinearLayout) bindings[1];
        this.focusReceiver.setTag(null);
        this.loading = (ProgressBar) bindings[8];
        this.loading.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingCardBody1 = (TextView) bindings[2];
        this.ratingCardBody1.setTag(null);
        this.ratingCardUserRating1 = (Spinner) bindings[5];
        this.ratingCardUserRating1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than ORing into it; every check in executeBindings includes 0x40,
     * so the next pass re-reads all model properties and reattaches the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 26, the model, is accepted; any other id returns false and leaves state unchanged,
     * and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // data
            if (26 == variableId) {
                setData((com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * updateRegistration runs first so the old model stops being observed and the new one, in slot
     * 0, starts sending notifications to onFieldChange. Bit 0x1 is in every model-reading mask, so
     * the next pass reads every property of the new model. Passing null unbinds, and the views
     * then get default values.
     */
    public void setData(QuestionDropDownCardModel data) {
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((QuestionDropDownCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one model property notification into one dirty bit and returns true so a rebind
     * follows; ids this card does not show return false. Example: id 45 sets 0x2, which in
     * executeBindings matches only mask 0x43, so just the error message text and visibility are
     * refreshed.
     */
    private boolean onChangeData(QuestionDropDownCardModel Data, int fieldId) {
        // all properties
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // failureText
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // submissionError
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // submissionInProcess
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // position
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // options
        else if (fieldId == 79) {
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
        // The mask is copied and cleared under the lock, so a notification that arrives during
        // this pass sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what the views get with a null model: no title, a visible
        // dismiss button, enabled controls, a hidden progress bar, no error text, the normal
        // background, position 0 and no entries.
        int dataRequiredQuestionViewVISIBLEViewGONE = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataFailureText = null;
        int dataSubmissionErrorBgMeta = 0;
        android.graphics.drawable.Drawable dataSubmissionErrorBgMetaJavaLangObjectNullBgMetaGradientDraEDITORERROR = null;
        int dataFailureTextIsNotBlankViewVISIBLEViewGONE = 0;
        int dataSubmissionInProcessViewVISIBLEViewINVISIBLE = 0;
        boolean dataSubmissionInProcessNot = false;
        com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel data = mData;
        boolean dataFailureTextIsNotBlank = false;
        int dataPosition = 0;
        java.lang.String[] dataOptions = null;
        boolean dataSubmissionError = false;
        boolean dataRequiredQuestion = false;
        boolean dataSubmissionInProcess = false;

        // 0x7f is the union of all model and invalidate bits; if none of them is set, no model
        // getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x41 means a new model or a full invalidate; title and requiredQuestion have no bit
            // of their own, so they refresh only in those cases.
            if ((dirtyFlags & 0x41L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.requiredQuestion
                    dataRequiredQuestion = data.getRequiredQuestion();
                }
                if(dataRequiredQuestion) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read data.requiredQuestion ? View.GONE : View.VISIBLE
                dataRequiredQuestionViewVISIBLEViewGONE = ((dataRequiredQuestion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x49 adds bit 0x8 from field 112, so a busy-state notification by itself reaches
            // this block.
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.submissionInProcess
                    dataSubmissionInProcess = data.getSubmissionInProcess();
                }
                if(dataSubmissionInProcess) {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x800L;
                }
                // read data.submissionInProcess ? View.VISIBLE : View.INVISIBLE
                dataSubmissionInProcessViewVISIBLEViewINVISIBLE = ((dataSubmissionInProcess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !data.submissionInProcess
                dataSubmissionInProcessNot = !dataSubmissionInProcess;
            }
            // With a null model the position stays 0, so the spinner is reset to index 0.
            if ((dirtyFlags & 0x51L) != 0 && data != null) {
                // read data.position
                dataPosition = data.getPosition();
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (data != null) {
                    // read data.failureText
                    dataFailureText = data.getFailureText();
                }
                // read isNotBlank(data.failureText)
                dataFailureTextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataFailureText);
                if(dataFailureTextIsNotBlank) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read isNotBlank(data.failureText) ? View.VISIBLE : View.GONE
                dataFailureTextIsNotBlankViewVISIBLEViewGONE = ((dataFailureTextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: field 111 alone sets 0x4. 0x4 & 0x45 is nonzero, while 0x4 masked with
            // 0x41, 0x49, 0x51, 0x43 or 0x61 is zero, so only this background is reloaded.
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    // read data.submissionError
                    dataSubmissionError = data.getSubmissionError();
                }
                if(dataSubmissionError) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read data.submissionError ? @drawable/gradient_editor_error : @drawable/gradient_spinner
                dataSubmissionErrorBgMeta = ((dataSubmissionError) ? (R.drawable.gradient_editor_error) : (R.drawable.gradient_spinner));
                // The chosen drawable resource is resolved against the inner layout, which also
                // receives it as its background.
                dataSubmissionErrorBgMetaJavaLangObjectNullBgMetaGradientDraEDITORERROR = getDrawableFromResource(mboundView4, dataSubmissionErrorBgMeta);
            }
            if ((dirtyFlags & 0x61L) != 0 && data != null) {
                // read data.options
                dataOptions = data.getOptions();
            }
        }
        // Each view update uses the same mask as the read that computed its value, so a view never
        // gets a value that this pass did not compute.
        if ((dirtyFlags & 0x43L) != 0) {

            this.errorMessage.setVisibility(dataFailureTextIsNotBlankViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataFailureText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, dataSubmissionErrorBgMetaJavaLangObjectNullBgMetaGradientDraEDITORERROR);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // While a submission runs, both buttons and the spinner are disabled and the progress
            // bar is shown, so save cannot be clicked again until the model reports it has
            // finished.
            this.buttonDismiss.setEnabled(dataSubmissionInProcessNot);
            this.buttonSave.setEnabled(dataSubmissionInProcessNot);
            this.loading.setVisibility(dataSubmissionInProcessViewVISIBLEViewINVISIBLE);
            this.ratingCardUserRating1.setEnabled(dataSubmissionInProcessNot);
        }
        // The listeners are fixed objects that read mData only when they fire, so they are
        // attached once per full invalidate rather than on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonSave.setOnClickListener(mCallback7);
            this.focusReceiver.setOnFocusChangeListener(mCallback6);
            // Only the write-back listener is passed, with no item-selected callbacks, so a
            // spinner pick only updates the model's position.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.ratingCardUserRating1, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, ratingCardUserRating1androidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.buttonDismiss.setVisibility(dataRequiredQuestionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCardBody1, dataTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.ratingCardUserRating1, dataPosition);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.ratingCardUserRating1, dataOptions);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel data = mData;



        // The save click goes to whichever model is bound at click time; a click while no model is
        // bound is ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onSaveClicked(callbackArg_0);
        }
    }
    /**
     * Forwards focus changes of the focus-receiver layout to the model's own focus listener. Both
     * the model and that listener are read fresh on each event, and the call is skipped if either
     * is null.
     */
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data.focusChangeListener != null
        boolean dataFocusChangeListenerJavaLangObjectNull = false;
        // data.focusChangeListener
        com.weldatra.advodroid.customviews.FocusChangeListenerDataBinding dataFocusChangeListener = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataFocusChangeListener = data.getFocusChangeListener();

            dataFocusChangeListenerJavaLangObjectNull = (dataFocusChangeListener) != (null);
            if (dataFocusChangeListenerJavaLangObjectNull) {




                dataFocusChangeListener.onFocusChange(callbackArg_0, callbackArg_1);
            }
        }
    }
}
