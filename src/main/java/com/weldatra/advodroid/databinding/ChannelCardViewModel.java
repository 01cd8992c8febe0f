/*
 * Binds an explore channel card to its card model and to a fragment that handles follow clicks.
 * Property notices from the model set dirty bits through onChangeData. executeBindings reads the
 * changed properties and sets the background image, the name, the follow text, the follower count
 * and the new-content indicator. Three click listeners are attached when invalidateAll's bit 0x40
 * is set: the root forwards to the model's onChannelClicked, while the follow button and the
 * slot-6 frame forward to the fragment's onFollowButtonClicked. Click code reads the current model
 * and handler at click time.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.generated.callback.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;

public class ChannelCardViewModel extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the overlay image is id-only; it takes slot 7, after the bound views at 0 to 6.
        sViewsWithIds.put(R.id.background_image_overlay, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView backgroundImageOverlay;
    @NonNull
    public final android.widget.ImageView channelBackground;
    @NonNull
    public final android.widget.TextView channelName;
    @NonNull
    public final android.widget.Button followButton;
    @NonNull
    public final android.widget.TextView followerCount;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    public final android.widget.TextView newContent;
    // variables
    @Nullable
    private com.weldatra.advodroid.explore.fragments.ExploreFragment mButtonHandler;
    @Nullable
    private com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel mData;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The three listeners carry ids that _internalCallbackOnClick switches on: 1 for the root, 2
     * for the follow button and 3 for the slot-6 frame.
     */
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;

    public ChannelCardViewModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Uses eight slots: root 0, background 1, name 2, new-content label 3, follower count 4,
        // follow button 5, frame 6 and overlay 7.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backgroundImageOverlay = (android.widget.ImageView) bindings[7];
        this.channelBackground = (android.widget.ImageView) bindings[1];
        this.channelBackground.setTag(null);
        this.channelName = (android.widget.TextView) bindings[2];
        this.channelName.setTag(null);
        this.followButton = (android.widget.Button) bindings[5];
        this.followButton.setTag(null);
        this.followerCount = (android.widget.TextView) bindings[4];
        this.followerCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.newContent = (android.widget.TextView) bindings[3];
        this.newContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 1);
        // Runs after the listeners exist, since the scheduled pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, which every read mask includes, so the next pass rereads all
                // properties and attaches the three listeners again.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to the fragment handler and id 26 to the card model; any other id returns
        // false.
        if (13 == variableId) {
            setButtonHandler((com.weldatra.advodroid.explore.fragments.ExploreFragment) variable);
        }
        else if (26 == variableId) {
            setData((com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(@Nullable com.weldatra.advodroid.explore.fragments.ExploreFragment ButtonHandler) {
        // The fragment is not registered for changes, and bit 0x2 appears in no mask of
        // executeBindings, so this setter changes no view; it only changes where later clicks go.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setData(@Nullable com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data) {
        // Registers the card model as local field 0, so its property notices reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 26 changed, then schedules a pass that
        // will see bit 0x1.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model property ids to bits: 18 to 0x4 (channelName), 107 to 0x8
     * (showNewContentIndicator), 54 to 0x10 (followerCount), 53 to 0x20 (followStatus), and
     * BR._all to 0x1; other ids return false and trigger nothing.
     */
    private boolean onChangeData(com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 53) {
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
        // Copies and clears the flags under the lock; notices that arrive during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.explore.fragments.ExploreFragment buttonHandler = mButtonHandler;
        com.weldatra.advodroid.api.model.ContentChannel dataContentChannel = null;
        java.lang.String dataChannelName = null;
        int dataShowNewContentIndicatorViewVISIBLEViewGONE = 0;
        java.lang.String followerCountPluralsFollowerDataFollowerCountJavaLangObjectDataFollowerCount = null;
        java.lang.String dataFollowStatusStringFollowingStringFollow = null;
        int dataFollowerCount = 0;
        boolean dataFollowerCountIntegerGreaterThanEqual1JavaLangObjectBooleanTrueJavaLangObjectBooleanFalse = false;
        boolean dataShowNewContentIndicator = false;
        boolean dataFollowStatus = false;
        // With null data every local keeps its default: null texts and channel, a count of 0, and
        // false for the indicator and the status.
        com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel data = mData;

        // 0x7d is every tracked bit except 0x2, the handler bit.
        if ((dirtyFlags & 0x7dL) != 0) {
                if ((dirtyFlags & 0x45L) != 0 && data != null) {
                    // read data.channelName
                    dataChannelName = data.getChannelName();
                }
                // contentChannel has no bit of its own; it is read again only when the whole model
                // changes or everything is invalidated (0x41).
                if ((dirtyFlags & 0x41L) != 0 && data != null) {
                    // read data.contentChannel
                    dataContentChannel = data.getContentChannel();
                }
                // Null data leaves the count at 0, which gives the zero-quantity plural text and a
                // hidden count view.
                if((dirtyFlags & 0x51L) != 0) {
                    if (data != null) {
                        // read data.followerCount
                        dataFollowerCount = data.getFollowerCount();
                    }
                    followerCount.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
                    // getQuantityString picks the plural form for the count and also uses the
                    // count as the format argument.
                    followerCountPluralsFollowerDataFollowerCountJavaLangObjectDataFollowerCount = followerCount.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
                    // read data.followerCount>=(1)
                    dataFollowerCountIntegerGreaterThanEqual1JavaLangObjectBooleanTrueJavaLangObjectBooleanFalse = (dataFollowerCount)>=((1));
                    if(dataFollowerCountIntegerGreaterThanEqual1JavaLangObjectBooleanTrueJavaLangObjectBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // When showNewContentIndicator is true the new-content label shows; when it is
                // false it is hidden with GONE, and null data also gives GONE.
                if((dirtyFlags & 0x49L) != 0) {
                    if (data != null) {
                        // read data.showNewContentIndicator
                        dataShowNewContentIndicator = data.getShowNewContentIndicator();
                    }
                    if(dataShowNewContentIndicator) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    // read data.showNewContentIndicator ? View.VISIBLE : View.GONE
                    dataShowNewContentIndicatorViewVISIBLEViewGONE = ((dataShowNewContentIndicator) ? (View.VISIBLE) : (View.GONE));
                }
                // followStatus selects the button text: true gives the following string, while
                // false or null data gives the follow string.
                if((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.followStatus
                        dataFollowStatus = data.getFollowStatus();
                    }
                    if(dataFollowStatus) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read data.followStatus ? @string/following : @string/follow
                    dataFollowStatusStringFollowingStringFollow = ((dataFollowStatus) ? (followButton.getResources().getString(R.string.following)) : (followButton.getResources().getString(R.string.follow)));
                }
        }
        // The background and follow-state helpers get the contentChannel and the whole model, so
        // they run again on a new model but not on notices for single properties.
        if ((dirtyFlags & 0x41L) != 0) {
                com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel.setBackGroundImage(this.channelBackground, dataContentChannel);
            com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel.initFollowStatus(this.followButton, data);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, dataChannelName);
        }
        // These listeners are attached only on invalidate (0x40); the callbacks read state at
        // click time, so data changes need no new attachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.followButton.setOnClickListener(mCallback39);
            this.mboundView0.setOnClickListener(mCallback38);
            this.mboundView6.setOnClickListener(mCallback40);
        }
        // When both run, this text is set after initFollowStatus has handled the button.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, dataFollowStatusStringFollowingStringFollow);
        }
        // Text and visibility come from the same count: for example, a count of 0 hides the view,
        // while a count of 3 shows the plural text chosen for 3.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, followerCountPluralsFollowerDataFollowerCountJavaLangObjectDataFollowerCount);
            this.followerCount.setVisibility(((dataFollowerCountIntegerGreaterThanEqual1JavaLangObjectBooleanTrueJavaLangObjectBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.newContent.setVisibility(dataShowNewContentIndicatorViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the handler or the model afresh when the click happens.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // buttonHandler != null
                boolean buttonHandlerJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel data = mData;
                // buttonHandler
                com.weldatra.advodroid.explore.fragments.ExploreFragment buttonHandler = mButtonHandler;



                buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {
                    // The clicked view here is the follow button itself; a missing handler makes
                    // the click do nothing, while a null model is still forwarded.
                    buttonHandler.onFollowButtonClicked(callbackArg_0, data);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // buttonHandler != null
                boolean buttonHandlerJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel data = mData;
                // buttonHandler
                com.weldatra.advodroid.explore.fragments.ExploreFragment buttonHandler = mButtonHandler;



                buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {
                    // A click on the frame reports followButton as the view, not the frame, so
                    // both follow paths hand the handler the button.
                    buttonHandler.onFollowButtonClicked(followButton, data);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                // Root clicks go to the model, not the fragment, and are dropped when no model is
                // set.
                if (dataJavaLangObjectNull) {
                    data.onChannelClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): buttonHandler
        flag 2 (0x4L): data.channelName
        flag 3 (0x8L): data.showNewContentIndicator
        flag 4 (0x10L): data.followerCount
        flag 5 (0x20L): data.followStatus
        flag 6 (0x40L): null
        flag 7 (0x80L): data.followStatus ? @string/following : @string/follow
        flag 8 (0x100L): data.followStatus ? @string/following : @string/follow
        flag 9 (0x200L): data.followerCount>=(1) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.followerCount>=(1) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.showNewContentIndicator ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): data.showNewContentIndicator ? View.VISIBLE : View.GONE
    flag mapping end*/
}
