package com.weldatra.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The members' devices that get push messages: a POST of devices registers the device's push
 * token ("device_token", "platform") for the session's member and program, replacing the
 * member's earlier one there; the operator's control /stub/devices lists every registered device
 * (the server's log also says each registration).
 */
final class Devices {
  private Devices() {
  }

  static void register(StubServer s) {
    JsonArray devices = new JsonArray();
    s.data.add("devices", devices);
    s.route("POST", "devices", r -> {
      String token = r.body.has("device_token") ? r.body.get("device_token").getAsString() : "";
      if (token.isBlank()) {
        throw new StubServer.Status(422, "A device token is needed.");
      }
      JsonObject device = new JsonObject();
      device.add("user_id", r.session.member.get("user_id"));
      device.add("program_id", r.session.program.get("id"));
      device.addProperty("device_token", token);
      device.add("platform", r.body.get("platform"));
      for (int i = devices.size() - 1; i >= 0; i--) {
        JsonObject old = devices.get(i).getAsJsonObject();
        if (old.get("user_id").equals(device.get("user_id")) && old.get("program_id").equals(device.get("program_id"))) {
          devices.remove(i);
        }
      }
      devices.add(device);
      System.out.println("device token registered: " + device);
      return device;
    });
    s.open("POST", "stub/devices", r -> {
      JsonObject body = new JsonObject();
      body.add("devices", devices);
      return body;
    });
  }
}
