// Stand-in for Minecraft's VillagerEntity (class_1646): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;
import org.jetbrains.annotations.Nullable;

public class class_1646 extends class_3988 implements class_4094, class_3851 {
    public static final ImmutableList<class_4140<?>> field_18538 = ImmutableList.of(class_4140.field_18439, class_4140.field_18440,
            class_4140.field_18441, class_4140.field_18442, class_4140.field_18445, class_4140.field_18446, class_4140.field_18453,
            class_4140.field_19293);
    public static final ImmutableList<class_4149<? extends class_4148<? super class_1646>>> field_18539 = ImmutableList.of(
            class_4149.field_18466, class_4149.field_18471);
    private class_3850 villagerData = new class_3850(class_7923.field_41195.method_46747(class_3852.field_17051), 1);

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26955() {
        return class_1308.method_26828().method_26868(class_5134.field_23719, 0.5);
    }

    @Override
    protected class_4095.class_5303<class_1646> method_28306() {
        return class_4095.method_28311(field_18538, field_18539);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected class_4095<?> method_18867(Dynamic<?> dynamic) {
        class_4095<class_1646> brain = (class_4095<class_1646>) method_28306().method_28335(dynamic);
        method_19174(brain);
        return brain;
    }

    @SuppressWarnings("unchecked")
    @Override
    public class_4095<class_1646> method_18868() { return (class_4095<class_1646>) super.method_18868(); }

    public void method_19179(class_3218 world) {
        class_4095<class_1646> old = method_18868();
        old.method_18900(world, this);
        this.brain = old.method_18911();
        method_19174(method_18868());
    }

    protected void method_19174(class_4095<class_1646> brain) {
        brain.method_18897(class_4168.field_18595);
        brain.method_24526(class_4168.field_18595);
    }

    @Override
    protected void method_5958(class_3218 world) {
        method_18868().method_19542(world, this);
        super.method_5958(world);
    }

    @Override
    public void method_7195(class_3850 villagerData) {
        class_3850 old = this.villagerData;
        this.villagerData = villagerData;
        if (old.comp_3521() != villagerData.comp_3521()) this.offers = null;
    }

    @Override
    public class_3850 method_7231() { return villagerData; }

    @Override
    protected void method_7237(class_3218 world) {
        var levels = villagerData.comp_3521().method_40230().map(class_3853.field_15431::get).orElse(null);
        class_3853.class_1652[] factories = levels == null ? null : levels.get(villagerData.comp_3522());
        if (factories == null) return;
        java.util.List<class_3853.class_1652> pool = new java.util.ArrayList<>(java.util.List.of(factories));
        for (int added = 0; added < 2 && !pool.isEmpty(); ) {
            class_1914 offer = pool.remove(field_5974.method_43048(pool.size())).method_7246(this, field_5974);
            if (offer != null) {
                offers.add(offer);
                added++;
            }
        }
    }

    @Override
    protected void method_18008(class_1914 offer) {
        setExperience(method_19269() + offer.method_19279());
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (method_6109() || method_18009() || method_8264().isEmpty()) return super.method_5992(player, hand);
        if (!method_37908().method_8608()) {
            method_8259(player);
            method_17449(player, method_5476(), villagerData.comp_3522());
        }
        return class_1269.field_5812;
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 partner) { return method_7225(world, partner); }

    @Nullable
    public class_1646 method_7225(class_3218 world, class_1296 partner) {
        class_1646 child = class_1299.field_6077.method_5883(world, class_3730.field_16468);
        if (child != null) child.method_7217(true);
        return child;
    }

    public void method_20688(class_3218 world, long time, int requiredCount) {
        class_1427 golem = class_1299.field_6147.method_5883(world, class_3730.field_16467);
        if (golem != null) {
            golem.method_5719(this);
            world.method_8649(golem);
        }
    }

    public void method_30958() {}

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71465("Xp", method_19269());
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        setExperience(view.method_71424("Xp", 0));
    }
}
