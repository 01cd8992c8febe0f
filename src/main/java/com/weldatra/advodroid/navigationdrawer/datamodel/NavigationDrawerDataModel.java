/*
 * Observable view model for the navigation drawer header, holding a logo URL and a program name.
 * Each setter notifies data binding so that bound views refresh. Three static binding adapters
 * load the logo, show or hide the team switcher, and stroke the invite button's background.
 */
package com.weldatra.advodroid.navigationdrawer.datamodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import android.graphics.drawable.GradientDrawable;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.imageloading.GlideLoader;

import org.apache.commons.lang3.StringUtils;

public class NavigationDrawerDataModel extends BaseObservable {
    private String logoUrl;
    private String programName;

    /**
     * Goes through the setters, so construction also fires both change notifications.
     */
    public NavigationDrawerDataModel(String logoUrl, String programName) {
        setLogoUrl(logoUrl);
        setProgramName(programName);
    }

    @Bindable
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        // generated binding id of the logoUrl property
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
        // generated binding id of the programName property
        notifyPropertyChanged(91);
    }


    /**
     * A blank or null URL leaves the ImageView untouched, with no placeholder. Otherwise the image
     * loads without Glide's memory cache, so a changed image behind the same URL is not served
     * from memory.
     */
    @BindingAdapter("navBarLogoImageUrl")
    public static void initLogo(ImageView imageView, String imageUrl) {
        if (StringUtils.isNotBlank(imageUrl)) {
            GlideLoader.load(imageView.getContext(), imageUrl)
                    .skipMemoryCache(true)
                    .placeholder(R.color.article_card_overlay)
                    .into(imageView);
        }
    }

    /**
     * Visibility follows only the multitenant flag from StateManager: VISIBLE when it is set, GONE
     * otherwise.
     */
    @BindingAdapter("isMultiTenant")
    public static void initSwitchTeam(FrameLayout frameLayout, NavigationDrawerDataModel navigationDrawerDataModel) {
        if(StateManager.getIsMultitenant(frameLayout.getContext())) {
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("invitePeople")
    public static void initInvite(FrameLayout frameLayout, NavigationDrawerDataModel navigationDrawerDataModel)
    {
        // The background must be a GradientDrawable or the cast throws. mutate() gives this view
        // its own drawable state, so the stroke does not reach other views that share it.
        GradientDrawable drawable = (GradientDrawable) ((GradientDrawable) frameLayout.getBackground()).mutate();
        // The stroke width is in pixels.
        drawable.setStroke(3, ContextCompat.getColor(frameLayout.getContext(),R.color.black_20_fade));
    }
}
