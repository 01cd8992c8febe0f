/*
 * Data-binding model for the verify fingerprint dialog: it holds the dialog text and posts a
 * FINGERPRINT_CANCEL event when cancel is pressed, which FingerprintAuthenticationDialogFragment
 * handles by dismissing.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import androidx.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.util.UIUtil;

import org.greenrobot.eventbus.EventBus;

public class VerifyFingerprintModel extends BaseObservable {
    protected String mDialogText;

    public String getDialogText() {
        return mDialogText;
    }

    public void setDialogText(String dialogText) {
        // Setting the text also notifies bound views, so the dialog fragment can update its
        // message through this setter alone.
        this.mDialogText = dialogText;
        // binding id of the dialogText property
        notifyPropertyChanged(30);
    }

    public void onCancelButtonClicked() {
        EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_CANCEL));
    }

    /**
     * Sets a primary-colored background on the frame from the fingerprint_background drawable, and
     * tints the mutated image white so other views sharing that drawable are not changed.
     */
    public static void initImage(FrameLayout first, ImageView second) {
        Drawable drawableBg = ContextCompat.getDrawable(first.getContext(), R.drawable.fingerprint_background);
        UIUtil.tintDrawable(drawableBg, AssetManager.getPrimaryColor(first.getContext()));
        first.setBackground(drawableBg);
        Drawable drawableGraphic = second.getDrawable().mutate();
        UIUtil.tintDrawable(drawableGraphic, ContextCompat.getColor(second.getContext(), R.color.white));
    }
}
