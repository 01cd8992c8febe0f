/*
 * Binds a question card that has a free-text answer. It watches one card model, shows the model's
 * title, help text as a hint, answer, failure text, error background and busy state, and sends
 * typing, card clicks, save and dismiss back to the model. setData and the model's property
 * notifications set bits in a shared dirty mask under the instance lock and ask for a rebind.
 * executeBindings takes and clears the mask and updates only the views tied to the set bits. A
 * separate click-handler variable is stored but changes no view; it is read only when dismiss is
 * clicked.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.generated.callback.OnClickListener;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

/**
 * Only the click interface is implemented: the three click listeners built in the constructor all
 * call _internalCallbackOnClick, which tells them apart by sourceId.
 */
public class QuestionsTextInputVieModel extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button buttonDismiss;
    public final Button buttonSave;
    public final TextView errorMessage;
    public final ProgressBar loading;
    /**
     * Not registered for observation and not used by any view update; it is looked up only when
     * dismiss is clicked and is then passed to the model.
     */
    private BaseArticleCardClickHandler mButtonHandler;
    private QuestionTextAnswerCardModel mData;
    /**
     * A reused wrapper that forwards text changes to the current model. It is created the first
     * time a pass sees a non-null model and is pointed at the new model on each later model
     * change.
     */
    private OnTextChangedImpl mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Writes the edit field's current text into the model's answerText; it is attached together
     * with the text watcher and does nothing while no model is bound.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(QuestionsTextInputVieModel.this.mboundView4);
            QuestionTextAnswerCardModel cardModel = QuestionsTextInputVieModel.this.mData;
            boolean dataJavaLangNull = (cardModel != null) ? true:false;
            if (dataJavaLangNull) {
                cardModel.setAnswerText(textString);
            }
        }
    };
    /**
     * Starts fully set; the constructor replaces it with 0x40 through invalidateAll, and each
     * later write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Source ids: 2 for save, 3 for dismiss, 1 for the card root, which is given its listener in
     * the busy-state block of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    public final TextView ratingCardBody1;

    private final CardView mboundView0;
    private final RelativeLayout mboundView3;
    private final TextInputEditTextNoAutofill mboundView4;



    public QuestionsTextInputVieModel(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot; setData registers the model in slot 0, and onFieldChange
        // handles that slot.
        super(bindingComponent, root, 1);
        // The eight views come back in a fixed order, and each index below must match its cast
        // type or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonDismiss = (Button) bindings[6];
        this.buttonDismiss.setTag(null);
        this.buttonSave = (Button) bindings[5];
        this.buttonSave.setTag(null);
        this.errorMessage = (TextView) bindings[2];
        this.errorMessage.setTag(null);
        this.loading = (ProgressBar) bindings[7];
        this.loading.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputEditTextNoAutofill) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingCardBody1 = (TextView) bindings[1];
        this.ratingCardBody1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 3);
        mCallback58 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x40, a bit that every check in executeBindings includes, so the
     * next pass reapplies every view and both button listeners.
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
     * Two variable ids are accepted: 13 for the click handler and 26 for the model. Any other id
     * returns false with no state change, and a wrongly typed value throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // buttonHandler
            if (13 == variableId) {
                setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
            }
            // data
            else if (26 == variableId) {
                setData((com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which no mask in executeBindings tests, so the rebind it asks for changes no
     * view. The new handler takes effect on the next dismiss click, because that callback reads
     * the field at that moment.
     */
    public void setButtonHandler(BaseArticleCardClickHandler buttonHandler) {
        this.mButtonHandler = buttonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * updateRegistration comes first so notifications from the new model, rather than the old one,
     * reach onFieldChange. Bit 0x1 is in every model-reading mask, so every property of the new
     * model is read; null unbinds and the views get default values.
     */
    public void setData(QuestionTextAnswerCardModel data) {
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
                return onChangeData((QuestionTextAnswerCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: typing stores the text through the write-back listener; if the model then notifies
     * id 1, bit 0x20 is set, which only mask 0x61 matches, so only the edit field's text is
     * rewritten.
     */
    private boolean onChangeData(QuestionTextAnswerCardModel Data, int fieldId) {
        // all properties
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // submissionInProcess
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // failureText
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // submissionError
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // answerText
        else if (fieldId == 1) {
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
        // The mask is copied and cleared under the lock, so a notification during this pass sets
        // bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        int dataRequiredQuestionViewVISIBLEViewGONE = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataAnswerText = null;
        com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;
        boolean dataFailureTextIsNotBlank = false;
        int dataFailureTextIsNotBlankViewVISIBLEViewGONE = 0;
        java.lang.String dataHelpText = null;
        OnTextChangedImpl dataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        int dataSubmissionErrorBgMeta = 0;
        java.lang.String dataFailureText = null;
        int dataSubmissionInProcessViewVISIBLEViewINVISIBLE = 0;
        boolean dataSubmissionInProcessNot = false;
        android.graphics.drawable.Drawable dataSubmissionErrorBgMetaJavaLangObjectNullBgMetaGradientDraEDITORERROR = null;
        boolean dataRequiredQuestion = false;
        boolean dataSubmissionError = false;
        boolean dataSubmissionInProcess = false;

        // 0x7d covers every bit tested below except 0x2, so a change to the handler alone reads
        // nothing from the model.
        if ((dirtyFlags & 0x7dL) != 0) {
            // answerText refreshes on its own bit 0x20 or on a new model; with a null model the
            // field is given null text.
            if ((dirtyFlags & 0x61L) != 0 && data != null) {
                // read data.answerText
                dataAnswerText = data.getAnswerText();
            }
            // The text forwarder, title, required flag and hint have no bits of their own, so they
            // refresh only on a new model or a full invalidate.
            if ((dirtyFlags & 0x41L) != 0) {
                if (data != null) {
                    // read data::onTextChanged
                    if (mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    // Inside this null check setValue returns the wrapper itself; with a null
                    // model the local stays null and the watcher installed below gets no
                    // text-changed callback.
                    dataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mDataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(data);
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.requiredQuestion
                    dataRequiredQuestion = data.getRequiredQuestion();
                    // read data.helpText
                    dataHelpText = data.getHelpText();
                }
                if(dataRequiredQuestion) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read data.requiredQuestion ? View.GONE : View.VISIBLE
                dataRequiredQuestionViewVISIBLEViewGONE = ((dataRequiredQuestion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bit 0x4 from field 112 reaches this block by itself; the busy state decides whether
            // both buttons, the edit field and the card click are enabled and whether the progress
            // bar shows.
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    // read data.submissionInProcess
                    dataSubmissionInProcess = data.getSubmissionInProcess();
                }
                if(dataSubmissionInProcess) {
                        dirtyFlags |= 0x100L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x2000L;
                }
                // read data.submissionInProcess ? View.VISIBLE : View.INVISIBLE
                dataSubmissionInProcessViewVISIBLEViewINVISIBLE = ((dataSubmissionInProcess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !data.submissionInProcess
                dataSubmissionInProcessNot = !dataSubmissionInProcess;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.failureText
                    dataFailureText = data.getFailureText();
                }
                // read isNotBlank(data.failureText)
                dataFailureTextIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataFailureText);
                if(dataFailureTextIsNotBlank) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read isNotBlank(data.failureText) ? View.VISIBLE : View.GONE
                dataFailureTextIsNotBlankViewVISIBLEViewGONE = ((dataFailureTextIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: field 111 alone sets 0x10. 0x10 & 0x51 is nonzero, but 0x10 masked with
            // 0x41, 0x45, 0x49 or 0x61 is zero, so only the background is reloaded.
            if ((dirtyFlags & 0x51L) != 0) {
                if (data != null) {
                    // read data.submissionError
                    dataSubmissionError = data.getSubmissionError();
                }
                if(dataSubmissionError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read data.submissionError ? @drawable/gradient_editor_error : @drawable/gradient_spinner
                dataSubmissionErrorBgMeta = ((dataSubmissionError) ? (R.drawable.gradient_editor_error) : (R.drawable.gradient_spinner));
                dataSubmissionErrorBgMetaJavaLangObjectNullBgMetaGradientDraEDITORERROR = getDrawableFromResource(mboundView3, dataSubmissionErrorBgMeta);
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.buttonDismiss.setEnabled(dataSubmissionInProcessNot);
            this.buttonSave.setEnabled(dataSubmissionInProcessNot);
            this.loading.setVisibility(dataSubmissionInProcessViewVISIBLEViewINVISIBLE);
            // Re-sets the card root's click listener with clickable tied to !submissionInProcess,
            // so taps on the card do nothing while a submission runs.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback58, dataSubmissionInProcessNot);
            this.mboundView4.setEnabled(dataSubmissionInProcessNot);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.errorMessage.setVisibility(dataFailureTextIsNotBlankViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataFailureText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.buttonDismiss.setVisibility(dataRequiredQuestionViewVISIBLEViewGONE);
            this.mboundView4.setHint(dataHelpText);
            // A single watcher carries both the model's text-changed forwarder and the write-back
            // listener, so each edit notifies the model and also updates answerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(dataOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCardBody1, dataTitle);
        }
        // The save and dismiss listeners look up the model at click time, so they are set only on
        // a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonDismiss.setOnClickListener(mCallback60);
            this.buttonSave.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, dataSubmissionErrorBgMetaJavaLangObjectNullBgMetaGradientDraEDITORERROR);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setText leaves the field alone when the text already matches, so writing back the
            // answer the user just typed does not replace the field's contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAnswerText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mData at click time and ignores the click when no model is bound.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onSaveClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // buttonHandler
                com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // The handler is passed even when it is null; only the model is checked.
                    data.dismissQuestions(callbackArg_0, buttonHandler);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onCardClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel value ;
        /**
         * Stores the model and returns this, or returns null for a null model so the caller gets
         * no forwarder to install; the field is overwritten in both cases.
         */
        public OnTextChangedImpl setValue(com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
            // Assumes value is non-null, as it is for every wrapper that setValue returned,
            // because setValue returns null instead of the wrapper for a null model.
            this.value.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
}
}
