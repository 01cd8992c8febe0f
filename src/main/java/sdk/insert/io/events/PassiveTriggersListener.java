/*
 * Turns screen-change signals into tooltip, visual-manipulation and revert work on Android views,
 * using RxJava 1 pipelines that the singleton constructor builds once. Callers push a signal
 * through activityStateChange into a shared PublishSubject, which feeds three pipelines. Two of
 * them wait for 24 ms of quiet and then apply or revert text-matched view changes. The third waits
 * for 500 ms of quiet and forwards qualifying activities into a second subject, which feeds the
 * screen-insert and tooltip pipelines. Those pipelines hand pairs or triples from EventsManager to
 * InsertsManager on the main thread, and each step checks EventsManager.isInited again before
 * calling EventsManager.getInstance.
 */
package sdk.insert.io.events;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.android.internal.util.Predicate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.lang3.tuple.Triple;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import sdk.insert.io.actions.InsertAction;
import sdk.insert.io.actions.InsertsManager;
import sdk.insert.io.l.a.e;
import sdk.insert.io.l.c.b;
import sdk.insert.io.listeners.views.InsertDrawerListener;
import sdk.insert.io.logging.InsertLogger;
import sdk.insert.io.m.a.a_2;
import sdk.insert.io.network.responses.TriggerModel;
import sdk.insert.io.utilities.ac;
import sdk.insert.io.utilities.ad;
import sdk.insert.io.utilities.o;

/**
 * <p>Main entry point for reacting to tooltip / visual / revert view manipulations triggers.</p>
 */

public final class PassiveTriggersListener {
    /**
     * Quiet period, in milliseconds, before a burst of signals produces one activity check.
     * Signals at 0, 200 and 400 ms yield a single emission near 900 ms.
     */
    private static final int VIEW_LAYER_DEBOUNCE_TIMEOUT = 500;
    /**
     * Shorter quiet period, in milliseconds, for the view apply and revert pipelines. A run of
     * refresh signals collapses into one pass that still follows the last change closely.
     */
    private static final int DRAW_REFRESH_DEBOUNCE_TIMEOUT = 24;
    /**
     * Volatile, and written only inside the synchronized getInstance, so other threads see a fully
     * built instance.
     */
    private static volatile PassiveTriggersListener INSTANCE = null;

    /**
     * Shared trigger for three pipelines. activityStateChange emits null items into it, so no
     * subscriber reads the item itself. As a PublishSubject it delivers only to subscribers
     * attached at emission time.
     */
    private PublishSubject<Object> mViewIntersectionSubject = PublishSubject.create();
    /**
     * Carries activities that passed the checks in listenToActivityStateChanges to the
     * screen-insert and tooltip pipelines; only that method feeds it.
     */
    private PublishSubject<Activity> mActivityStateSubject = PublishSubject.create();

    /**
     * Attaches every pipeline up front. Both subjects are private and fed only through this
     * instance, so no signal reaches them before all subscriptions exist.
     */
    private PassiveTriggersListener() {
        subscribeToViewManipulations();
        subscribeToRevertViewManipulations();
        subscribeToScreenSensitiveVisualInserts();
        listenToActivityStateChanges();
        subscribeToTooltips();
    }

    /**
     * Lazily creates the single instance. The synchronized modifier keeps two threads from
     * building two sets of subscriptions.
     */
    public synchronized static PassiveTriggersListener getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PassiveTriggersListener();
        }
        return INSTANCE;
    }

    /**
     * Waits for 500 ms of quiet on the shared subject, then takes an Activity from
     * sdk.insert.io.listeners.b. It forwards that activity only if it is non-null and not
     * finishing or destroyed, if a_2.g().c() and o.a on its local class name both return false,
     * and if EventsManager reports elements for that name.
     */
    private void listenToActivityStateChanges() {
        mViewIntersectionSubject
            .observeOn(Schedulers.computation())
            .debounce(VIEW_LAYER_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .onBackpressureDrop()
            .filter(new Func1<Object, Boolean>() {
                @Override
                public Boolean call(Object o) {
                    return EventsManager.isInited();
                }
            })
            .map(new Func1<Object, Activity>() {
                @Override
                public Activity call(Object o) {
                    // The incoming item is ignored; the Activity is read at the moment the
                    // debounce fires.
                    return sdk.insert.io.listeners.b.a().j();
                }
            })
            .filter(new Func1<Activity, Boolean>() {
                @Override
                public Boolean call(Activity activity) {
                    return activity != null && !a_2.g().c();
                }
            })
            .filter(new Func1<Activity, Boolean>() {
                @Override
                public Boolean call(Activity activity) {
                    if (activity.isFinishing()) {
                        return false;
                    }

                    // Activity.isDestroyed exists only from API 17, so older devices skip this
                    // check and rely on isFinishing alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                        activity.isDestroyed()) {
                        return false;
                    }

                    if (o.a(activity.getLocalClassName())) {
                        return false;
                    }

                    // Initialization is checked again instead of relying on the first filter; an
                    // uninitialized manager rejects the activity.
                    if (EventsManager.isInited()) {
                        return EventsManager.getInstance().hasElementsForActivity(
                            activity.getLocalClassName());
                    }

                    return false;
                }
            })
            .onBackpressureDrop()
            .retry()
            .subscribe(b.a(new Action1<Activity>() {
                @Override
                public void call(Activity activity) {
                    // This is the only place items enter mActivityStateSubject. The retry upstream
                    // resubscribes after an error, so one failing emission does not end this path.
                    mActivityStateSubject.onNext(activity);
                }
            }));
    }

    /**
     * Revert pass. After 24 ms of quiet, or on any item from g(), it moves to the main thread and
     * gathers TextViews under the view from l() whose content description matches the fixed string
     * below. It then clears the background of any of them whose text is not among the current
     * text-modification strings. The two filter objects receive i() and j() values read once, when
     * the pipeline is built, not per item.
     */
    private void subscribeToRevertViewManipulations() {
        mViewIntersectionSubject
            .subscribeOn(Schedulers.computation())
            .debounce(DRAW_REFRESH_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .onBackpressureDrop()
            .mergeWith(sdk.insert.io.listeners.b.a().g())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(new sdk.insert.io.l.a.b(sdk.insert.io.listeners.b.a().i()))
            .filter(new sdk.insert.io.l.a.a_2(sdk.insert.io.listeners.b.a().j()))
            .map(new Func1<Object, ArrayList<View>>() {
                @Override
                public ArrayList<View> call(Object screenChange) {
                    final ArrayList<View> views = new ArrayList<>();
                    final View rootView = sdk.insert.io.listeners.b.a().l();
                    if (rootView != null) {
                        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches against content descriptions
                        // rather than displayed text; a null root leaves the list empty.
                        rootView.findViewsWithText(views, "    ",
                            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                    }
                    return views;
                }
            })
            .filter(new e())
            .flatMap(new Func1<ArrayList<View>, Observable<TextView>>() {
                @Override
                public Observable<TextView> call(ArrayList<View> views) {
                    final List<TextView> result = new ArrayList<>();
                    for (View view : views) {
                        // findViewsWithText can return any View type, so only TextViews go on, one
                        // emission each.
                        if (view instanceof TextView) {
                            result.add((TextView) view);
                        }
                    }
                    return Observable.from(result);
                }
            })
            .subscribe(b.a(new Action1<TextView>() {
                @Override
                public void call(TextView currentTextView) {
                    try {
                        String currentTopActivityName = sdk.insert.io.listeners.b.a().i();
                        HashSet<String> owningTextElementStrings = null;
                        if (EventsManager.isInited()) {
                            owningTextElementStrings = EventsManager.getInstance()
                                .getTextModificationStrings(
                                    currentTopActivityName);
                        }

                        // When the manager is not initialized the set stays null and nothing is
                        // reverted. Otherwise a view keeps its background only if its exact text
                        // is in the set: with the set {"Buy"}, a view showing "Sale" becomes
                        // transparent.
                        if (owningTextElementStrings != null &&
                            !owningTextElementStrings.contains(
                                currentTextView.getText().toString())) {
                            currentTextView.setBackgroundColor(Color.TRANSPARENT);
                        }
                    } catch (Exception e) {
                        // Errors are logged and swallowed per TextView, so one bad view neither
                        // stops the others nor ends the subscription.
                        InsertLogger.d(e.getMessage() + " | Ignoring this run due to the " +
                            "exception.");
                    }
                }
            }));
    }

    /**
     * Screen-insert pass. Activities from mActivityStateSubject merge with activities taken on
     * true values from interfaces.b.c(). For each activity, EventsManager's sensitive screen
     * events become separate pairs. A pair goes on when its trigger has not been dispatched or one
     * of its inserts has not fully displayed, and it then runs on the main thread.
     */
    private void subscribeToScreenSensitiveVisualInserts() {
        mActivityStateSubject
            .observeOn(Schedulers.computation())
            .mergeWith(sdk.insert.io.network.interfaces.b.c().map(new Func1<Boolean, Activity>() {
                @Override
                public Activity call(Boolean didTooltipChanged) {
                    // A false value maps to null, which the next filter drops, so only true values
                    // reach the merge.
                    if (didTooltipChanged) {
                        return sdk.insert.io.listeners.b.a().j();
                    } else {
                        return null;
                    }
                }
            }).filter(new Func1<Activity, Boolean>() {
                @Override
                public Boolean call(Activity activity) {
                    return activity != null && EventsManager.isInited();
                }
            }))
            .flatMap(new Func1<Activity, Observable<Pair<InsertEvent, TriggerModel>>>() {
                @Override
                public Observable<Pair<InsertEvent, TriggerModel>> call(Activity activity) {
                    if (EventsManager.isInited() && activity != null) {
                        return Observable.from(
                            EventsManager.getInstance().findSensitiveScreenEvents(activity));
                    } else {
                        return null;
                    }
                }
            })
            .filter(new e())
            .filter(new Func1<Pair<InsertEvent, TriggerModel>, Boolean>() {
                @Override
                public Boolean call(Pair<InsertEvent, TriggerModel> pair) {
                    // Example: trigger 5 is already dispatched with insert ids [3, 7], and insert
                    // 7 is not fully shown. wasInsertDisplayed returns false, so the pair passes
                    // and the insert runs again.
                    return !EventsManager.getInstance().wasTriggerDispatched(
                        pair.getRight().getId()) ||
                        !wasInsertDisplayed(
                            pair.getRight().getInsertIds());
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(b.a(new Action1<Pair<InsertEvent, TriggerModel>>() {
                @Override
                public void call(Pair<InsertEvent, TriggerModel> pair) {
                    // The activity is read again on the main thread, since it may differ from the
                    // one that produced this pair.
                    Activity activity = sdk.insert.io.listeners.b.a().j();
                    if (activity == null) {
                        return;
                    }

                    final int screenId = pair.getLeft().getConfiguration().getScreenId();
                    final String currentActivityName = EventsManager.getInstance().getScreenNameFromId(screenId);

                    // Runs the insert if the event's screen id maps to no name, maps to the
                    // current activity's local class name, or the drawer flag is set; events for
                    // other screens are skipped.
                    if (currentActivityName == null ||
                        currentActivityName.equals(activity.getLocalClassName()) ||
                        InsertDrawerListener.getIsShowingDrawerValue()) {
                        InsertsManager.getInstance().runScreenViewInsert(pair.getLeft(),
                            pair.getRight());
                    }
                }
            }));
    }

    /**
     * Tooltip pass, shaped like the screen-insert pass. It takes only true values from
     * interfaces.b.c() and asks EventsManager for tooltip triples by local class name and
     * ad.a(activity). A triple goes on only while its trigger is undispatched, and its View is
     * then passed to the element insert.
     */
    private void subscribeToTooltips() {
        mActivityStateSubject
                .observeOn(Schedulers.computation())
                .mergeWith(sdk.insert.io.network.interfaces.b.c()
                        .filter(new Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean isVisible) {
                                return isVisible;
                            }
                        })
                        .map(new Func1<Boolean, Activity>() {
                            @Override
                            public Activity call(Boolean didTooltipChanged) {
                                // The boolean is ignored; the activity is read when the signal
                                // arrives.
                                return sdk.insert.io.listeners.b.a().j();
                            }
                        })
                        .filter(new Func1<Activity, Boolean>() {
                            @Override
                            public Boolean call(Activity activity) {
                                return activity != null && EventsManager.isInited();
                            }
                        }))
                .flatMap(new Func1<Activity, Observable<Triple<InsertEvent, TriggerModel, View>>>() {
                    @Override
                    public Observable<Triple<InsertEvent, TriggerModel, View>> call(Activity activity) {
                        return Observable.from(
                                EventsManager.getInstance().getTooltipEventsByActivityName(activity.getLocalClassName(), ad.a(activity)));
                    }
                })
                .filter(new e())
                .filter(new Func1<Triple<InsertEvent, TriggerModel, View>, Boolean>() {
                    @Override
                    public Boolean call(Triple<InsertEvent, TriggerModel, View> tuple) {
                        // Unlike screen inserts, a tooltip whose trigger was dispatched is not run
                        // again here, whatever its display state.
                        return !EventsManager.getInstance().wasTriggerDispatched(tuple.getMiddle().getId());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b.a(new Action1<Triple<InsertEvent, TriggerModel, View>>() {
                    @Override
                    public void call(Triple<InsertEvent, TriggerModel, View> pair) {
                        Activity activity = sdk.insert.io.listeners.b.a().j();
                        if (activity == null) {
                            return;
                        }

                        // Repeats the dispatch check at delivery time, because the first check ran
                        // on a computation thread before the hop to the main thread and a dispatch
                        // may have been recorded in between.
                        if (EventsManager.getInstance().wasTriggerDispatched(pair.getMiddle().getId())) {
                            return;
                        }

                        final int screenId = pair.getLeft().getConfiguration().getScreenId();
                        final String currentActivityName = EventsManager.getInstance().getScreenNameFromId(screenId);

                        // Same screen rule as the screen-insert pass.
                        if (currentActivityName == null ||
                                currentActivityName.equals(activity.getLocalClassName()) ||
                                InsertDrawerListener.getIsShowingDrawerValue()) {
                            InsertsManager.getInstance().runElementViewInsert(pair.getLeft(), pair.getMiddle(), pair.getRight());
                        }
                    }
                }));
    }

    /**
     * Apply pass. After 24 ms of quiet on the shared subject, or on an item from g(), it reads the
     * text-modification strings for the name from i() and emits each string on its own. On the
     * main thread it finds TextViews showing exactly that string and computes their
     * IdentificationData through sdk.insert.io.j.b. It then runs every visual manipulation insert
     * that EventsManager and InsertsManager return for them.
     */
    private void subscribeToViewManipulations() {
        mViewIntersectionSubject
            .subscribeOn(Schedulers.computation())
            .debounce(DRAW_REFRESH_DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .onBackpressureDrop()
            .mergeWith(sdk.insert.io.listeners.b.a().g())
            .filter(new Func1<Object, Boolean>() {
                @Override
                public Boolean call(Object o) {
                    return EventsManager.isInited();
                }
            })
            .map(new Func1<Object, HashSet<String>>() {
                @Override
                public HashSet<String> call(Object o) {
                    String currentTopActivityName = sdk.insert.io.listeners.b.a().i();
                    if (EventsManager.isInited()) {
                        return EventsManager.getInstance().getTextModificationStrings(currentTopActivityName);

                    } else {
                        // Returns null when the manager is not initialized instead of calling
                        // getInstance.
                        return null;
                    }
                }
            })
            .filter(new e())
            .flatMap(new Func1<HashSet<String>, Observable<String>>() {
                @Override
                public Observable<String> call(HashSet<String> strings) {
                    return Observable.from(strings);
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .subscribe(b.a(new Action1<String>() {
                // The retry above resubscribes after an upstream error, while exceptions inside
                // this action are caught and logged below.
                @Override
                public void call(final String text) {
                    try {
                        final ArrayList<View> views = new ArrayList<>();
                        final View view = sdk.insert.io.listeners.b.a().l();
                        if (view != null) {
                            // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so "Sale"
                            // also finds "Wholesale". The predicate below is true for any view
                            // that is not a TextView showing exactly that text.
                            view.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                        }
                        // Filter the found views by an exact text match
                        ac.a(views, new Predicate<View>() {
                            @Override
                            public boolean apply(View currentView) {
                                return !(currentView instanceof TextView) || !text.equals(
                                    ((TextView) currentView).getText().toString());
                            }
                        });


                        // An empty list ends this string's pass with only a debug log.
                        if (views.isEmpty()) {
                            InsertLogger.d("Did not find any views with text: '" + text + "'.");
                            return;
                        }

                        for (View currentView : views) {
                            String currentTopActivityName = sdk.insert.io.listeners.b.a().i();
                            IdentificationData currentIdData = sdk.insert.io.j.b.a(
                                currentView);
                            List<InsertEvent> availableInserts = EventsManager.getInstance()
                                .getViewManipulationElement(currentTopActivityName,
                                    currentIdData);
                            // A null list from EventsManager and a null or empty list from
                            // InsertsManager are both skipped, so a view with no events does
                            // nothing.
                            if (availableInserts != null) {
                                for (InsertEvent currentEvent : availableInserts) {
                                    List<Pair<InsertAction, TriggerModel>> currentActionList =
                                        InsertsManager.getInstance().getInserts(
                                            currentEvent, view);
                                    if (currentActionList != null && !currentActionList.isEmpty()) {
                                        for (Pair<InsertAction, TriggerModel> currentPair :
                                            currentActionList) {
                                            // Each pair's TriggerModel is run against the matched
                                            // view; the InsertAction half of the pair is not used
                                            // here.
                                            InsertsManager.getInstance()
                                                .runVisualManipulationInsert(currentEvent,
                                                    currentView,
                                                    currentPair.getRight());
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        InsertLogger.d(e.getMessage() + " | Ignoring this run due to the " +
                            "exception.");
                    }
                }
            }));
    }

    /**
     * Returns true when the list is null, empty, or every id reports fully displayed after
     * animation. It stops at the first id that does not, so [3, 7] with insert 7 not shown gives
     * false.
     */
    private boolean wasInsertDisplayed(List<Integer> insertIds) {
        if (insertIds != null) {
            for (int id : insertIds) {
                if (!InsertsManager.getInstance().wasInsertFullyDisplayedAfterAnimation(id)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Public entry point that emits a null item into the shared subject, which feeds the three
     * debounced pipelines. It is synchronized so concurrent callers never call onNext at the same
     * time, as Rx subjects expect serialized calls.
     */
    public synchronized void activityStateChange() {
        if (mViewIntersectionSubject != null) {
            mViewIntersectionSubject.onNext(null);
        } else {
            InsertLogger.e("PassiveTriggerListener::activityStateChange mViewIntersectionSubject is null");
        }
    }
}
