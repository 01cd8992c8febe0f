/*
 * Binds an onboarding video card to an OnboardingVideoCardDataModel, a BaseArticleCardClickHandler
 * and a list position. Only the model is observed, in slot 0. Its field changes and the three
 * setters OR bits into mDirtyFlags, and executeBindings clears them under the lock. It then
 * updates the title, description, button text and background views whose masks match. The handler
 * and the position affect no view and are read only when one of the two clicks arrives, which
 * _internalCallbackOnClick routes by source id.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.advodroid.R;

public class OnboardingVideoCardVieModel extends androidx.databinding.ViewDataBinding  implements androidx.databinding.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * overlay, play and loading are looked up by id only, at indices 5 to 7; they keep their tags
     * and are used only through setBackGroundImage.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    // views
    public final android.widget.ImageView background;
    public final android.widget.Button buttonSave;
    public final android.widget.TextView errorMessage;
    public final android.widget.ProgressBar loading;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView overlay;
    public final android.widget.ImageView play;
    public final android.widget.TextView ratingCardBody1;
    // variables
    private com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel mData;
    /**
     * The handler and the position are not observed; the click callbacks read their current values
     * when a click arrives.
     */
    private com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler mButtonHandler;
    private int mPosition;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    // callback impls
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback77;

    public OnboardingVideoCardVieModel(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is reserved, which setData uses as slot 0 for the model.
        super(bindingComponent, root, 1);
        // Maps eight views into an array indexed 0 to 7, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.background = (android.widget.ImageView) bindings[1];
        this.background.setTag(null);
        this.buttonSave = (android.widget.Button) bindings[4];
        this.buttonSave.setTag(null);
        this.errorMessage = (android.widget.TextView) bindings[3];
        this.errorMessage.setTag(null);
        this.loading = (android.widget.ProgressBar) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay = (android.widget.ImageView) bindings[5];
        this.play = (android.widget.ImageView) bindings[6];
        this.ratingCardBody1 = (android.widget.TextView) bindings[2];
        this.ratingCardBody1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new androidx.databinding.generated.callback.OnClickListener(this, 2);
        mCallback77 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so on its own it forces a full
                // pass.
                mDirtyFlags = 0x20L;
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
        // Ids 13, 26 and 84 go to their setters; any other id returns false so the caller knows
        // the variable was not taken.
        if (13 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (26 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel) variable);
        }
        else if (84 == variableId) {
            // A null Integer throws NullPointerException when it is unboxed for setPosition's int
            // parameter.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a new handler redraws nothing and the
            // rebind only clears the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel Data) {
        // Points slot 0 at the new model so its property changes reach onChangeData; the old model
        // stops being observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in masks 0x31, 0x21 and 0x29, so a new model refreshes the button text, the
            // description, the background and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is also in no mask, so a new position changes no view; it matters only to
            // the card click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel Data, int fieldId) {
        // _all means the whole model changed, so it raises the same bit as setData.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other fields return false and leave the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataDescriptionTextViewVISIBLEViewGONE = 0;
        java.lang.String dataButton1Text = null;
        java.lang.String dataTitleText = null;
        java.lang.String dataDescriptionText = null;
        int dataTitleTextViewVISIBLEViewGONE = 0;
        // The local copy keeps one model for the whole pass even if setData runs meanwhile.
        com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data = mData;
        boolean dataDescriptionTextCommonsLangStringUtilsIsNotBlankJavaLangString = false;
        boolean dataTitleTextCommonsLangStringUtilsIsNotBlankJavaLangString = false;

        // 0x31 = 0x20 | 0x10 | 0x1. A null model leaves the text null, which clears the button
        // label.
        if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.button1Text
                    dataButton1Text = data.getButton1Text();
                }
        }
        // 0x21 = 0x20 | 0x1: the description has no field bit of its own, so it refreshes only on
        // a new model or a full pass.
        if ((dirtyFlags & 0x21L) != 0) {

                if (data != null) {
                    // read data.descriptionText
                    dataDescriptionText = data.getDescriptionText();
                }

                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.descriptionText)
                dataDescriptionTextCommonsLangStringUtilsIsNotBlankJavaLangString = org.apache.commons.lang3.StringUtils.isNotBlank(dataDescriptionText);

                if((dirtyFlags & 0x21L) != 0) {
                    if(dataDescriptionTextCommonsLangStringUtilsIsNotBlankJavaLangString) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // isNotBlank is false for null, empty or whitespace-only text, which hides the
                // view.
                dataDescriptionTextViewVISIBLEViewGONE = dataDescriptionTextCommonsLangStringUtilsIsNotBlankJavaLangString ? (View.VISIBLE) : (View.GONE);
        }
        // 0x29 = 0x20 | 0x8 | 0x1: the title is read again on a new model, on field 117 or on a
        // full pass.
        if ((dirtyFlags & 0x29L) != 0) {

                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }

                // read org.apache.commons.lang3.StringUtils.isNotBlank(data.titleText)
                dataTitleTextCommonsLangStringUtilsIsNotBlankJavaLangString = org.apache.commons.lang3.StringUtils.isNotBlank(dataTitleText);

                if((dirtyFlags & 0x29L) != 0) {
                    if(dataTitleTextCommonsLangStringUtilsIsNotBlankJavaLangString) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // For example, a title of "Welcome" gives VISIBLE, while null or "" gives GONE and
                // the view is hidden.
                dataTitleTextViewVISIBLEViewGONE = dataTitleTextCommonsLangStringUtilsIsNotBlankJavaLangString ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The background image, overlay, progress bar and play icon are all handed to
            // setBackGroundImage together, and it receives the model even when that model is null.
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel.setBackGroundImage(this.background, this.overlay, this.loading, data, this.play);
            // The description text is shown in the errorMessage view.
            this.errorMessage.setVisibility(dataDescriptionTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataDescriptionText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSave, dataButton1Text);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners and the black_10_fade touch feedback are attached only on a full pass,
            // because their inputs never change.
            this.buttonSave.setOnClickListener(mCallback78);
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView0, R.color.black_10_fade)));
            this.mboundView0.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The title text is shown in ratingCardBody1, with visibility set before the text.
            this.ratingCardBody1.setVisibility(dataTitleTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCardBody1, dataTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                int position = mPosition;
                com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data = mData;
                boolean buttonHandlerJavaLangObjectNull = false;
                boolean dataJavaLangObjectNull = false;

                buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                // Both the handler and the model must be non-null; otherwise the card click is
                // ignored.
                if (buttonHandlerJavaLangObjectNull && dataJavaLangObjectNull) {

                    // read data.mFeedItem
                    com.weldatra.advodroid.api.model.FeedResponse.Feed dataMFeedItem = data.mFeedItem;

                    // Passes the background ImageView rather than the clicked root view, together
                    // with the model's feed item and the stored position.
                    buttonHandler.onCardClicked(this.background, dataMFeedItem, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data = mData;
                boolean dataJavaLangObjectNull = false;

                // Only the model is checked here, so dismissCard may receive a null handler; the
                // clicked buttonSave view is passed through.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.dismissCard(callbackArg_0, buttonHandler);
                }
                break;
            }
        }
    }
}
