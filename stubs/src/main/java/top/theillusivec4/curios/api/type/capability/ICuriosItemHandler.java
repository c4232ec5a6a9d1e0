// Stand-in for top.theillusivec4.curios.api.type.capability.ICuriosItemHandler (host API, built from the mod's calls; no host code).
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/** An entity's curios inventory: slot types by id. */
public interface ICuriosItemHandler {
    Map<String, ICurioStacksHandler> getCurios();

    Optional<ICurioStacksHandler> getStacksHandler(String identifier);

    /** The first worn stack matching the filter, with where it is. */
    Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter);
}
