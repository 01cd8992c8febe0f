/*
 * Binds a no-recent-activity panel whose main text is a formatted string built from the stats
 * model's colleaguesPostsCount. Setting the model registers it in observer slot 0 and marks bit
 * 0x1. A whole-object change also sets 0x1, and a change reported with field id 22 sets 0x2. Any
 * of 0x1, 0x2 or the full-invalidation bit 0x4 makes executeBindings re-read the count, format it
 * into the submission_no_recent_activity string and set it on submissionStatsInfoMain.
 */
package com.weldatra.advodroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.weldatra.advodroid.R;

public class SubmissionNoRecentActivity extends androidx.databinding.ViewDataBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.submissin_stats_icon, 2);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.submission_stats_additional, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView submissinStatsIcon;
    @NonNull
    public final android.widget.TextView submissionStatsAdditional;
    @NonNull
    public final android.widget.TextView submissionStatsInfoMain;
    // variables
    private com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mStatsdata;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SubmissionNoRecentActivity(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes one observer slot. mapBindings fills 4 slots: 0 and 1 are the root and the bound
        // text view, and 2 and 3 come by id.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submissinStatsIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.submissionStatsAdditional = (android.widget.TextView) bindings[3];
        this.submissionStatsInfoMain = (android.widget.TextView) bindings[1];
        this.submissionStatsInfoMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4. The mask 0x7 includes it, so the next pass rebuilds the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only id 109 and casts the value, so a value of the wrong type throws
     * ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points slot 0 at the new model before storing it, so the model's change reports reach
     * onChangeStatsdata. notifyPropertyChanged(109) informs observers of this binding.
     */
    public void setStatsdata(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        updateRegistration(0, Statsdata);
        this.mStatsdata = Statsdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and field id 22 sets 0x2. Both fall under the 0x7 mask, so either one
     * rebuilds the text; any other field id is ignored.
     */
    private boolean onChangeStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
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
        java.lang.String statsdataColleaguesPostsCountSubmissionStatsInfoMainAndroidStringSubmissionNoRecentActivityJavaLangObjectNull = null;
        int statsdataColleaguesPostsCount = 0;
        com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata = mStatsdata;

        // 0x7 covers all three bits, so any change rebuilds the whole string. For example, with
        // statsdata null the count stays 0 and the resource string is formatted with 0.
        // String.format uses the default locale, so the number follows the device's locale
        // formatting.
        if ((dirtyFlags & 0x7L) != 0) {



                if (statsdata != null) {
                    // read statsdata.colleaguesPostsCount
                    statsdataColleaguesPostsCount = statsdata.getColleaguesPostsCount();
                }


                // read String.format(@string/submission_no_recent_activity, statsdata.colleaguesPostsCount)
                statsdataColleaguesPostsCountSubmissionStatsInfoMainAndroidStringSubmissionNoRecentActivityJavaLangObjectNull = java.lang.String.format(submissionStatsInfoMain.getResources().getString(R.string.submission_no_recent_activity), statsdataColleaguesPostsCount);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same 0x7 mask as the computation above, so the text is set in every
            // pass that rebuilt it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submissionStatsInfoMain, statsdataColleaguesPostsCountSubmissionStatsInfoMainAndroidStringSubmissionNoRecentActivityJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): statsdata
        flag 1 (0x2L): statsdata.colleaguesPostsCount
        flag 2 (0x4L): null
    flag mapping end*/
}
