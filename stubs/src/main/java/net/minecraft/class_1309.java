// Stand-in for Minecraft's LivingEntity (class_1309): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.Dynamic;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    protected final class_10630 field_56535 = new class_10630();
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    protected class_4095<?> brain;
    private float health;
    private float movementSpeed;
    private boolean dead;
    protected int deathTime;
    public boolean field_6252;
    public int handSwingTicks;
    public class_1268 preferredHand = class_1268.field_5808;
    public float field_6283;
    @Nullable private class_1268 activeHand;
    private int itemUseTicks;
    @Nullable private class_1282 lastDamageSource;
    @Nullable private class_1309 attacker;
    public float sidewaysSpeed, upwardSpeed, forwardSpeed;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = new class_5131(class_5135.method_26873(type));
        this.health = method_6063();
        this.brain = method_18867(new Dynamic<>(class_2509.field_11560, new class_2487()));
    }

    /**
     * Registers only four attributes; the game's LivingEntity builder adds many more, such as
     * armor, gravity and jump strength.
     */
    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719).method_26867(class_5134.field_47761);
    }

    protected class_4095.class_5303<?> method_28306() {
        return class_4095.method_28311(java.util.List.of(), java.util.List.of());
    }

    protected class_4095<?> method_18867(Dynamic<?> dynamic) {
        return method_28306().method_28335(dynamic);
    }

    public class_4095<?> method_18868() { return brain; }

    public class_5131 method_6127() { return attributes; }

    public double method_45325(class_6880<class_1320> attribute) { return attributes.method_26852(attribute); }

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }

    public float method_6063() { return (float) method_45325(class_5134.field_23716); }

    public void method_6025(float amount) {
        if (health > 0.0F) method_6033(health + amount);
    }

    public boolean method_29504() { return health <= 0.0F; }

    @Override
    public boolean method_5805() { return super.method_5805() && !method_29504(); }

    public float method_6029() { return movementSpeed; }

    public void method_6125(float speed) { this.movementSpeed = speed; }

    @Override
    public float method_49476() { return (float) method_45325(class_5134.field_47761); }

    @Override
    public void method_5768(class_3218 world) { method_64397(world, method_48923().genericKill(), Float.MAX_VALUE); }

    public boolean method_5679(class_3218 world, class_1282 source) {
        return method_5655() && !source.method_48789(class_8103.field_42242) && !source.method_5530();
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Unlike the game, damage here skips armor, absorption, shield blocking, knockback and the
        // invulnerability window after a hit, so the full amount comes off health.
        if (method_5679(world, source) || method_29504() || dead) return false;
        lastDamageSource = source;
        if (source.method_5529() instanceof class_1309 living) method_6015(living);
        class_3414 hurt = method_6011(source);
        if (hurt != null) method_5783(hurt, method_6107(), method_6017());
        method_6033(health - amount);
        if (method_29504() && !method_6095(source)) method_6078(source);
        return true;
    }

    protected boolean method_6095(class_1282 source) {
        // Sets health to 1 and uses up one item only; the game's version also applies the item's
        // death effects and is skipped for damage that bypasses invulnerability.
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = method_5998(hand);
            if (stack.method_57826(class_9334.field_54274)) {
                stack.method_7934(1);
                method_6033(1.0F);
                return true;
            }
        }
        return false;
    }

    public void method_6078(class_1282 source) {
        if (dead || method_31481()) return;
        dead = true;
        class_3414 death = method_6002();
        if (death != null) method_5783(death, method_6107(), method_6017());
        class_1297 attacker = source.method_5529();
        if (method_37908() instanceof class_3218 world) {
            if (attacker != null) {
                attacker.method_5874(world, this);
                ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker().afterKilledOtherEntity(world, attacker, this);
            }
            if (!(this instanceof class_1657)) dropLoot(world, source);
            method_16078(world);
        }
    }

    protected void dropLoot(class_3218 world, class_1282 source) {
        class_52.load(class_7923.field_41177.method_10221(method_5864()).method_45138("entities/")).ifPresent(table -> table.generateLoot(
                new class_47(world, new java.util.Random(world.method_8409().method_43055())).with(class_47.class_50.field_935, this)
                        .with(class_47.class_50.field_936, source.method_5529()).with(class_47.class_50.field_939, source.method_5526())
                        .with(class_47.class_50.field_937, source.method_5529() instanceof class_1657 ? source.method_5529() : null),
                stack -> method_5775(world, stack)));
    }

    @Nullable
    public class_1282 getRecentDamageSource() { return lastDamageSource; }

    protected void method_16078(class_3218 world) {}

    @Nullable
    protected class_3414 method_6002() { return null; }

    @Nullable
    protected class_3414 method_6011(class_1282 source) { return null; }

    public float method_6107() { return 1.0F; }

    public float method_6017() {
        return (field_5974.method_43057() - field_5974.method_43057()) * 0.2F + (method_6109() ? 1.5F : 1.0F);
    }

    public boolean method_6109() { return false; }

    public boolean method_6113() { return false; }

    public boolean method_5936() { return false; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().method_8608()) {
            effects.values().removeIf(e -> e.tick() <= 0);
            if (activeHand != null) itemUseTicks++;
        }
        method_6007();
        method_6119();
        if (method_29504() && ++deathTime >= 20) method_31472();
    }

    @Nullable
    public class_1309 method_6065() { return attacker; }

    public void method_6015(@Nullable class_1309 attacker) { this.attacker = attacker; this.lastAttackedTime = field_6012; }

    public int method_6117() { return lastAttackedTime; }

    public boolean method_18395(class_1309 target) {
        return target.method_5805() && !(target instanceof class_1657 player && (player.method_7337() || player.method_7325()));
    }

    public void method_6007() {
        // Jump velocity is a fixed 0.42 here; the game scales it by the jump strength attribute
        // and the block's jump factor, and adds Jump Boost.
        if (field_6282 && method_24828()) method_18799(new class_243(method_18798().field_1352, 0.42, method_18798().field_1350));
        if (method_66247() && !method_29504()) {
            method_6091(new class_243(sidewaysSpeed, upwardSpeed, forwardSpeed));
        }
    }

    public void method_6091(class_243 movementInput) {
        class_2338 below = method_23314();
        float slipperiness = method_24828() ? method_37908().method_8320(below).method_26204().method_9499() : 1.0F;
        class_243 v = method_26318(movementInput, slipperiness);
        // Only ground or air drag and a constant gravity are applied; water, lava, gliding,
        // levitation and slow falling are handled by the game but not here.
        method_18799(new class_243(v.field_1352 * slipperiness * 0.91F, (v.field_1351 - method_7490()) * 0.98F, v.field_1350 * slipperiness * 0.91F));
    }

    public class_243 method_26318(class_243 movementInput, float slipperiness) {
        method_5724(method_24828() ? method_6029() * (0.21600002F / (slipperiness * slipperiness * slipperiness)) : 0.02F, movementInput);
        method_5784(class_1313.field_6308, method_18798());
        return method_18798();
    }

    @Override
    protected double method_7490() { return 0.08; }

    public void method_6104(class_1268 hand) {
        if (!field_6252 || handSwingTicks < 0) {
            handSwingTicks = -1;
            field_6252 = true;
            preferredHand = hand;
        }
    }

    public void method_6119() {
        // Swing length is fixed at 6 ticks; the game shortens it with Haste and lengthens it with
        // Mining Fatigue.
        if (field_6252 && ++handSwingTicks >= 6) {
            handSwingTicks = 0;
            field_6252 = false;
        } else if (!field_6252) {
            handSwingTicks = 0;
        }
    }

    public class_1799 method_6118(class_1304 slot) { return field_56535.method_66659(slot); }

    public void method_5673(class_1304 slot, class_1799 stack) { field_56535.method_66660(slot, stack); }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }

    public boolean method_24518(class_1792 item) {
        return method_6047().method_31574(item) || method_6079().method_31574(item);
    }

    public boolean method_56991(class_1304 slot) { return true; }

    public class_1304 method_32326(class_1799 stack) {
        var equippable = stack.method_58694(class_9334.field_54196);
        return equippable != null && method_56991(equippable.comp_3174()) ? equippable.comp_3174() : class_1304.field_6173;
    }

    public boolean method_18397(class_1799 stack) {
        class_1304 slot = method_32326(stack);
        return method_6118(slot).method_7960() && method_56991(slot);
    }

    public class_1799 method_18808(class_1799 weapon) { return class_1799.field_8037; }

    public void method_6019(class_1268 hand) {
        // Use only counts ticks up while the hand is set; unlike the game, it never ends at the
        // item's maximum use time or finishes using the item.
        if (!method_5998(hand).method_7960() && activeHand == null) {
            activeHand = hand;
            itemUseTicks = 0;
        }
    }

    public boolean method_6115() { return activeHand != null; }

    @Nullable
    public class_1268 method_6058() { return activeHand != null ? activeHand : class_1268.field_5808; }

    public int method_6048() { return activeHand != null ? itemUseTicks : 0; }

    public void method_6021() {
        activeHand = null;
        itemUseTicks = 0;
    }

    public boolean method_6039() {
        return activeHand != null && method_5998(activeHand).method_31574(class_1802.field_8255);
    }

    public boolean method_6057(class_1297 entity) {
        // Compares only world and a 128-block range; the game also casts a ray and fails when
        // blocks cut the line of sight.
        return entity.method_37908() == method_37908() && method_5858(entity) < 128.0 * 128.0;
    }

    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        // Moves onto the first block below that blocks movement and ignores particleEffects; the
        // game also needs the spot free of collisions and liquid.
        class_1937 world = method_37908();
        int by = (int) Math.floor(y);
        while (by > world.method_31607()) {
            if (world.method_8320(class_2338.method_49638(new class_243(x, by - 1, z))).method_51366()) {
                method_5814(x, by, z);
                return true;
            }
            by--;
        }
        return false;
    }

    public boolean method_6121(class_3218 world, class_1297 target) { return false; }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.method_5579());
        // Always returns true, where the game returns false if nothing changed; a weaker but
        // longer effect also replaces a stronger one outright here.
        if (old == null || effect.method_5578() > old.method_5578() || effect.method_5584() > old.method_5584()) {
            effects.put(effect.method_5579(), effect);
        }
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }

    @Nullable
    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }

    public void method_6103(class_1297 item, int count) {}

    public void method_29499(class_1542 item) {}

    public void method_20235(class_1792 item, class_1304 slot) {}

    public void method_6105(class_1282 source, float amount) {
        method_57292(source, amount, new class_1304[] {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169});
    }

    public void method_36977(class_1282 source, float amount) {
        method_57292(source, amount, new class_1304[] {class_1304.field_6169});
    }

    protected void method_57292(class_1282 source, float amount, class_1304... slots) {
        if (amount <= 0.0F) return;
        int damage = (int) Math.max(1.0F, amount / 4.0F);
        if (!(method_37908() instanceof class_3218 world)) return;
        for (class_1304 slot : slots) method_6118(slot).method_7956(damage, world, null, item -> method_20235(item, slot));
    }

    @Override
    protected void method_5652(class_11372 view) {
        // Only health is written; the game also saves active effects, attributes and brain
        // memories.
        view.method_71468("Health", Codec.FLOAT, health);
    }

    @Override
    protected void method_5749(class_11368 view) {
        // Assigns the field directly, skipping the clamp in method_6033.
        view.method_71426("Health", Codec.FLOAT).ifPresent(h -> this.health = h);
    }

    private int lastAttackedTime;
    public float field_6241;
    protected boolean field_6282;

    public void method_6100(boolean jumping) { this.field_6282 = jumping; }

    public boolean method_6012() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }
}
