// Stand-in for Minecraft's HungerManager (class_1702): only what this mod calls.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void eat(class_4174 food) {
        foodLevel = Math.clamp(foodLevel + food.comp_2491(), 0, 20);
        saturationLevel = Math.clamp(saturationLevel + food.comp_2492(), 0.0F, foodLevel);
    }

    public int method_7586() { return foodLevel; }

    public float method_7589() { return saturationLevel; }

    public void method_7580(int foodLevel) { this.foodLevel = foodLevel; }

    public void method_7581(float saturationLevel) { this.saturationLevel = saturationLevel; }
}
