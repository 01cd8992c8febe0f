package com.weldatra.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The assistant: its bootstrap (the endpoints of its search, search history and command list),
 * answers to a member's queries from the seed's "assistant" answers, and its commands, each run on
 * the program's data (the member's posts, the channels they follow, the latest posts). Every query
 * goes into the member's search history. A blank query is answered 400, one it has no answer for
 * 404, both with no error text.
 */
final class Assistant {
  private Assistant() {
  }

  static void register(StubServer s) {
    s.route("GET", "programs/([^/]+)/assistant/bootstrap", r -> {
      String base = "programs/" + r.session.program.get("id").getAsString() + "/assistant/";
      JsonObject actions = new JsonObject();
      actions.add("search", action(base + "search", "POST"));
      actions.add("search_history", action(base + "search_history", "GET"));
      actions.add("list_all_commands", action(base + "commands", "GET"));
      AssistantLists.actions(base, actions);
      JsonObject answer = new JsonObject();
      answer.add("actions", actions);
      answer.add("query_hint", s.data.getAsJsonObject("assistant").get("query_hint"));
      answer.add("avatar_url", null);
      return answer;
    });
    s.route("GET", "programs/([^/]+)/assistant/commands", r -> {
      JsonArray commands = new JsonArray();
      for (JsonElement e : s.data.getAsJsonObject("assistant").getAsJsonArray("commands")) {
        JsonObject command = e.getAsJsonObject();
        JsonObject request = action("programs/" + r.group(1) + "/assistant/commands/" + command.get("id").getAsString(), "GET");
        request.addProperty("payload", "");
        JsonObject act = new JsonObject();
        act.addProperty("type", "request");
        act.add("request", request);
        JsonObject button = new JsonObject();
        button.add("button_text", command.get("button_text"));
        button.add("action", act);
        JsonObject item = new JsonObject();
        item.add("title", command.get("title"));
        item.add("action", button);
        commands.add(item);
      }
      JsonObject answer = new JsonObject();
      answer.add("commands", commands);
      return answer;
    });
    s.route("GET", "programs/([^/]+)/assistant/commands/([^/]+)", r -> run(s, r.session, r.group(2)));
    s.route("POST", "programs/([^/]+)/assistant/search", r -> {
      String query = r.body.has("query") && !r.body.get("query").isJsonNull() ? r.body.get("query").getAsString().trim() : "";
      if (query.isEmpty()) {
        throw new StubServer.Status(400, null);
      }
      history(r.session).add(query);
      for (JsonElement e : s.data.getAsJsonObject("assistant").getAsJsonArray("commands")) {
        if (e.getAsJsonObject().get("title").getAsString().equalsIgnoreCase(query)) {
          return run(s, r.session, e.getAsJsonObject().get("id").getAsString());
        }
      }
      for (JsonElement e : s.data.getAsJsonObject("assistant").getAsJsonArray("answers")) {
        for (JsonElement keyword : e.getAsJsonObject().getAsJsonArray("keywords")) {
          if (query.toLowerCase().contains(keyword.getAsString())) {
            return messages("assistant", e.getAsJsonObject().get("text").getAsString(), null);
          }
        }
      }
      throw new StubServer.Status(404, null);
    });
    s.route("GET", "programs/([^/]+)/assistant/search_history", r -> {
      JsonArray items = new JsonArray();
      JsonArray history = history(r.session);
      for (int i = history.size() - 1; i >= 0 && items.size() < 10; i--) {
        JsonObject item = new JsonObject();
        item.add("title", history.get(i));
        items.add(item);
      }
      return messages("last_searches", "Your last searches", items);
    });
  }

  /** The member's queries in the program, oldest first. */
  private static JsonArray history(StubServer.Session session) {
    JsonObject membership = session.membership();
    if (!membership.has("assistant_history")) {
      membership.add("assistant_history", new JsonArray());
    }
    return membership.getAsJsonArray("assistant_history");
  }

  /** A command's answer, from the program's data as it is now. */
  private static JsonObject run(StubServer s, StubServer.Session session, String command) {
    String program = session.program.get("id").getAsString();
    List<JsonObject> posts = new ArrayList<>();
    for (JsonElement e : s.array("posts")) {
      if (e.getAsJsonObject().get("program_id").getAsString().equals(program)) {
        posts.add(e.getAsJsonObject());
      }
    }
    List<String> lines = new ArrayList<>();
    String title;
    switch (command) {
      case "my_posts":
        title = "Your posts:";
        for (JsonObject post : posts) {
          if (post.has("author_profile_id") && post.get("author_profile_id").equals(session.membership().get("profile_id"))) {
            lines.add(post.get("title").getAsString());
          }
        }
        break;
      case "my_channels":
        title = "The channels you follow:";
        JsonObject follows = session.member.getAsJsonObject("follows");
        for (JsonElement id : follows != null && follows.has(program) ? follows.getAsJsonArray(program) : new JsonArray()) {
          JsonObject channel = s.find("channels", "id", id.getAsString());
          if (channel != null) {
            lines.add(channel.get("name").getAsString());
          }
        }
        break;
      case "latest_news":
        title = "The latest posts:";
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("published_at").getAsString()).reversed());
        for (JsonObject post : posts.subList(0, Math.min(3, posts.size()))) {
          lines.add(post.get("title").getAsString());
        }
        break;
      default:
        throw new StubServer.Status(404, null);
    }
    return messages("items", lines.isEmpty() ? title + " none yet." : title + "\n" + String.join("\n", lines), null);
  }

  private static JsonObject action(String endpoint, String method) {
    JsonObject action = new JsonObject();
    action.addProperty("endpoint", endpoint);
    action.addProperty("method", method);
    return action;
  }

  private static JsonObject messages(String type, String text, JsonArray items) {
    JsonObject message = new JsonObject();
    message.addProperty("type", type);
    message.addProperty("text", text);
    if (items != null) {
      message.add("items", items);
    }
    JsonArray list = new JsonArray();
    list.add(message);
    JsonObject answer = new JsonObject();
    answer.add("messages", list);
    return answer;
  }
}
