package com.weldatra.advodroid.userprofile.cards.datamodels;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.userprofile.data.ProfileData;

/**
 * The profile card at the top of a profile page: the member's data, whether it is the signed-in
 * member's own, and whether it is still loading.
 */
public class UserProfileCardModel extends BaseObservable {
    private final ApplicationConstants.ShortListType shortListType;
    private boolean isCurrentUser;
    private ProfileData profileData;
    private boolean stopLoadingAnimation;

    public UserProfileCardModel(ApplicationConstants.ShortListType shortListType) {
        this.shortListType = shortListType;
    }

    public void setIsCurrentUser(boolean isCurrentUser) {
        this.isCurrentUser = isCurrentUser;
    }

    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    public ProfileData getProfileData() {
        return profileData;
    }

    public void setProfileData(ProfileData profileData) {
        this.profileData = profileData;
        notifyChange();
    }

    public boolean isStopLoadingAnimation() {
        return stopLoadingAnimation;
    }

    public void setStopLoadingAnimation(boolean stopLoadingAnimation) {
        this.stopLoadingAnimation = stopLoadingAnimation;
        notifyChange();
    }
}
