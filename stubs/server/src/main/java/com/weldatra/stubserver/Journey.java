package com.weldatra.stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Journey messages (seed "messages"): a program's message by id, whose attributes give the
 * address of its page, and the page itself (a web page the app opens with the session cookie).
 */
final class Journey {
  private Journey() {
  }

  static void register(StubServer s) {
    s.route("GET", "programs/([^/]+)/messages/([^/]+)", r -> {
      JsonObject message = message(s, r.group(1), r.group(2));
      JsonObject attributes = new JsonObject();
      attributes.add("id", message.get("id"));
      attributes.addProperty("internal_message_url", s.base + "web/messages/" + message.get("id").getAsString());
      attributes.add("program_id", message.get("program_id"));
      JsonObject data = new JsonObject();
      data.add("id", message.get("id"));
      data.addProperty("type", "message");
      data.add("attributes", attributes);
      JsonObject body = new JsonObject();
      body.add("data", data);
      return body;
    });
    s.route("GET", "web/messages/([^/]+)", r -> {
      JsonObject message = message(s, r.session.program.get("id").getAsString(), r.group(1));
      return ("<html><body><h1>" + Feeds.escape(message.get("title").getAsString()) + "</h1><p>"
          + Feeds.escape(message.get("text").getAsString()) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    });
  }

  /** The program's message with that id; 404 when the program has none. */
  private static JsonObject message(StubServer s, String programId, String id) {
    JsonObject message = s.find("messages", "id", id);
    if (message == null || !message.get("program_id").getAsString().equals(programId)) {
      throw new StubServer.Status(404, "No such message.");
    }
    return message;
  }
}
