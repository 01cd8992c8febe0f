/*
 * Binds the channel details screen to a channel feed model and a click handler. Setters and
 * property notices from the model set bits in mDirtyFlags under a lock. executeBindings takes and
 * clears those bits, reads only the model properties whose bits changed, and pushes them into the
 * backdrop, the title texts, the description, the follow button and the two toolbars. A single
 * click listener on the follow button forwards to the handler, passing the model current at click
 * time. invalidateAll sets bit 0x100, which every update mask includes, so the first pass
 * refreshes everything and attaches the listener.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.generated.callback.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;

public class ChannelActivityViewModel extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no bound expressions; slots 11 to 15 place them after the bound
        // views at 0 to 10.
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.backdrop_overlay, 13);
        sViewsWithIds.put(R.id.channeldetails, 14);
        sViewsWithIds.put(R.id.body, 15);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final com.flaviofaria.kenburnsview.KenBurnsView backdrop;
    @NonNull
    public final android.widget.ImageView backdropOverlay;
    @NonNull
    public final android.widget.FrameLayout body;
    @NonNull
    public final android.widget.LinearLayout channeldetails;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.LinearLayout followButton;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarDeeplink;
    @NonNull
    public final android.view.View toolbarTintView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle2;
    // variables
    @Nullable
    private com.weldatra.advodroid.channeldetails.ChannelFeedActivity mButtonHandler;
    @Nullable
    private com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel mData;
    // values
    private boolean mOldDataFollowStatus;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public ChannelActivityViewModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Uses sixteen slots, with bound views at 0 to 10 and id-only views at 11 to 15, so each
        // bindings[n] cast must match that layout order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[11];
        this.backdrop = (com.flaviofaria.kenburnsview.KenBurnsView) bindings[1];
        this.backdrop.setTag(null);
        this.backdropOverlay = (android.widget.ImageView) bindings[13];
        this.body = (android.widget.FrameLayout) bindings[15];
        this.channeldetails = (android.widget.LinearLayout) bindings[14];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[12];
        this.followButton = (android.widget.LinearLayout) bindings[4];
        this.followButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[7];
        this.toolbar.setTag(null);
        this.toolbarDeeplink = (androidx.appcompat.widget.Toolbar) bindings[9];
        this.toolbarDeeplink.setTag(null);
        this.toolbarTintView = (android.view.View) bindings[6];
        this.toolbarTintView.setTag(null);
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvTitle.setTag(null);
        this.tvTitle2 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.tvTitle2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // Must run after mCallback34 is set, because the rebind it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100 and replaces any pending bits; every read mask includes
                // 0x100, so this still forces a full refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler-only bit 0x2 that
            // executeBindings skips.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable id 13 to the handler and id 26 to the model; other ids return false.
        if (13 == variableId) {
            setButtonHandler((com.weldatra.advodroid.channeldetails.ChannelFeedActivity) variable);
        }
        else if (26 == variableId) {
            setData((com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored without change registration, and its bit 0x2 lies outside every update
     * mask, so swapping it refreshes no view; clicks read mButtonHandler at click time instead.
     */
    public void setButtonHandler(@Nullable com.weldatra.advodroid.channeldetails.ChannelFeedActivity ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setData(@Nullable com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel Data) {
        // Registers the new model as local field 0, so its property notices come back through
        // onFieldChange to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 26 changed, then schedules a pass that
        // will see bit 0x1.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into a dirty bit: 3 to 0x4 (bannerUrl), 18 to 0x8 (channelName),
     * 17 to 0x10 (channelDescription), 53 to 0x20 (followStatus), 25 to 0x40 (coverBitmap), 65 to
     * 0x80 (isDeeplink), and BR._all to 0x1 for everything. Unknown ids return false, so no rebind
     * is requested.
     */
    private boolean onChangeData(com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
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
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock; bits set during binding land in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.channeldetails.ChannelFeedActivity buttonHandler = mButtonHandler;
        // These defaults stand when data is null: texts become null, isDeeplink and followStatus
        // become false, and the bitmap is null.
        boolean dataIsDeeplink = false;
        java.lang.String dataChannelName = null;
        int dataIsDeeplinkViewGONEViewVISIBLE = 0;
        int dataIsDeeplinkViewVISIBLEViewGONE = 0;
        java.lang.String dataBannerUrl = null;
        java.lang.String dataChannelDescription = null;
        android.graphics.Bitmap dataCoverBitmap = null;
        boolean dataFollowStatus = false;
        com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel data = mData;

        // 0x1fd is every bit except 0x2 (buttonHandler), so a change to the handler alone skips
        // all model reads.
        if ((dirtyFlags & 0x1fdL) != 0) {
                // Each read mask pairs a property bit with 0x1 (whole model) and 0x100
                // (invalidateAll). For example, a channelName notice sets 0x8, and 0x8 & 0x109 is
                // nonzero, so the name is read and the three title texts update while the other
                // views are left alone.
                if ((dirtyFlags & 0x109L) != 0 && data != null) {
                    // read data.channelName
                    dataChannelName = data.getChannelName();
                }
                if ((dirtyFlags & 0x105L) != 0 && data != null) {
                    // read data.bannerUrl
                    dataBannerUrl = data.getBannerUrl();
                }
                if ((dirtyFlags & 0x141L) != 0 && data != null) {
                    // read data.coverBitmap
                    dataCoverBitmap = data.getCoverBitmap();
                }
                if ((dirtyFlags & 0x111L) != 0 && data != null) {
                    // read data.channelDescription
                    dataChannelDescription = data.getChannelDescription();
                }
                // isDeeplink is read whenever bit 0x80, 0x1 or 0x100 is set. True hides the main
                // toolbar and shows the deeplink toolbar, and false does the reverse; with null
                // data it stays false, so the main toolbar shows.
                if((dirtyFlags & 0x181L) != 0) {
                    if (data != null) {
                        // read data.isDeeplink
                        dataIsDeeplink = data.getIsDeeplink();
                    }
                    if(dataIsDeeplink) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }

                    // read data.isDeeplink ? View.GONE : View.VISIBLE
                    dataIsDeeplinkViewGONEViewVISIBLE = ((dataIsDeeplink) ? (View.GONE) : (View.VISIBLE));
                    // read data.isDeeplink ? View.VISIBLE : View.GONE
                    dataIsDeeplinkViewVISIBLEViewGONE = ((dataIsDeeplink) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x121L) != 0 && data != null) {
                    // read data.followStatus
                    dataFollowStatus = data.getFollowStatus();
                }
        }
        // Runs when the model, bannerUrl or invalidate bit changes; the helper receives both the
        // model and the URL.
        if ((dirtyFlags & 0x105L) != 0) {
                ChannelFeedDataModel.setBackdropImage(this.backdrop, data, dataBannerUrl);
        }
        // Only invalidateAll sets 0x100, so the listener is attached on the first pass and after
        // full invalidations, not on each data change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.followButton.setOnClickListener(mCallback34);
        }
        // One channel name feeds three text views, including both toolbar titles.
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, dataChannelName);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataChannelDescription);
        }
        // initFollowButton receives the status from the previous pass together with the new one;
        // mOldDataFollowStatus is updated only at the end of this method, under the same mask.
        if ((dirtyFlags & 0x121L) != 0) {
            ChannelFeedDataModel.initFollowButton(this.mboundView5, mOldDataFollowStatus, dataFollowStatus);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.toolbar.setVisibility(dataIsDeeplinkViewGONEViewVISIBLE);
            this.toolbarDeeplink.setVisibility(dataIsDeeplinkViewVISIBLEViewGONE);
        }
        // Passes the cover bitmap to extractCoverColor along with toolbarTintView; null data
        // passes a null bitmap.
        if ((dirtyFlags & 0x141L) != 0) {
            ChannelFeedDataModel.extractCoverColor(this.toolbarTintView, dataCoverBitmap);
        }
        // Stores the new status last, so the next pass hands it to initFollowButton as the old
        // value; this must stay after that call.
        if ((dirtyFlags & 0x121L) != 0) {
                this.mOldDataFollowStatus = dataFollowStatus;
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel data = mData;
        // buttonHandler
        com.weldatra.advodroid.channeldetails.ChannelFeedActivity buttonHandler = mButtonHandler;



        // Reads mButtonHandler and mData at click time; a click with no handler does nothing,
        // while a null model is still passed through.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {
            buttonHandler.onFollowButtonClicked(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): buttonHandler
        flag 2 (0x4L): data.bannerUrl
        flag 3 (0x8L): data.channelName
        flag 4 (0x10L): data.channelDescription
        flag 5 (0x20L): data.followStatus
        flag 6 (0x40L): data.coverBitmap
        flag 7 (0x80L): data.isDeeplink
        flag 8 (0x100L): null
        flag 9 (0x200L): data.isDeeplink ? View.GONE : View.VISIBLE
        flag 10 (0x400L): data.isDeeplink ? View.GONE : View.VISIBLE
        flag 11 (0x800L): data.isDeeplink ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): data.isDeeplink ? View.VISIBLE : View.GONE
    flag mapping end*/
}
