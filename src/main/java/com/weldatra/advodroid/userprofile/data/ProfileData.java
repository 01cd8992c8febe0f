/*
 * Carries one user's profile as Gson reads it from JSON and as the app compares and shows it. The
 * exposed fields hold the personal details. A second group of fields without @Expose describes a
 * profile page with its program, user, nested profile and editable fields. Most getters return raw
 * values, but the job title getter turns blank into an empty string and the two date getters turn
 * stored date strings into localized text. isNotEmpty, compareProfile and isIdentityUnconfirmed
 * judge the profile by blankness and treat null, empty and whitespace alike.
 */
package com.weldatra.advodroid.userprofile.data;

import android.text.format.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.util.UserUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProfileData implements Serializable, Cloneable {

    /**
     * Read from either "user_id" or "id" in incoming JSON; Gson writes it back under "user_id".
     */
    @Expose
    @SerializedName(value = "user_id", alternate = {"id"})
    private String id;
    @Expose
    @SerializedName("first_name")
    private String name;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone_number")
    private String phone;
    @Expose
    @SerializedName("job_title")
    private String jobTitle;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("birthdate")
    private String birthDay;
    @Expose
    @SerializedName("postal_code")
    private String postalCode;
    @Expose
    @SerializedName("avatar")
    private AvatarInfo avatar;
    @Expose
    @SerializedName("private_profile")
    private boolean privateProfile;

    // A member's profile page as the profile service answers it: the page's program, the user it
    // belongs to and the profile itself.
    @SerializedName("program_id")
    private String programId;
    @SerializedName("user")
    private User user;
    @SerializedName("profile")
    private ProfileData profile;
    // the edit form of the page: the fields the member may change
    @SerializedName("fields")
    private List<Field> fields;
    @SerializedName("new_user")
    private boolean newUser;

    public ProfileData(String id) {
        this.id = id;
    }



    /** The page of the member's own profile as the app keeps it. */
    public ProfileData(ProfileData profile) {
        // The page takes the nested profile's id as its own and keeps the profile itself by
        // reference; a null argument throws here.
        this.id = profile.getId();
        this.profile = profile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ProfileData profile() {
        return profile;
    }

    public List<Field> fields() {
        return fields;
    }

    /** A member still completing registration. */
    public boolean isNewUser() {
        return newUser;
    }

    public String programId() {
        return programId;
    }

    public User getUser() {
        return user;
    }

    public static class User implements Serializable {
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }


    /**
     * Prints only the id and the eight text details; the avatar, the privacy flag and the page
     * fields are not included.
     */
    @Override
    public String toString() {
        return "ProfileData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", jobTitle='" + jobTitle + '\'' +
                ", startDate='" + startDate + '\'' +
                ", birthDay='" + birthDay + '\'' +
                ", postalCode='" + postalCode + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Null, empty and whitespace-only titles all come back as "", so this getter never returns
     * null.
     */
    public String getJobTitle() {
        return StringUtils.isNotBlank(jobTitle) ? jobTitle : "";
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public AvatarInfo getUserAvatarInfo() {
        return avatar;
    }

    public void setUserAvatarInfo(AvatarInfo userAvatarInfo) {
        this.avatar = userAvatarInfo;
    }

    public boolean isPrivateProfile() {
        return privateProfile;
    }

    public void setPrivateProfile(boolean privateProfile) {
        this.privateProfile = privateProfile;
    }

    /** True while the member has not given both first and last name. */
    public boolean isIdentityUnconfirmed() {
        // Whitespace counts as blank, so a first name of "  " leaves the identity unconfirmed even
        // when a last name is present.
        return StringUtils.isBlank(getName()) || StringUtils.isBlank(getLastName());
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the avatar, nested profile, user and
     * fields list with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns month and day without the year, formatted for the device, or "" when the birthday is
     * blank or UserUtils cannot turn it into a date.
     */
    public String getFormattedBirthDate(){
        String formattedBirthDate = "";
        //format the birthday if present
        if (StringUtils.isNotBlank(getBirthDay())) {
            Date birthDate = UserUtils.formatDateForProfile(getBirthDay());
            if (birthDate != null)
                formattedBirthDate = DateUtils.formatDateTime(WeldaTraApplication.getInstance(), birthDate.getTime(), DateUtils.FORMAT_NO_YEAR);
        }
        return formattedBirthDate;
    }

    /**
     * Shows the start date as month and year without the day, and returns "" when the stored value
     * is blank or UserUtils cannot parse it.
     */
    public String getFormattedStartDate(){
        String formattedStartDate = "";
        //format the start date, if present
        if (StringUtils.isNotBlank(getStartDate())) {
            Date startDate = UserUtils.formatDateForProfile(getStartDate());
            if (startDate != null)
                formattedStartDate = DateUtils.formatDateTime(WeldaTraApplication.getInstance(), startDate.getTime(), DateUtils.FORMAT_NO_MONTH_DAY
                        | DateUtils.FORMAT_SHOW_YEAR);
        }
        return formattedStartDate;
    }

    /**
     * this returns true when none of the fields holds data
     * @return
     */
    public boolean isNotEmpty(){
        // A private profile counts as data: with every text field blank but privateProfile true,
        // this returns false.
        return  !(StringUtils.isNotBlank(name)||StringUtils.isNotBlank(lastName)||
                StringUtils.isNotBlank(email)||StringUtils.isNotBlank(phone)||
                StringUtils.isNotBlank(jobTitle)||StringUtils.isNotBlank(startDate)||
                StringUtils.isNotBlank(birthDay)||StringUtils.isNotBlank(postalCode)||privateProfile);
    }

    /**
     * this compares the profile and returns true if at least one field is different.
     * @param newProfile
     * @return
     */
    public boolean compareProfile(ProfileData newProfile){
        // The job title goes through the getter on both sides, so null and "" compare equal there.
        // The other strings compare raw, so null against "" counts as a change. A null newProfile
        // gives false, which means no difference.
        if(newProfile!=null){
            return (!StringUtils.equals(name,newProfile.getName())||
                    !StringUtils.equals(lastName,newProfile.getLastName())||
                    !StringUtils.equals(email,newProfile.getEmail())||
                    !StringUtils.equals(phone,newProfile.getPhone())||
                    !StringUtils.equals(getJobTitle(),newProfile.getJobTitle())||
                    !StringUtils.equals(startDate,newProfile.getStartDate())||
                    !StringUtils.equals(birthDay,newProfile.getBirthDay())||
                    !StringUtils.equals(postalCode,newProfile.getPostalCode())||
                    privateProfile!=newProfile.privateProfile);
        }
        return false;
    }
}
