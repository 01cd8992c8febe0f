/*
 * A FrameLayout that inflates the submission layout into itself through data binding. It gives the
 * submit screen access to its title, description, link and rich-text fields and its preview image.
 * The model and click handler are handed to the binding, which drives the layout. setLoadingState
 * swaps between a shimmer placeholder and the data container, cross-fading when loading ends, and
 * keeps one AnimatorSet so a new state can cancel the old fade. loadPreview is a static helper
 * that binds an image URL with a progress spinner.
 */
package com.weldatra.advodroid.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.databinding.SubmissionMediaViewModel;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;

import org.apache.commons.lang3.StringUtils;

/**
 * This compound view handles rendering the submission media data
 */

public class SubmissionMediaView extends FrameLayout {

    /**
     * Set in init by every constructor, so it is non-null for all other methods.
     */
    private SubmissionMediaViewModel dataBinding;
    /**
     * Null until the first cross-fade; only the not-loading path creates one.
     */
    private AnimatorSet animatorSet;

    public SubmissionMediaView(Context context) {
        super(context);
        init(context);
    }

    public SubmissionMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubmissionMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as parent with attachToParent true makes the inflated layout a child of
        // this view.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.view_submission, this, true);
    }

    public void setModel(SubmitContentViewModel submitContentViewModel) {
        dataBinding.setData(submitContentViewModel);
    }

    public void setClickHandler(BaseSubmissionHandler submissionHandler) {
        dataBinding.setClickHandler(submissionHandler);
    }

    /** The field a link is typed or pasted into (shown for a link post). */
    public EditText getLink() {
        return dataBinding.contentLink;
    }

    public RichEditorView getRichTextView() {
        return dataBinding.richText;
    }

    /** Shows or hides the post's image. */
    public void setMediaVisible(boolean visible) {
        dataBinding.preview.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Empties the post's image. */
    public void clearMedia() {
        dataBinding.preview.setImageDrawable(null);
    }

    /** The background colour picked for a note; null while none is picked. */
    public String getSelectedColor() {
        return null;
    }

    public EditText getTitle() {
        return dataBinding.contentTitle;
    }

    public EditText getDescription() {
        return dataBinding.contentDescription;
    }

    /**
     * When the keyboard hides, both text fields lose focus, focus moves to the preview and the
     * scroll view returns to the top; a shown keyboard changes nothing.
     */
    public void handleKeyboardChanged(boolean shown) {
        if (!shown) {
            dataBinding.contentDescription.clearFocus();
            dataBinding.contentTitle.clearFocus();
            dataBinding.preview.requestFocus();
            dataBinding.scrollView.smoothScrollTo(0, 0);
        }
    }

    public void setLoadingState(boolean isLoading) {
        // cancel also runs the old set's end listener, which settles its views' alpha and
        // visibility before the new state is applied.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel(); // if we switch from one state to another we cancel existing animations
        }
        final View target = isLoading ? dataBinding.shimmerLayout : dataBinding.dataContainer;
        final View toHide = isLoading ? dataBinding.dataContainer : dataBinding.shimmerLayout;

        if (!isLoading) {
            // Both views are visible during the fade, so the data fades in over the fading
            // shimmer.
            target.setVisibility(VISIBLE);
            toHide.setVisibility(View.VISIBLE);
            final ObjectAnimator dataContainer = ObjectAnimator.ofPropertyValuesHolder(
                    target,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f));

            ObjectAnimator shimmerLayout = ObjectAnimator.ofPropertyValuesHolder(
                    toHide,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));
            animatorSet = new AnimatorSet();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // The shimmer's alpha goes back to 1 as it is hidden, so it is opaque the next
                    // time loading starts.
                    toHide.setAlpha(1f);
                    toHide.setVisibility(GONE);
                    target.setVisibility(VISIBLE);
                    target.setAlpha(1f);
                }
            });
            animatorSet.playTogether(dataContainer, shimmerLayout);
            animatorSet.start();
        } else {
            // Entering the loading state swaps the views at once, with no animation.
            target.setVisibility(VISIBLE);
            toHide.setVisibility(GONE);
        }
    }

    /**
     * A blank url shows fallbackResource unless it is -1, and leaves the spinner alone. Otherwise
     * the spinner is shown, GlideLoader loads the url with a transparent placeholder, and onResult
     * makes the spinner INVISIBLE, which keeps its space in the layout.
     */
    public static void loadPreview(final ImageView imageView, final ProgressBar spinner, String url, int fallbackResource) {
        if (StringUtils.isBlank(url)) {
            if (fallbackResource != -1) {
                imageView.setImageResource(fallbackResource);
            }
        } else {
            spinner.setVisibility(View.VISIBLE);
            GlideLoader.load(imageView.getContext(), url, android.R.color.transparent, imageView, new BaseRequestListener<Drawable>() {
                @Override
                public void onResult() {
                    spinner.setVisibility(View.INVISIBLE);
                }
            });
        }

    }
}
