package com.evteVo.the_keeper.client.renderer.entities_renderer.object;

import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * Draws one of the mod's boats as Forge draws a mod's boat: the vanilla boat (or chest boat) model, baked from the
 * oak layer, with the mod's texture. The boats and chest boats use it.
 */
public class TexturedBoatRenderer extends BoatRenderer {
    private final Pair<ResourceLocation, ListModel<Boat>> modelWithLocation;

    public TexturedBoatRenderer(EntityRendererProvider.Context context, boolean chestBoat, String texturePath) {
        super(context, chestBoat);
        ModelPart root = context.m_174023_(chestBoat ? ModelLayers.m_233550_(Boat.Type.OAK) : ModelLayers.m_171289_(Boat.Type.OAK));
        this.modelWithLocation = Pair.of(new ResourceLocation("the_keeper", texturePath),
                chestBoat ? new ChestBoatModel(root) : new BoatModel(root));
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        return modelWithLocation;
    }
}
