// Stand-in for Minecraft's PlayerEntity (class_1657): only what this mod calls.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;
import org.jetbrains.annotations.Nullable;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1702 hungerManager = new class_1702();
    private final Map<class_2960, Integer> stats = new HashMap<>();
    @Nullable public class_1703 field_7512;
    private int screenHandlerSyncId;

    public class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        this.uuid = profile.getId();
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1)
                .method_26867(class_5134.field_23723);
    }

    public GameProfile method_7334() { return profile; }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }

    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1542 item : method_37908().method_8390(class_1542.class, method_5829().method_1009(1.0, 0.5, 1.0), e -> true)) item.method_5694(this);
        method_7330();
        itemCooldownManager.method_7903();
    }

    private void method_7330() {}

    @Override
    public boolean method_66247() { return false; }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public class_1796 method_7357() { return itemCooldownManager; }

    public class_1702 method_7344() { return hungerManager; }

    public boolean method_7337() { return abilities.field_7477; }

    public boolean method_68878() { return abilities.field_7477; }

    /**
     * Game rules that turn off drowning, fall, fire or freeze damage are not consulted here,
     * unlike Minecraft.
     */
    @Override
    public boolean method_5679(class_3218 world, class_1282 source) {
        return super.method_5679(world, source) || (abilities.field_7480 && !source.method_48789(class_8103.field_42242));
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.method_7391() : super.method_6118(slot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.method_5447(inventory.getSelectedSlot(), stack);
        else super.method_5673(slot, stack);
    }

    public void method_7281(class_2960 stat) { stats.merge(stat, 1, Integer::sum); }

    public int getStat(class_2960 stat) { return stats.getOrDefault(stat, 0); }

    /**
     * This deals only the attack-damage attribute value. Minecraft also scales it by attack
     * cooldown and adds critical hits, sweeping, enchantment bonuses and knockback.
     */
    public void method_7324(class_1297 target) {
        if (method_37908() instanceof class_3218 world)
            target.method_64397(world, method_48923().method_48802(this), (float) method_45325(class_5134.field_23721));
    }

    @Nullable
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { return method_7329(stack, false, retainOwnership); }

    /**
     * throwRandomly is ignored and the item gets no throw velocity, whereas Minecraft tosses it
     * forward or in a random direction.
     */
    @Nullable
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        item.method_6988();
        if (retainOwnership) item.method_48349(method_5667());
        if (!method_37908().method_8608()) method_37908().method_8649(item);
        return item;
    }

    public OptionalInt method_17355(@Nullable class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, inventory, this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        return OptionalInt.of(screenHandlerSyncId);
    }

    public void method_7346() {
        if (field_7512 != null) field_7512.method_7595(this);
        field_7512 = null;
    }

    /**
     * Reach is a fixed 4.5 plus one block, measured to the block centre. Minecraft reads the
     * interaction-range attribute and measures to the block's box.
     */
    public boolean method_56093(class_2338 pos, double additionalRange) {
        double range = 4.5 + additionalRange;
        return class_243.method_24953(pos).method_1020(method_33571()).method_1027() < (range + 1.0) * (range + 1.0);
    }

    public boolean method_56094(class_1297 entity, double additionalRange) {
        double range = 3.0 + additionalRange;
        return entity.method_5829().method_1014(range).method_1006(method_33571());
    }
}
