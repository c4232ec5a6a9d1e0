// Stand-in for net.minecraftforge.client.model.geometry.IGeometryLoader (host API, built from the mod's calls; no host code).
package net.minecraftforge.client.model.geometry;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/** Reads a custom geometry from the model JSON that names this loader. */
public interface IGeometryLoader<T extends IUnbakedGeometry<T>> {
    T read(JsonObject jsonObject, JsonDeserializationContext deserializationContext) throws JsonParseException;
}
