/*
 * Shows a stats entry in a TitledTextView, with the count as the title and the description as the
 * body. setData registers the SubmissionStatsCardDataModel in observable slot 0 and marks bit 0x1,
 * and a whole-object change notification marks the same bit. executeBindings sets both texts when
 * bit 0x1 or the full-refresh bit 0x4 is pending. It calls UiBinderAdapters.bindAccentAcolor only
 * on a full refresh.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel;
import com.weldatra.advodroid.ui.UiBinderAdapters;
import com.weldatra.advodroid.ui.common.TitledTextView;

public class StatsListMainRowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TitledTextView submissinStatsIcon;
    private SubmissionStatsCardDataModel mData;
    private int mPosition;
    private final ConstraintLayout mboundView0;

    public StatsListMainRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two view slots: 0 is the root ConstraintLayout and 1 the TitledTextView, both found
        // through binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submissinStatsIcon = (TitledTextView) bindings[1];
        this.submissinStatsIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x4 alone satisfies both masks in
            // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setData((SubmissionStatsCardDataModel) variable);
        } else if (84 == variableId) {
            // The cast unboxes, so a null value for id 84 throws NullPointerException.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(SubmissionStatsCardDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((SubmissionStatsCardDataModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(SubmissionStatsCardDataModel Data, int fieldId) {
        // Only the whole-object notification counts. A single-property change returns false, so
        // new counts show only after the model notifies _all or is replaced through setData.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataDescription = null;
        int dataCount = 0;
        java.lang.String dataCountJavaLangStringValueOf = null;

        synchronized (this) {
            // Copy and clear under the lock, so a change that arrives mid-pass sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmissionStatsCardDataModel data = mData;
        // 0x5 is the data bit 0x1 plus the full-refresh bit 0x4. For example, count 12 gives the
        // title "12" with the description as the body. With null data the title becomes "0" and
        // the body null, because String.valueOf of an int never returns null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // read Data.getCount()
                dataCount = data.getCount();
                // read Data.getDescription()
                dataDescription = data.getDescription();
            }

            //  String.valueOf(Data.getCount())
            dataCountJavaLangStringValueOf = String.valueOf(dataCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.submissinStatsIcon.setBodyText(dataDescription);
            this.submissinStatsIcon.setTitleText(dataCountJavaLangStringValueOf);
        }
        // Only the full-refresh bit reaches this call, so it runs after construction or
        // invalidateAll and never on a data change. Its argument is the constant null.
        if ((dirtyFlags & 0x4L) != 0) {
            UiBinderAdapters.bindAccentAcolor(this.submissinStatsIcon, null);
        }
    }

    /**
     * Replaced with 0x4 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
