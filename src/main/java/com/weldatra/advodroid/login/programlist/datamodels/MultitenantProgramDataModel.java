/*
 * Wraps one Program for data binding of a list row. Each getter reads the wrapped Program when it
 * is called, so nothing is copied at construction. The static setProgramImageData loads a URL into
 * an ImageView with Glide.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.model.Program;

import org.apache.commons.lang3.StringUtils;

/**
 * One program of the program list.
 */
public class MultitenantProgramDataModel extends BaseObservable {
    private final Program program;

    public MultitenantProgramDataModel(Program program) {
        this.program = program;
    }

    public Program getProgram() {
        return program;
    }

    public String getProgramName() {
        return program.getName();
    }

    public String getBrandName() {
        return program.getBrandName();
    }

    public String getProgramImageUrl() {
        return program.getImageUrl();
    }

    /** The program's picture, or the view's own image when it has none. */
    public static void setProgramImageData(ImageView imageView, String url) {
        // isNotBlank is false for null, empty and whitespace-only URLs, so none of these reach
        // Glide and the view is left as it is.
        if (StringUtils.isNotBlank(url)) {
            Glide.with(imageView).load(url).into(imageView);
        }
    }
}
