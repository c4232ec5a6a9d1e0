// Stand-in for net.minecraft.world.food.FoodData (host API, built from the mod's calls; no host code).
package net.minecraft.world.food;

/** A player's hunger: food level 0..20 and saturation (never above the food level). */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    /** getFoodLevel() */
    public int m_38702_() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    /** eat(nutrition, saturationModifier): food up to 20; saturation += nutrition * modifier * 2, capped by the food level */
    public void eat(int nutrition, float saturationModifier) {
        this.foodLevel = Math.min(nutrition + this.foodLevel, 20);
        this.saturationLevel = Math.min(this.saturationLevel + nutrition * saturationModifier * 2.0F, this.foodLevel);
    }

    /** needsFood(): below 20 */
    public boolean needsFood() {
        return foodLevel < 20;
    }
}
