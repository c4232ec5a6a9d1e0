package com.evteVo.the_keeper.datagen;

import com.evteVo.the_keeper.regi.TheKeeperItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

/**
 * For each armor piece, this writes a plain model plus one model per trim material, then adds
 * overrides on the plain model that point to those trim models.
 */
public class TheKeeperItemModelProvider extends ItemModelProvider {
    public TheKeeperItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "the_keeper", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // 갑옷 장비 -> 각각의 무뚜세/장식 장착된 모델도 만들어야하기때문에 따로 getExistingFile로 무뚜세 모델을 따로 만듬
        trimmedArmorItem(TheKeeperItems.POSSESSED_IRON_HELMET, "possessed_iron_helmet", "helmet");
        trimmedArmorItem(TheKeeperItems.POSSESSED_IRON_CHESTPLATE, "possessed_iron_chestplate", "chestplate");
        trimmedArmorItem(TheKeeperItems.POSSESSED_IRON_LEGGINGS, "possessed_iron_leggings", "leggings");
        trimmedArmorItem(TheKeeperItems.POSSESSED_IRON_BOOTS, "possessed_iron_boots", "boots");

        trimmedArmorItem(TheKeeperItems.PURE_HELMET, "pure_helmet", "helmet");
        trimmedArmorItem(TheKeeperItems.PURE_CHESTPLATE, "pure_chestplate", "chestplate");
        trimmedArmorItem(TheKeeperItems.PURE_LEGGINGS, "pure_leggings", "leggings");
        trimmedArmorItem(TheKeeperItems.PURE_BOOTS, "pure_boots", "boots");

    }

    /**
     * trimType must match the vanilla trim texture prefix. Ex) "helmet" with gold gives
     * minecraft:trims/items/helmet_trim_gold.
     */
    private void trimmedArmorItem(RegistryObject<Item> item, String textureName, String trimType) {
        // This must equal the mod ID passed to the constructor, or baseTexture points into a
        // different namespace than the generated models.
        final String MOD_ID = "the_keeper"; // 내 모드 ID값

        // 기본 갑옷 텍스쳐
        String baseTexture = MOD_ID + ":item/" + textureName;

        // The base model is named after the item's registry path, so the overrides below are
        // attached to the model file for that item.
        ItemModelBuilder baseModel = withExistingParent(item.getId().m_135815_(),
                mcLoc("item/generated")).texture("layer0", baseTexture);

        // TrimModelData.values() -> enum 클래스의 데이터들을 가져옴
        for(TrimModelData trimModel : TrimModelData.values()) {
            String trimName = trimModel.name;
            float trimValue = trimModel.itemModelIndex;

            // 무뚜세 arms, legging, chestplate, boots, helmet 텍스쳐값
            // Ex) minecraft:trims/items/helmet_trim_quartz
            ResourceLocation trimTextureId = new ResourceLocation("minecraft",
                    "trims/items/"+ trimType +"_trim_"+ trimName);

            // 3번째 파라미터는 접미사이고, 4번째 파라미터는 폴더 path
            existingFileHelper.trackGenerated(trimTextureId, PackType.CLIENT_RESOURCES, ".png", "textures");

            // This name must match the modLoc path used in the override below. The trim model is
            // built first so that getExistingFile can find it.
            String modelName = item.getId().m_135815_() + "_"+ trimName +"_trim";

            // 장착될 무뚜세 모델 json Ex) item/pure_helmet_quartz_trim.json
            ItemModelBuilder trimModelBuilder = withExistingParent(modelName, mcLoc("item/generated"))
                    .texture("layer0", baseTexture)
                    .texture("layer1", trimTextureId);

            // 어구 장식의 item_model index Ex) quartz = 0.1, iron = 0.2, ... amethyst = 1.0
            // 기본 갑옷 모델에 override(재정의)
            baseModel.override().predicate(new ResourceLocation("trim_type"), trimValue)
                    // getExistingFile(경로) -> 생성된 무뚜세 모델 파일을 참조
                    // ModLoc(파일path) -> 내 모드의 namespace 자동 설정
                    .model(getExistingFile(modLoc("item/" + modelName))).end();

        }
    }

    /**
     * Overrides are checked in order, and the last one whose threshold does not exceed the item's
     * trim_type value wins, so entries must stay in ascending itemModelIndex. Ex) a value of 0.6
     * matches 0.1 through 0.6 and picks GOLD.
     */
    private enum TrimModelData {
        QUARTZ("quartz", 0.1F),
        IRON("iron_darker", 0.2F), // 철은 darker(어두운 색) 텍스쳐를 사용
        NETHERITE("netherite", 0.3F),
        REDSTONE("redstone", 0.4F),
        COPPER("copper", 0.5F),
        GOLD("gold", 0.6F),
        EMERALD("emerald", 0.7F),
        DIAMOND("diamond", 0.8F),
        LAPIS("lapis", 0.9F),
        AMETHYST("amethyst", 1.0F);


        private final String name;
        private final float itemModelIndex;

        TrimModelData(String name, float itemModelIndex) {
            this.name = name;
            this.itemModelIndex = itemModelIndex;
        }

    }
}
