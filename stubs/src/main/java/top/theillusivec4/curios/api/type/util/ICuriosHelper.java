// Stand-in for top.theillusivec4.curios.api.type.util.ICuriosHelper (host API, built from the mod's calls; no host code).
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Curios' older helper: finds worn curios. */
public interface ICuriosHelper {
    /** The first worn stack of the item: (slot id, index, stack). */
    Optional<CurioTriple<String, Integer, ItemStack>> findEquippedCurio(Item item, LivingEntity livingEntity);

    /** The first worn stack matching the filter: (slot id, index, stack). */
    Optional<CurioTriple<String, Integer, ItemStack>> findEquippedCurio(Predicate<ItemStack> filter,
                                                                       LivingEntity livingEntity);
}
