/*
 * Binds a profile-editing screen to a UserEditProfileDataModel in both directions. The constructor
 * picks 24 views out of the inflated layout. executeBindings copies model values into the text
 * fields, checkbox, avatar and visibilities, while text watchers and a checkbox listener write
 * user edits back into the model's ProfileData. Setters and model change notifications OR bits
 * into mDirtyFlags and request a rebind, and executeBindings then updates only the view groups
 * whose bit mask matches. Clicks on the start-date and birthday fields reach
 * _internalCallbackOnClick, which asks the model to open a date picker using the FragmentManager
 * held at that moment.
 */
package com.weldatra.advodroid.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;

/**
 * Implements OnClickListener.Listener so that the two OnClickListener objects built in the
 * constructor route their clicks back into _internalCallbackOnClick, each tagged with its own
 * source id.
 */
public class ProfileEditFragmentViewModel extends androidx.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings resolves only views that sit directly in this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression, so
     * mapBindings finds them by id instead of by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 19 because slots 0 to 18 are taken by the tagged views assigned in the
        // constructor; the five entries fill 19 to 23, matching the 24 slots requested there.
        sViewsWithIds.put(R.id.add_photo, 19);
        sViewsWithIds.put(R.id.input_layout_first_name, 20);
        sViewsWithIds.put(R.id.input_layout_last_name, 21);
        sViewsWithIds.put(R.id.private_title, 22);
        sViewsWithIds.put(R.id.private_secondary, 23);
    }
    // views
    public final android.widget.ImageView addPhoto;
    /**
     * Slot 0, the root view of the layout, which the constructor untags before setRootTag marks it
     * as this binding's root.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout editProfileCoordinator;
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputBirthday;
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputEmail;
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputFirstName;
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputJobTitle;
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputLastName;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutBd;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutJobTitle;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPhone;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutStartDate;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutZip;
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputPhone;
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill inputZip;
    /**
     * Section labels whose only bound property is visibility; each is hidden only when both fields
     * of its group are hidden.
     */
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView8;
    public final android.widget.CheckBox privateCheckbox;
    public final android.widget.TextView privateSecondary;
    public final android.widget.TextView privateTitle;
    public final com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill startDate;
    public final android.widget.ImageView userAvatar;
    // click callbacks for the two date pickers
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback68;
    // variables
    private UserEditProfileDataModel mData;
    /**
     * Not observed and used by no view binding; it is read only when a date field is clicked, so
     * whatever value is set at that moment is the one passed on.
     */
    private androidx.fragment.app.FragmentManager mFm;
    // listeners
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ProfileData.email
            //         is data.ProfileData.setEmail(((String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            // data
            UserEditProfileDataModel data = mData;
            // data.ProfileData != null
            boolean dataProfileDataJavaLangObjectNull = false;
            // data.ProfileData
            com.weldatra.advodroid.userprofile.data.ProfileData dataProfileData = null;



            // A null model or a null ProfileData makes the whole write a no-op, so edits typed
            // before setData is called, or while the model has no ProfileData, are dropped.
            dataProfileDataJavaLangObjectNull = (data) != (null);
            if (dataProfileDataJavaLangObjectNull) {

                // data.ProfileData
                dataProfileData = data.getProfileData();
                // data.ProfileData != null
                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {

                    // data.ProfileData.email = callbackArg_0
                    dataProfileData.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, carrying inputFirstName's text into ProfileData.name
     * through setName.
     */
    private InverseBindingListener inputFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ProfileData.name
            //         is data.ProfileData.setName(((String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputFirstName);
            // localize variables for thread safety
            // data.ProfileData != null
            boolean dataProfileDataJavaLangObjectNull = false;
            // data.ProfileData
            com.weldatra.advodroid.userprofile.data.ProfileData dataProfileData = null;
            // data
            UserEditProfileDataModel data = mData;



            // The model is read once into a local, so both null checks and the write act on the
            // same object even if setData runs in between.
            dataProfileDataJavaLangObjectNull = (data) != (null);
            if (dataProfileDataJavaLangObjectNull) {

                // data.ProfileData
                dataProfileData = data.getProfileData();
                // data.ProfileData != null
                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {

                    // data.ProfileData.name = callbackArg_0
                    dataProfileData.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries inputJobTitle's text into ProfileData.jobTitle; the write is skipped when the model
     * or its ProfileData is null.
     */
    private InverseBindingListener inputJobTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ProfileData.jobTitle
            //         is data.ProfileData.setJobTitle(((String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputJobTitle);
            // localize variables for thread safety
            // data.ProfileData != null
            boolean dataProfileDataJavaLangObjectNull = false;
            // data
            UserEditProfileDataModel data = mData;
            // data.ProfileData
            com.weldatra.advodroid.userprofile.data.ProfileData dataProfileData = null;



            dataProfileDataJavaLangObjectNull = (data) != (null);
            if (dataProfileDataJavaLangObjectNull) {

                // data.ProfileData
                dataProfileData = data.getProfileData();
                // data.ProfileData != null
                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {

                    // data.ProfileData.jobTitle = callbackArg_0
                    dataProfileData.setJobTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries inputLastName's text into ProfileData.lastName; despite the flag's name, it first
     * holds the model null check and is then reused for the ProfileData check.
     */
    private InverseBindingListener inputLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ProfileData.lastName
            //         is data.ProfileData.setLastName(((String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputLastName);
            // localize variables for thread safety
            // data
            UserEditProfileDataModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.ProfileData
            com.weldatra.advodroid.userprofile.data.ProfileData dataProfileData = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // data.ProfileData
                dataProfileData = data.getProfileData();
                // data.ProfileData != null
                dataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataJavaLangObjectNull) {

                    // data.ProfileData.lastName = callbackArg_0
                    dataProfileData.setLastName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries inputPhone's text into ProfileData.phone, keeping the text as a string with no
     * reformatting.
     */
    private InverseBindingListener inputPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ProfileData.phone
            //         is data.ProfileData.setPhone(((String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPhone);
            // localize variables for thread safety
            // data.ProfileData != null
            boolean dataProfileDataJavaLangObjectNull = false;
            // data
            UserEditProfileDataModel data = mData;
            // data.ProfileData
            com.weldatra.advodroid.userprofile.data.ProfileData dataProfileData = null;



            dataProfileDataJavaLangObjectNull = (data) != (null);
            if (dataProfileDataJavaLangObjectNull) {

                // data.ProfileData
                dataProfileData = data.getProfileData();
                // data.ProfileData != null
                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {

                    // data.ProfileData.phone = callbackArg_0
                    dataProfileData.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries inputZip's text into ProfileData.postalCode; the view and the property have
     * different names, so a search for one will not find the other.
     */
    private InverseBindingListener inputZipandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ProfileData.postalCode
            //         is data.ProfileData.setPostalCode(((String) callbackArg_0))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputZip);
            // localize variables for thread safety
            // data.ProfileData != null
            boolean dataProfileDataJavaLangObjectNull = false;
            // data
            UserEditProfileDataModel data = mData;
            // data.ProfileData
            com.weldatra.advodroid.userprofile.data.ProfileData dataProfileData = null;



            dataProfileDataJavaLangObjectNull = (data) != (null);
            if (dataProfileDataJavaLangObjectNull) {

                // data.ProfileData
                dataProfileData = data.getProfileData();
                // data.ProfileData != null
                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {

                    // data.ProfileData.postalCode = callbackArg_0
                    dataProfileData.setPostalCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checkbox counterpart of the text listeners: it reads isChecked and stores the boolean in
     * ProfileData.privateProfile, with the same two null guards.
     */
    private InverseBindingListener privateCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ProfileData.privateProfile
            //         is data.ProfileData.setPrivateProfile(((boolean) callbackArg_0))
            boolean callbackArg_0 = privateCheckbox.isChecked();
            // localize variables for thread safety
            // data.ProfileData != null
            boolean dataProfileDataJavaLangObjectNull = false;
            // data.ProfileData
            com.weldatra.advodroid.userprofile.data.ProfileData dataProfileData = null;
            // data
            UserEditProfileDataModel data = mData;



            dataProfileDataJavaLangObjectNull = (data) != (null);
            if (dataProfileDataJavaLangObjectNull) {

                // data.ProfileData
                dataProfileData = data.getProfileData();
                // data.ProfileData != null
                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {

                    // data.ProfileData.privateProfile = callbackArg_0
                    dataProfileData.setPrivateProfile(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1;

    /**
     * Inflation-time setup. It reads the views out of the bindings array, clears their binding
     * tags, builds the two click callbacks and schedules a full first bind.
     */
    public ProfileEditFragmentViewModel(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 1 is the number of observed local fields, and only the model uses one, under
        // id 0 in setData.
        super(bindingComponent, root, 1);
        // Returns 24 slots. Tagged views fill 0 to 18 and the views listed in sViewsWithIds fill
        // 19 to 23, and the casts below rely on each slot holding that exact view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.addPhoto = (android.widget.ImageView) bindings[19];
        this.editProfileCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tagged views have their binding tag cleared once they are captured; the views found by
        // id (slots 19 to 23) had no such tag and are left untouched.
        this.editProfileCoordinator.setTag(null);
        this.inputBirthday = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[15];
        this.inputBirthday.setTag(null);
        this.inputEmail = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[5];
        this.inputEmail.setTag(null);
        this.inputFirstName = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[2];
        this.inputFirstName.setTag(null);
        this.inputJobTitle = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[10];
        this.inputJobTitle.setTag(null);
        this.inputLastName = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[3];
        this.inputLastName.setTag(null);
        this.inputLayoutBd = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.inputLayoutBd.setTag(null);
        this.inputLayoutEmail = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.inputLayoutEmail.setTag(null);
        // No setTag call here because this layout comes from the by-id table (slot 20), not from a
        // binding tag; the same holds for slots 19, 21, 22 and 23.
        this.inputLayoutFirstName = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.inputLayoutJobTitle = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.inputLayoutJobTitle.setTag(null);
        this.inputLayoutLastName = (com.google.android.material.textfield.TextInputLayout) bindings[21];
        this.inputLayoutPhone = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.inputLayoutPhone.setTag(null);
        this.inputLayoutStartDate = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.inputLayoutStartDate.setTag(null);
        this.inputLayoutZip = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.inputLayoutZip.setTag(null);
        this.inputPhone = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[7];
        this.inputPhone.setTag(null);
        this.inputZip = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[17];
        this.inputZip.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.privateCheckbox = (android.widget.CheckBox) bindings[18];
        this.privateCheckbox.setTag(null);
        this.privateSecondary = (android.widget.TextView) bindings[23];
        this.privateTitle = (android.widget.TextView) bindings[22];
        this.startDate = (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[12];
        this.startDate.setTag(null);
        this.userAvatar = (android.widget.ImageView) bindings[1];
        this.userAvatar.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        mCallback68 = new OnClickListener(this, 2);
        // The initial -1 in mDirtyFlags is replaced here by 0x20, the full-rebind bit, so the
        // first executeBindings both sets every value and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in, discarding any pending bits; that is harmless because
     * 0x20 appears in every mask tested in executeBindings and so forces each section to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including bit 0x2 from setFm, even though no view update
     * depends on that bit.
     */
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
     * Dispatches a variable by its numeric id; 26 routes to setData and 51 to setFm, the same ids
     * those setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                setData((UserEditProfileDataModel) variable);
            }
            else if (51 == variableId) {
                setFm((androidx.fragment.app.FragmentManager) variable);
            }
            else {
                // Any other id leaves the binding unchanged and reports false, so callers can tell
                // the variable does not belong to this layout.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Swaps the observed model. updateRegistration moves the change listener from the old model to
     * the new one under local field 0, so later notifications from the new model arrive in
     * onFieldChange.
     */
    public void setData(UserEditProfileDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every value mask in executeBindings, so a new model re-reads
            // birthday, start date, hidden fields and ProfileData. Because 0x20 is not set, the
            // listeners are not attached again, and they need not be, since they read mData at
            // event time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Only stores the manager and flags bit 0x2. No mask in executeBindings includes 0x2, so the
     * rebind changes no view and the new manager is used at the next date-field click.
     */
    public void setFm(androidx.fragment.app.FragmentManager Fm) {
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; local field 0 is the model registered in
     * setData, and any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((UserEditProfileDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a change on the model into dirty bits. A change to every property sets 0x1 and
     * refreshes everything, while the three single-property ids each set a bit that only one
     * section of executeBindings tests. Returning true asks for a rebind; unknown ids return false
     * and nothing is rebound.
     */
    private boolean onChangeData(UserEditProfileDataModel Data, int fieldId) {
        if (fieldId == com.weldatra.advodroid.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // Bit 0x4 is tested only by the 0x25 mask, so this change re-reads the hidden-field
            // set and recomputes the visibility of the six input layouts and the two labels.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 108) {
            // Bit 0x8 is tested only by the 0x29 mask, so only the startDate text is re-read and
            // set.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // Bit 0x10 is tested only by the 0x31 mask, so only the inputBirthday text is re-read
            // and set.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each section is guarded by the bit mask of the values
     * it needs, so a single-property change does only the matching work, while 0x20 or 0x1 runs
     * every section.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String dataProfileDataPostalCode = null;
        // The defaults matter: with a null model or null hidden set, every contains flag stays
        // false and every field and label ends up VISIBLE.
        boolean dataHiddenFieldsJavaUtilSetContainsEmail = false;
        boolean dataHiddenFieldsJavaUtilSetContainsJobTitle = false;
        java.lang.String dataProfileDataName = null;
        java.lang.String dataProfileDataJobTitle = null;
        boolean dataProfileDataPrivateProfile = false;
        java.lang.String dataProfileDataEmail = null;
        int inputLayoutEmailAndroidVisibility = 0;
        java.lang.String dataProfileDataPhone = null;
        java.lang.String dataBirthDay = null;
        java.lang.String dataProfileDataLastName = null;
        int inputLayoutBdAndroidVisibility = 0;
        boolean dataHiddenFieldsJavaUtilSetContainsBirthday = false;
        // The model is read once, and all sections below use this local value.
        UserEditProfileDataModel data = mData;
        com.weldatra.advodroid.userprofile.data.ProfileData dataProfileData = null;
        java.util.Set<java.lang.String> dataHiddenFields = null;
        int mboundView13AndroidVisibility = 0;
        int mboundView8AndroidVisibility = 0;
        int inputLayoutStartDateAndroidVisibility = 0;
        int inputLayoutJobTitleAndroidVisibility = 0;
        int inputLayoutPhoneAndroidVisibility = 0;
        java.lang.String dataStartDate = null;
        boolean dataHiddenFieldsJavaUtilSetContainsPhoneNumber = false;
        int inputLayoutZipAndroidVisibility = 0;
        boolean dataHiddenFieldsJavaUtilSetContainsStartDate = false;
        boolean dataHiddenFieldsJavaUtilSetContainsZip = false;
        // Group flags for the two section labels: the birthday/zip label and the
        // job-title/start-date label.
        boolean birthdayAndZipHidden = false;
        boolean jobTitleAndStartDateHidden = false;

        // 0x31 is 0x20 | 0x10 | 0x1, so the birthday string is read on a full rebind, on a new
        // model, or on that one property's change; a null model gives null text.
        if ((dirtyFlags & 0x31L) != 0) {

                // read data != null ? data.BirthDay : null
                dataBirthDay = ((data) != (null)) ? (data.getBirthDay()) : (null);
        }
        // 0x29 is 0x20 | 0x8 | 0x1, the same scheme for the start date with its own property bit.
        if ((dirtyFlags & 0x29L) != 0) {

                // read data != null ? data.StartDate : null
                dataStartDate = ((data) != (null)) ? (data.getStartDate()) : (null);
        }
        // 0x25 is 0x20 | 0x4 | 0x1. The hidden-field names are checked one by one, and each
        // matching name turns its input layout GONE; for example, a set holding "email" and "zip"
        // hides inputLayoutEmail and inputLayoutZip and leaves the other four visible.
        if ((dirtyFlags & 0x25L) != 0) {

                // read data != null ? data.HiddenFields : null
                dataHiddenFields = ((data) != (null)) ? (data.getHiddenFields()) : (null);
                if((dirtyFlags & 0x25L) != 0) {
                    // A null set counts as "nothing hidden", so all six contains flags are false
                    // and the matching layouts become VISIBLE.
                    if(dataHiddenFields != null) {
                            // read data.HiddenFields.contains("email")
                            dataHiddenFieldsJavaUtilSetContainsEmail = dataHiddenFields.contains("email");
                            // read data.HiddenFields.contains("job_title")
                            dataHiddenFieldsJavaUtilSetContainsJobTitle = dataHiddenFields.contains("job_title");
                            // read data.HiddenFields.contains("birthdate")
                            dataHiddenFieldsJavaUtilSetContainsBirthday = dataHiddenFields.contains("birthdate");
                            // read data.HiddenFields.contains("phone_number")
                            dataHiddenFieldsJavaUtilSetContainsPhoneNumber = dataHiddenFields.contains("phone_number");
                            // read data.HiddenFields.contains("start_date")
                            dataHiddenFieldsJavaUtilSetContainsStartDate = dataHiddenFields.contains("start_date");
                            // read data.HiddenFields.contains("zip")
                            dataHiddenFieldsJavaUtilSetContainsZip = dataHiddenFields.contains("zip");
                    }
                    else {
                        // These are set explicitly even though they start false, so the else
                        // branch states plainly that a missing set hides nothing.
                        dataHiddenFieldsJavaUtilSetContainsEmail = false;
                        dataHiddenFieldsJavaUtilSetContainsJobTitle = false;
                        dataHiddenFieldsJavaUtilSetContainsBirthday = false;
                        dataHiddenFieldsJavaUtilSetContainsPhoneNumber = false;
                        dataHiddenFieldsJavaUtilSetContainsStartDate = false;
                        dataHiddenFieldsJavaUtilSetContainsZip = false;
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsJavaUtilSetContainsEmail) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsJavaUtilSetContainsJobTitle) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsJavaUtilSetContainsBirthday) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsJavaUtilSetContainsPhoneNumber) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsJavaUtilSetContainsStartDate) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsJavaUtilSetContainsZip) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                }

                // read data.HiddenFields.contains("email") ? View.GONE : View.VISIBLE
                inputLayoutEmailAndroidVisibility = ((dataHiddenFieldsJavaUtilSetContainsEmail) ? View.GONE : View.VISIBLE);
                // read data.HiddenFields.contains("job_title") ? View.GONE : View.VISIBLE
                inputLayoutJobTitleAndroidVisibility = ((dataHiddenFieldsJavaUtilSetContainsJobTitle) ? View.GONE : View.VISIBLE);
                // read data.HiddenFields.contains("birthdate") ? View.GONE : View.VISIBLE
                inputLayoutBdAndroidVisibility = ((dataHiddenFieldsJavaUtilSetContainsBirthday) ? View.GONE : View.VISIBLE);
                // read data.HiddenFields.contains("phone_number") ? View.GONE : View.VISIBLE
                inputLayoutPhoneAndroidVisibility = ((dataHiddenFieldsJavaUtilSetContainsPhoneNumber) ? View.GONE : View.VISIBLE);
                // read data.HiddenFields.contains("start_date") ? View.GONE : View.VISIBLE
                inputLayoutStartDateAndroidVisibility = ((dataHiddenFieldsJavaUtilSetContainsStartDate) ? View.GONE : View.VISIBLE);
                // read data.HiddenFields.contains("zip") ? View.GONE : View.VISIBLE
                inputLayoutZipAndroidVisibility = ((dataHiddenFieldsJavaUtilSetContainsZip) ? View.GONE : View.VISIBLE);
        }
        // 0x21 is 0x20 | 0x1. ProfileData is read only on a full rebind or a new model, because
        // this binding observes only the model itself; changing a single ProfileData property does
        // not refresh these views by itself.
        if ((dirtyFlags & 0x21L) != 0) {

                // read data != null ? data.ProfileData : null
                dataProfileData = ((data) != (null)) ? (data.getProfileData()) : (null);


                if((dirtyFlags & 0x21L) != 0) {
                    // When ProfileData is null, the strings stay null and privateProfile stays
                    // false, so the text fields are cleared and the checkbox is unchecked.
                    if(dataProfileData != null) {
                            // read data.ProfileData.postalCode
                            dataProfileDataPostalCode = dataProfileData.getPostalCode();
                            // read data.ProfileData.name
                            dataProfileDataName = dataProfileData.getName();
                            // read data.ProfileData.jobTitle
                            dataProfileDataJobTitle = dataProfileData.getJobTitle();
                            // read data.ProfileData.email
                            dataProfileDataEmail = dataProfileData.getEmail();
                            // read data.ProfileData.phone
                            dataProfileDataPhone = dataProfileData.getPhone();
                            // read data.ProfileData.lastName
                            dataProfileDataLastName = dataProfileData.getLastName();
                            // read data.ProfileData.privateProfile
                            dataProfileDataPrivateProfile = dataProfileData.isPrivateProfile();
                    }


                }
        }
        // Example: a hidden set of {"zip"} gives false && true, so mboundView13 stays VISIBLE
        // while inputLayoutZip alone is GONE; adding "birthdate" makes both true and hides the
        // label as well.
        if ((dirtyFlags & 0x25L) != 0) {

                // a label is only gone when both fields of its group are hidden
                birthdayAndZipHidden = dataHiddenFieldsJavaUtilSetContainsBirthday && dataHiddenFieldsJavaUtilSetContainsZip;
                jobTitleAndStartDateHidden = dataHiddenFieldsJavaUtilSetContainsJobTitle && dataHiddenFieldsJavaUtilSetContainsStartDate;
                if((dirtyFlags & 0x25L) != 0) {
                    if(birthdayAndZipHidden) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(jobTitleAndStartDateHidden) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read birthdate and zip hidden ? View.GONE : View.VISIBLE
                mboundView13AndroidVisibility = ((birthdayAndZipHidden) ? View.GONE : View.VISIBLE);
                // read job_title and start_date hidden ? View.GONE : View.VISIBLE
                mboundView8AndroidVisibility = ((jobTitleAndStartDateHidden) ? View.GONE : View.VISIBLE);
        }
        // Uses the same 0x31 mask as the read, so the value set here is always the one read in
        // this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBirthday, dataBirthDay);
        }
        // Listeners and click callbacks are attached only when 0x20 is set, which after the
        // constructor happens only if invalidateAll is called again; a new model does not rewire
        // them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.inputBirthday.setOnClickListener(mCallback68);
            // Only the after-change hook is supplied, and it carries the typed text back through
            // inputEmailandroidTextAttrChanged; the null before/on-change callbacks mean nothing
            // else is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputJobTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputJobTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputZip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputZipandroidTextAttrChanged);
            // Wires the checked-state listener so that toggling the checkbox writes privateProfile
            // back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privateCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, privateCheckboxandroidCheckedAttrChanged);
            this.startDate.setOnClickListener(mCallback67);
        }
        // TextViewBindingAdapter.setText returns early when the new text matches what is shown,
        // which keeps the watcher's write-back from pushing the same value around again and leaves
        // the cursor where it is.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, dataProfileDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstName, dataProfileDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputJobTitle, dataProfileDataJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, dataProfileDataLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, dataProfileDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputZip, dataProfileDataPostalCode);
            // CompoundButtonBindingAdapter.setChecked calls through only when the state differs,
            // so rebinding an unchanged value does not fire the checked listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privateCheckbox, dataProfileDataPrivateProfile);
            // The static helper receives the whole model, which may be null when no model is set,
            // and is run under the same 0x21 mask as the ProfileData fields.
            UserEditProfileDataModel.setAvatarImage(this.userAvatar, data);
        }
        // All eight visibilities are applied together under 0x25, the same mask that computed them
        // in this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            this.inputLayoutBd.setVisibility(inputLayoutBdAndroidVisibility);
            this.inputLayoutEmail.setVisibility(inputLayoutEmailAndroidVisibility);
            this.inputLayoutJobTitle.setVisibility(inputLayoutJobTitleAndroidVisibility);
            this.inputLayoutPhone.setVisibility(inputLayoutPhoneAndroidVisibility);
            this.inputLayoutStartDate.setVisibility(inputLayoutStartDateAndroidVisibility);
            this.inputLayoutZip.setVisibility(inputLayoutZipAndroidVisibility);
            this.mboundView13.setVisibility(mboundView13AndroidVisibility);
            this.mboundView8.setVisibility(mboundView8AndroidVisibility);
        }
        // Sets the start-date text read under the same 0x29 mask; a null model clears the field.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, dataStartDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fm
        androidx.fragment.app.FragmentManager fm = mFm;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        UserEditProfileDataModel data = mData;


        // The source id is the one given to the OnClickListener in the constructor: 1 for
        // startDate and 2 for inputBirthday.
        switch(sourceId) {
            case 1: {
                // A click made while no model is set does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {





                    // Passes the clicked view, the constant 1000 and the manager read at the top
                    // of the method; that manager is passed as is, even when setFm was never
                    // called and it is null.
                    data.launchDatePicker(callbackArg_0, 1000, fm);
                }
                break;
            }
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {





                    // Birthday branch, the same call with its own constant 1001, so the model
                    // receives a different value for each of the two date fields.
                    data.launchDatePicker(callbackArg_0, 1001, fm);
                }
                break;
            }
        }
    }
}
