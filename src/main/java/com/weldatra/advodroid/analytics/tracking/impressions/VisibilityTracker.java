/*
 * Records a card's view event once per surface id, the first time enough of the card is on screen.
 * Cards come in through addView and are held weakly, so a card that is garbage collected drops out
 * without any call. The constructor hooks a pre-draw listener on the window's decor view, so each
 * pass before the view tree draws runs checkVisibility over every held card. stopTracking unhooks
 * that listener and forgets the cards, but the set of surface ids already counted is kept for the
 * tracker's whole life.
 */
package com.weldatra.advodroid.analytics.tracking.impressions;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.FeedResponse;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Counts impressions: a card's view event is tracked once, the first time at least its given
 * share of the card is on screen.
 */
public class VisibilityTracker {
    /** Who hands the tracker the cards it shows. */
    public interface OnImpressionListener {
        void addView(View view, int percentVisible, String surfaceId, FeedTrackEvent feedTrackEvent, FeedResponse.Feed feed);
    }

    private static final class Tracked {
        final int percentVisible;
        final String surfaceId;
        final FeedTrackEvent event;

        Tracked(int percentVisible, String surfaceId, FeedTrackEvent event) {
            this.percentVisible = percentVisible;
            this.surfaceId = surfaceId;
            this.event = event;
        }
    }

    private final WeakHashMap<View, Tracked> views = new WeakHashMap<>();
    /**
     * Surface ids already counted, tested before anything else about a view, so two cards that
     * share a surface id count only once between them.
     */
    private final Set<String> seen = new HashSet<>();
    private final ViewTreeObserver observer;
    private final View decorView;
    /**
     * Returning true lets every draw go ahead; the check never cancels a frame.
     */
    private final ViewTreeObserver.OnPreDrawListener check = () -> {
        checkVisibility();
        return true;
    };

    public VisibilityTracker(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        observer = decorView.getViewTreeObserver();
        observer.addOnPreDrawListener(check);
    }

    public void addView(View view, int percentVisible, String surfaceId, FeedTrackEvent event, FeedResponse.Feed feed) {
        views.put(view, new Tracked(percentVisible, surfaceId, event));
    }

    public void stopTracking() {
        // The observer taken in the constructor stops being alive once the view tree replaces it,
        // so the decor view's current observer is asked for instead.
        ViewTreeObserver live = observer.isAlive() ? observer : decorView.getViewTreeObserver();
        if (live.isAlive()) {
            live.removeOnPreDrawListener(check);
        }
        views.clear();
    }

    private void checkVisibility() {
        Rect visible = new Rect();
        for (java.util.Map.Entry<View, Tracked> entry : views.entrySet()) {
            View view = entry.getKey();
            Tracked tracked = entry.getValue();
            // The areas are long, so width times height times 100 cannot overflow an int. A
            // 200×100 card at 50 counts once a 200×50 part shows: 10000×100 equals 20000×50. A
            // card of zero size is never counted.
            long area = (long) view.getWidth() * view.getHeight();
            if (area > 0 && !seen.contains(tracked.surfaceId) && view.isShown() && view.getGlobalVisibleRect(visible)
                    && (long) visible.width() * visible.height() * 100 >= area * tracked.percentVisible) {
                seen.add(tracked.surfaceId);
                CommonTrackingUtil.trackFeedEvent(tracked.event);
            }
        }
    }
}
