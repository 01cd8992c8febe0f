/*
 * Binds a carousel card layout to a carousel card model. setData stores the model, registers it
 * for change events and marks bit 0x1 dirty. executeBindings later hands the RecyclerView and the
 * title TextView to the model's static setup helpers. A whole-object change notice from the model
 * marks bit 0x1 again, while invalidateAll uses bit 0x2, and either bit triggers the same rebuild.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CarouselCardViewModel extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RecyclerView carousel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel mData;

    public CarouselCardViewModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Uses three slots: the root LinearLayout at 0, the title TextView at 1 and the
        // RecyclerView at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.carousel = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.carousel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 26 is routed to setData; any other id returns false, so the caller
        // knows the value was not taken.
        if (26 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel Data) {
        // Registers the model under local field 0, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the card dirty; a change to any single property
     * returns false and causes no rebind.
     */
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel data = mData;
        // Mask 0x3 covers both the data bit and the invalidateAll bit, so a new model or a full
        // invalidate reruns both helpers, even when data is null.
        if ((dirtyFlags & 0x3L) != 0) {
                    com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel.setupRecyclerView(this.carousel, data);
                    com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel.initCarouselTitle(this.mboundView1, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
