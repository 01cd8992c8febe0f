package com.weldatra.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Sign-in: program look-up by email, sessions, program data with the membership, profiles. */
final class SignIn {
  private SignIn() {
  }

  static void register(StubServer s) {
    s.open("GET", "landing_programs", r -> {
      String email = r.query.getOrDefault("email", "").trim();
      if (email.isEmpty()) {
        throw new StubServer.Status(400, "Please enter your email address.");
      }
      JsonObject member = s.find("members", "email", email);
      if (member == null) {
        throw new StubServer.Status(404, "We could not find " + email + " in any program.");
      }
      JsonArray programs = new JsonArray();
      for (Map.Entry<String, JsonElement> e : member.getAsJsonObject("programs").entrySet()) {
        programs.add(s.find("programs", "id", e.getKey()));
      }
      JsonObject body = new JsonObject();
      body.add("programs", programs);
      return body;
    });
    s.open("POST", "programs/([^/]+)/sessions/authentications", r -> {
      String email = r.body.has("email") ? r.body.get("email").getAsString().trim() : "";
      JsonObject member = email.isEmpty() ? null : s.find("members", "email", email);
      JsonObject program = s.find("programs", "id", r.group(1));
      if (member == null || program == null || !member.getAsJsonObject("programs").has(r.group(1))) {
        throw new StubServer.Status(404, "We could not find " + email + " in this program.");
      }
      StubServer.Session session = new StubServer.Session(member, program);
      s.revoked.remove(session.id());
      JsonObject body = new JsonObject();
      body.addProperty("session_id", session.id());
      body.addProperty("session_token", session.id());
      body.addProperty("user_id", member.get("user_id").getAsString());
      body.addProperty("profile_id", session.membership().get("profile_id").getAsString());
      body.addProperty("program_id", r.group(1));
      return body;
    });
    s.route("GET", "sessions/current", r -> {
      JsonObject body = new JsonObject();
      body.addProperty("session_id", r.session.id());
      body.addProperty("program_id", r.session.program.get("id").getAsString());
      body.addProperty("profile_id", r.session.membership().get("profile_id").getAsString());
      return body;
    });
    s.route("GET", "program_memberships/([^/]+)", r -> {
      JsonObject membership = membership(r.session);
      if (!membership.get("id").getAsString().equals(r.group(1))) {
        throw new StubServer.Status(404, "No such membership.");
      }
      JsonArray list = new JsonArray();
      list.add(membership);
      JsonObject body = new JsonObject();
      body.add("program_memberships", list);
      return body;
    });
    s.route("GET", "programs", r -> {
      JsonArray programs = new JsonArray();
      programs.add(r.session.program);
      JsonObject body = new JsonObject();
      body.add("programs", programs);
      body.add("program_membership", membership(r.session));
      JsonElement flags = r.session.program.get("feature_flags");
      body.add("feature_flags", flags != null ? flags : new JsonObject());
      return body;
    });
    s.route("GET", "profiles/([^/]+)", r -> {
      JsonObject body = new JsonObject();
      body.add("data", profile(s, r.group(1)));
      return body;
    });
    s.open("POST", "stub/revoke", r -> {
      for (JsonElement e : s.array("members")) {
        JsonObject member = e.getAsJsonObject();
        for (String program : member.getAsJsonObject("programs").keySet()) {
          s.revoked.add("sid-" + member.get("user_id").getAsString() + "-" + program);
        }
      }
      return new JsonObject();
    });
  }

  static JsonObject membership(StubServer.Session session) {
    JsonObject membership = new JsonObject();
    membership.addProperty("id", "m-" + session.membership().get("profile_id").getAsString());
    JsonElement status = session.membership().get("status");
    membership.addProperty("status", status != null ? status.getAsString() : "active");
    String role = session.membership().get("role").getAsString();
    membership.addProperty("role", role);
    // what the role may do with a post: a publishing role publishes and sets the post's options,
    // any other member submits for review
    JsonArray publishTypes = new JsonArray();
    for (String type : Submissions.PUBLISHING_ROLES.contains(role) ? new String[] {"publish", "share", "comment", "translate"} : new String[] {"submit"}) {
      publishTypes.add(type);
    }
    membership.add("publish_types", publishTypes);
    JsonElement contributorChannels = session.membership().get("contributor_channel_ids");
    membership.add("contributor_channel_ids", contributorChannels != null ? contributorChannels : new JsonArray());
    membership.addProperty("program_id", session.program.get("id").getAsString());
    membership.addProperty("user_id", session.member.get("user_id").getAsString());
    membership.addProperty("profile_id", session.membership().get("profile_id").getAsString());
    return membership;
  }

  /** The profile with the given id, in the shape the app reads. */
  static JsonObject profile(StubServer s, String profileId) {
    for (JsonElement e : s.array("members")) {
      JsonObject member = e.getAsJsonObject();
      for (Map.Entry<String, JsonElement> p : member.getAsJsonObject("programs").entrySet()) {
        if (p.getValue().getAsJsonObject().get("profile_id").getAsString().equals(profileId)) {
          JsonObject profile = member.deepCopy();
          profile.remove("programs");
          profile.remove("follows");
          profile.addProperty("user_id", profileId);
          profile.addProperty("program_id", p.getKey());
          return profile;
        }
      }
    }
    throw new StubServer.Status(404, "No such profile.");
  }
}
