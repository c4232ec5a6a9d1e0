// Stand-in for net.minecraft.world.damagesource.DamageType (a kind of damage; data-driven from data/*/damage_type/*.json).
package net.minecraft.world.damagesource;

import com.google.gson.JsonObject;

public class DamageType {
    private final String msgId;
    private final float exhaustion;

    public DamageType(String msgId, float exhaustion) {
        this.msgId = msgId;
        this.exhaustion = exhaustion;
    }

    /** a damage type from its data file: "message_id" and "exhaustion" (scaling, effects and death message are not kept) */
    public static DamageType fromJson(JsonObject json) {
        if (!json.has("message_id")) throw new IllegalArgumentException("Damage type without message_id: " + json);
        return new DamageType(json.get("message_id").getAsString(),
                json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0F);
    }

    @Override public String toString() { return "DamageType[" + msgId + ", exhaustion=" + exhaustion + "]"; }
}
