// Stand-in for Minecraft's MobEntity (class_1308): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.EnumMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

/**
 * Runs goals, navigation, controls and item pickup during each movement tick, and saves three
 * flags; many of the game's checks and effects are left out, as noted below.
 */
public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1408 field_6189;
    protected class_1335 field_6207;
    protected class_1333 field_6206;
    protected class_1334 field_6204;
    protected int field_6194;
    private final class_1413 visibilityCache;
    private final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);
    @Nullable private class_1309 target;
    private boolean persistent, aiDisabled, canPickUpLoot, attacking;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6206 = new class_1333(this);
        this.field_6207 = new class_1335(this);
        this.field_6204 = new class_1334(this);
        this.field_6189 = method_5965(world);
        this.visibilityCache = new class_1413(this);
        if (world != null && !world.method_8608()) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23722);
    }

    protected void method_5959() {}

    protected class_1408 method_5965(class_1937 world) { return new class_1409(this, world); }

    public class_1408 method_5942() { return field_6189; }

    public class_1335 method_5962() { return field_6207; }

    public class_1333 method_5988() { return field_6206; }

    public class_1334 method_5993() { return field_6204; }

    public class_1413 method_5985() { return visibilityCache; }

    public float method_5944(class_7 nodeType) { return nodeType.method_11(); }

    @Nullable
    public class_1309 method_5968() { return target; }

    public void method_5980(@Nullable class_1309 target) { this.target = target; }

    public boolean method_5987() { return aiDisabled; }

    public void method_5977(boolean aiDisabled) { this.aiDisabled = aiDisabled; }

    public void method_19540(boolean attacking) { this.attacking = attacking; }

    public boolean method_6510() { return attacking; }

    public void method_5930(float speed) { forwardSpeed = speed; }

    public void method_5938(float speed) { sidewaysSpeed = speed; }

    public void method_5976(float speed) { upwardSpeed = speed; }

    /**
     * The game clears the visibility cache before ticking the selectors; this stub never clears
     * it.
     */
    @Override
    public void method_6007() {
        if (!method_37908().method_8608() && !aiDisabled && method_5805()) {
            field_6185.method_6275();
            field_6201.method_6275();
            field_6189.method_6360();
            method_5958((class_3218) method_37908());
            field_6207.method_6240();
            field_6206.method_6231();
            field_6204.method_6234();
        }
        super.method_6007();
        // The game also requires the mob-griefing game rule before a mob gathers items; this stub
        // does not check it.
        if (!method_37908().method_8608() && method_5936() && method_5805()) {
            for (class_1542 item : method_37908().method_8390(class_1542.class, method_5829().method_1009(1.0, 0.0, 1.0), e -> true)) {
                // Unlike the game, this check ignores an item's pickup delay, so freshly dropped
                // stacks can be taken at once.
                if (!item.method_31481() && !item.method_6983().method_7960() && method_20820((class_3218) method_37908(), item.method_6983()))
                    method_5949((class_3218) method_37908(), item);
            }
        }
    }

    @Override
    public void method_5670() {
        super.method_5670();
        if (method_5805() && field_5974.method_43048(1000) < ambientSoundChance++) {
            method_5975();
            method_5966();
        }
    }

    protected void method_5958(class_3218 world) {}

    public void method_5975() { ambientSoundChance = -80; }

    public void method_5966() {
        class_3414 sound = method_5994();
        if (sound != null) method_5783(sound, method_6107(), method_6017());
    }

    @Nullable
    protected class_3414 method_5994() { return null; }

    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        return entityData;
    }

    protected void method_5964(class_5819 random, class_1266 localDifficulty) {}

    protected void method_5984(class_5425 world, class_5819 random, class_1266 localDifficulty) {}

    public void method_5946(class_1304 slot, float chance) { dropChances.put(slot, chance); }

    /**
     * The game handles leashing, name tags and spawn eggs before method_5992; this stub only
     * checks that the mob is alive.
     */
    public final class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5805() ? method_5992(player, hand) : class_1269.field_5811;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        float damage = (float) method_45325(class_5134.field_23721);
        boolean hit = target.method_64397(world, method_48923().method_48812(this), damage);
        if (hit) {
            double knockback = method_6127().method_45331(class_5134.field_23722) ? method_45325(class_5134.field_23722) : 0.0;
            // Velocity is changed directly, so the target's knockback resistance is ignored,
            // unlike the game's takeKnockback path; the enchantment and weapon hit effects that
            // the game applies are also absent.
            if (knockback > 0 && target instanceof class_1309) {
                double s = Math.sin(method_36454() * Math.PI / 180.0), c = Math.cos(method_36454() * Math.PI / 180.0);
                target.method_18799(target.method_18798().method_1031(-s * knockback * 0.5, 0.1, c * knockback * 0.5));
            }
        }
        return hit;
    }

    public boolean method_42150(class_1309 target) {
        return method_5829().method_1009(0.8284271247461898, 0.0, 0.8284271247461898).method_994(target.method_5829());
    }

    public boolean method_18407(class_2338 pos) { return true; }

    /**
     * Snaps straight to the target and ignores both max-change limits, which the game uses to cap
     * each turn.
     */
    public void method_5951(class_1297 target, float maxYawChange, float maxPitchChange) {
        double dx = target.method_23317() - method_23317(), dz = target.method_23321() - method_23321();
        double dy = target.method_23320() - method_23320();
        method_36456((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        method_36457((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
    }

    public boolean method_5947() { return persistent; }

    public void method_5971() { persistent = true; }

    public boolean method_17326() { return method_5765(); }

    public boolean method_5974(double distanceSquared) { return true; }

    @Override
    public boolean method_5936() { return canPickUpLoot; }

    public void method_5952(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }

    public boolean method_5939(class_1799 stack) { return true; }

    public boolean method_20820(class_3218 world, class_1799 stack) { return method_5939(stack); }

    protected boolean method_5955(class_1799 newStack, class_1799 oldStack, class_1304 slot) {
        if (oldStack.method_7960()) return true;
        for (class_6880<class_1320> attribute : java.util.List.of(class_5134.field_23721, class_5134.field_23724)) {
            double newValue = valueWith(newStack, attribute, slot), oldValue = valueWith(oldStack, attribute, slot);
            if (newValue != oldValue) return newValue > oldValue;
        }
        return false;
    }

    private static double valueWith(class_1799 stack, class_6880<class_1320> attribute, class_1304 slot) {
        class_9285 modifiers = stack.method_58694(class_9334.ATTRIBUTE_MODIFIERS);
        return modifiers == null ? 0 : modifiers.comp_2393().stream().filter(e -> e.comp_2395() == attribute && e.comp_2397().method_57286(slot)).mapToDouble(e -> e.comp_2396().value()).sum();
    }

    public class_1799 method_24523(class_3218 world, class_1799 stack) {
        class_1304 slot = method_32326(stack);
        class_1799 old = method_6118(slot);
        if (!method_5955(stack, old, slot) || !method_5939(stack)) return class_1799.field_8037;
        // The old stack is always dropped here; the game rolls it against the slot's drop chance
        // first.
        if (!old.method_7960()) method_5775(world, old);
        class_1799 equipped = stack.method_7971(1);
        method_5673(slot, equipped);
        method_5971();
        return equipped;
    }

    protected void method_5949(class_3218 world, class_1542 item) {
        class_1799 stack = item.method_6983();
        class_1799 picked = method_24523(world, stack.method_7972());
        if (!picked.method_7960()) {
            method_29499(item);
            method_6103(item, picked.method_7947());
            stack.method_7934(picked.method_7947());
            if (stack.method_7960()) item.method_31472();
        }
    }

    public void method_7217(boolean baby) {}

    public boolean method_25938(class_1811 weapon) { return false; }

    @Nullable
    public <T extends class_1308> T method_63631(class_1299<T> type, class_10179 context, class_3730 reason, class_10179.class_10180<T> finalizer) {
        if (method_31481()) return null;
        T converted = type.method_5883(method_37908(), reason);
        if (converted == null) return null;
        converted.method_5719(this);
        converted.method_5665(method_5797());
        converted.method_5977(aiDisabled);
        if (persistent) converted.method_5971();
        if (context.keepEquipment()) for (class_1304 slot : class_1304.values()) {
            converted.method_5673(slot, method_6118(slot));
            method_5673(slot, class_1799.field_8037);
        }
        if (context.preserveCanPickUpLoot()) converted.method_5952(canPickUpLoot);
        finalizer.finalizeConversion(converted);
        method_37908().method_8649(converted);
        method_31472();
        return converted;
    }

    /**
     * Only these three flags are saved; the game also writes keys such as drop chances and leash
     * data.
     */
    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71468("PersistenceRequired", Codec.BOOL, persistent);
        view.method_71468("CanPickUpLoot", Codec.BOOL, canPickUpLoot);
        view.method_71468("NoAI", Codec.BOOL, aiDisabled);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        view.method_71426("PersistenceRequired", Codec.BOOL).ifPresent(b -> persistent = b);
        view.method_71426("CanPickUpLoot", Codec.BOOL).ifPresent(b -> canPickUpLoot = b);
        view.method_71426("NoAI", Codec.BOOL).ifPresent(b -> aiDisabled = b);
    }

    @Override
    public void method_6125(float speed) {
        super.method_6125(speed);
        method_5930(speed);
    }
}
