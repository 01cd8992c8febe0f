package com.weldatra.stubserver;

import com.google.gson.JsonObject;

/**
 * The menu's calls: a DELETE of sessions/current signs the member out (the session is refused
 * from then on, until the member signs in again); a POST of invite_links makes a link that invites
 * coworkers to the session's program.
 */
final class Settings {
  private Settings() {
  }

  static void register(StubServer s) {
    s.route("DELETE", "sessions/current", r -> {
      s.revoked.add(r.session.id());
      return new JsonObject();
    });
    s.route("POST", "invite_links", r -> {
      JsonObject body = new JsonObject();
      body.addProperty("link", s.base + "join/" + r.session.program.get("slug").getAsString()
          + "?invited_by=" + r.session.membership().get("profile_id").getAsString());
      return body;
    });
  }
}
