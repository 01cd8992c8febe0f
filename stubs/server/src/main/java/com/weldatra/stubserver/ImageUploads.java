package com.weldatra.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Photo uploads: submissions/multi_image_upload_urls (a body {"file_names": [...]}) hands out one
 * upload link per photo, in order, on this server; a PUT of a photo's bytes to its link keeps
 * them, and a GET of it serves them, so the links are the photos' addresses in the post.
 */
final class ImageUploads {
  private ImageUploads() {
  }

  static void register(StubServer s) {
    // the links handed out, with the bytes put to each (null until then)
    Map<String, byte[]> files = new HashMap<>();
    s.route("POST", "submissions/multi_image_upload_urls", r -> {
      JsonArray names = r.body.has("file_names") ? r.body.getAsJsonArray("file_names") : new JsonArray();
      if (names.isEmpty()) {
        throw new StubServer.Status(422, "No photos to upload.");
      }
      JsonArray urls = new JsonArray();
      for (JsonElement name : names) {
        String path = "images/" + UUID.randomUUID() + "/" + URLEncoder.encode(name.getAsString(), StandardCharsets.UTF_8).replace("+", "%20");
        files.put(path, null);
        urls.add(s.base + path);
      }
      JsonObject answer = new JsonObject();
      answer.add("urls", urls);
      return answer;
    });
    s.open("PUT", "(images/[^/]+/[^/]+)", r -> {
      if (!files.containsKey(r.group(1))) {
        throw new StubServer.Status(404, "No such upload link.");
      }
      files.put(r.group(1), r.raw);
      return new JsonObject();
    });
    s.open("GET", "(images/[^/]+/[^/]+)", r -> {
      if (files.get(r.group(1)) == null) {
        throw new StubServer.Status(404, "No such photo.");
      }
      return files.get(r.group(1));
    });
  }
}
