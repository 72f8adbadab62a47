/*
 * Has no exhaustion or per-tick update, unlike the game, so levels change only through these
 * methods.
 */
package net.minecraft;

/** Stand-in for Minecraft's HungerManager (entity/player/HungerManager): food level and saturation. */
public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void add(int food, float saturation) {
        foodLevel = Math.min(food + foodLevel, 20);
        saturationLevel = Math.max(0.0F, Math.min(saturationLevel + saturation, foodLevel));
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturationLevel(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }
}
