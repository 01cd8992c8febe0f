/*
 * Binds a promoted-channel card layout to a CtaPromotedChannelCardModel. The constructor collects
 * nine views. setData registers the model, and onChangeData turns the model's property
 * notifications into bits of mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and refreshes only the views whose mask matches. Taps on the channel area and follow button
 * come back through _internalCallbackOnClick to the model. mOldDataFollowStatus carries the
 * previous follow state from one pass to the next.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

public class CtaFollowChannelViewModel extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag; slots
     * 7 and 8 hold imageoverlay and loading.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageoverlay, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    // views
    public final ImageView background;
    public final LinearLayout followButton;
    public final ImageView imageoverlay;
    public final ProgressBar loading;
    private final LinearLayout rootLayout;
    private final FrameLayout channelArea;
    private final TextView titleText;
    private final TextView followerCountText;
    public final TextView textview;
    // variables
    private CtaPromotedChannelCardModel mData;
    /**
     * Bit 0x1 is a new or wholly changed model, 0x2 titleText, 0x4 followerCount, 0x8 followStatus
     * and 0x10 a full invalidation; every mask in executeBindings except 0x10 itself includes both
     * 0x10 and 0x1.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener openChannelListener;
    private final View.OnClickListener followListener;
    /**
     * Follow state from the previous pass, handed to initFollowButton beside the new one so both
     * are available; starts false.
     */
    private boolean mOldDataFollowStatus;

    public CtaFollowChannelViewModel(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used as localFieldId 0 by setData and onFieldChange.
        super(bindingComponent, root, 1);
        // Views with binding expressions are found by their layout tag and have the tag cleared
        // below; imageoverlay and loading come from sViewsWithIds and keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.background = (ImageView) bindings[2];
        this.background.setTag(null);
        this.followButton = (LinearLayout) bindings[5];
        this.followButton.setTag(null);
        this.imageoverlay = (ImageView) bindings[7];
        this.loading = (ProgressBar) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.channelArea = (FrameLayout) bindings[1];
        this.channelArea.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.followerCountText = (TextView) bindings[4];
        this.followerCountText.setTag(null);
        this.textview = (TextView) bindings[6];
        this.textview.setTag(null);
        setRootTag(root);
        // listeners
        openChannelListener = new OnClickListener(this, 1);
        followListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x10, which alone still
                // matches every update block in executeBindings.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26: data
        if (26 == variableId) {
            // A value of another type throws ClassCastException here; ids other than 26 leave
            // state unchanged and return false.
            setData((CtaPromotedChannelCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(CtaPromotedChannelCardModel Data) {
        // Moves the property-change observer to the new model so its later notifications reach
        // onFieldChange as slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every model property and rebind the
            // background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((CtaPromotedChannelCardModel) object, fieldId);
        }
        // Returning false tells the binding library nothing needs rebinding.
        return false;
    }
    private boolean onChangeData(CtaPromotedChannelCardModel Data, int fieldId) {
        // 0: whole object
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 117: titleText
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 54: followerCount
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 53: followStatus
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids are ignored, so changes to model properties not shown in this layout
        // cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change arriving during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFollowerCountQuantityString = null;
        CtaPromotedChannelCardModel data = mData;
        java.lang.String dataTitleText = null;
        // Defaults used when no model is bound: null texts, a follower count of 0 and followStatus
        // false.
        int dataFollowerCount = 0;
        boolean dataFollowStatus = false;
        int dataFollowerCountInt1 = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Example: a followerCount change alone sets 0x4; 0x4 & 0x15 is nonzero so the
                // count is re-read, while 0x4 & 0x13 and 0x4 & 0x19 are zero so title and follow
                // button are left alone.
                if ((dirtyFlags & 0x15L) != 0) {
                        if(data != null) {
                            // read data.followerCount
                            dataFollowerCount = data.getFollowerCount();
                        }


                        dataFollowerCountInt1 = dataFollowerCount;
                        followerCountText.getResources().getQuantityString(R.plurals.follower, dataFollowerCountInt1, dataFollowerCountInt1);
                        // read @+id/follower_count.getResources().getQuantityString(plurals.follower, data.followerCount, data.followerCount)
                        dataFollowerCountQuantityString = followerCountText.getResources().getQuantityString(R.plurals.follower, dataFollowerCountInt1,dataFollowerCountInt1) ;


                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if(data != null) {
                            // read data.titleText
                            dataTitleText = data.getTitleText();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if(data != null) {
                            // read data.followStatus
                            dataFollowStatus = data.getFollowStatus();
                        }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs only on a new model or full invalidation, and may receive a null model.
            CtaPromotedChannelCardModel.setBackGroundImage(this.background, this.imageoverlay, this.loading, data);
        }
        // 0x10 comes only from invalidateAll, so listeners and the touch-feedback drawable are set
        // up once per full invalidation rather than on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.followButton.setOnClickListener(this.followListener);
            ScBottomActionBar.touchFeedback(this.channelArea, Converters.convertColorToDrawable(getColorFromResource(channelArea, R.color.black_10_fade)));
            this.channelArea.setOnClickListener(this.openChannelListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dataTitleText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.followerCountText, dataFollowerCountQuantityString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The stored previous status must be passed here before it is overwritten just below.
            ChannelFeedDataModel.initFollowButton(this.textview, mOldDataFollowStatus, dataFollowStatus);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            mOldDataFollowStatus = dataFollowStatus;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                CtaPromotedChannelCardModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // With no model bound the tap is ignored; the model receives the tapped view
                    // and itself.
                    data.openChannel(view, data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                CtaPromotedChannelCardModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // Passes the textview label, not the tapped followButton.
                    data.followChannel(textview, data);
                }
                break;
            }
        }
    }
}
