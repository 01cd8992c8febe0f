/*
 * A data-binding model for an entry in a program list, plus static helpers that bound views call
 * to set margins, draw an icon border and fill the start-over text. The setters notify binding
 * listeners with fixed property ids; the start-over text depends on the model's program name and
 * on whether a session is active.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.content.Context;
import androidx.databinding.BaseObservable;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.userprofile.SessionManager;

import org.apache.commons.lang3.StringUtils;

public class MultitenantProgramListDataModel extends BaseObservable {

    /**
     * Writing these public fields directly skips the change notification that the setters send.
     */
    public String mTitle;
    public String mProgramName;
    public String mBrandName;
    public String mProgramImageUrl;

    public MultitenantProgramListDataModel(String title){
        // Goes through the setter, so the title change is also announced to any listener.
        setTitle(title);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        notifyPropertyChanged(115);
    }

    public String getProgramName() {
        return mProgramName;
    }

    public void setProgramName(String programName) {
        this.mProgramName = programName;
        notifyPropertyChanged(91);
    }

    public String getBrandName() {
        return mBrandName;
    }

    public void setBrandName(String brandName) {
        this.mBrandName = brandName;
        notifyPropertyChanged(8);
    }

    public String getProgramImageUrl() {
        return mProgramImageUrl;
    }

    public void setProgramImageUrl(String programImageUrl) {
        this.mProgramImageUrl = programImageUrl;
        notifyPropertyChanged(90);
    }

    /**
     * Assumes the view's layout params are margin params, else the cast throws; the float is
     * rounded, so 12.6 becomes a 13-pixel top margin and the other margins are kept.
     */
    public static void setTopMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        p.setMargins(p.leftMargin, Math.round(margin), p.rightMargin, p.bottomMargin);
        view.setLayoutParams(p);
    }

    public static void setBottomMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, Math.round(margin));
        view.setLayoutParams(p);
    }

    public static void initIconBorder(ImageView imageView, MultitenantProgramListDataModel dataModel) {
        // The stroke is 2 pixels with a transparent fill, and the result replaces the view's
        // image.
        GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(imageView.getContext(), R.drawable.rounded_corner_white_box);
        background.setStroke(2, ContextCompat.getColor(imageView.getContext(), R.color.program_list_icon_border));
        background.setColor(Color.TRANSPARENT);
        imageView.setImageDrawable(background);
    }

    public static void initStartOver(TextView textView, MultitenantProgramListDataModel dataModel) {
        // Hidden when there is no model or the program name is null, empty or only whitespace.
        if (dataModel == null || StringUtils.isBlank(dataModel.getProgramName())) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        Context context = textView.getContext();
        boolean isActiveSession = SessionManager.isSessionActive(context);
        String guestName = context.getString(R.string.guest);
        // The format gets two values: the email or guest name, then the "not you" text for an
        // active session or the "start over" text otherwise.
        textView.setText(context.getString(R.string.start_over_button,
                isActiveSession ? getActiveSessionName(context) : guestName,
                SessionManager.isSessionActive(context) ?
                        textView.getContext().getString(R.string.not_you) : textView.getContext().getString(R.string.start_over)));
    }

    private static String getActiveSessionName(Context context) {
        // The fallback is the preview header formatted with an empty value and lowercased, used
        // when the stored profile email is blank.
        String header = StringUtils.lowerCase(context.getString(R.string.submit_preview_header, ""));
        return StringUtils.isNotBlank(CacheManager.getInstance(context).getProfileData().getEmail()) ?
                CacheManager.getInstance(context).getProfileData().getEmail() :
                header;
    }
}
