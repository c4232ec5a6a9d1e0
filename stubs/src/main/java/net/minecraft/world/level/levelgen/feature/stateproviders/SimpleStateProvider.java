// Stand-in for net.minecraft.world.level.levelgen.feature.stateproviders.SimpleStateProvider (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.state.properties.Property;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/** Always the same state. */
public class SimpleStateProvider extends BlockStateProvider {
    private final BlockState state;

    protected SimpleStateProvider(BlockState state) {
        this.state = state;
    }

    /** {"type": "minecraft:simple_state_provider", "state": {"Name": block id, "Properties": {...}}} */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonObject toJson() {
        JsonObject stateJson = new JsonObject();
        stateJson.addProperty("Name", String.valueOf(BuiltInRegistries.registry(Registries.f_256747_).m_7981_(state.m_60734_())));
        if (!state.m_61148_().isEmpty()) {
            JsonObject properties = new JsonObject();
            state.m_61148_().forEach((property, value) -> properties.addProperty(property.getName(), ((Property) property).getName(value)));
            stateJson.add("Properties", properties);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:simple_state_provider");
        json.add("state", stateJson);
        return json;
    }

    @Override
    public BlockState getState(RandomSource random, BlockPos pos) {
        return state;
    }
}
