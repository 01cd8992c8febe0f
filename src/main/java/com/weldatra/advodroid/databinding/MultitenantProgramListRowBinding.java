/*
 * Binds one row of a program list to a per-program data model and to a row-level action callback.
 * The model is observed, so brand name, program name and image-url notifications each set a dirty
 * bit; executeBindings updates only the affected views. A tap anywhere on the row's root layout is
 * forwarded, with the row's current model, to the callback that is set at tap time.
 */
package com.weldatra.advodroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.weldatra.advodroid.R;

public class MultitenantProgramListRowBinding extends androidx.databinding.ViewDataBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow view is found by id, in slot 4; slots 0 to 3 hold the root layout and the
        // three views that bound expressions update.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView brandName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView programImage;
    @NonNull
    public final android.widget.TextView programName;
    // variables
    @Nullable
    private com.weldatra.advodroid.adapter.recycler.base.ActionCallback mCallback;
    @Nullable
    private com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel mData;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MultitenantProgramListRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the data model under id 0. The callback is stored without
        // observation.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[4];
        this.brandName = (android.widget.TextView) bindings[3];
        this.brandName.setTag(null);
        // The root layout keeps a private field because it is the click target bound below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programImage = (android.widget.ImageView) bindings[1];
        this.programImage.setTag(null);
        this.programName = (android.widget.TextView) bindings[2];
        this.programName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass fills the row and attaches its click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it appears in every mask and is the only bit that
                // attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable "callback"
        if (15 == variableId) {
            // Variable id 15 goes to setCallback and 26 to setData; other ids return false.
            setCallback((com.weldatra.advodroid.adapter.recycler.base.ActionCallback) variable);
        }
        // variable "data"
        else if (26 == variableId) {
            setData((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in no binding mask, so a new callback changes no view; a tap reads
            // mCallback when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel Data) {
        // Moves observation from the previous row model to this one, which matters when a recycled
        // row is rebound to a different item.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 lies in masks 0x31, 0x25 and 0x29, so a new model refreshes brand, image and
            // name together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel Data, int fieldId) {
        // A notification for all properties is handled like a new model, through bit 0x1.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // program image url
        else if (fieldId == 90) {
            synchronized(this) {
                    // Bit 0x4 selects mask 0x25, the program image only.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // programName
        else if (fieldId == 91) {
            synchronized(this) {
                    // Bit 0x8 selects mask 0x29, the program name text only.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // brandName
        else if (fieldId == 8) {
            synchronized(this) {
                    // Bit 0x10 selects mask 0x31, the brand name text only.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock so that concurrent notifications
            // cause a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        java.lang.String dataBrandNameJavaLangStringBrandName = null;
        java.lang.String programImageJavaLangString = null;
        java.lang.String dataProgramNameJavaLangStringProgramName = null;
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel data = mData;

        // 0x3d is every bit except the callback bit 0x2, because no getter depends on the
        // callback.
        if ((dirtyFlags & 0x3dL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        // A null model leaves every value null, which clears the texts and passes
                        // a null url to the image helper.
                        if (data != null) {
                            // read data.brandName
                            dataBrandNameJavaLangStringBrandName = data.getBrandName();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (data != null) {
                            // read data.programImageUrl
                            programImageJavaLangString = data.getProgramImageUrl();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (data != null) {
                            // read data.programName
                            dataProgramNameJavaLangStringProgramName = data.getProgramName();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, dataBrandNameJavaLangStringBrandName);
        }
        // The row listener has no inputs, so it is attached only on a full refresh; later changes
        // to the model or callback do not reattach it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // The image goes through a static helper on the model class rather than a direct
                // view setter.
                com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel.setProgramImageData(this.programImage, programImageJavaLangString);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, dataProgramNameJavaLangStringProgramName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
        // data
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel data = mData;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Both the callback and the model are read at tap time; the tap is dropped only when the
        // callback is null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // The model is passed as-is and can be null if the row has no data, so the callback
            // must accept a null argument.
            callback.onClick(data);
        }
    }
}
