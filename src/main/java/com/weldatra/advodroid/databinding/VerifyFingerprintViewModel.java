/*
 * Binds a fingerprint verification layout to a VerifyFingerprintModel. The text view shows the
 * model's dialog text, and the cancel button forwards clicks to the model. On a full invalidate,
 * VerifyFingerprintModel.initImage prepares the outline frame and image. Dirty bits are 0x1 for a
 * replaced or wholly changed model, 0x2 for property id 30 and 0x4 for a full invalidate.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel;

public class VerifyFingerprintViewModel extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fingerprintImage is the only id-only view, in slot 4; it is exposed but keeps its tag,
        // unlike the bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.fingerprintImage, 4);
    }
    public final Button cancelButton;
    public final ImageView fingerprintImage;
    public final FrameLayout fingerprintoutline;
    private final RelativeLayout mboundView0;
    public final TextView textview;
    private VerifyFingerprintModel mData;
    /**
     * Source id 1. The click path ignores the id because this is the only callback.
     */
    private final android.view.View.OnClickListener mCallback71;
    private long mDirtyFlags = -1L;

    public VerifyFingerprintViewModel(DataBindingComponent bindingComponent, View root) {
        // One observed field: the model at local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelButton = (Button) bindings[3];
        this.cancelButton.setTag(null);
        this.fingerprintImage = (ImageView) bindings[4];
        this.fingerprintoutline = (FrameLayout) bindings[1];
        this.fingerprintoutline.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textview = (TextView) bindings[2];
        this.textview.setTag(null);
        this.setRootTag(root);
        mCallback71 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
        if (26 == variableId) {
            setData((VerifyFingerprintModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(VerifyFingerprintModel Data) {
        // Registering under local field id 0 routes the model's change notifications to case 0 of
        // onFieldChange.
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
                return onChangeData((VerifyFingerprintModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 30 sets bit 0x2, which feeds the 0x7 mask that refreshes the dialog text. Other
     * property ids return false.
     */
    private boolean onChangeData(VerifyFingerprintModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            VerifyFingerprintModel data = mData;
        String dataDialogText = null;


        // 0x7 matches any dirty bit, so the text is read on the first pass, on model replacement
        // and on property id 30; a null model yields null text.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read data.dialogText
                    dataDialogText = (data != null) ? data.getDialogText() : null;
        }
        // Bit 0x4 is set only by invalidateAll, so the listener and image setup run once per full
        // invalidate and not when the model changes. initImage takes no model.
        if ((dirtyFlags & 0x4L) != 0) {

                this.cancelButton.setOnClickListener(mCallback71);
                VerifyFingerprintModel.initImage(this.fingerprintoutline, this.fingerprintImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Uses the same mask as the read above, so dataDialogText holds this pass's value.
                TextViewBindingAdapter.setText(this.textview, dataDialogText);
        }
    }

    /**
     * Reads mData at click time, so after setData a click reaches the new model; with no model the
     * click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        VerifyFingerprintModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.onCancelButtonClicked();
        }
    }
}
