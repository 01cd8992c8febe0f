/*
 * Binds one row of a like list to a ReactionLikeCardDataModel: avatar, user name, details text,
 * and a tap on the whole row. setData registers the model, and onChangeData maps its userName and
 * details notifications to separate dirty bits. executeBindings rebinds only the views those bits
 * select. A tap on the row reaches _internalCallbackOnClick, which hands the bound model back to
 * itself through onLikeClicked.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;

public class LikeListRowBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all four views carry binding expressions and are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView avatarImage;
    private final TextView detailsText;
    private final LinearLayout rowLayout;
    private final TextView userNameText;
    // variables
    private ReactionLikeCardDataModel mData;
    /**
     * Bit 0x1 is a new or wholly changed model, 0x2 a userName change, 0x4 a details change and
     * 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener likeClickListener;

    public LikeListRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.detailsText = (TextView) bindings[3];
        this.detailsText.setTag(null);
        this.rowLayout = (LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.userNameText = (TextView) bindings[2];
        this.userNameText.setTag(null);
        setRootTag(root);
        // listeners
        likeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with 0x8, which matches every block in executeBindings.
                mDirtyFlags = 0x8L;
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
            // Other types throw ClassCastException; other ids return false without changing state.
            setData((ReactionLikeCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(ReactionLikeCardDataModel Data) {
        // Moves the observer to the new model so its later notifications arrive as slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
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
                return onChangeData((ReactionLikeCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ReactionLikeCardDataModel Data, int fieldId) {
        // 0: whole object
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 121: userName
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 29: details
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notifications for properties this row does not show return false and trigger nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a change during this pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String dataUserName = null;
        java.lang.String dataDetails = null;
        ReactionLikeCardDataModel data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a details change alone sets 0x4; 0x4 & 0xb is 0 so the name is kept,
                // 0x4 & 0xd is 4 so details are re-read and set, and the avatar, masked by 0x9, is
                // untouched.
                if ((dirtyFlags & 0xbL) != 0) {
                        if(data != null) {
                            // read data.userName
                            dataUserName = data.getUserName();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if(data != null) {
                            // read data.details
                            dataDetails = data.getDetails();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on full invalidation, so the listener is attached once rather than on every
            // data change.
            this.rowLayout.setOnClickListener(this.likeClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on a new model or invalidation only, and can receive null when no model is
            // bound.
            ReactionLikeCardDataModel.setAvatarmage(this.avatarImage, data);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.userNameText, dataUserName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.detailsText, dataDetails);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // data
        ReactionLikeCardDataModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        // Any row tap is ignored while no model is bound.
        if (dataJavaLangObjectNull) {




            data.onLikeClicked(data);
        }
    }
}
