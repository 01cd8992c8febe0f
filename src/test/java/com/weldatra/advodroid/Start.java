package com.weldatra.advodroid;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start command (README: ./start): runs the app under Robolectric, outside a test run,
 * as a phone would (see Device). Its steps are the lines of the file named by start.args.
 */
public final class Start {
  public static void main(String[] args) throws Exception {
    Path file = Path.of(System.getProperty("start.args", "start-args.txt"));
    System.setProperty("start.steps", Files.exists(file) ? Files.readString(file) : "");
    Result result = JUnitCore.runClasses(Device.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
