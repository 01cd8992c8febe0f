package com.weldatra.advodroid.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;

import org.apache.commons.lang3.StringUtils;

/**
 * Binds an ArticleCardModel's attribution text to a TextView, which is shown only when the text
 * isn't blank. Dirty flags: 0x1 means the model was replaced or all its properties changed, 0x2
 * means property id 2 changed, and 0x4 means full invalidation. Any of them (mask 0x7) rebinds the
 * view.
 */
public class ArticleAttributionSectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private ArticleCardModel mData;

    public ArticleAttributionSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Root plus two bound views: index 0 is the container and index 1 is the attribution text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.attribution = (android.widget.TextView) bindings[1];
        this.attribution.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but executeBindings tests 0x7, so the invalidate bit
                // alone still rebinds everything.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setData((ArticleCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(ArticleCardModel Data) {
        // Observes the new model under local id 0, so its property changes reach onFieldChange.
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
                return onChangeData((ArticleCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ArticleCardModel Data, int fieldId) {
        // 0 means all properties changed
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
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
            // Copies and clears the flags under the lock, so changes made during binding set fresh
            // flags and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHasAttributionText = false;
        int dataAttributionTextVisibilityAndroidViewVisibilityVISIBLEViewGONE = 0;
        java.lang.String dataAttributionText = null;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.attributionText
                    dataAttributionText = data.getAttributionText();
                }


                // attribution text is not blank
                dataHasAttributionText = StringUtils.isNotBlank(dataAttributionText);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataHasAttributionText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // not blank ? View.VISIBLE : View.GONE
                dataAttributionTextVisibilityAndroidViewVisibilityVISIBLEViewGONE = dataHasAttributionText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.attribution.setVisibility(dataAttributionTextVisibilityAndroidViewVisibilityVISIBLEViewGONE);
            ArticleCardModel.setFeaturedIconColor(attribution, dataAttributionText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.TextView attribution;
    private final android.widget.LinearLayout container;
}
