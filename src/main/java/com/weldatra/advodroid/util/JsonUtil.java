package com.weldatra.advodroid.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.weldatra.advodroid.api.model.FeedResponse;

import java.io.IOException;

/**
 * Provides an easy way to perform deserialization of model objects
 * in JSON format.
 * <p>
 * The deserialization methods here are just simple wrappers for the equivalent
 * methods of {@see com.google.gson.Gson}.
 * <p>
 * Also provides a generic ObjectToString method for converting a java object to it's JSON
 * string. A potential use-case of this method would be to persist and restore a java object easily.
 *
 */
public class JsonUtil {
    private final static Gson gson = new GsonBuilder().create();
    /**
     * The adapter is registered by type hierarchy, so Feed and any subclass of it are serialized
     * as their toString() string.
     */
    private final static  Gson typedGson = new GsonBuilder()
            .registerTypeHierarchyAdapter(FeedResponse.Feed.class, new SCTypeAdapter<FeedResponse.Feed>())
            .create();

    /**
     * Returns null for null input and for JSON that is malformed or doesn't fit classOfT. The
     * exception is printed and not rethrown, so callers must handle a null result.
     */
    public static <T> T parseJSON(String json, Class<T> classOfT) {
        if (json == null) {
            return null;
        }

        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException | IllegalStateException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * Uses the plain gson instance, so Feed values here go through default reflective
     * serialization, not SCTypeAdapter.
     */
    public static String objToString(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * A Type Adapter that writes values via their toString() and reads
     * nothing, so that derived classes can be handled as well by GSON.
    */
    static class SCTypeAdapter<T> extends TypeAdapter<T> {
        @Override
        public void write(JsonWriter out, T value) throws IOException {
            // Writes a JSON null so that toString() is never called on a null value.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value.toString());
        }

        @Override
        public T read(JsonReader reader) {
            return null;
        }
    }
}
