package com.weldatra.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in: a small server of this project's own (not the product's backend) with
 * only the endpoints the app calls. It keeps its state in memory, seeded from seed.json (two
 * programs, three members, their content channels and posts), and answers from it: what the
 * app posts is what it later answers. It listens on loopback only; the app finds it through its
 * server setting.
 *
 * API paths live under /api/v1/, /api/v2/ and /api/v3/ (the app's versioned base URLs). A
 * session is "sid-USER-PROGRAM", sent as the Authorization header; a request without a valid
 * one gets 401. /stub/... are the stand-in's own controls (not part of the app's API).
 */
public final class StubServer {
  interface Handler {
    Object handle(Request request);
  }

  /** A request as the handlers see it: the path's groups, query, JSON body and the session. */
  public static final class Request {
    final String method;
    final Matcher path;
    final Map<String, String> query;
    final JsonObject body;
    final byte[] raw;
    final Session session;

    Request(String method, Matcher path, Map<String, String> query, JsonObject body, byte[] raw, Session session) {
      this.method = method;
      this.path = path;
      this.query = query;
      this.body = body;
      this.raw = raw;
      this.session = session;
    }

    String group(int n) {
      return path.group(n);
    }
  }

  /** The member and program a session id stands for. */
  static final class Session {
    final JsonObject member;
    final JsonObject program;

    Session(JsonObject member, JsonObject program) {
      this.member = member;
      this.program = program;
    }

    String id() {
      return "sid-" + member.get("user_id").getAsString() + "-" + program.get("id").getAsString();
    }

    JsonObject membership() {
      return member.getAsJsonObject("programs").getAsJsonObject(program.get("id").getAsString());
    }
  }

  /** An answer other than 200 with a JSON body. */
  static final class Status extends RuntimeException {
    final int code;

    Status(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  private static final class Route {
    final String method;
    final Pattern pattern;
    final boolean open;
    final Handler handler;

    Route(String method, String pattern, boolean open, Handler handler) {
      this.method = method;
      this.pattern = Pattern.compile(pattern);
      this.open = open;
      this.handler = handler;
    }
  }

  final Gson gson = new GsonBuilder().serializeNulls().create();
  public final JsonObject data;
  final Set<String> revoked = new HashSet<>();
  private final List<Route> routes = new ArrayList<>();
  private HttpServer server;
  /** The server's own address, ending in "/" (set by start). */
  String base;

  public StubServer() {
    data = JsonParser.parseReader(new InputStreamReader(
        StubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    SignIn.register(this);
    Feeds.register(this);
    Submissions.register(this);
    Uploads.register(this);
    Profiles.register(this);
    Assistant.register(this);
    Devices.register(this);
    AssistantLists.register(this);
    Programs.register(this);
    Settings.register(this);
    Journey.register(this);
  }

  void route(String method, String pattern, Handler handler) {
    routes.add(new Route(method, pattern, false, handler));
  }

  /** A route that needs no session. */
  void open(String method, String pattern, Handler handler) {
    routes.add(new Route(method, pattern, true, handler));
  }

  /** Starts on a loopback port (0: any free one) and returns the base address, ending in "/". */
  public String start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::serve);
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    return base;
  }

  public void stop() {
    server.stop(0);
  }

  JsonArray array(String name) {
    return data.getAsJsonArray(name);
  }

  JsonObject find(String name, String key, String value) {
    for (JsonElement e : array(name)) {
      JsonElement v = e.getAsJsonObject().get(key);
      if (v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(value)) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  Session session(String id) {
    if (id == null || revoked.contains(id)) {
      return null;
    }
    Matcher m = Pattern.compile("sid-(.+)-([^-]+)").matcher(id);
    if (!m.matches()) {
      return null;
    }
    JsonObject member = find("members", "user_id", m.group(1));
    JsonObject program = find("programs", "id", m.group(2));
    if (member == null || program == null || !member.getAsJsonObject("programs").has(m.group(2))) {
      return null;
    }
    return new Session(member, program);
  }

  private synchronized void serve(HttpExchange exchange) throws IOException {
    int code = 200;
    Object answer;
    try {
      answer = dispatch(exchange);
    } catch (Status status) {
      code = status.code;
      answer = errors(status.getMessage());
    } catch (RuntimeException e) {
      code = 500;
      answer = errors(String.valueOf(e));
    }
    byte[] bytes = (answer instanceof byte[]) ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "text/html" : "application/json");
    exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private Object dispatch(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getRawPath().replaceFirst("^/(api/v\\d/)?", "").replaceFirst("/$", "");
    Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
    byte[] raw = exchange.getRequestBody().readAllBytes();
    JsonObject body = new JsonObject();
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    // a file's bytes (an upload) are no JSON or form
    String text = type != null && (type.startsWith("application/octet-stream") || type.startsWith("multipart/")) ? "" : new String(raw, StandardCharsets.UTF_8).trim();
    if (text.startsWith("{")) {
      body = JsonParser.parseString(text).getAsJsonObject();
    } else if (!text.isEmpty()) {
      body.add("form", gson.toJsonTree(parse(text)));
    }
    String sid = exchange.getRequestHeaders().getFirst("Authorization");
    Matcher auth = Pattern.compile("sessionId=\"([^\"]+)\"").matcher(sid == null ? "" : sid);
    if (auth.find()) {
      sid = auth.group(1);
    }
    String cookie = exchange.getRequestHeaders().getFirst("Cookie");
    if (sid == null && cookie != null) {
      Matcher m = Pattern.compile("_sca_session_id=([^;]+)").matcher(cookie);
      sid = m.find() ? m.group(1) : null;
    }
    for (Route route : routes) {
      Matcher m = route.pattern.matcher(path);
      if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
        Session session = session(sid);
        if (!route.open && session == null) {
          throw new Status(401, "Your session has ended. Please sign in again.");
        }
        return route.handler.handle(new Request(route.method, m, query, body, raw, session));
      }
    }
    throw new Status(404, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
  }

  static JsonObject errors(String message) {
    JsonObject error = new JsonObject();
    error.addProperty("message", message);
    JsonArray list = new JsonArray();
    list.add(error);
    JsonObject body = new JsonObject();
    body.add("errors", list);
    return body;
  }

  static Map<String, String> parse(String query) {
    Map<String, String> map = new LinkedHashMap<>();
    if (query != null) {
      for (String pair : query.split("&")) {
        String[] kv = pair.split("=", 2);
        map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
      }
    }
    return map;
  }

  /** Runs the stand-in on the port given (0 or none: any free one) and prints its address. */
  public static void main(String[] args) throws IOException {
    String base = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println(base);
  }
}
