/*
 * An IntentService that dispatches each intent by its action string to one shared ServiceRunnable
 * instance. onHandleIntent runs the runnable on the AsyncTask thread pool and blocks until it
 * finishes. Because of that, intents are still handled one at a time, in arrival order, on the
 * service's worker thread. Intent redelivery is on, so an intent whose handling was cut short by a
 * process kill is delivered again.
 */
package com.weldatra.advodroid.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.weldatra.advodroid.StateManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class WeldaTraIntentService extends IntentService {

    /**
     * One instance per action is created in the static block and reused for every intent with that
     * action. For an action with no entry, get returns null, and the resulting
     * NullPointerException is rethrown from onHandleIntent as a RuntimeException.
     */
    private static final Map<String, ServiceRunnable> actionRunnableMap = new HashMap<>();
    static{

        actionRunnableMap.put("com.weldatra.get_session", new GetSessionRunnable());
        actionRunnableMap.put("com.weldatra.get_feed", new GetChannelFeedRunnable());
        actionRunnableMap.put("com.weldatra.update_feed_engagement", new UpdateFeedEngagementRunnable());

    }

    public WeldaTraIntentService() {
        super("WeldaTraIntentService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if(action == null){
                return;
            }
            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>(){

                @Override
                protected Void doInBackground(Void... params) {
                    // The runnable runs on the AsyncTask pool, and onHandleIntent waits for
                    // the work to end before it returns.
                    actionRunnableMap.get(action).run(WeldaTraIntentService.this, intent);
                    return null;
                }
            };
            //Execute the task in a multi threaded environment
            try {
                // get() blocks until doInBackground returns. An interrupt restores the thread's
                // interrupt flag and ends handling. A failure inside the runnable is rethrown with
                // its original cause.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                throw new RuntimeException(e.getCause());
            }

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With redelivery on, the service restarts with the pending intent after its process is
        // killed mid-work, so a runnable can see the same intent twice.
        this.setIntentRedelivery(true);
    }

    public static abstract class ServiceRunnable{
        /**
         * These fields are shared by every run of the same action and hold whatever the latest
         * initPreferences call read.
         */
        protected String programId;
        protected String sessionId;

        /**
         * Each run calls this first, so the checks inside run use the currently stored session and
         * program ids rather than values left over from an earlier run.
         */
        protected void initPreferences(Context context){
            sessionId = StateManager.getSessionId(context);
            programId = StateManager.getCurrentProgramId(context);
        }

        public abstract void run(Context context, Intent intent);
    }

}
