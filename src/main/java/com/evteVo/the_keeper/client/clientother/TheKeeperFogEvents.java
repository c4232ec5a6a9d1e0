/*
 * Recolours and reshapes the client's fog each frame, based on the fluid at the camera and on what
 * the local player wears or is affected by. onComputeFogColor and onRenderFog each run a series of
 * independent checks in order, so a later match overwrites values an earlier one set, and mist
 * dispelling is applied last on top of whatever came before. The private helpers read the shared
 * Minecraft instance and report false while no level or player is loaded, which leaves the vanilla
 * fog untouched.
 */
package com.evteVo.the_keeper.client.clientother;

import com.evteVo.the_keeper.regi.TheKeeperEffects;
import com.evteVo.the_keeper.regi.TheKeeperFluids;
import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the Forge bus because the viewport events are game events rather than mod lifecycle
 * events.
 */
@Mod.EventBusSubscriber(modid = "the_keeper", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TheKeeperFogEvents {


    @SubscribeEvent
    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {

        if(isInStagnantWater()){

            event.setRed(0.1f);
            event.setGreen(0.12f);
            event.setBlue(0.08f);
        }


        if(isInSoulMud()){

            // With dirty clothes, soul mud reuses the stagnant water tint. Without them it gets
            // the same hue at one tenth of each channel (0.1 becomes 0.01), which is close to
            // black.
            if(isEquipDirtyClothes() ){

                event.setRed(0.1f);
                event.setGreen(0.12f);
                event.setBlue(0.08f);

            }else{

                event.setRed(0.01f);
                event.setGreen(0.012f);
                event.setBlue(0.008f);

            }
        }

        if(isInCrimsonRot()){

            event.setRed(0.3f);
            event.setGreen(0.012f);
            event.setBlue(0.008f);

        }



        if(isMistDispelling()){
            // 将相机和流体类型包装为 final 变量
            final Camera camera = event.getCamera();
            final FogType fogType = camera.m_167685_();

            // Colour is left alone when the camera is not in any fluid (NONE) or is in powder
            // snow. Returning here also ends the handler.
            if (fogType == FogType.NONE || fogType == FogType.POWDER_SNOW) return;

            // Each channel is multiplied by this factor, so a red of 0.1 becomes 0.099993. The
            // factor scales whatever colour the fluid checks above or vanilla left in the event.
            float whitenFactor = 0.99993f;

            // 获取原本的颜色值
            float r = event.getRed();
            float g = event.getGreen();
            float b = event.getBlue();

            // 按系数缩放颜色值
            event.setRed(r * whitenFactor);
            event.setGreen(g * whitenFactor);
            event.setBlue(b * whitenFactor);
        }

    }


    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {

        // Forge applies the new near and far distances only when the event is cancelled, which is
        // why every branch cancels it. Dirty clothes or the muddyman effect push the fog out to
        // 30; otherwise it closes in at 2.
        if(isInStagnantWater()){
            if(isEquipDirtyClothes() || isMuddymanEffect()){
                event.setNearPlaneDistance(-4f);
                event.setFarPlaneDistance(30f);
                event.setCanceled(true);
            }else{
                event.setNearPlaneDistance(0f);
                event.setFarPlaneDistance(2f);
                event.setCanceled(true); // 禁用默认迷雾
            }

        }


        if(isInSoulMud()){
            if(isEquipDirtyClothes() || isMuddymanEffect()){
                event.setNearPlaneDistance(-4f);
                event.setFarPlaneDistance(30f);
                event.setCanceled(true);
            }else {
                event.setNearPlaneDistance(0f);
                event.setFarPlaneDistance(2f);
                event.setCanceled(true); // 禁用默认迷雾
            }
        }


        if(isInCrimsonRot()){
            event.setNearPlaneDistance(0f);
            event.setFarPlaneDistance(2f);
            event.setCanceled(true); // 禁用默认迷雾
        }





        // Mist dispelling overrides the fluid fog above. When any fluid is at the player's head
        // position, the distances become -8 to 150, even if a fluid branch just set them to 2.
        Minecraft mc = Minecraft.m_91087_();
        if(mc.f_91074_ == null){
            return;
        }

        if(!isMistDispelling()){
            return;
        }

        Player pl = mc.f_91074_;
        if(inFluidHead(pl)){

            event.setNearPlaneDistance(-8f);
            event.setFarPlaneDistance(150f);
            event.setCanceled(true);
            return;
        }



    }










    private static boolean isInStagnantWater() {
        Minecraft mc = Minecraft.m_91087_();

        // The level and player checks guard the camera and fluid lookups below, which need a
        // loaded world; the two other fluid checks repeat the same steps.
        if ( mc.f_91073_ == null ||  mc.f_91074_ == null) return false;

        // 获取玩家摄像机的位置
        Vec3 camPos =  mc.f_91063_.m_109153_().m_90583_();

        // 获取摄像机所在的方块位置
        BlockPos pos = BlockPos.m_274561_(camPos.f_82479_, camPos.f_82480_, camPos.f_82481_);

        // 获取摄像机所在方块的流体状态
        FluidState fs =  mc.f_91073_.m_6425_(pos);

        // The still and flowing forms both count, so the fog stays when the camera is inside a
        // moving stream.
        return fs.m_76152_() == TheKeeperFluids.STAGNANT_WATER.get() || fs.m_76152_() == TheKeeperFluids.FLOWING_STAGNANT_WATER.get();
    }


    private static boolean isInSoulMud() {
        Minecraft mc = Minecraft.m_91087_();

        if ( mc.f_91073_ == null ||  mc.f_91074_ == null) return false;

        // 获取玩家摄像机的位置
        Vec3 camPos =  mc.f_91063_.m_109153_().m_90583_();

        // 获取摄像机所在的方块位置
        BlockPos pos = BlockPos.m_274561_(camPos.f_82479_, camPos.f_82480_, camPos.f_82481_);

        // 获取摄像机所在方块的流体状态
        FluidState fs =  mc.f_91073_.m_6425_(pos);

        return fs.m_76152_() == TheKeeperFluids.SOUL_MUD.get() || fs.m_76152_() == TheKeeperFluids.FLOWING_SOUL_MUD.get();

    }

    private static boolean isInCrimsonRot() {
        Minecraft mc = Minecraft.m_91087_();

        if ( mc.f_91073_ == null ||  mc.f_91074_ == null) return false;

        // 获取玩家摄像机的位置
        Vec3 camPos =  mc.f_91063_.m_109153_().m_90583_();

        // 获取摄像机所在的方块位置
        BlockPos pos = BlockPos.m_274561_(camPos.f_82479_, camPos.f_82480_, camPos.f_82481_);

        // 获取摄像机所在方块的流体状态
        FluidState fs =  mc.f_91073_.m_6425_(pos);

        return fs.m_76152_() == TheKeeperFluids.CRIMSON_ROT.get() || fs.m_76152_() == TheKeeperFluids.FLOWING_CRIMSON_ROT.get();
    }


    private static boolean isMistDispelling(){

        Minecraft mc = Minecraft.m_91087_();
        if ( mc.f_91073_ == null ||  mc.f_91074_ == null) return false;

        boolean dispelling = false;

        Player pl = mc.f_91074_;
        // The effect counts as active whenever m_21124_ returns an instance, whatever its level or
        // remaining time.
        MobEffectInstance mDispell = pl.m_21124_(TheKeeperEffects.MIST_DISPELLING.get());
        if(mDispell != null){
            dispelling = true;
        }

        return dispelling;
    }


    private static boolean isEquipDirtyClothes(){
        Minecraft mc = Minecraft.m_91087_();
        if ( mc.f_91073_ == null ||  mc.f_91074_ == null) return false;

        boolean wearing = false;

        Player pl = mc.f_91074_;
        // Only the stack in the chest slot is tested against the dirty clothes item.
        if(pl.m_6844_(EquipmentSlot.CHEST).m_150930_(TheKeeperItems.DIRTY_CLOTHES.get())){
            wearing = true;
        }

        return wearing;
    }


    private static boolean isMuddymanEffect(){
        Minecraft mc = Minecraft.m_91087_();
        if ( mc.f_91073_ == null ||  mc.f_91074_ == null) return false;

        boolean hasEffect = false;

        Player pl = mc.f_91074_;
        if(pl.m_21023_(TheKeeperEffects.MUDDYMAN.get())){
            hasEffect = true;
        }

        return hasEffect;
    }


    private static boolean inFluidHead(Player pl){
        boolean inFluid = false;
        LevelReader level = pl.m_9236_();
        // The three fluid checks above use the camera position, but this one samples the block at
        // the player's own coordinates. A third-person camera and the player's head can therefore
        // be in different blocks.
        BlockPos eyePos = BlockPos.m_274561_(pl.m_20185_(), pl.m_20188_(), pl.m_20189_());
        FluidState fluidEye = level.m_6425_(eyePos);
        // Any fluid for which m_76178_ is false counts, not only the mod's fluids.
        if(!fluidEye.m_76178_()){
            inFluid = true;
            return inFluid;
        }
        return inFluid;
    }

}
