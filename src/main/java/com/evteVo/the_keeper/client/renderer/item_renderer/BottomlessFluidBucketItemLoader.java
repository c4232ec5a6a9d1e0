/*
 * A geometry loader that ignores the JSON object and the deserialization context, and returns a
 * new BottomlessFluidBucketItemGeometry for every model that names it.
 */
package com.evteVo.the_keeper.client.renderer.item_renderer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import net.minecraftforge.client.model.geometry.IGeometryLoader;

public class BottomlessFluidBucketItemLoader implements IGeometryLoader<BottomlessFluidBucketItemGeometry> {
    /**
     * One shared instance; the loader keeps no fields, so a single object serves every read.
     */
    public static final BottomlessFluidBucketItemLoader INSTANCE = new BottomlessFluidBucketItemLoader();

    @Override
    public BottomlessFluidBucketItemGeometry read(JsonObject jsonObject,
                                                  JsonDeserializationContext context) {
        return new BottomlessFluidBucketItemGeometry();
    }
}
