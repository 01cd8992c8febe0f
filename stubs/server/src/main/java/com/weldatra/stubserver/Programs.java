package com.weldatra.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The admin API's program look-up (/v1/programs, on the host's root): the programs with the id
 * (program_id), or with the brand slug on the domain (brand_slug, domain), or on the domain.
 */
final class Programs {
  private Programs() {
  }

  static void register(StubServer s) {
    s.open("GET", "v1/programs", r -> {
      JsonArray programs = new JsonArray();
      for (JsonElement e : s.array("programs")) {
        JsonObject program = e.getAsJsonObject();
        if (matches(program, "id", r.query.get("program_id")) && matches(program, "slug", r.query.get("brand_slug"))
            && matches(program, "domain", r.query.get("domain"))) {
          programs.add(program);
        }
      }
      JsonObject body = new JsonObject();
      body.add("programs", programs);
      return body;
    });
  }

  /** A parameter the look-up did not send matches any program. */
  private static boolean matches(JsonObject program, String field, String value) {
    return value == null || program.has(field) && program.get(field).getAsString().equalsIgnoreCase(value);
  }
}
