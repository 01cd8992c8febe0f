/*
 * Keeps the programs the app knows as one JSON array under a single preferences key. Alongside it
 * are the assistant's picture, per-program enabled and settings entries under keys built from the
 * program id, and one JSON map of feature flags. Every read parses the stored string afresh and
 * every write rewrites the whole entry, so saveProgram reads, edits and writes back the full list.
 */
package com.weldatra.advodroid.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The programs the app knows (from a look-up or the member's session), kept in its preferences.
 */
public class ProgramDataCacheManager {
    private static final String PROGRAMS = "programs";

    private final SharedPreferences prefs;

    public ProgramDataCacheManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("program_cache", Context.MODE_PRIVATE);
    }

    /** The picture of the assistant (from its bootstrap), or null. */
    public String getAssistantAvatar() {
        return prefs.getString("assistant_avatar", null);
    }

    public void setAssistantAvatar(String url) {
        prefs.edit().putString("assistant_avatar", url).apply();
    }

    public List<Program> getPrograms() {
        // With nothing stored, "[]" parses to an empty list; the null check covers a parse that
        // still gives null. Gson builds a new list on each call, so callers may change it without
        // touching storage.
        List<Program> programs = JsonUtil.getGson().fromJson(prefs.getString(PROGRAMS, "[]"),
                new TypeToken<List<Program>>() { }.getType());
        return programs != null ? programs : new ArrayList<>();
    }

    public void savePrograms(List<Program> programs) {
        prefs.edit().putString(PROGRAMS, JsonUtil.objToString(programs)).apply();
    }

    /** Adds the program, or replaces the one with its id. */
    public void saveProgram(Program program) {
        List<Program> programs = getPrograms();
        // Removing every entry with this id first leaves exactly one afterwards, and the saved
        // program moves to the end: saving B into [A, B, C] stores [A, C, B].
        programs.removeIf(p -> p.getId().equals(program.getId()));
        programs.add(program);
        savePrograms(programs);
    }

    public Program getProgram(String programId) {
        // The first program whose id matches wins; no match gives null.
        for (Program program : getPrograms()) {
            if (program.getId().equals(programId)) {
                return program;
            }
        }
        return null;
    }

    /** The program the member is signed in to, or null. */
    public Program getCurrentProgram() {
        return getProgram(com.weldatra.advodroid.StateManager.getProgramId());
    }

    public boolean hasProgram(String programId) {
        return getProgram(programId) != null;
    }

    public void setProgramEnabled(String programId, boolean enabled) {
        // Per-program values get their own keys, e.g. "enabled_42", apart from the programs array.
        prefs.edit().putBoolean("enabled_" + programId, enabled).apply();
    }


    public void setProgramSettings(String programId, String settings) {
        prefs.edit().putString("settings_" + programId, settings).apply();
    }


    /** The current program's feature flags, as its program data gave them. */
    public void saveFeatureFlags(Map<String, Boolean> featureFlags) {
        prefs.edit().putString("feature_flags", JsonUtil.objToString(featureFlags)).apply();
    }

    public boolean isFeatureEnabled(String flag) {
        // With no map stored, "{}" parses to an empty map, and Boolean.TRUE.equals reads a missing
        // or null flag as off, so only a stored true enables a feature.
        Map<String, Boolean> flags = JsonUtil.getGson().fromJson(prefs.getString("feature_flags", "{}"),
                new TypeToken<Map<String, Boolean>>() { }.getType());
        return flags != null && Boolean.TRUE.equals(flags.get(flag));
    }

    public void clear() {
        // Wipes the whole "program_cache" file: programs, avatar, per-program entries and feature
        // flags alike.
        prefs.edit().clear().apply();
    }
}
