package net.minecraft;

/** Stand-in for Minecraft 1.21.1's HungerManager: food level, saturation, and healing from a full bar. */
public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private int foodTickTimer;

    public void method_7585(int food, float saturation) {
        foodLevel = class_3532.method_15340(food + foodLevel, 0, 20);
        saturationLevel = class_3532.method_15363(saturation + saturationLevel, 0.0F, foodLevel);
    }

    public int method_7586() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean method_7587() {
        return foodLevel < 20;
    }

    /** A bar of 18 or more heals a point every 80 ticks while the player can heal from food. */
    public void method_7588(class_1657 player) {
        if (foodLevel >= 18 && player.method_7317()) {
            if (++foodTickTimer >= 80) {
                // Healing costs no food here; the game adds exhaustion.
                player.method_6025(1.0F);
                foodTickTimer = 0;
            }
        } else {
            foodTickTimer = 0;
        }
    }
}
