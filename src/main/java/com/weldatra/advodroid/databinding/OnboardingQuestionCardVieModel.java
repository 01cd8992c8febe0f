/*
 * Binds an onboarding question card to an OnboardingQuestionsCardDataModel and to that model's
 * observable list of QuestionModel entries. It uses two observation slots: slot 1 watches the
 * model and is set by setData, and slot 0 watches the list and is re-pointed in executeBindings
 * whenever the list is read again. Setters and observed changes OR bits into mDirtyFlags.
 * executeBindings clears them under the lock and updates the error text, the save button state and
 * the question rows whose masks match. Clicks on the card and on the join button go to the model
 * by source id.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.advodroid.R;

public class OnboardingQuestionCardVieModel extends androidx.databinding.ViewDataBinding  implements androidx.databinding.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by id only, at indices 4 to 7; unlike the views with bindings they get no
     * setTag(null) in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verification_image, 4);
        sViewsWithIds.put(R.id.onboarding_question_title, 5);
        sViewsWithIds.put(R.id.onboarding_question_desc, 6);
        sViewsWithIds.put(R.id.image_layout, 7);
    }
    // views
    public final android.widget.TextView errorMessage;
    public final android.widget.LinearLayout imageLayout;
    public final android.widget.Button joinNow;
    public final android.widget.TextView onboardingQuestionDesc;
    public final android.widget.TextView onboardingQuestionTitle;
    public final androidx.cardview.widget.CardView questionContainer;
    public final android.widget.LinearLayout questionLayout;
    public final android.widget.ImageView verificationImage;
    // variables
    private androidx.databinding.ObservableArrayList<com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel> mOldDataMQuestionCardModels;
    private com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel mData;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // callback impls
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public OnboardingQuestionCardVieModel(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are reserved: 0 for the question list and 1 for the model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.errorMessage = (android.widget.TextView) bindings[2];
        this.errorMessage.setTag(null);
        this.imageLayout = (android.widget.LinearLayout) bindings[7];
        this.joinNow = (android.widget.Button) bindings[3];
        this.joinNow.setTag(null);
        this.onboardingQuestionDesc = (android.widget.TextView) bindings[6];
        this.onboardingQuestionTitle = (android.widget.TextView) bindings[5];
        this.questionContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.questionContainer.setTag(null);
        this.questionLayout = (android.widget.LinearLayout) bindings[1];
        this.questionLayout.setTag(null);
        this.verificationImage = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback2 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new androidx.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit redoes every
                // view and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (26 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel Data) {
        // Slot 1 observes the model; the list is registered later in executeBindings because it is
        // reached through the model.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is in masks 0x13, 0x16, 0x1a and 0x12, so a new model refreshes every view
            // that depends on data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the list and slot 1 the model, matching the updateRegistration
                // calls.
                return onChangeDataMQuestionCardModels((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel>) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMQuestionCardModels(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel> DataMQuestionCardModels, int fieldId) {
        // Any change to the list raises 0x1, which only mask 0x13 holds, so just the question rows
        // are rebuilt.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCommonMessageString = null;
        int dataCommonMessageStringViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel data = mData;
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel> dataMQuestionCardModels = null;
        boolean saveButtonEnabled = false;
        boolean dataCommonMessageStringCommonsLangStringUtilsIsNotBlankJavaLangString = false;

        // 0x13 = 0x10 | 0x2 | 0x1: the list is read again when the model is replaced, the list
        // changes or everything is invalidated. A null model leaves the list null.
        if ((dirtyFlags & 0x13L) != 0) {

                if (data != null) {
                    // read data.mQuestionCardModels
                    dataMQuestionCardModels = data.mQuestionCardModels;
                }
                // Pointing slot 0 at the list just read keeps observation on the model's current
                // list and drops the list observed before.
                updateRegistration(0, dataMQuestionCardModels);
        }
        // 0x16 = 0x10 | 0x4 | 0x2. For example, a change to field 23 alone sets only 0x4, so this
        // block and the errorMessage text and visibility update run, and the other blocks are
        // skipped.
        if ((dirtyFlags & 0x16L) != 0) {

                if (data != null) {
                    // read data.commonMessageString
                    dataCommonMessageString = data.getCommonMessageString();
                }

                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.commonMessageString)
                dataCommonMessageStringCommonsLangStringUtilsIsNotBlankJavaLangString = org.apache.commons.lang3.StringUtils.isNotBlank(dataCommonMessageString);

                if((dirtyFlags & 0x16L) != 0) {
                    if(dataCommonMessageStringCommonsLangStringUtilsIsNotBlankJavaLangString) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // isNotBlank is false for null, empty or whitespace-only text, so such a message
                // hides errorMessage.
                dataCommonMessageStringViewVISIBLEViewGONE = dataCommonMessageStringCommonsLangStringUtilsIsNotBlankJavaLangString ? (View.VISIBLE) : (View.GONE);
        }
        // 0x1a = 0x10 | 0x8 | 0x2. For example, with isSaveButtonDisabled() true the result is
        // false and joinNow is disabled.
        if ((dirtyFlags & 0x1aL) != 0) {
                // the button stays enabled while there is no data
                saveButtonEnabled = data == null || !data.isSaveButtonDisabled();
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.errorMessage.setVisibility(dataCommonMessageStringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataCommonMessageString);
        }
        // 0x12 runs commonErrorMessageInit only on a new model or a full pass. It runs after the
        // text and visibility above, so anything it sets on errorMessage is applied last.
        if ((dirtyFlags & 0x12L) != 0) {
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.commonErrorMessageInit(this.errorMessage, data);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full pass: joinNow sends source 2, which goes to
            // onSaveClicked, and the card sends source 1, which goes to onCardClicked.
            this.joinNow.setOnClickListener(mCallback3);
            this.questionContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.joinNow.setEnabled(saveButtonEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // setEntries receives both the previous and the current list; on the first pass the
            // previous list is still null.
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.setEntries(this.questionLayout, mOldDataMQuestionCardModels, dataMQuestionCardModels);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // Saved only after setEntries, so the next call sees this pass's list as the old
                // one.
                mOldDataMQuestionCardModels = dataMQuestionCardModels;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel data = mData;
                boolean dataJavaLangObjectNull = false;

                // A null model ignores the click; otherwise the model receives the clicked card
                // view.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onCardClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel data = mData;
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    // Source 2 comes from joinNow, which is passed as the clicked view.
                    data.onSaveClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
