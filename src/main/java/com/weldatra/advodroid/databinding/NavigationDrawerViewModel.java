/*
 * Binds a navigation drawer layout of seven views to a NavigationDrawerDataModel and a
 * MainActivity click handler. Setters and observed field changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose mask matches. Four click listeners all route through
 * _internalCallbackOnClick, which picks the MainActivity method by source id. The constructor's
 * invalidateAll sets bit 0x10, which is part of every mask, so the first pass fills every view and
 * attaches every listener.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.advodroid.R;

/**
 * Implements the Listener interface so the four OnClickListener instances below can call back into
 * this object with their source id.
 */
public class NavigationDrawerViewModel extends androidx.databinding.ViewDataBinding  implements androidx.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views that are looked up by id
     * only.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final com.weldatra.advodroid.customviews.AspectRatioImageView mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final android.widget.FrameLayout mboundView4;
    private final android.widget.FrameLayout mboundView5;
    private final android.widget.FrameLayout mboundView6;
    // variables
    private com.weldatra.advodroid.activity.MainActivity mClickHandler;
    private com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel mData;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // callback impls
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;

    public NavigationDrawerViewModel(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable registration slot, which setData uses as slot 0.
        super(bindingComponent, root, 1);
        // Maps the seven views under root into an array indexed 0 to 6, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback49 = new androidx.databinding.generated.callback.OnClickListener(this, 3);
        mCallback47 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        mCallback50 = new androidx.databinding.generated.callback.OnClickListener(this, 4);
        mCallback48 = new androidx.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 is part of every mask in
                // executeBindings and so forces a full pass on its own.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false so the caller knows the variable was not taken; a
        // value of the wrong type throws ClassCastException at the cast.
        if (20 == variableId) {
            setClickHandler((com.weldatra.advodroid.activity.MainActivity) variable);
        }
        else if (26 == variableId) {
            setData((com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.weldatra.advodroid.activity.MainActivity ClickHandler) {
        // Only bit 0x2 is raised, and no mask in executeBindings includes it, so a new handler
        // changes no view and is read only when a click arrives.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel Data) {
        // Points observation slot 0 at the new model so its property changes reach onFieldChange;
        // the previous model is no longer observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in all three data masks (0x15, 0x19 and 0x11), so a new model refreshes
            // the name, the logo and the switch-team and invite views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, matching the single slot reserved in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel Data, int fieldId) {
        // _all means the whole model changed, so it raises the same bit as setData.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field returns false and leaves the views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLogoUrl = null;
        java.lang.String dataProgramName = null;
        // The local copy keeps one model for the whole pass even if setData runs meanwhile.
        com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel data = mData;

        // 0x15 = 0x10 | 0x4 | 0x1. With a null model the name stays null and the TextView receives
        // null text.
        if ((dirtyFlags & 0x15L) != 0) {

                if (data != null) {
                    // read data.programName
                    dataProgramName = data.getProgramName();
                }
        }
        // 0x19 = 0x10 | 0x8 | 0x1. With a null model initLogo receives a null URL.
        if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.logoUrl
                    dataLogoUrl = data.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataProgramName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel.initLogo(this.mboundView2, dataLogoUrl);
        }
        // Only a full invalidation attaches the listeners and the touch feedback, because their
        // inputs never change afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback47);
            this.mboundView4.setOnClickListener(mCallback48);
            this.mboundView5.setOnClickListener(mCallback49);
            // Converts the black_10_fade colour into a drawable used as touch feedback on the
            // invite view.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView6, R.color.black_10_fade)));
            this.mboundView6.setOnClickListener(mCallback50);
        }
        // 0x11 reruns these on a new model or a full pass, but not on a change to field 91 or 76;
        // data may be null here.
        if ((dirtyFlags & 0x11L) != 0) {
            com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel.initSwitchTeam(this.mboundView5, data);
            com.weldatra.advodroid.navigationdrawer.datamodel.NavigationDrawerDataModel.initInvite(this.mboundView6, data);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldatra.advodroid.activity.MainActivity clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                // The null check and the call use the same snapshot, so a handler cleared in
                // between is never called; a null handler ignores the click.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onNavSettingsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldatra.advodroid.activity.MainActivity clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Source id 2 is the listener on mboundView4.
                    clickHandler.onNavFeedbackClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.weldatra.advodroid.activity.MainActivity clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Source id 3 is the listener on mboundView5.
                    clickHandler.onNavSwitchTeamSpaceClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.weldatra.advodroid.activity.MainActivity clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Source id 4 is the listener on mboundView6.
                    clickHandler.onNavInviteFriendsClicked();
                }
                break;
            }
        }
    }
}
