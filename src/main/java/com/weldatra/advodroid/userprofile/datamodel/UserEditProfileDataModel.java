/*
 * Backs the profile edit form in two ways. The first wraps a profile and a set of hidden field
 * keys, and getBirthDay, getStartDate, launchDatePicker and the avatarImage binding adapter all
 * read or write that profile. The page constructor also keeps the whole edit page, so fields() and
 * profileData() serve its field list, and the page's profile becomes the one the picker edits.
 * avatarUri holds a picture picked for the form. A picked date is stored as yyyy-MM-dd, and the
 * bound date property is notified so the view re-reads it.
 */
package com.weldatra.advodroid.userprofile.datamodel;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.UserUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

/**
 * The profile being edited (a copy of the member's), the fields the program hides, and the two
 * dates shown as the profile card shows them. A picked date goes into the profile as yyyy-MM-dd.
 */
public class UserEditProfileDataModel extends BaseObservable {
    /**
     * The request code that selects the start date; any other code selects the birthday.
     */
    private static final int START_DATE_REQUEST = 1000;

    private final ProfileData profileData;
    private final Set<String> hiddenFields;

    // the newer form: the edit page (its fields) and the picture picked for the avatar
    private ProfileData page;
    private Uri avatarUri;

    public UserEditProfileDataModel(ProfileData profileData, Set<String> hiddenFields) {
        this.profileData = profileData;
        this.hiddenFields = hiddenFields;
    }

    /** The form before its page has come. */
    public UserEditProfileDataModel() {
        // With no profile, only fields() and profileData() are usable, and fields() gives an empty
        // list; the date getters, the picker and the avatar binding need the profile.
        this(null, Collections.emptySet());
    }

    public UserEditProfileDataModel(ProfileData page) {
        this(page.profile(), Collections.emptySet());
        this.page = page;
    }

    public ProfileData profileData() {
        // Returns the whole page rather than the profile, which getProfileData returns; null
        // unless the page constructor was used.
        return page;
    }

    public List<Field> fields() {
        // An empty list stands in for a missing page or field list, so callers can iterate without
        // null checks.
        return page == null || page.fields() == null ? Collections.emptyList() : page.fields();
    }

    public Uri avatarUri() {
        return avatarUri;
    }

    public void updateAvatarUri(Uri avatarUri) {
        this.avatarUri = avatarUri;
    }

    public ProfileData getProfileData() {
        return profileData;
    }

    public Set<String> getHiddenFields() {
        return hiddenFields;
    }

    public String getBirthDay() {
        return profileData.getFormattedBirthDate();
    }

    public String getStartDate() {
        return profileData.getFormattedStartDate();
    }

    /** Picks the start date (request 1000) or the birthday (1001), starting from the one set. */
    public void launchDatePicker(View view, int requestCode, FragmentManager fm) {
        boolean startDate = requestCode == START_DATE_REQUEST;
        String current = startDate ? profileData.getStartDate() : profileData.getBirthDay();
        // When no date is stored, or it yields no Date, the calendar keeps today and the dialog
        // opens on it.
        Date date = current == null ? null : UserUtils.formatDateForProfile(current);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
            // The picker's month is zero-based, so month 0 is written 01; padding gives a
            // four-digit year and two-digit month and day, and Locale.US keeps the digits ASCII.
            String picked = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            if (startDate) {
                profileData.setStartDate(picked);
                // Notifies the one bound property that shows this date, so the view re-reads the
                // formatted value; the birthday branch does the same with its own id.
                notifyPropertyChanged(108);
            } else {
                profileData.setBirthDay(picked);
                notifyPropertyChanged(5);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @BindingAdapter("avatarImage")
    public static void setAvatarImage(ImageView view, UserEditProfileDataModel data) {
        // Nothing is loaded when the model, its avatar info or the URL is missing, so the view
        // keeps the image it already has.
        if (data != null && data.profileData.getUserAvatarInfo() != null && data.profileData.getUserAvatarInfo().getUrl() != null) {
            GlideLoader.load(view.getContext(), data.profileData.getUserAvatarInfo().getUrl(), view);
        }
    }
}
