/*
 * Binds a login bootstrap screen to its data model, so that a progress bar, the tap target on the
 * root layout and a text view track the model's properties. Setting the model registers it for
 * property-change callbacks. onFieldChange turns each callback into a dirty bit and requests a
 * rebind. executeBindings then copies and clears the bits and updates only the views whose bits
 * are set. A click on the root layout reaches _internalCallbackOnClick, which forwards it to the
 * current model.
 */
package com.weldatra.advodroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.weldatra.advodroid.R;

public class LoginBootStrapViewModel extends androidx.databinding.ViewDataBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go into slots 3 to 6 of the bindings array; slots 0 to 2 hold the
        // three views that bound expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.textView6, 6);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout body;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;
    @NonNull
    public final android.widget.ProgressBar progressBar3;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    // variables
    @Nullable
    private com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel mData;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LoginBootStrapViewModel(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 is the number of observable local fields; setData registers the
        // model under local field id 0, the only case onFieldChange handles.
        super(bindingComponent, root, 1);
        // The array has 7 slots, one per view that mapBindings finds in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.body = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only views in slots 0 to 2 have their tags cleared, which marks them as bound by this
        // object.
        this.body.setTag(null);
        this.constraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.progressBar3 = (android.widget.ProgressBar) bindings[2];
        this.progressBar3.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[1];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView6 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback61 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first rebind fills every view, whether or not a model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: both masks in executeBindings (0xb and 0xd) include
                // it, so every binding runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 from the field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable "data"
        if (26 == variableId) {
            // Only variable id 26 is accepted; any other id leaves variableSet false, so the
            // caller can tell the variable is unknown to this layout.
            setData((com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel Data) {
        // Moves the change observation from the previous model to the new one, so the new model's
        // notifications arrive at onFieldChange as local field 0. A null model leaves nothing
        // observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 means the model reference changed, which falls inside both the 0xb and the 0xd
            // masks, so all bound views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel Data, int fieldId) {
        // A notification for all properties is treated like a new model and sets bit 0x1.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hideProgressBar
        else if (fieldId == 59) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xb, so a hideProgressBar change re-runs the progress
                    // bar and click bindings and leaves textView3 alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // enableTapToContinue
        else if (fieldId == 41) {
            synchronized(this) {
                    // 0x4 lies only in mask 0xd, so it re-runs only the initTapButton binding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for other property ids tells the caller that nothing here needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataEnableTapToContinue = false;
        int dataHideProgressBarViewINVISIBLEViewVISIBLE = 0;
        com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel data = mData;
        boolean dataHideProgressBar = false;

        // 0xf covers all four tracked bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                        // With a null model, dataHideProgressBar stays false, so the progress bar
                        // shows and the root is not made clickable.
                        if (data != null) {
                            // read data.hideProgressBar
                            dataHideProgressBar = data.getHideProgressBar();
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(dataHideProgressBar) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read data.hideProgressBar ? View.INVISIBLE : View.VISIBLE
                        dataHideProgressBarViewINVISIBLEViewVISIBLE = ((dataHideProgressBar) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                // 0xd is the model, enableTapToContinue and full-refresh bits; a null model leaves
                // the flag false.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.enableTapToContinue
                            dataEnableTapToContinue = data.getEnableTapToContinue();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The third argument sets clickability, so the root layout takes taps only while
            // hideProgressBar is true. For example, true gives an invisible progress bar and a
            // clickable body; false gives a visible bar and no click.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.body, mCallback61, dataHideProgressBar);
            // INVISIBLE keeps the bar's layout space, so hiding it does not shift the views around
            // it.
            this.progressBar3.setVisibility(dataHideProgressBarViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text view's tap behaviour is delegated to a static helper on the model class,
            // which receives the current enableTapToContinue value.
            com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel.initTapButton(this.textView3, dataEnableTapToContinue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read when the click happens, not when it was bound, so a click while no model
        // is set does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            // The model receives both the clicked view and itself as the argument.
            data.onButtonClicked(callbackArg_0,data);
        }
    }
}
