/*
 * Rebuilds the edit form from scratch on every rebind. setDataModel and setActionListener each
 * store a value and request a rebind, and executeBindings clears profileFields, loads the avatar
 * and adds one row per field from fieldRow. Edits flow back into the Field objects: a text input
 * writes each change with updateValue and tells the listener, a date or select input hands the tap
 * to the listener's picker and redraws its text on the field's property change, and a switch
 * reports its new state. Both variables must be set before any row is built.
 */
package com.weldatra.advodroid.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.common.DatePickerFragment;
import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;
import com.weldatra.advodroid.util.UserUtils;

/**
 * Binds the profile edit form (fragmen_user_profile_edit) to a UserEditProfileDataModel and an
 * EditProfileActionListener: the avatar, the photo action, and a row per field of the page (a
 * text input, a date or option input that opens its picker, or a switch). A row's view id is
 * R.id.field_{key} where the resources name one.
 */
public class FragmentEditUserProfileBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.multi_state_view, 1);
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.add_photo, 3);
        sViewsWithIds.put(R.id.profile_fields, 4);
    }
    public final CoordinatorLayout profileContainer;
    public final SCMultiStateView multiStateView;
    public final ImageView userAvatar;
    public final TextView addPhoto;
    public final LinearLayout profileFields;
    private UserEditProfileDataModel mDataModel;
    private EditProfileActionListener mActionListener;
    /**
     * Nonzero means a rebind is pending; it is -1 until the constructor's invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditUserProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.profileContainer = (CoordinatorLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores the binding under its own keyed tag.
        this.profileContainer.setTag(null);
        this.multiStateView = (SCMultiStateView) bindings[1];
        this.userAvatar = (ImageView) bindings[2];
        this.addPhoto = (TextView) bindings[3];
        this.profileFields = (LinearLayout) bindings[4];
        setRootTag(root);
        // Schedules a first pass before any variable is set; with either variable missing, that
        // pass only empties profileFields.
        invalidateAll();
    }

    @NonNull
    public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragmen_user_profile_edit, root, attachToRoot);
    }

    public void setDataModel(UserEditProfileDataModel dataModel) {
        mDataModel = dataModel;
        invalidateAll();
    }

    public void setActionListener(EditProfileActionListener actionListener) {
        mActionListener = actionListener;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Rows are removed first, so every pass, including one with missing variables, starts from
        // an empty form.
        profileFields.removeAllViews();
        if (mDataModel == null || mActionListener == null) {
            return;
        }
        final EditProfileActionListener listener = mActionListener;
        addPhoto.setOnClickListener(v -> listener.onSubmit());
        userAvatar.setOnClickListener(v -> listener.onSubmit());
        // Passes the profile's avatar info when both profileData and its profile are present, else
        // null, and the picked image's URI as a string when one is set.
        UserUtils.loadAvatar(userAvatar, mDataModel.profileData() != null && mDataModel.profileData().profile() != null
                ? mDataModel.profileData().profile().getUserAvatarInfo() : null,
                mDataModel.avatarUri() != null ? mDataModel.avatarUri().toString() : null);
        // Each row gets one request code in field order, whatever its type. Example: fields name
        // (text), birthday (date) and newsletter (switch) get 0, 1 and 2, so the birthday picker
        // opens with 1.
        int requestCode = 0;
        for (Field field : mDataModel.fields()) {
            profileFields.addView(fieldRow(field, listener, requestCode++));
        }
    }

    private View fieldRow(Field field, EditProfileActionListener listener, int requestCode) {
        // getIdentifier returns 0 when no such id resource exists, and the row then keeps NO_ID.
        int id = getRoot().getResources().getIdentifier("field_" + field.key(), "id", getRoot().getContext().getPackageName());
        // Comparing from the literal means a null type falls through to a text input.
        if ("switch".equals(field.type())) {
            SwitchCompat toggle = new SwitchCompat(getRoot().getContext());
            toggle.setId(id != 0 ? id : View.NO_ID);
            toggle.setText(field.label());
            // parseBoolean is true only for "true" in any letter case; null or any other value
            // leaves the switch off.
            toggle.setChecked(Boolean.parseBoolean(field.value()));
            toggle.setOnCheckedChangeListener((view, checked) -> listener.onFocusChanged(view, checked, field));
            return toggle;
        }
        TextInputLayout layout = new TextInputLayout(getRoot().getContext());
        layout.setHint(field.label());
        TextInputEditText input = new TextInputEditText(layout.getContext());
        input.setId(id != 0 ? id : View.NO_ID);
        layout.addView(input);
        if ("date".equals(field.type()) || "select".equals(field.type())) {
            // Not focusable, so a tap opens the picker instead of the keyboard, and the text
            // changes only through the field.
            input.setFocusable(false);
            input.setText(UserUtils.fieldValueFormatter.invoke(field));
            // When the picked value is written to the field, its property change resets the shown
            // text to displayValue.
            field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    input.setText(field.displayValue());
                }
            });
            input.setOnClickListener(v -> {
                if ("date".equals(field.type())) {
                    listener.showDatePicker(field, requestCode, event -> listener.onDatePickerEvent(event, field));
                } else {
                    listener.launchOptionPickerDialog(field);
                }
            });
        } else {
            // Set before the watcher is added, so the initial fill calls neither updateValue nor
            // onFieldUpdated.
            input.setText(field.value());
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every keystroke, so the field always holds the latest text and the
                    // listener hears each change.
                    field.updateValue(s.toString());
                    listener.onFieldUpdated(field);
                }
            });
        }
        return layout;
    }
}
