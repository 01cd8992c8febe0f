/*
 * Binds a program-selection screen to its data model and to the activity that handles its clicks.
 * Title, brand, program name, program image, margins and visibility follow the model's properties.
 * The model is observed, and each property notification sets its own dirty bit; executeBindings
 * then reads only the getters whose bits are set and pushes the values to their views. The three
 * click listeners are attached once, on a full refresh. Each click is routed by source id to a
 * method on whatever click handler is current at click time.
 */
package com.weldatra.advodroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.weldatra.advodroid.R;

public class MultitenantProgramListBinding extends androidx.databinding.ViewDataBinding implements androidx.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids take slots 10 to 16 of the bindings array; slots 0 to 9 hold the
        // views that bound expressions update.
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.scrollview, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.choose_program, 13);
        sViewsWithIds.put(R.id.program_list, 14);
        sViewsWithIds.put(R.id.find_team_icon_container, 15);
        sViewsWithIds.put(R.id.find_team_icon, 16);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView brandName;
    @NonNull
    public final android.widget.TextView chooseProgram;
    @NonNull
    public final android.widget.LinearLayout currentProgram;
    @NonNull
    public final android.widget.TextView currentProgramTitle;
    @NonNull
    public final android.widget.LinearLayout findOtherTeam;
    @NonNull
    public final android.widget.ImageView findTeamIcon;
    @NonNull
    public final android.widget.ImageView findTeamIconBorder;
    @NonNull
    public final android.widget.FrameLayout findTeamIconContainer;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.ImageView programImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView programList;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout programListLayout;
    @NonNull
    public final android.widget.TextView programName;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollview;
    @NonNull
    public final android.widget.TextView startOver;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity mClickhandler;
    @Nullable
    private com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel mData;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public MultitenantProgramListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; only the data model is observed, as local
        // field 0, while the click handler is stored without observation.
        super(bindingComponent, root, 1);
        // 17 slots, covering every view mapBindings finds in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[12];
        this.brandName = (android.widget.TextView) bindings[5];
        this.brandName.setTag(null);
        this.chooseProgram = (android.widget.TextView) bindings[13];
        this.currentProgram = (android.widget.LinearLayout) bindings[2];
        this.currentProgram.setTag(null);
        this.currentProgramTitle = (android.widget.TextView) bindings[1];
        this.currentProgramTitle.setTag(null);
        this.findOtherTeam = (android.widget.LinearLayout) bindings[7];
        this.findOtherTeam.setTag(null);
        this.findTeamIcon = (android.widget.ImageView) bindings[16];
        this.findTeamIconBorder = (android.widget.ImageView) bindings[8];
        this.findTeamIconBorder.setTag(null);
        this.findTeamIconContainer = (android.widget.FrameLayout) bindings[15];
        this.loading = (android.widget.ProgressBar) bindings[10];
        this.programImage = (android.widget.ImageView) bindings[3];
        this.programImage.setTag(null);
        this.programList = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.programListLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.programListLayout.setTag(null);
        this.programName = (android.widget.TextView) bindings[4];
        this.programName.setTag(null);
        this.scrollview = (androidx.core.widget.NestedScrollView) bindings[11];
        this.startOver = (android.widget.TextView) bindings[9];
        this.startOver.setTag(null);
        this.title = (android.widget.TextView) bindings[6];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new androidx.databinding.generated.callback.OnClickListener(this, 2);
        mCallback20 = new androidx.databinding.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id (1, 2 or 3) that _internalCallbackOnClick switches on;
        // the field names do not follow that numbering.
        mCallback18 = new androidx.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every binding mask in executeBindings includes it,
                // and the click-listener block depends on it alone.
                mDirtyFlags = 0x40L;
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
        // variable "data"
        if (26 == variableId) {
            // Variable id 26 goes to setData and 21 to setClickhandler; any other id returns
            // false.
            setData((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel) variable);
        }
        // variable "clickhandler"
        else if (21 == variableId) {
            setClickhandler((com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel Data) {
        // Moves observation to the new model so its property notifications reach onFieldChange as
        // local field 0; a null model observes nothing.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 lies in every data-dependent mask (0x61, 0x51, 0x49, 0x45, 0x41), so replacing
            // the model refreshes all model-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setClickhandler(@Nullable com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity Clickhandler) {
        // Bit 0x2 appears in no binding mask, so changing the handler updates no view; the click
        // dispatch reads mClickhandler fresh on each click.
        this.mClickhandler = Clickhandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel Data, int fieldId) {
        // A notification for all properties is handled like a new model, through bit 0x1.
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // programName
        else if (fieldId == 91) {
            synchronized(this) {
                    // Bit 0x4 selects mask 0x45: program name text, visibility of the
                    // current-program views and both margins.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // program image url
        else if (fieldId == 90) {
            synchronized(this) {
                    // Bit 0x8 selects mask 0x49, which updates only the program image.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // brandName
        else if (fieldId == 8) {
            synchronized(this) {
                    // Bit 0x10 selects mask 0x51, which updates only the brand text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // title
        else if (fieldId == 115) {
            synchronized(this) {
                    // Bit 0x20 selects mask 0x61, which updates only the title text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so changes that arrive during
            // this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity clickhandler = mClickhandler;
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataBrandName = null;
        java.lang.String dataProgramImageUrl = null;
        java.lang.String dataProgramName = null;
        boolean programNameNotBlank = false;
        int programNameNotBlankInt0Int8 = 0;
        float findOtherTeamBottomMargin = 0f;
        float titleTopMargin = 0f;

        // 0x7d is every bit except the click-handler bit 0x2, which no getter depends on.
        if ((dirtyFlags & 0x7dL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        // With a null model, each string stays null and is pushed to its view as
                        // such.
                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (data != null) {
                            // read data.brandName
                            dataBrandName = data.getBrandName();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (data != null) {
                            // read data.programImageUrl
                            dataProgramImageUrl = data.getProgramImageUrl();
                        }
                }
                // A blank name, whether null, empty or only whitespace, makes programNameNotBlank
                // false.
                if ((dirtyFlags & 0x45L) != 0) {


                        if (data != null) {
                            // read data.programName
                            dataProgramName = data.getProgramName();
                        }


                        // read StringUtils.isNotBlank(data.programName)
                        programNameNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataProgramName);
                    // The same condition that gates the read is checked again here, so it always
                    // holds at this point.
                    if((dirtyFlags & 0x45L) != 0) {
                        if(programNameNotBlank) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read StringUtils.isNotBlank(data.programName) ? 0 : 8
                        programNameNotBlankInt0Int8 = ((programNameNotBlank) ? (0) : (8));
                        // The two dimension resources swap roles depending on the name. With a
                        // non-blank name, findOtherTeam's bottom margin uses the program-list top
                        // margin; with a blank name it uses the editor minimum height.
                        findOtherTeamBottomMargin = ((programNameNotBlank) ? (findOtherTeam.getResources().getDimension(R.dimen.login_multitenant_program_list_margin_top)) : (findOtherTeam.getResources().getDimension(R.dimen.login_screen_editor_min_height)));
                        // The title's top margin takes the opposite choice from findOtherTeam's
                        // bottom margin, so the two margins trade values when the name turns
                        // blank.
                        titleTopMargin = ((programNameNotBlank) ? (title.getResources().getDimension(R.dimen.login_screen_editor_min_height)) : (title.getResources().getDimension(R.dimen.login_multitenant_program_list_margin_top)));
                }
        }
        // The brand text is set whenever the model, the brand name or a full refresh is dirty.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, dataBrandName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // 0 and 8 are the platform values for VISIBLE and GONE. For example, a name of "  "
            // hides the current-program row and its heading without leaving space.
            this.currentProgram.setVisibility(programNameNotBlankInt0Int8);
            this.currentProgramTitle.setVisibility(programNameNotBlankInt0Int8);
                // Both margins go through static helpers on the list model class, which receive
                // the pixel values computed above.
                com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel.setBottomMargin(this.findOtherTeam, findOtherTeamBottomMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, dataProgramName);
                com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel.setTopMargin(this.title, titleTopMargin);
        }
        // The click listeners depend on no variable, so they are attached only on a full refresh
        // such as the one the constructor requests.
        if ((dirtyFlags & 0x40L) != 0) {

            this.currentProgram.setOnClickListener(mCallback18);
            this.findOtherTeam.setOnClickListener(mCallback19);
            this.startOver.setOnClickListener(mCallback20);
        }
        // These two helpers receive the whole model, possibly null, so they run on a model change
        // or full refresh, not on single-property notifications.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel.initIconBorder(this.findTeamIconBorder, data);
            com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel.initStartOver(this.startOver, data);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                // The image is loaded through a helper on the per-program model class, shared with
                // the row layout.
                com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel.setProgramImageData(this.programImage, dataProgramImageUrl);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickhandler
        com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity clickhandler = mClickhandler;
        // clickhandler != null
        boolean clickhandlerJavaLangObjectNull = false;



        // The source id identifies the view: 1 is currentProgram, 2 is findOtherTeam and 3 is
        // startOver, matching the listeners built in the constructor.
        switch(sourceId) {
            case 1: {
                // Each case checks the handler for null separately; a click while no handler is
                // set is dropped.
                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {



                    clickhandler.onAlreadyLoggedInClicked();
                }
                break;
            }
            case 2: {
                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {



                    // The clicked view is not passed on; the handler receives no arguments.
                    clickhandler.onFindTeamClicked();
                }
                break;
            }
            case 3: {
                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {



                    clickhandler.onStartOverClicked();
                }
                break;
            }
        }
    }
}
