package com.weldatra.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The feed: posts of a program's content channels, with likes, bookmarks, views and shares, the
 * channels a member follows, and the program and membership the feed screens read. Posts answer
 * as Feed objects (see {@link #feed}), built from the state on every answer.
 */
final class Feeds {
  private static final int PAGE_SIZE = 20;

  private Feeds() {
  }

  static void register(StubServer s) {
    // a question card's answer, or a card's dismissal: either way the card is done for the member
    s.route("POST", "(questions|contents)/([^/]+)/(answers|dismiss)", r -> {
      JsonObject post = post(s, r.session, r.group(2));
      if (!post.has("done_by")) {
        post.add("done_by", new JsonArray());
        post.add("answers", new JsonObject());
      }
      post.getAsJsonArray("done_by").add(user(r.session));
      if (r.group(3).equals("answers")) {
        post.getAsJsonObject("answers").add(user(r.session).getAsString(), r.body.get("answer"));
      }
      return new JsonObject();
    });
    // the comments page of a post (a web page, opened in the app's web view); a form post adds one
    s.route("GET", "web/contents/([^/]+)/comments", r -> commentsPage(post(s, r.session, r.group(1))));
    s.route("POST", "web/contents/([^/]+)/comments", r -> {
      JsonObject post = post(s, r.session, r.group(1));
      if (!post.has("comments")) {
        post.add("comments", new com.google.gson.JsonArray());
      }
      JsonObject comment = new JsonObject();
      comment.addProperty("name", r.session.member.get("first_name").getAsString());
      comment.addProperty("text", r.body.getAsJsonObject("form").get("text").getAsString());
      post.getAsJsonArray("comments").add(comment);
      post.addProperty("comment_count", post.getAsJsonArray("comments").size());
      return commentsPage(post);
    });
    // with no channel the home feed: the program's home channel (every channel's posts), or with
    // personalized=1 the channels the member follows
    s.route("GET", "feed", r -> {
      String channel = r.query.getOrDefault("content_channel", "");
      boolean featured = "true".equals(r.query.get("featured"));
      boolean personalized = "1".equals(r.query.get("personalized"));
      JsonArray follows = follows(r.session);
      return data(r.session, page(posts(s, r.session), "id", r.query, p ->
          (channel.isEmpty() || channels(p).contains(new JsonPrimitive(channel)))
              && (!featured || p.get("featured").getAsBoolean())
              && (!personalized || channels(p).asList().stream().anyMatch(follows::contains))));
    });
    // the stand-in's control: a new post in a channel (query channel), published now
    s.open("POST", "stub/publish", r -> {
      JsonObject channel = s.find("channels", "id", r.query.get("channel"));
      JsonArray posts = s.array("posts");
      String number = String.valueOf(900 + posts.size());
      JsonObject post = new JsonObject();
      post.addProperty("id", "f" + number);
      post.addProperty("content_id", "c" + number);
      post.add("program_id", channel.get("program_id"));
      post.add("channel_id", channel.get("id"));
      post.addProperty("type", "content");
      post.addProperty("image_orientation", "landscape");
      post.addProperty("title", "New in " + channel.get("name").getAsString());
      post.addProperty("description", "Just published in " + channel.get("name").getAsString() + ".");
      post.addProperty("source_name", channel.get("name").getAsString());
      post.addProperty("url", "http://news.example/new/" + number);
      post.addProperty("published_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
      post.addProperty("featured", false);
      post.addProperty("comment_count", 0);
      for (String list : new String[] {"likes", "bookmarks", "viewed_by"}) {
        post.add(list, new JsonArray());
      }
      posts.add(post);
      return post;
    });
    s.route("GET", "feed/([^/]+)", r -> data(r.session, List.of(post(s, r.session, r.group(1)))));
    for (String method : new String[] {"POST", "DELETE"}) {
      s.route(method, "contents/([^/]+)/reactions/like", r -> mark(r, post(s, r.session, r.group(1)), "likes"));
      s.route(method, "contents/([^/]+)/bookmarks", r -> mark(r, post(s, r.session, r.group(1)), "bookmarks"));
    }
    s.route("GET", "contents/([^/]+)/reactions/like", r -> {
      JsonObject post = post(s, r.session, r.group(1));
      List<JsonObject> likers = new ArrayList<>();
      for (JsonElement id : post.getAsJsonArray("likes")) {
        JsonObject member = s.find("members", "user_id", id.getAsString());
        JsonObject liker = new JsonObject();
        liker.addProperty("profile_id", member.getAsJsonObject("programs")
            .getAsJsonObject(post.get("program_id").getAsString()).get("profile_id").getAsString());
        liker.addProperty("name", member.get("first_name").getAsString() + " " + member.get("last_name").getAsString());
        liker.add("job_title", member.get("job_title"));
        liker.add("avatar_url", null);
        likers.add(0, liker); // latest like first
      }
      JsonArray reactions = new JsonArray();
      page(likers, "profile_id", r.query, p -> true).forEach(reactions::add);
      JsonObject body = new JsonObject();
      body.add("reactions", reactions);
      return body;
    });
    s.route("POST", "contents/([^/]+)/views", r -> {
      JsonArray viewers = post(s, r.session, r.group(1)).getAsJsonArray("viewed_by");
      if (!viewers.contains(user(r.session))) {
        viewers.add(user(r.session));
      }
      return new JsonObject();
    });
    // the member's acknowledgement of a post that asks for one (the request its acknowledgement names)
    s.route("POST", "contents/([^/]+)/acknowledgements", r -> {
      JsonObject post = post(s, r.session, r.group(1));
      if (!post.has("acknowledged_by")) {
        post.add("acknowledged_by", new JsonObject());
      }
      post.getAsJsonObject("acknowledged_by").addProperty(user(r.session).getAsString(), Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
      return new JsonObject();
    });
    s.route("POST", "contents/([^/]+)/engagements", r -> {
      JsonObject post = post(s, r.session, r.group(1));
      post.addProperty("shares", (post.has("shares") ? post.get("shares").getAsInt() : 0) + 1);
      if (r.body.has("social_network")) {
        if (!post.has("shared_by")) {
          post.add("shared_by", new JsonObject());
        }
        String user = r.session.member.get("user_id").getAsString();
        JsonObject sharedBy = post.getAsJsonObject("shared_by");
        if (!sharedBy.has(user)) {
          sharedBy.add(user, new JsonArray());
        }
        sharedBy.getAsJsonArray(user).add(r.body.get("social_network"));
      }
      return new JsonObject();
    });
    s.route("GET", "programs/([^/]+)/content_channels", r -> {
      checkProgram(r);
      JsonArray channels = new JsonArray();
      for (JsonElement e : s.array("channels")) {
        if (e.getAsJsonObject().get("program_id").getAsString().equals(r.group(1))) {
          channels.add(channel(r.session, e.getAsJsonObject()));
        }
      }
      JsonObject body = new JsonObject();
      body.add("content_channels", channels);
      return body;
    });
    s.route("PUT", "programs/([^/]+)/content_channels/([^/]+)/(follow|unfollow)", r -> {
      checkProgram(r);
      JsonObject channel = s.find("channels", "id", r.group(2));
      if (channel == null || !channel.get("program_id").getAsString().equals(r.group(1))) {
        throw new StubServer.Status(404, "No such channel.");
      }
      JsonArray follows = follows(r.session);
      JsonPrimitive id = new JsonPrimitive(r.group(2));
      boolean follow = r.group(3).equals("follow");
      if (follow != follows.contains(id)) {
        if (follow) {
          follows.add(id);
        } else {
          follows.remove(id);
        }
        channel.addProperty("follower_count", channel.get("follower_count").getAsInt() + (follow ? 1 : -1));
      }
      JsonObject body = new JsonObject();
      body.add("content_channel", channel(r.session, channel));
      return body;
    });
    s.route("GET", "programs/([^/]+)/program_memberships", r -> {
      checkProgram(r);
      JsonObject membership = SignIn.membership(r.session);
      membership.add("advocate_id", membership.get("profile_id"));
      JsonArray memberships = new JsonArray();
      memberships.add(membership);
      JsonObject body = new JsonObject();
      body.add("program_memberships", memberships);
      return body;
    });
    s.route("GET", "programs/([^/]+)", r -> {
      checkProgram(r);
      JsonArray programs = new JsonArray();
      programs.add(r.session.program);
      JsonObject body = new JsonObject();
      body.add("programs", programs);
      return body;
    });
    s.route("GET", "profiles/([^/]+)/contents/bookmarked", r -> {
      if (!r.group(1).equals(r.session.membership().get("profile_id").getAsString())) {
        throw new StubServer.Status(403, "You can only see your own bookmarks.");
      }
      boolean unviewed = "false".equals(r.query.get("viewed"));
      JsonPrimitive user = user(r.session);
      return data(r.session, page(posts(s, r.session), "id", r.query, p ->
          p.getAsJsonArray("bookmarks").contains(user) && !(unviewed && p.getAsJsonArray("viewed_by").contains(user))));
    });
    // the member's submissions in one publication state, newest first
    s.route("GET", "submissions/summary/([^/]+)", r -> {
      List<JsonObject> mine = new ArrayList<>();
      for (JsonElement e : s.array("posts")) {
        JsonObject post = e.getAsJsonObject();
        if (post.get("program_id").equals(r.session.program.get("id")) && post.has("author_profile_id")
            && post.get("author_profile_id").equals(r.session.membership().get("profile_id")) && state(post).equals(r.group(1))) {
          mine.add(post);
        }
      }
      mine.sort(Comparator.comparing((JsonObject p) -> p.get("published_at").getAsString()).reversed());
      return data(r.session, page(mine, "id", r.query, p -> true));
    });
    s.route("GET", "profiles/([^/]+)/contents/submitted", r -> data(r.session, page(posts(s, r.session), "id", r.query,
        p -> p.has("author_profile_id") && p.get("author_profile_id").getAsString().equals(r.group(1)))));
  }

  /** The session program's posts, newest first. */
  static List<JsonObject> posts(StubServer s, StubServer.Session session) {
    List<JsonObject> posts = new ArrayList<>();
    for (JsonElement e : s.array("posts")) {
      JsonObject post = e.getAsJsonObject();
      // a question the member answered or dismissed leaves the member's feed
      boolean done = post.has("done_by") && post.getAsJsonArray("done_by").contains(user(session));
      if (post.get("program_id").equals(session.program.get("id")) && !done && state(post).equals("published")) {
        posts.add(post);
      }
    }
    posts.sort(Comparator.comparing((JsonObject p) -> p.get("published_at").getAsString()).reversed());
    return posts;
  }

  /** A post's publication state: published unless it says otherwise (pending, scheduled, archived). */
  static String state(JsonObject post) {
    return post.has("state") ? post.get("state").getAsString() : "published";
  }

  /** The post of the session's program with this content id (or post id); 404 if none. */
  static JsonObject post(StubServer s, StubServer.Session session, String id) {
    for (JsonObject post : posts(s, session)) {
      if (post.get("content_id").getAsString().equals(id) || post.get("id").getAsString().equals(id)) {
        return post;
      }
    }
    throw new StubServer.Status(404, "No such content.");
  }

  /**
   * One page of a newest-first list: the items after older_than_id and before newer_than_id
   * (matched on key; an unknown id gives an empty page) that keep accepts, at most page_size.
   */
  static List<JsonObject> page(List<JsonObject> ordered, String key, Map<String, String> query, Predicate<JsonObject> keep) {
    String older = query.getOrDefault("older_than_id", "");
    String newer = query.getOrDefault("newer_than_id", "");
    String size = query.getOrDefault("page_size", "");
    List<JsonObject> part = ordered;
    if (!older.isEmpty()) {
      part = part.subList(indexOf(part, key, older, part.size() - 1) + 1, part.size());
    }
    if (!newer.isEmpty()) {
      part = part.subList(0, indexOf(part, key, newer, 0));
    }
    return part.stream().filter(keep).limit(size.matches("\\d{1,6}") ? Integer.parseInt(size) : PAGE_SIZE)
        .collect(Collectors.toList());
  }

  private static int indexOf(List<JsonObject> list, String key, String id, int otherwise) {
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).get(key).getAsString().equals(id) || (list.get(i).has("content_id") && list.get(i).get("content_id").getAsString().equals(id))) {
        return i;
      }
    }
    return otherwise;
  }

  static byte[] commentsPage(JsonObject post) {
    StringBuilder html = new StringBuilder("<html><body><h1>").append(escape(post.get("title").getAsString())).append("</h1><ul>");
    if (post.has("comments")) {
      for (JsonElement c : post.getAsJsonArray("comments")) {
        html.append("<li><b>").append(escape(c.getAsJsonObject().get("name").getAsString())).append("</b> ")
            .append(escape(c.getAsJsonObject().get("text").getAsString())).append("</li>");
      }
    }
    html.append("</ul><form method=\"post\"><input name=\"text\"><button>Comment</button></form></body></html>");
    return html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }

  static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  /** A post as the Feed object the app reads, for the session's member. */
  static JsonObject feed(StubServer.Session session, JsonObject post) {
    JsonPrimitive user = user(session);
    JsonElement url = post.get("url");
    JsonObject feed = new JsonObject();
    feed.add("id", post.get("content_id"));
    feed.add("feed_item_id", post.get("id"));
    feed.add("type", post.get("type"));
    feed.add("published_at", post.get("published_at"));
    feed.add("updated_at", post.has("updated_at") ? post.get("updated_at") : post.get("published_at"));
    feed.add("is_currently_featured", post.get("featured"));
    feed.add("background_image_url", post.get("background_image_url"));
    feed.add("source_name", post.get("source_name"));
    for (String name : new String[] {"source_url", "link_url", "short_url", "sharing_url", "uniquified_original_url"}) {
      feed.add(name, url);
    }
    feed.addProperty("text_to_share", post.get("title").getAsString() + " " + url.getAsString());
    feed.add("can_share", post.has("shareable") ? post.get("shareable") : new JsonPrimitive(true));
    feed.add("commentable", post.has("commentable") ? post.get("commentable") : new JsonPrimitive(true));
    feed.addProperty("comment_count", post.get("comment_count").getAsString());
    feed.add("content_channel_ids", channels(post));
    JsonObject sharedBy = post.has("shared_by") ? post.getAsJsonObject("shared_by") : new JsonObject();
    feed.add("shared_to_social_networks", sharedBy.has(user.getAsString()) ? sharedBy.get(user.getAsString()) : new JsonArray());
    JsonObject attributes = new JsonObject();
    attributes.add("id", post.get("content_id"));
    attributes.add("title", post.get("title"));
    attributes.add("description", post.get("description"));
    attributes.add("image_orientation", post.get("image_orientation"));
    attributes.addProperty("is_bookmarked", post.getAsJsonArray("bookmarks").contains(user));
    attributes.addProperty("is_liked", post.getAsJsonArray("likes").contains(user));
    attributes.addProperty("is_viewed", post.getAsJsonArray("viewed_by").contains(user));
    attributes.addProperty("publication_state", state(post));
    attributes.add("can_share", feed.get("can_share"));
    attributes.add("subject_id", post.get("channel_id"));
    for (String question : new String[] {"question_type", "help_text", "options", "required", "button_text", "questions",
        "sub_type", "subject_id", "items"}) {
      if (post.has(question)) {
        attributes.add(question, post.get(question));
      }
    }
    if (post.has("acknowledgement")) {
      // when the member acknowledged it (none: still owed)
      JsonObject acknowledgement = post.getAsJsonObject("acknowledgement").deepCopy();
      acknowledgement.add("acknowledged_at", post.has("acknowledged_by") ? post.getAsJsonObject("acknowledged_by").get(user.getAsString()) : null);
      attributes.add("acknowledgement", acknowledgement);
    }
    JsonObject reactions = new JsonObject();
    reactions.addProperty("likes", post.getAsJsonArray("likes").size());
    attributes.add("reaction_counts", reactions);
    feed.add("attributes", attributes);
    return feed;
  }

  /** The channels a post is filed under: each one it was submitted to, else its one channel. */
  private static JsonArray channels(JsonObject post) {
    JsonArray channels = new JsonArray();
    channels.add(post.get("channel_id"));
    return post.has("content_channel_ids") ? post.getAsJsonArray("content_channel_ids") : channels;
  }

  /** {"data": [Feed...]} for these posts. */
  private static JsonObject data(StubServer.Session session, List<JsonObject> posts) {
    JsonArray list = new JsonArray();
    for (JsonObject post : posts) {
      list.add(feed(session, post));
    }
    JsonObject body = new JsonObject();
    body.add("data", list);
    return body;
  }

  /** Adds (POST) or removes (DELETE) the member in the post's list of user ids; answers the post. */
  private static JsonObject mark(StubServer.Request r, JsonObject post, String list) {
    JsonArray users = post.getAsJsonArray(list);
    JsonPrimitive user = user(r.session);
    boolean add = r.method.equals("POST");
    if (add != users.contains(user)) {
      if (add) {
        users.add(user);
      } else {
        users.remove(user);
      }
      post.addProperty("updated_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
    }
    return data(r.session, List.of(post));
  }

  private static JsonObject channel(StubServer.Session session, JsonObject channel) {
    JsonObject answer = new JsonObject();
    for (String name : new String[] {"id", "name", "description", "background_image_url", "follower_count"}) {
      answer.add(name, channel.get(name));
    }
    answer.addProperty("following", follows(session).contains(channel.get("id")));
    return answer;
  }

  /** The member's followed channel ids in the session's program (created if absent). */
  private static JsonArray follows(StubServer.Session session) {
    if (!session.member.has("follows")) {
      session.member.add("follows", new JsonObject());
    }
    JsonObject follows = session.member.getAsJsonObject("follows");
    String program = session.program.get("id").getAsString();
    if (!follows.has(program)) {
      follows.add(program, new JsonArray());
    }
    return follows.getAsJsonArray(program);
  }

  private static JsonPrimitive user(StubServer.Session session) {
    return session.member.get("user_id").getAsJsonPrimitive();
  }

  private static void checkProgram(StubServer.Request r) {
    if (!r.group(1).equals(r.session.program.get("id").getAsString())) {
      throw new StubServer.Status(403, "You are not signed in to this program.");
    }
  }
}
