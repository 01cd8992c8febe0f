/*
 * Shows its text cut to a set number of lines, ending in an ellipsis and a clickable more label,
 * and on tap animates to the full text followed by a less label. Setting text only stores the full
 * text; the shown form is rebuilt from it using lineEndIndex, which a global layout listener
 * refreshes from the current layout. A clickable span on the label flips readMore and starts
 * expand or collapse, which animate the view's height over 300 ms and block each other through the
 * animating and expanded flags. TrackData, supplied through resetViewState, feeds an analytics
 * event on each toggle.
 */
package com.weldatra.advodroid.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.StringUtils;

public class ReadMoreTextView extends AppCompatTextView {

    /**
     * The full text as last passed to setText; the shown text is always derived from it.
     */
    private CharSequence text;
    private TextView.BufferType bufferType;

    /**
     * Labels loaded in init; their lengths decide how much text is cut.
     */
    private String moreText = "";
    private String lessText = "";

    /**
     * A single span instance is reused on both the more and the less label.
     */
    private ReadMoreClickableSpan viewMoreSpan;
    /**
     * Lines kept when collapsed; it is read from attribute index 0, defaulting to 2, only when
     * attributes are given, and otherwise stays 0, which trims to one line.
     */
    private int trimLines;

    /**
     * Null until resetViewState supplies data; while it is null, toggles send no analytics.
     */
    private TrackData trackAnalyticsData;

    /**
     * Holds the values copied into each more/less analytics event; the card position is kept as a
     * string.
     */
    public static class TrackData {
        private String location;
        private String feedItemId;
        private String contentId;
        private String profileId;
        private String channelId;

        private String cardPosition;

        public TrackData(String location, String feedItemId, String contentId, String profileId, String channelId, String
                cardPosition) {
            this.location = location;
            this.feedItemId = feedItemId;
            this.contentId = contentId;
            this.profileId = profileId;
            this.channelId = channelId;
            this.cardPosition = cardPosition;
        }

        public String getLocation() {
            return location;
        }

        public String getFeedItemId() {
            return feedItemId;
        }

        public String getContentId() {
            return contentId;
        }

        public String getProfileId() {
            return profileId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getCardPosition() {
            return cardPosition;
        }
    }

    /**
     * Character offset where the kept lines end; 0 means not measured yet and turns trimming off.
     */
    private AtomicInteger lineEndIndex;
    /**
     * True while the collapsed form with the more label is shown, false for the expanded form.
     */
    private AtomicBoolean readMore;
    /**
     * Set for the length of an animation, so expand and collapse refuse to start another one.
     */
    private AtomicBoolean animating;
    /**
     * Set only when an animation finishes, so it lags behind readMore during the 300 ms.
     */
    private AtomicBoolean expanded;

    /**
     * Height measured just before expanding, used later as the target height when collapsing.
     */
    private int collapsedHeight;
    /**
     * Line limit captured in init and restored after each collapse.
     */
    private int maxLines;

    private TimeInterpolator expandInterpolator;
    private TimeInterpolator collapseInterpolator;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ReadMoreTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public ReadMoreTextView(Context context) {
        this(context, null);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
            // Attribute index 0 is read, so the styleable's first attribute must be the trim line
            // count.
            trimLines = a.getInt(0, 2);
            a.recycle();
        }
        moreText = context.getResources().getString(R.string.read_more);
        lessText = context.getResources().getString(R.string.read_less);
        lineEndIndex = new AtomicInteger(0);
        readMore = new AtomicBoolean(true);
        animating = new AtomicBoolean(false);
        expanded = new AtomicBoolean(false);
        viewMoreSpan = new ReadMoreClickableSpan();
        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();
        // getMaxLines reports -1 when the limit was set as a pixel height; expand and collapse
        // then refuse to run.
        maxLines = getMaxLines();
        // Registers the layout listener before the first setText, so the line end gets measured
        // once a layout exists.
        onGlobalLayoutLineEndIndex();
        setText();
    }

    /**
     * Only forwards to TextView; the annotation marks API 16, the level that added this getter.
     */
    @TargetApi(16)
    @Override
    public int getMaxLines() {
        return super.getMaxLines();
    }

    private void setText() {
        CharSequence displayableText = getDisplayableText();
        CharSequence currTextOnView = getText();
        // Repeats until the displayed text matches the trimmed text, where null counts as empty.
        // Each pass re-reads the line end from the new layout.
        if (!StringUtils.equals(displayableText == null ? "" : displayableText, currTextOnView)) {
            super.setText(getDisplayableText(), bufferType);
            refreshLineEndIndex();
            setText();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Layout layout = getLayout();
        if (layout != null) {
            // Maps the touch point to a character offset, then looks for clickable spans at that
            // offset.
            int line = layout.getLineForVertical((int) event.getY());
            int offset = layout.getOffsetForHorizontal(line, event.getX());
            if (getText() != null && getText() instanceof Spanned) {
                ClickableSpan[] viewMoreSpans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
                if (viewMoreSpans.length > 0) {
                    // Claiming ACTION_DOWN on a span lets the matching ACTION_UP reach this view,
                    // which then fires the first span's onClick; the up event still goes on to the
                    // superclass.
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                        return true;
                    else if (event.getAction() == MotionEvent.ACTION_UP) {
                        viewMoreSpans[0].onClick(this);
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void resetViewState(TrackData trackData) {
        // Returns the flags to the unmeasured, collapsed, idle state without touching the text,
        // heights or line limit; a null trackData keeps the earlier data.
        lineEndIndex.set(0);
        readMore.set(true);
        animating.set(false);
        expanded.set(false);
        if (trackData != null)
            trackAnalyticsData = trackData;
    }

    private CharSequence getDisplayableText() {
        return getTrimmedText(text);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Only the lineEndIndex guard is needed this early: while it is 0, getTrimmedText returns
        // the text without reading the other flags.
        this.text = text;
        bufferType = type;
        // may be called by the super constructor before init() runs
        if (lineEndIndex == null) {
            lineEndIndex = new AtomicInteger(0);
        }
        setText();
    }

    private CharSequence getTrimmedText(CharSequence originalText) {
        // Until a line end is known, or when the text is null, the full text is shown unchanged.
        if (originalText != null && lineEndIndex.get() > 0) {
            return readMore.get() ? updateCollapsedText() : updateExpandedText();
        }
        return originalText;
    }

    private CharSequence updateCollapsedText() {
        // Room is made for the ellipsis, the label and one spare character: if the second line
        // ends at offset 80 and the label has nine characters, trimEndIndex is 80 - 14 = 66, and
        // 66 + 4 + 9 = 79.
        int trimEndIndex = lineEndIndex.get() - ("... ".length() + moreText.length() + 1);
        // A cut that is not positive, such as a line end of 10 with that label, leaves the full
        // text with no label.
        if (text.length() >= trimEndIndex && trimEndIndex > 0) {
            return addClickableSpan(new SpannableStringBuilder(text, 0, trimEndIndex)
                            .append("... ")
                            .append(moreText),
                    moreText);
        }
        return text;
    }

    private CharSequence updateExpandedText() {
        // The expanded form is the whole text plus a space and the less label, and the span covers
        // both the space and the label.
        return addClickableSpan(new SpannableStringBuilder(text, 0, text.length())
                        .append(" " + lessText),
                " " + lessText);
    }

    private CharSequence addClickableSpan(SpannableStringBuilder text, CharSequence textSequence) {
        // The span covers the last textSequence.length() characters; exclusive ends keep text
        // inserted at its edges out of it.
        text.setSpan(viewMoreSpan, text.length() - textSequence.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    private class ReadMoreClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            // readMore flips before expand is called because expand's setText must already build
            // the expanded text; when the animation is refused, the flag is flipped back.
            readMore.set(!readMore.get());
            if (!readMore.get()) {
                if (!expand()) {
                    readMore.set(true);
                    return;
                }
                // Re-reads the line end from the new layout so the cut point stays current for the
                // next collapse.
                refreshLineEndIndex();
                trackMoreClick(true);
            }
            else {
                // collapse does not call setText; the collapsed text is applied when the layout
                // listener next runs setText.
                if (!collapse()) {
                    readMore.set(false);
                    return;
                }
                refreshLineEndIndex();
                trackMoreClick(false);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is set, so the label is drawn without ClickableSpan's default
            // underline.
            ds.setColor(ContextCompat.getColor(getContext(), R.color.text_light_blue));
        }
    }

    private void trackMoreClick(boolean isMoreClick) {
        if (trackAnalyticsData != null) {
            // The event name tells which way the toggle went: showmore after expanding, showless
            // after collapsing.
            CommonTrackingUtil.trackCardMoreLess(new FeedTrackEvent()
                    .setEventName(isMoreClick ? "ADV:ContentCard:showmore" : "ADV:ContentCard:showless")
                    .setLocation(trackAnalyticsData.getLocation())
                    .setFeedItemId(trackAnalyticsData.getFeedItemId())
                    .setContentId(trackAnalyticsData.getContentId())
                    .setProfileId(getProfileIdForMoreClick())
                    .setContentChannelId(StringUtils.equalsIgnoreCase(trackAnalyticsData.getLocation(), "channel")
                            ? trackAnalyticsData.getChannelId() : null)
                    .setPosition(trackAnalyticsData.getCardPosition())
            );
        }
    }

    private String getProfileIdForMoreClick() {
        // The ternary applies to the whole OR: the profile id is sent for bookmarks or
        // recent_activity, or for channel when it differs from StateManager's profile, and
        // otherwise null.
        return (!StringUtils.equals(trackAnalyticsData.getProfileId(),
                StateManager.getProfileId(WeldaTraApplication.getInstance())
        ) && StringUtils.equalsIgnoreCase(trackAnalyticsData.getLocation(), "channel")
        ) || StringUtils.equalsIgnoreCase(trackAnalyticsData.getLocation(), "bookmarks")
                || StringUtils.equalsIgnoreCase(trackAnalyticsData.getLocation(), "recent_activity")
                ? trackAnalyticsData.getProfileId() : null;
    }

    private void onGlobalLayoutLineEndIndex() {
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                refreshLineEndIndex();
                setText();
            }
        };
        // The listener is kept in a field so that attach and detach can remove this same instance.
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single registration when the view is attached again.
        getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters so that no layout callbacks reach a detached view.
        getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        super.onDetachedFromWindow();
    }

    private void refreshLineEndIndex() {
        try {
            // When the text fits within trimLines lines, or one line if trimLines is 0, the index
            // is left as it is.
            // Errors, such as having no layout yet, are printed and also leave the index
            // unchanged.
            if (trimLines == 0 && getLineCount() > 1) {
                lineEndIndex.set(getLayout().getLineEnd(0));
            } else if (trimLines > 0 && getLineCount() > trimLines) {
                // getLineEnd(trimLines - 1) is the offset just after the last kept line; with
                // trimLines 2, it is the end of the second line.
                lineEndIndex.set(getLayout().getLineEnd(trimLines - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean collapse() {
        // Refuses while collapsed, while animating, or when the line limit is a pixel height; the
        // span then restores readMore.
        if (!expanded.get()
                || animating.get()
                || (maxLines < 0)) {
            return false;
        }

        animating.set(true);

        // Animates from the current height down to the collapsedHeight recorded by the last
        // expand.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(getMeasuredHeight(), collapsedHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                setLayoutParams(layoutParams);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The line limit comes back only at the end, so the text is not cut while the
                // height is still shrinking.
                ReadMoreTextView.super.setMaxLines(maxLines);

                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Goes back to wrap_content so that later text changes can size the view.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);

                expanded.set(false);
                animating.set(false);
            }
        });

        valueAnimator.setInterpolator(collapseInterpolator);
        valueAnimator.setDuration(300L).start();

        return true;
    }

    public boolean expand() {
        if (expanded.get() || animating.get() || maxLines < 0) {
            return false;
        }

        animating.set(true);

        // Measuring at the current width with no height bound gives the collapsed content height.
        measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        collapsedHeight = getMeasuredHeight();
        // The limit is lifted and the expanded text set before the second measure, so
        // expandedHeight fits the full text plus the less label.
        ReadMoreTextView.super.setMaxLines(Integer.MAX_VALUE);
        setText();
        measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        final int expandedHeight = getMeasuredHeight();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                setLayoutParams(layoutParams);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);

                // expanded is set only here, so a collapse requested during this animation is
                // refused.
                expanded.set(true);
                animating.set(false);
            }
        });

        valueAnimator.setInterpolator(expandInterpolator);
        valueAnimator.setDuration(300L).start();

        return true;
    }
}
