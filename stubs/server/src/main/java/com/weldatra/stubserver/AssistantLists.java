package com.weldatra.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The assistant's lists, from the seed's "assistant_lists" of the program: a channel's top links,
 * the member's notifications, to-dos and polls (also the answered ones), and a service's items.
 * The lists come in pages (page, per_page; 20 a page unless asked) with the next page's number,
 * or null after the last; a single to-do or poll is a list of one.
 */
final class AssistantLists {
  private AssistantLists() {
  }

  /** The bootstrap's actions for the lists (URL templates the app fills in). */
  static void actions(String base, JsonObject actions) {
    actions.add("channel_links", action(base + "channels/${channel}/links"));
    actions.add("notifications", action("programs/${program_id}/assistant/notifications"));
    actions.add("todos", action(base + "todos"));
    actions.add("todo", action(base + "todos/${todo}?"));
    actions.add("poll", action(base + "polls/${id}?"));
    actions.add("answered_polls", action(base + "answered_polls"));
    actions.add("service", action(base + "services/${service}"));
  }

  static void register(StubServer s) {
    s.route("GET", "programs/([^/]+)/assistant/channels/([^/]+)/links", r -> {
      JsonArray services = new JsonArray();
      JsonObject links = lists(s, r).getAsJsonObject("links");
      for (JsonElement e : links.has(r.group(2)) ? links.getAsJsonArray(r.group(2)) : new JsonArray()) {
        JsonObject link = e.getAsJsonObject();
        JsonObject navigation = new JsonObject();
        navigation.add("title", link.get("title"));
        JsonObject act = new JsonObject();
        act.addProperty("type", "navigation");
        act.add("url", link.get("url"));
        act.add("navigation", navigation);
        JsonObject tracking = new JsonObject();
        tracking.add("service_title", link.get("title"));
        JsonObject button = new JsonObject();
        button.add("button_text", link.get("title"));
        button.add("action", act);
        button.add("tracking_context", tracking);
        JsonObject service = new JsonObject();
        service.add("title", link.get("title"));
        service.add("description", link.get("description"));
        service.add("image_url", null);
        service.add("button", button);
        services.add(service);
      }
      JsonObject answer = new JsonObject();
      answer.add("services", services);
      return answer;
    });
    s.route("GET", "programs/([^/]+)/assistant/notifications", r -> {
      JsonArray all = lists(s, r).getAsJsonArray("notifications");
      String ids = r.query.get("ids");
      if (ids == null) {
        return page(r, all);
      }
      JsonArray some = new JsonArray();
      for (String id : ids.split(",")) {
        some.addAll(one(all, id));
      }
      return page(r, some);
    });
    s.route("GET", "programs/([^/]+)/assistant/todos", r -> page(r, lists(s, r).getAsJsonArray("todos")));
    s.route("GET", "programs/([^/]+)/assistant/todos/([^/]+)", r -> page(r, one(lists(s, r).getAsJsonArray("todos"), r.group(2))));
    s.route("GET", "programs/([^/]+)/assistant/polls/([^/]+)", r -> page(r, one(lists(s, r).getAsJsonArray("polls"), r.group(2))));
    s.route("GET", "programs/([^/]+)/assistant/answered_polls", r -> {
      JsonArray answered = new JsonArray();
      for (JsonElement poll : lists(s, r).getAsJsonArray("polls")) {
        if (poll.getAsJsonObject().get("answered").getAsBoolean()) {
          answered.add(poll);
        }
      }
      return page(r, answered);
    });
    s.route("GET", "programs/([^/]+)/assistant/services/([^/]+)", r -> {
      JsonObject services = lists(s, r).getAsJsonObject("services");
      if (!services.has(r.group(2))) {
        throw new StubServer.Status(404, null);
      }
      return page(r, services.getAsJsonArray(r.group(2)));
    });
  }

  /** The session's program's lists. */
  private static JsonObject lists(StubServer s, StubServer.Request r) {
    JsonObject all = s.data.getAsJsonObject("assistant_lists");
    String program = r.session.program.get("id").getAsString();
    return all.has(program) ? all.getAsJsonObject(program) : all.getAsJsonObject("empty");
  }

  /** The item of that id, as a list of one (none if there is no such item). */
  private static JsonArray one(JsonArray items, String id) {
    JsonArray found = new JsonArray();
    for (JsonElement item : items) {
      if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
        found.add(item);
      }
    }
    return found;
  }

  /** The request's page of the items, with the next page's number (null after the last). */
  private static JsonObject page(StubServer.Request r, JsonArray items) {
    int page = Integer.parseInt(r.query.getOrDefault("page", "1"));
    int size = Integer.parseInt(r.query.getOrDefault("per_page", "20"));
    JsonArray rows = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
      rows.add(items.get(i));
    }
    JsonObject answer = new JsonObject();
    answer.add("items", rows);
    answer.addProperty("next_page", page * size < items.size() ? page + 1 : null);
    return answer;
  }

  private static JsonObject action(String endpoint) {
    JsonObject action = new JsonObject();
    action.addProperty("endpoint", endpoint);
    action.addProperty("method", "GET");
    return action;
  }
}
