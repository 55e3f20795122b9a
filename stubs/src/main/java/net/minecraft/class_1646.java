// Stand-in for Minecraft's VillagerEntity (class_1646): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;
import net.fabricmc.fabric.api.registry.VillagerInteractionRegistries;
import org.jetbrains.annotations.Nullable;

public class class_1646 extends class_3988 implements class_4094, class_3851 {
    public static final ImmutableList<class_4140<?>> field_18538 = ImmutableList.of(class_4140.field_18439, class_4140.field_18440,
            class_4140.field_18441, class_4140.field_18442, class_4140.field_18445, class_4140.field_18446, class_4140.field_18453,
            class_4140.field_19293);
    public static final ImmutableList<class_4149<? extends class_4148<? super class_1646>>> field_18539 = ImmutableList.of(
            class_4149.field_18466, class_4149.field_18471);
    private static final class_2940<class_3850> VILLAGER_DATA = class_2945.method_12791(class_1646.class, class_2941.of());

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
        method_5952(true);
    }

    @Override
    public boolean method_20820(class_3218 world, class_1799 stack) {
        return (stack.method_31573(class_3489.field_52383) || VillagerInteractionRegistries.isCollectable(stack.method_7909()) || method_7231().comp_3521().comp_349().comp_821().contains(stack.method_7909()))
                && method_35199().method_27070(stack);
    }

    @Override
    protected void method_5949(class_3218 world, class_1542 item) {
        class_1799 stack = item.method_6983();
        if (!method_20820(world, stack)) return;
        int count = stack.method_7947();
        class_1799 rest = method_35199().method_5491(stack);
        method_6103(item, count - rest.method_7947());
        if (rest.method_7960()) item.method_31472();
        else stack.method_7939(rest.method_7947());
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(VILLAGER_DATA, new class_3850(class_7923.field_41195.method_46747(class_3852.field_17051), 1));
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

    /**
     * This only sets the default activity. Minecraft's villager brain also registers its core,
     * work, rest and other task groups and a schedule.
     */
    protected void method_19174(class_4095<class_1646> brain) {
        brain.method_18897(class_4168.field_18595);
        brain.method_24526(class_4168.field_18595);
    }

    /**
     * A job site is claimed straight from the tick. Minecraft does this through brain tasks and
     * handles level-ups here instead.
     */
    @Override
    protected void method_5958(class_3218 world) {
        if (!method_6109() && method_7231().comp_3521().method_40225(class_3852.field_17051)) takeJobSite(world);
        method_18868().method_19542(world, this);
        super.method_5958(world);
    }

    @Override
    public void method_7195(class_3850 villagerData) {
        class_3850 old = method_7231();
        field_6011.method_12778(VILLAGER_DATA, villagerData);
        if (old.comp_3521() != villagerData.comp_3521()) this.offers = null;
    }

    @Override
    public class_3850 method_7231() { return field_6011.method_12789(VILLAGER_DATA); }

    @Override
    protected void method_7237(class_3218 world) {
        var levels = method_7231().comp_3521().method_40230().map(class_3853.field_15431::get).orElse(null);
        class_3853.class_1652[] factories = levels == null ? null : levels.get(method_7231().comp_3522());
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

    /**
     * This only adds merchant experience. Minecraft also schedules a level-up and can spawn
     * experience orbs for the trading player.
     */
    @Override
    protected void method_18008(class_1914 offer) {
        setExperience(method_19269() + offer.method_19279());
    }

    /**
     * This skips Minecraft's reputation-based price adjustments and its head-shake response for
     * babies or empty offer lists.
     */
    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (method_6109() || method_18009() || method_8264().isEmpty()) return super.method_5992(player, hand);
        if (!method_37908().method_8608()) {
            method_8259(player);
            method_17449(player, method_5476(), method_7231().comp_3522());
        }
        return class_1269.field_5812;
    }

    /**
     * Only the job-site ticket is released. Minecraft also releases the home, meeting-point and
     * potential job-site tickets.
     */
    @Override
    public void method_6078(class_1282 source) {
        if (method_37908() instanceof class_3218 world) method_18868().method_18904(class_4140.field_18439).ifPresent(site -> {
            world.method_19494().releaseTicket(site.comp_2208());
            method_18868().method_18875(class_4140.field_18439);
        });
        super.method_6078(source);
    }

    private void takeJobSite(class_3218 world) {
        class_4153 pois = world.method_19494();
        class_2338 at = method_24515();
        pois.getPositionAndReserve(type -> type.method_40220(class_7473.field_39262) && professionAt(type).isPresent(),
                pos -> pos.method_10262(at) <= Math.pow(pois.getType(pos).orElseThrow().comp_349().comp_817(), 2), at, 48).ifPresent(pos -> {
            method_18868().method_18878(class_4140.field_18439, new class_4208(world.method_27983(), pos));
            method_7195(method_7231().method_16921(professionAt(pois.getType(pos).orElseThrow()).orElseThrow()));
        });
    }

    private static java.util.Optional<class_6880.class_6883<class_3852>> professionAt(class_6880<class_4158> type) {
        return class_7923.field_41195.method_42017().filter(p -> p.comp_349().comp_819().test(type)).findFirst();
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 partner) { return method_7225(world, partner); }

    /**
     * The partner is ignored, whereas Minecraft picks the child's villager type from the biome or
     * from either parent.
     */
    @Nullable
    public class_1646 method_7225(class_3218 world, class_1296 partner) {
        class_1646 child = class_1299.field_6077.method_5883(world, class_3730.field_16468);
        if (child != null) child.method_7217(true);
        return child;
    }

    /**
     * time and requiredCount are ignored and the golem spawns at the villager. Minecraft first
     * checks nearby villagers and searches for a spawn spot.
     */
    public void method_20688(class_3218 world, long time, int requiredCount) {
        class_1427 golem = class_1299.field_6147.method_5883(world, class_3730.field_16467);
        if (golem != null) {
            golem.method_5719(this);
            world.method_8649(golem);
        }
    }

    public void method_30958() {}

    /**
     * This saves only experience, profession and level. Minecraft also stores the villager type,
     * offers, gossip and restock state.
     */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71465("Xp", method_19269());
        view.putString("profession", method_7231().comp_3521().method_55840());
        view.method_71465("level", method_7231().comp_3522());
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        setExperience(view.method_71424("Xp", 0));
        view.getOptionalString("profession").flatMap(id -> class_7923.field_41195.method_10223(class_2960.method_60654(id)))
                .ifPresent(profession -> field_6011.method_12778(VILLAGER_DATA, new class_3850(profession, view.method_71424("level", 1))));
        if (method_37908() instanceof class_3218 world) method_19179(world);
    }
}
