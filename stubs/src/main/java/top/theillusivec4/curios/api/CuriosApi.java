// Stand-in for top.theillusivec4.curios.api.CuriosApi (host API, built from the mod's calls; no host code).
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.CuriosStandIn;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

/** Entry point of the Curios API. */
public final class CuriosApi {
    private CuriosApi() {
    }

    /** The older helper API. */
    public static ICuriosHelper getCuriosHelper() {
        return CuriosStandIn.HELPER;
    }

    /** The entity's curios inventory; empty for an entity without curio slots. */
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity livingEntity) {
        CuriosStandIn.Inventory inventory = CuriosStandIn.inventory(livingEntity);
        return inventory == null ? LazyOptional.empty() : LazyOptional.of(() -> inventory);
    }
}
