package com.weldatra.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads and the member's submission stats. A video or a photo goes to an upload link this
 * server hands out (submissions/video_upload_url/NAME, submissions/multi_image_upload_urls): a PUT
 * of the file's bytes to it keeps them, and a GET of it serves them, so the link is the video's or
 * photo's address in the post. The stats count the posts the member authored by state; before the
 * first, the colleagues' published posts. The operator can make the next upload fail
 * (/stub/fail-upload).
 */
final class Uploads {
  private static final Map<String, String> STATES = new LinkedHashMap<>();

  static {
    STATES.put("published", "posts published");
    STATES.put("pending", "pending review");
    STATES.put("scheduled", "scheduled");
    STATES.put("archived", "archived");
  }

  private Uploads() {
  }

  static void register(StubServer s) {
    // the links handed out, with the bytes put to each (null until then)
    Map<String, byte[]> files = new HashMap<>();
    // the operator's control: the next upload fails (the connection drops), so a retry can be seen
    boolean[] failNext = {false};
    s.open("POST", "stub/fail-upload", r -> {
      failNext[0] = true;
      return new JsonObject();
    });
    s.route("GET", "submissions/video_upload_url/([^/]+)", r -> {
      String name = "uploads/" + UUID.randomUUID() + "/" + r.group(1);
      files.put(name, null);
      JsonObject answer = new JsonObject();
      answer.addProperty("url", s.base + name);
      return answer;
    });
    // photos: one upload link per name of the body's "file_names", in order
    s.route("POST", "submissions/multi_image_upload_urls", r -> {
      JsonArray names = r.body.has("file_names") ? r.body.getAsJsonArray("file_names") : new JsonArray();
      if (names.isEmpty()) {
        throw new StubServer.Status(422, "No photos to upload.");
      }
      JsonArray urls = new JsonArray();
      for (JsonElement name : names) {
        String path = "uploads/" + UUID.randomUUID() + "/" + URLEncoder.encode(name.getAsString(), StandardCharsets.UTF_8).replace("+", "%20");
        files.put(path, null);
        urls.add(s.base + path);
      }
      JsonObject answer = new JsonObject();
      answer.add("urls", urls);
      return answer;
    });
    s.open("PUT", "(uploads/[^/]+/[^/]+)", r -> {
      if (!files.containsKey(r.group(1))) {
        throw new StubServer.Status(404, "No such upload link.");
      }
      if (failNext[0]) {
        failNext[0] = false;
        throw new StubServer.Status(503, "The upload was cut off.");
      }
      files.put(r.group(1), r.raw);
      return new JsonObject();
    });
    s.open("GET", "(uploads/[^/]+/[^/]+)", r -> {
      if (files.get(r.group(1)) == null) {
        throw new StubServer.Status(404, "No such file.");
      }
      return files.get(r.group(1));
    });

    s.route("GET", "profiles/([^/]+)/submission_stats", r -> {
      Map<String, Integer> mine = new LinkedHashMap<>();
      STATES.keySet().forEach(state -> mine.put(state, 0));
      int total = 0;
      int colleagues = 0;
      for (JsonElement e : s.array("posts")) {
        JsonObject post = e.getAsJsonObject();
        if (!post.get("program_id").equals(r.session.program.get("id")) || !post.get("type").getAsString().startsWith("content")) {
          continue;
        }
        String state = Feeds.state(post);
        if (post.has("author_profile_id") && post.get("author_profile_id").getAsString().equals(r.group(1))) {
          mine.merge(state, 1, Integer::sum);
          total++;
        } else if (state.equals("published")) {
          colleagues++;
        }
      }
      JsonObject answer = new JsonObject();
      if (total > 0) {
        JsonArray user = new JsonArray();
        STATES.forEach((state, description) -> user.add(row(mine.get(state), description)));
        answer.add("user", user);
      } else {
        JsonArray program = new JsonArray();
        program.add(row(colleagues, "posts shared by your colleagues"));
        answer.add("program", program);
      }
      return answer;
    });
  }

  private static JsonObject row(int count, String description) {
    JsonObject row = new JsonObject();
    row.addProperty("count", count);
    row.addProperty("description", description);
    return row;
  }
}
