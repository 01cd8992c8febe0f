package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A text field the system's autofill leaves alone (answers and profile fields are the member's
 * own words).
 */
public class TextInputEditTextNoAutofill extends TextInputEditText {
    public TextInputEditTextNoAutofill(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }
}
