package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.databinding.CommonEmptyViewBinding;
import com.weldatra.advodroid.userprofile.SessionManager;

import org.apache.commons.lang3.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Helpers about members and their profiles.
 */
public final class UserUtils {
    private UserUtils() {
    }

    /** A guest looks but does not act: likes, bookmarks, comments and shares need a member. */
    public static boolean canPerformUserAction(ApplicationConstants.UpdateEventType type) {
        return !SessionManager.isSessionGuest(WeldaTraApplication.getInstance());
    }

    /** Whether the profile is the signed-in member's own. */
    public static boolean isCurrentUser(String profileId, Context context) {
        return StringUtils.equals(profileId, StateManager.getProfileId(context));
    }

    /**
     * An empty view with a picture, a title, a description and, for the member's own screens, a
     * button that takes a guest (LOGIN) or a member still registering (MY_FEED) back to sign-in.
     * Both lead to sign-in, so the location, like the flag and the request code, changes nothing here.
     */
    public static CommonEmptyViewBinding getEmptyView(Activity activity, @DrawableRes int image, boolean flag, String title,
                                                      String description, boolean isCurrentUser, String buttonText,
                                                      ApplicationConstants.LocationCode locationCode, int requestCode) {
        CommonEmptyViewBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.common_multi_state_empty_view, null, false);
        binding.emptyImage.setImageResource(image);
        binding.emptyTitle.setText(title);
        binding.emptyDescription.setText(description);
        binding.emptyButton.setText(buttonText);
        binding.emptyButton.setVisibility(isCurrentUser ? View.VISIBLE : View.GONE);
        binding.emptyButton.setOnClickListener(view ->
                activity.startActivity(AssetsLoadingActivity.createIntent(activity, StateManager.getCurrentProgramId(activity))));
        return binding;
    }

    /**
     * An edit form's field as the form shows it: a date field's yyyy-MM-dd as the profile card
     * shows a date, any other field its value.
     */
    public static final Function1<Field, String> fieldValueFormatter = field -> {
        Date date = "date".equals(field.type()) && StringUtils.isNotBlank(field.value()) ? formatDateForProfile(field.value()) : null;
        return date == null ? StringUtils.defaultString(field.value())
                : DateUtils.formatDateTime(WeldaTraApplication.getInstance(), date.getTime(), DateUtils.FORMAT_SHOW_YEAR);
    };

    /** The picked picture (its address) if there is one, else the member's avatar, else the grey circle. */
    public static void loadAvatar(ImageView view, AvatarInfo avatar, String localUri) {
        String source = localUri != null ? localUri : avatar != null ? avatar.getUrl() : null;
        if (StringUtils.isNotBlank(source)) {
            GlideLoader.load(view.getContext(), source, view);
        } else {
            view.setImageResource(R.drawable.profile_avatar_placeholder);
        }
    }

    /** A profile date as the server writes it (yyyy-MM-dd); null when it is not one. */
    public static Date formatDateForProfile(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
