package com.weldatra.advodroid;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start command (README: ./start): makes sure the stand-in server runs (it keeps
 * running between starts, like a real backend, on a loopback port written to .server), then
 * runs the app under Robolectric, outside a test run, as a phone would (see Device). Its steps
 * are the lines of the file named by start.args; "--clean" first restarts the server afresh.
 */
public final class Start {
  public static void main(String[] args) throws Exception {
    Path file = Path.of(System.getProperty("start.args", "start-args.txt"));
    String steps = Files.exists(file) ? Files.readString(file) : "";
    Path serverFile = Path.of(System.getProperty("start.device", ".device")).resolveSibling(".server");
    if (steps.startsWith("--clean")) {
      stopServer(serverFile);
      steps = steps.substring("--clean".length()).trim();
    }
    System.setProperty("start.steps", steps);
    System.setProperty("start.server", server(serverFile));
    Result result = JUnitCore.runClasses(Device.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** The running server's address, starting the server when none answers. */
  private static String server(Path serverFile) throws Exception {
    if (Files.exists(serverFile)) {
      String base = Files.readAllLines(serverFile).get(0);
      if (answers(base)) {
        return base;
      }
    }
    Path log = serverFile.resolveSibling(".server.log");
    Files.deleteIfExists(log);
    Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", System.getProperty("java.class.path"), "com.weldatra.stubserver.StubServer")
        .redirectOutput(log.toFile()).redirectErrorStream(true).start();
    for (int i = 0; i < 100; i++) {
      List<String> lines = Files.exists(log) ? Files.readAllLines(log) : List.of();
      if (!lines.isEmpty() && answers(lines.get(0))) {
        Files.write(serverFile, List.of(lines.get(0), String.valueOf(process.pid())));
        System.out.println("Stand-in server: " + lines.get(0));
        return lines.get(0);
      }
      Thread.sleep(100);
    }
    throw new IllegalStateException("The stand-in server did not start; see " + log);
  }

  private static void stopServer(Path serverFile) throws IOException {
    if (Files.exists(serverFile)) {
      List<String> lines = Files.readAllLines(serverFile);
      if (lines.size() > 1) {
        ProcessHandle.of(Long.parseLong(lines.get(1))).ifPresent(ProcessHandle::destroy);
      }
      Files.delete(serverFile);
    }
  }

  private static boolean answers(String base) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(base + "api/v2/ping").openConnection();
      connection.setConnectTimeout(500);
      return connection.getResponseCode() > 0;
    } catch (IOException e) {
      return false;
    }
  }
}
