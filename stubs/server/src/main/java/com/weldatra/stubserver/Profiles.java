package com.weldatra.stubserver;

import com.google.gson.JsonObject;

/**
 * Profile pages: profiles/{profile_id}/page gives a member's profile (as SignIn.profile shapes it)
 * with the page's id, program and user.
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
  }
}
