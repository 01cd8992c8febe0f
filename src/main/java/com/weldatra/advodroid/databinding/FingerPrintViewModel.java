/*
 * Binds a fingerprint prompt layout to a FingerprintIdentityModel. setData registers the model as
 * observable slot 0, and onChangeData turns its notifications into dirty bits. executeBindings
 * reads helpText into the help label whenever any bit is set. The circle image setup and the help
 * text colour are applied only on a full invalidation and do not depend on the model.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;

public class FingerPrintViewModel extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // guideline and fingerprintoutline are found by id into slots 3 and 4 and keep their tags;
        // the other three views are found by tag.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.fingerprintoutline, 4);
    }
    // views
    public final ImageView circles;
    public final ConstraintLayout container;
    public final ImageView fingerprintoutline;
    public final Guideline guideline;
    public final TextView helpText;
    // variables
    private FingerprintIdentityModel mData;
    /**
     * Bit 0x1 is a new or wholly changed model, 0x2 a helpText change and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FingerPrintViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.circles = (ImageView) bindings[1];
        this.circles.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.fingerprintoutline = (ImageView) bindings[4];
        this.guideline = (Guideline) bindings[3];
        this.helpText = (TextView) bindings[2];
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x4, which alone triggers both the image and
                // colour setup and the text update.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26: data
        if (26 == variableId) {
            // Throws ClassCastException for a value that is not a FingerprintIdentityModel; other
            // ids return false.
            setData((FingerprintIdentityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(FingerprintIdentityModel Data) {
        // Observes the new model so its property notifications reach onFieldChange as slot 0.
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
                return onChangeData((FingerprintIdentityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(FingerprintIdentityModel Data, int fieldId) {
        // 0: whole object
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 56: helpText
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Later changes set fresh bits under the same lock and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHelpText = null;
        FingerprintIdentityModel data = mData;

        // Any of the three bits re-reads helpText; with no model bound it stays null and the label
        // is given null text.
        if ((dirtyFlags & 0x7L) != 0) {


                if(data != null) {
                    // read data.helpText
                    dataHelpText = data.getHelpText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs once per full invalidation, not on model changes.
            FingerprintIdentityModel.initImage(circles, fingerprintoutline);
            // A null model is passed, so the colour does not depend on any bound data.
            SessionGuardModel.initTextColor(this.helpText, (SessionGuardModel) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.helpText, dataHelpText);
        }
    }
}
