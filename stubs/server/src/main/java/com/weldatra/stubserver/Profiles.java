package com.weldatra.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Profile pages: profiles/{profile_id}/page gives a member's profile (as SignIn.profile shapes it)
 * with the page's id, program and user; a PUT of programs/{id}/profiles/{profile_id} saves the
 * member's edit (the fields sent); profiles/{profile_id}/page/edit gives the page with its edit form;
 * a POST of profiles/{user_id}/avatar (multipart) sets the member's picture.
 */
final class Profiles {
  private Profiles() {
  }

  /** A profile's page: its id, program, user and the profile itself. */
  private static JsonObject page(String id, JsonObject profile) {
    JsonObject user = new JsonObject();
    user.addProperty("id", id);
    JsonObject body = new JsonObject();
    body.addProperty("id", id);
    body.add("program_id", profile.get("program_id"));
    body.add("user", user);
    body.add("profile", profile);
    return body;
  }

  static void register(StubServer s) {
    s.route("GET", "profiles/([^/]+)/page", r -> page(r.group(1), SignIn.profile(s, r.group(1))));
    // the member's own page with its edit form: a field for each of the profile's editable keys
    s.route("GET", "profiles/([^/]+)/page/edit", r -> {
      if (!r.group(1).equals(r.session.membership().get("profile_id").getAsString())) {
        throw new StubServer.Status(403, "You can only edit your own profile.");
      }
      JsonObject profile = SignIn.profile(s, r.group(1));
      com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
      for (int i = 0; i < EDITABLE.length; i++) {
        JsonObject field = new JsonObject();
        field.addProperty("key", EDITABLE[i]);
        field.addProperty("label", LABELS[i]);
        field.addProperty("type", EDITABLE[i].endsWith("date") ? "date" : EDITABLE[i].equals("private_profile") ? "switch" : "text");
        field.addProperty("required", i < 2);
        JsonElement value = profile.get(EDITABLE[i]);
        field.addProperty("value", value == null || value.isJsonNull() ? (i == EDITABLE.length - 1 ? "false" : "") : value.getAsString());
        fields.add(field);
      }
      JsonObject body = page(r.group(1), profile);
      body.add("fields", fields);
      return body;
    });
    // saves the member's edited profile: the fields sent replace the member's (a name can't be blank)
    s.route("PUT", "programs/([^/]+)/profiles/([^/]+)", r -> {
      JsonObject member = member(s, r.group(2));
      for (String name : new String[] {"first_name", "last_name"}) {
        if (r.body.has(name) && (r.body.get(name).isJsonNull() || r.body.get(name).getAsString().isBlank())) {
          throw new StubServer.Status(422, "Please enter your first and last name.");
        }
      }
      for (String field : EDITABLE) {
        if (r.body.has(field)) {
          member.add(field, r.body.get(field));
        }
      }
      JsonObject body = new JsonObject();
      body.add("data", SignIn.profile(s, r.group(2)));
      return body;
    });
    avatars(s);
  }

  /** The member's new avatar: the file part's bytes, kept and served at the avatar's new link. */
  private static void avatars(StubServer s) {
    Map<String, byte[]> files = new HashMap<>();
    s.route("POST", "profiles/([^/]+)/avatar", r -> {
      if (!r.group(1).equals(r.session.member.get("user_id").getAsString())) {
        throw new StubServer.Status(403, "You can only change your own picture.");
      }
      String raw = new String(r.raw, StandardCharsets.ISO_8859_1);
      int start = raw.indexOf("\r\n\r\n");
      int end = raw.lastIndexOf("\r\n--");
      if (start < 0 || end <= start + 4) {
        throw new StubServer.Status(422, "No picture was sent.");
      }
      String path = "avatars/" + UUID.randomUUID();
      files.put(path, Arrays.copyOfRange(r.raw, start + 4, end));
      JsonObject avatar = new JsonObject();
      avatar.addProperty("url", s.base + path);
      avatar.addProperty("color", "#B0B0B0");
      r.session.member.add("avatar", avatar);
      JsonObject body = new JsonObject();
      body.add("data", SignIn.profile(s, r.session.membership().get("profile_id").getAsString()));
      return body;
    });
    s.open("GET", "(avatars/[^/]+)", r -> {
      if (!files.containsKey(r.group(1))) {
        throw new StubServer.Status(404, "No such picture.");
      }
      return files.get(r.group(1));
    });
  }

  /** The fields of a profile its member may change. */
  static final String[] EDITABLE = {"first_name", "last_name", "email", "phone_number", "job_title", "start_date",
      "birthdate", "postal_code", "private_profile"};
  /** How the edit form names them. */
  static final String[] LABELS = {"First name", "Last name", "Email", "Phone", "Job title", "Start date",
      "Birthday", "Postal code", "Private profile"};

  /** The member with the given profile (in any program). */
  static JsonObject member(StubServer s, String profileId) {
    for (JsonElement e : s.array("members")) {
      JsonObject member = e.getAsJsonObject();
      for (JsonElement p : member.getAsJsonObject("programs").asMap().values()) {
        if (p.getAsJsonObject().get("profile_id").getAsString().equals(profileId)) {
          return member;
        }
      }
    }
    throw new StubServer.Status(404, "No such profile.");
  }
}
