// Stand-in for net.minecraft.util.GsonHelper (typed reads from JSON objects, failing with JsonSyntaxException).
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    /** getAsString(object, key): fails when the key is missing or not a string */
    public static String m_13906_(JsonObject object, String key) {
        JsonElement e = object.get(key);
        if (e == null) throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
            throw new JsonSyntaxException("Expected " + key + " to be a string, was " + e);
        }
        return e.getAsString();
    }

    /** getAsBoolean(object, key, fallback): the fallback when the key is missing */
    public static boolean m_13855_(JsonObject object, String key, boolean fallback) {
        JsonElement e = object.get(key);
        if (e == null) return fallback;
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isBoolean()) {
            throw new JsonSyntaxException("Expected " + key + " to be a Boolean, was " + e);
        }
        return e.getAsBoolean();
    }
}
