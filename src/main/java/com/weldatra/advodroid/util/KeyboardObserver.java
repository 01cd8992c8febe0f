package com.weldatra.advodroid.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.weldatra.advodroid.events.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

/**
 * Observes the Global Layout changes on the {@link android.view.View} to
 * dispatch {@link KeyboardVisibilityEvent} to the {@link org.greenrobot.eventbus.EventBus}
 * when the keyboard is opened or hidden.
 * This should be consumed by features whenever they need to react to keyboard show/hide.
 *
 * The {@link ViewTreeObserver.OnGlobalLayoutListener} is removed when the activity is destroyed.
 *
 */
public class KeyboardObserver implements LifecycleObserver {
    // Need to keep references of View and Observer to know if the keyboard is on or not
    private View mView;
    private ViewTreeObserver mObserver;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    private boolean isKeyboardOpened;

    private AppCompatActivity mActivity;

    /**
     * Keyboard observer requires two important components to be passed to it
     * <p>
     * {@link android.view.View}  , which will be used to find the actual Keyboard Height
     * {@link ViewTreeObserver}  , to which the global layout listener is added
     * <p>
     * The above two components are used to calculate the Global Layout changes
     *
     * @param view
     */
    public KeyboardObserver(View view, ViewTreeObserver observer, AppCompatActivity activity) {
        // The activity's lifecycle keeps this observer until ON_DESTROY. The layout listener is
        // not attached until registerKeyboardEvents() is called.
        Objects.requireNonNull(view);
        Objects.requireNonNull(observer);
        Objects.requireNonNull(activity);

        mView = view;
        mObserver = observer;
        mActivity = activity;
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Need to add global layout listener, when the feature is in foreground
     */
    public void registerKeyboardEvents() {
        // The listener is created once and reused, so unregistering removes the same instance that
        // was added.
        if (mGlobalLayoutListener == null) {
            mGlobalLayoutListener = getLayoutListener();
        }
        mObserver.addOnGlobalLayoutListener(mGlobalLayoutListener);
    }


    /**
     * Need to remove global layout listener, when the feature is in background
     */
    public void unRegisterKeyboardEvents() {
        if (mGlobalLayoutListener != null) {
            // ViewTreeObserver throws IllegalStateException when removing from an observer that is
            // no longer alive, so removal is skipped in that case.
            if (mObserver != null && mObserver.isAlive()) {
                mObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener);
            }
        }
    }

    /**
     * Should ideally remove the Global Layout Listener and the self registration
     * to the Lifecycle Observable
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        unRegisterKeyboardEvents();
        // Drops the lifecycle's reference to this observer after the listener is removed.
        mActivity.getLifecycle().removeObserver(this);
    }


    /**
     * Global Layout Listener, to dispatch KeyboardVisibilityEvent to the EventBus
     * The calculation includes the difference between root view Height and
     * collapsed view of the feature's this observer is attached to.
     * <p>
     * Initially when the screen is not visible or the app is just opened,
     * root view and feature view's height will be same, so the difference would be 0.
     * <p>
     * When the keyboard comes up, the heights of both views would be very different.
     * The difference between them basically helps to get the keyboard height at run time
     * (It is not always the same)
     */
    private ViewTreeObserver.OnGlobalLayoutListener getLayoutListener() {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This value is passed to UIUtil.convertDpToPixel. A height gap larger than the
                // result counts as the keyboard being open.
                final int previewKeyboardHeightPercentage = 100;

                // For example, a root height of 1920 px and a view height of 1200 px give a gap of
                // 720 px, which counts as open. When the keyboard hides, the gap drops back toward
                // 0.
                int heightDiff = mView.getRootView().getHeight() - mView.getHeight();
                if (heightDiff > UIUtil.convertDpToPixel(previewKeyboardHeightPercentage, mView.getContext())) {
                    // height difference is higher than our estimated keyboard visible height
                    if (isKeyboardOpened) {
                        return; // Already Opened
                    }

                    isKeyboardOpened = true;
                    EventBus.getDefault().post(KeyboardVisibilityEvent.openEvent()); // keyboard is opened
                } else {
                    if (!isKeyboardOpened) {
                        return; // Already Hidden
                    }
                    isKeyboardOpened = false;
                    EventBus.getDefault().post(KeyboardVisibilityEvent.hiddenEvent()); // keyboard is closed
                }
            }
        };
    }

}
