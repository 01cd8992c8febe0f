package com.weldatra.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Submissions: a member's link, photos or video become a post of the program. A member whose role
 * may publish, asking to publish, gets a published post in the feed; any other submission waits
 * for review (pending), or for its time (scheduled).
 */
final class Submissions {
  static final List<String> PUBLISHING_ROLES = List.of("administrator", "publisher", "program_admin", "superadmin");

  private Submissions() {
  }

  static void register(StubServer s) {
    // a link's preview, read from the linked page when it answers, else from the address alone
    s.route("GET", "programs/([^/]+)/link_preview", r -> {
      String url = r.query.getOrDefault("url", "").trim();
      if (!url.matches("https?://[^\\s/]+\\S*")) {
        throw new StubServer.Status(422, "This is not a link.");
      }
      String page = "";
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(2000);
        page = new String(connection.getInputStream().readNBytes(200_000), StandardCharsets.UTF_8);
      } catch (IOException e) {
        // the page can't be read: the preview is the address
      }
      JsonObject preview = new JsonObject();
      preview.addProperty("url", url);
      preview.addProperty("title", meta(page, "og:title", "<title>([^<]*)</title>", URI.create(url).getHost()));
      preview.addProperty("description", meta(page, "og:description", null, ""));
      preview.addProperty("image_url", meta(page, "og:image", null, null));
      return preview;
    });
    // the member changes one of their posts
    s.route("PUT", "submissions/([^/]+)", r -> {
      for (JsonElement e : s.array("posts")) {
        JsonObject post = e.getAsJsonObject();
        if (post.get("content_id").getAsString().equals(r.group(1)) && post.has("author_profile_id")
            && post.get("author_profile_id").equals(r.session.membership().get("profile_id"))) {
          post.addProperty("title", text(r.body, "title"));
          post.addProperty("description", text(r.body, "description"));
          if (r.body.has("content_channel_ids") && !r.body.getAsJsonArray("content_channel_ids").isEmpty()) {
            post.add("content_channel_ids", r.body.getAsJsonArray("content_channel_ids"));
            post.add("channel_id", r.body.getAsJsonArray("content_channel_ids").get(0));
          }
          post.addProperty("updated_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
          JsonArray data = new JsonArray();
          data.add(Feeds.feed(r.session, post));
          JsonObject answer = new JsonObject();
          answer.add("data", data);
          return answer;
        }
      }
      throw new StubServer.Status(404, "No such post of yours.");
    });
    // the member's settings in the program (e.g. the private-profile warning seen)
    s.route("PUT", "programs/([^/]+)/program_memberships", r -> {
      for (JsonElement e : r.body.getAsJsonArray("program_memberships")) {
        for (String key : e.getAsJsonObject().keySet()) {
          if (!e.getAsJsonObject().get(key).isJsonNull() && !key.equals("id")) {
            r.session.membership().add(key, e.getAsJsonObject().get(key));
          }
        }
      }
      return new JsonObject();
    });
    s.route("POST", "submissions", r -> {
      JsonObject b = r.body;
      JsonArray channels = b.has("content_channel_ids") ? b.getAsJsonArray("content_channel_ids") : new JsonArray();
      if (channels.isEmpty()) {
        throw new StubServer.Status(422, "Pick at least one channel.");
      }
      String type = text(b, "content_type");
      String url = text(b, "url");
      if (type.equals("link") && !url.matches("https?://\\S+")) {
        throw new StubServer.Status(422, "Enter a valid link.");
      }
      String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
      boolean publisher = PUBLISHING_ROLES.contains(r.session.membership().get("role").getAsString());
      String state = !text(b, "scheduled_at").isEmpty() ? "scheduled"
          : publisher && b.has("publish") && b.get("publish").getAsBoolean() ? "published" : "pending";
      String id = String.valueOf(s.array("posts").size() + 1000);
      JsonObject post = new JsonObject();
      post.addProperty("id", "f" + id);
      post.addProperty("content_id", "c" + id);
      post.add("program_id", r.session.program.get("id"));
      post.add("channel_id", channels.get(0));
      post.add("content_channel_ids", channels);
      post.addProperty("type", "content");
      post.addProperty("content_type", type);
      post.addProperty("state", state);
      post.addProperty("image_orientation", "landscape");
      String title = text(b, "title");
      post.addProperty("title", title.isEmpty() ? url : title);
      post.addProperty("description", text(b, "description"));
      post.addProperty("source_name", r.session.member.get("first_name").getAsString() + " " + r.session.member.get("last_name").getAsString());
      post.addProperty("url", url.isEmpty() ? text(b, "video_url") : url);
      JsonElement images = b.get("image_urls");
      post.add("image_urls", images);
      post.add("background_image_url", images != null && images.isJsonArray() && !images.getAsJsonArray().isEmpty()
          ? images.getAsJsonArray().get(0) : null);
      post.addProperty("published_at", now);
      post.addProperty("featured", false);
      post.addProperty("comment_count", 0);
      for (String list : new String[] {"likes", "bookmarks", "viewed_by"}) {
        post.add(list, new JsonArray());
      }
      post.add("author_profile_id", r.session.membership().get("profile_id"));
      for (String setting : new String[] {"commentable", "shareable"}) { // the post's own settings, as sent
        if (b.has(setting)) {
          post.add(setting, b.get(setting));
        }
      }
      s.array("posts").add(post);
      // as a feed answers (FeedResponse: a list of posts), with the new post
      JsonArray data = new JsonArray();
      data.add(Feeds.feed(r.session, post));
      JsonObject answer = new JsonObject();
      answer.add("data", data);
      return answer;
    });
  }

  /** The page's og meta value of that name, else the fallback pattern's first group, else otherwise. */
  private static String meta(String page, String property, String fallback, String otherwise) {
    Matcher m = Pattern.compile("<meta[^>]+property=\"" + property + "\"[^>]+content=\"([^\"]*)\"").matcher(page);
    if (m.find()) {
      return m.group(1);
    }
    m = fallback == null ? null : Pattern.compile(fallback).matcher(page);
    return m != null && m.find() ? m.group(1).trim() : otherwise;
  }

  private static String text(JsonObject body, String name) {
    return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
  }
}
