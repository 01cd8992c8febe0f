package com.weldatra.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Profile pages: profiles/{profile_id}/page gives a member's profile (as SignIn.profile shapes it)
 * with the page's id, program and user; a PUT of programs/{id}/profiles/{profile_id} saves the
 * member's edit.
 */
final class Profiles {
  private Profiles() {
  }

  static void register(StubServer s) {
    s.route("GET", "profiles/([^/]+)/page", r -> {
      JsonObject profile = SignIn.profile(s, r.group(1));
      JsonObject user = new JsonObject();
      user.addProperty("id", r.group(1));
      JsonObject body = new JsonObject();
      body.addProperty("id", r.group(1));
      body.add("program_id", profile.get("program_id"));
      body.add("user", user);
      body.add("profile", profile);
      return body;
    });
    // saves the member's edited profile: the fields sent replace the member's (a name can't be blank)
    s.route("PUT", "programs/([^/]+)/profiles/([^/]+)", r -> {
      JsonObject member = member(s, r.group(2));
      for (String name : new String[] {"first_name", "last_name"}) {
        if (!r.body.has(name) || r.body.get(name).isJsonNull() || r.body.get(name).getAsString().isBlank()) {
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
  }

  /** The fields of a profile its member may change. */
  static final String[] EDITABLE = {"first_name", "last_name", "email", "phone_number", "job_title", "start_date",
      "birthdate", "postal_code", "private_profile"};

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
