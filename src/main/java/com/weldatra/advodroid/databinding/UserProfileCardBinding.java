/*
 * Binds the profile card's views to a UserProfileCardModel, using a single dirty bit. setData
 * registers the model for change notifications, sets the bit and requests a rebind. onFieldChange
 * sets the same bit on any notification, so every change redraws the whole card in
 * executeBindings. The Edit button's listener is wired directly when the click handler is set,
 * outside the rebind cycle.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel;

/**
 * The profile card (user_profile_card): the member's avatar, name, job title, email and phone from
 * its "data" (26) UserProfileCardModel, with a spinner until the profile has loaded, and, on
 * the member's own, an Edit button for the click handler (87).
 */
public class UserProfileCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views found by id; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.profile_name, 2);
        sViewsWithIds.put(R.id.profile_job_title, 3);
        sViewsWithIds.put(R.id.profile_email, 4);
        sViewsWithIds.put(R.id.profile_phone, 5);
        sViewsWithIds.put(R.id.profile_loading, 6);
        sViewsWithIds.put(R.id.edit_profile, 7);
    }
    public final LinearLayout root;
    public final ImageView userAvatar;
    public final TextView profileName;
    public final TextView profileJobTitle;
    public final TextView profileEmail;
    public final TextView profilePhone;
    public final ProgressBar profileLoading;
    public final Button editProfile;
    private UserProfileCardModel mData;
    /**
     * Starts with every bit set, so the card reports pending bindings at once; the constructor's
     * invalidateAll then leaves only the one data bit.
     */
    private long mDirtyFlags = -1L;

    public UserProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which holds the card model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.userAvatar = (ImageView) bindings[1];
        this.profileName = (TextView) bindings[2];
        this.profileJobTitle = (TextView) bindings[3];
        this.profileEmail = (TextView) bindings[4];
        this.profilePhone = (TextView) bindings[5];
        this.profileLoading = (ProgressBar) bindings[6];
        this.editProfile = (Button) bindings[7];
        setRootTag(root);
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
        if (26 == variableId) {
            setData((UserProfileCardModel) variable);
            return true;
        }
        if (87 == variableId) {
            UserProfileClickHandler handler = (UserProfileClickHandler) variable;
            // A null handler removes the listener; otherwise each tap calls the handler's
            // editProfile. Nothing is marked dirty, so no rebind follows.
            editProfile.setOnClickListener(handler == null ? null : handler::editProfile);
            return true;
        }
        return false;
    }

    public void setData(UserProfileCardModel data) {
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification from the registered model marks the card dirty, whatever field changed;
        // returning true tells the runtime a rebind is needed.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to redraw when an earlier pass has already cleared the bits.
        if (dirtyFlags == 0) {
            return;
        }
        ProfileData profile = mData == null ? null : mData.getProfileData();
        // Edit shows only on the member's own card, and the spinner only until the model says to
        // stop; with no model both are hidden.
        editProfile.setVisibility(mData != null && mData.isCurrentUser() ? View.VISIBLE : View.GONE);
        profileLoading.setVisibility(mData != null && !mData.isStopLoadingAnimation() ? View.VISIBLE : View.GONE);
        // Joins first and last name, with a missing part as empty, then trims: a first name alone
        // gives just that name, not one followed by "null" or a space, and with neither part the
        // text is empty.
        profileName.setText(profile == null ? null : (nonNull(profile.getName()) + " " + nonNull(profile.getLastName())).trim());
        profileJobTitle.setText(profile == null ? null : profile.getJobTitle());
        profileEmail.setText(profile == null ? null : profile.getEmail());
        profilePhone.setText(profile == null ? null : profile.getPhone());
        // The avatar is loaded only when the profile carries an avatar URL; otherwise the image
        // view keeps whatever it showed.
        if (profile != null && profile.getUserAvatarInfo() != null && profile.getUserAvatarInfo().getUrl() != null) {
            GlideLoader.load(userAvatar.getContext(), profile.getUserAvatarInfo().getUrl(), userAvatar);
        }
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
