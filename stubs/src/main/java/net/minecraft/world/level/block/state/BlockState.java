// Stand-in for net.minecraft.world.level.block.state.BlockState (host API, built from the mod's calls; no host code).
package net.minecraft.world.level.block.state;

import java.util.Map;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** One canonical state of a block (made only by the block's StateDefinition). */
public class BlockState extends BlockBehaviour.BlockStateBase {
    /** CODEC: {"Name": block id, "Properties": {property: value}} (properties left out keep their default) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<BlockState> CODEC = Codec.of(json -> {
        // Reads a JSON object by starting from the named block's m_49966_() state and setting each
        // of that block's properties found under Properties by its value name; a value matching
        // none throws IllegalArgumentException.
        JsonObject o = json.getAsJsonObject();
        BlockState state = BuiltInRegistries.registry(Registries.f_256747_).m_7745_(new ResourceLocation(o.get("Name").getAsString())).m_49966_();
        for (Property<?> property : state.m_61148_().keySet()) {
            if (o.has("Properties") && o.getAsJsonObject("Properties").has(property.getName())) {
                state = with(state, property, o.getAsJsonObject("Properties").get(property.getName()).getAsString());
            }
        }
        return state;
    }, state -> {
        JsonObject json = new JsonObject();
        json.addProperty("Name", String.valueOf(BuiltInRegistries.registry(Registries.f_256747_).m_7981_(state.m_60734_())));
        if (!state.m_61148_().isEmpty()) {
            JsonObject properties = new JsonObject();
            state.m_61148_().forEach((property, value) -> properties.addProperty(property.getName(), ((Property) property).getName(value)));
            json.add("Properties", properties);
        }
        return json;
    });

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String name) {
        for (T value : property.getPossibleValues()) {
            if (property.getName(value).equals(name)) return state.m_61124_(property, value);
        }
        throw new IllegalArgumentException("No value " + name + " of " + property);
    }

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    @Override
    protected BlockState m_7160_() {
        return this;
    }
}
