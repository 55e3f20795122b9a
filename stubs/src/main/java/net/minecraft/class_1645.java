// Stand-in for Minecraft's SimpleMerchant (class_1645): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1645 implements class_1915 {
    private final class_1657 player;
    private class_1916 offers = new class_1916();
    private int experience;

    public class_1645(class_1657 player) {
        this.player = player;
    }

    @Override
    public class_1657 method_8257() {
        return player;
    }

    @Override
    public void method_8259(@Nullable class_1657 customer) {
    }

    @Override
    public class_1916 method_8264() {
        return offers;
    }

    @Override
    public void method_8261(class_1916 offers) {
        this.offers = offers;
    }

    @Override
    public void method_8262(class_1914 offer) {
        offer.method_8244();
    }

    @Override
    public void method_8258(class_1799 stack) {
    }

    @Override
    public int method_19269() {
        return experience;
    }

    @Override
    public void method_19271(int experience) {
        this.experience = experience;
    }

    @Override
    public boolean method_19270() {
        return true;
    }

    @Override
    public class_3414 method_18010() {
        return class_3417.field_14815;
    }

    @Override
    public boolean method_38069() {
        return player.method_37908().method_8608();
    }

    @Override
    public boolean method_65125(class_1657 player) {
        return this.player == player;
    }
}
