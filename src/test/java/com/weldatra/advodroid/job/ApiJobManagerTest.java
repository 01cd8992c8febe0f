/*
 * Checks that a persisted job added to one job manager is run by a second manager built later on
 * the same application. The first manager is stopped before the job is added and destroyed
 * afterwards, so it never runs the job itself. A static latch links the job's onRun to the test
 * thread, and the test passes only when the rebuilt manager actually executes the stored job.
 */
package com.weldatra.advodroid.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.birbit.android.jobqueue.CancelReason;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.job.JodQueue.SCRJob;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiJobManagerTest {
  /**
   * Static so that a job instance rebuilt from storage, not the one the test created, still counts
   * down this latch; a count of one means a single run releases the await.
   */
  static final CountDownLatch RAN = new CountDownLatch(1);

  /** A job kept in the queue's database. */
  static class KeptJob extends SCRJob {
    KeptJob() {
      // Params(1) gives priority 1, and persist() has the queue store the job so it can outlive
      // the manager that accepted it.
      super(new Params(1).persist());
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
      RAN.countDown();
    }

    @Override
    public void clearJobData() {
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
      // A run that throws is cancelled rather than retried, so a failing onRun never releases the
      // latch.
      return RetryConstraint.CANCEL;
    }
  }

  @Test
  public void aKeptJobWaitsAcrossARestartAndThenRuns() throws Exception {
    ApiJobManager before = new ApiJobManager(RuntimeEnvironment.getApplication());
    // Stopped before the job is added so this manager cannot run it; only the manager built
    // afterwards can release the latch.
    before.stop();
    // the job manager's own calls are made off the main thread
    Thread caller = new Thread(() -> {
      before.addJob(new KeptJob());
      assertEquals(1, before.count());
      before.destroy();
    });
    caller.start();
    caller.join();

    // The second manager is not kept in a variable; building it is enough for the stored job to be
    // loaded and run. The await returns false after ten seconds without a run, which fails the
    // assertion.
    new ApiJobManager(RuntimeEnvironment.getApplication());
    assertTrue(RAN.await(10, TimeUnit.SECONDS));
  }
}
