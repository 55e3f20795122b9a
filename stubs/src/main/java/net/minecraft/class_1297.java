// Stand-in for Minecraft's Entity (class_1297): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import org.jetbrains.annotations.Nullable;

public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final class_2940<Byte> FLAGS = class_2945.method_12791(class_1297.class, class_2943.field_13319);
    private final class_1299<?> type;
    private class_1937 world;
    private final int id = NEXT_ID.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    public int field_6012;
    public double field_6014, field_6036, field_5969;
    public float field_5982, field_6004;
    public double field_6017;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    private class_238 box;
    private boolean onGround, removed, invulnerable, silent, customNameVisible;
    private boolean field_33758;
    private int fireTicks = -1;
    @Nullable private class_2561 customName;
    @Nullable private class_1297 vehicle;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        builder.method_56912(FLAGS, (byte) 0);
        this.method_5693(builder);
        this.field_6011 = builder.method_56914();
        this.method_5814(0, 0, 0);
    }

    protected void method_5693(class_2945.class_9222 builder) {}

    public void method_5674(class_2940<?> data) {}

    private boolean getFlag(int index) { return (field_6011.method_12789(FLAGS) & 1 << index) != 0; }

    private void setFlag(int index, boolean value) {
        byte b = field_6011.method_12789(FLAGS);
        field_6011.method_12778(FLAGS, (byte) (value ? b | 1 << index : b & ~(1 << index)));
    }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return world; }

    public void setWorld(class_1937 world) { this.world = world; }

    public int method_5628() { return id; }

    public UUID method_5667() { return uuid; }

    public class_5819 method_59922() { return field_5974; }

    public class_8109 method_48923() { return world.method_48963(); }

    public void method_5773() { method_5670(); }

    /**
     * Here the base tick only records the previous position and rotation, counts down fire ticks
     * and refreshes the fire and swimming flags. Minecraft's baseTick does much more, such as
     * dealing fire damage.
     */
    public void method_5670() {
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
        field_5982 = yaw;
        field_6004 = pitch;
        if (fireTicks > 0) fireTicks--;
        if (!world.method_8608()) method_33572(fireTicks > 0);
        method_5790();
    }

    public void method_5711(byte status) {}

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public class_2338 method_24515() { return class_2338.method_49638(method_19538()); }

    public class_2338 method_23314() { return class_2338.method_49638(new class_243(x, y - 0.5000001, z)); }

    public double method_23320() { return y + type.method_17686() * 0.85F; }

    public double method_23323(double heightScale) { return y + method_17682() * heightScale; }

    public class_243 method_33571() { return new class_243(x, method_23320(), z); }

    public float method_17681() { return type.method_17685(); }

    public float method_17682() { return type.method_17686(); }

    public class_238 method_5829() { return box; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        float w = method_17681() / 2.0F;
        this.box = new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public void method_36457(float pitch) { this.pitch = pitch; }

    public void method_5710(float yaw, float pitch) {
        this.yaw = yaw % 360.0F;
        this.pitch = pitch % 360.0F;
    }

    public void method_5719(class_1297 other) {
        method_5814(other.x, other.y, other.z);
        method_5710(other.yaw, other.pitch);
        field_6014 = other.field_6014;
        field_6036 = other.field_6036;
        field_5969 = other.field_5969;
    }

    /**
     * The tickDelta argument is ignored here, so the current pitch and yaw are used, whereas
     * Minecraft interpolates the rotation by tickDelta.
     */
    public class_243 method_5828(float tickDelta) {
        double p = pitch * Math.PI / 180.0, w = -yaw * Math.PI / 180.0;
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 start = method_33571();
        class_243 end = start.method_1019(method_5828(tickDelta).method_1021(maxDistance));
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, includeFluids ? class_3959.class_242.field_1347 : class_3959.class_242.field_1348, null));
    }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_5724(float speed, class_243 input) {
        double len = input.field_1352 * input.field_1352 + input.field_1351 * input.field_1351 + input.field_1350 * input.field_1350;
        if (len < 1.0E-7) return;
        class_243 v = (len > 1.0 ? input.method_1021(1.0 / Math.sqrt(len)) : input).method_1021(speed);
        double s = Math.sin(yaw * Math.PI / 180.0), c = Math.cos(yaw * Math.PI / 180.0);
        method_18799(velocity.method_1031(v.field_1352 * c - v.field_1350 * s, v.field_1351, v.field_1350 * c + v.field_1352 * s));
    }

    /**
     * Here movement only snaps onto the block below and zeroes a horizontal axis that would newly
     * enter a collision shape. Minecraft's Entity.move adjusts the movement against all collision
     * shapes and also handles step-up.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        double ny = y + movement.field_1351;
        onGround = false;
        if (movement.field_1351 <= 0) {
            class_2338 below = class_2338.method_49638(new class_243(x + movement.field_1352, ny - 1.0E-4, z + movement.field_1350));
            if (!world.method_8320(below).method_26194(world, below, class_3726.method_16195(this)).method_1110() && ny < below.method_10264() + 1) {
                ny = below.method_10264() + 1;
                onGround = true;
                velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
            }
        }
        class_238 old = box.method_1009(-1.0E-3, -1.0E-3, -1.0E-3), deep = box.method_1009(-0.01, -0.01, -0.01);
        double dx = collides(deep, old.method_989(movement.field_1352, ny - y, 0)) ? 0 : movement.field_1352;
        double dz = collides(deep, old.method_989(dx, ny - y, movement.field_1350)) ? 0 : movement.field_1350;
        method_5814(x + dx, ny, z + dz);
    }

    private boolean collides(class_238 old, class_238 b) {
        for (class_2338 pos : class_2338.method_10097(class_2338.method_49637(b.field_1323, b.field_1322, b.field_1321), class_2338.method_49637(b.field_1320, b.field_1325, b.field_1324)))
            for (class_238 s : world.method_8320(pos).method_26194(world, pos, class_3726.method_16195(this)).method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1090())
                if (s.method_994(b) && !s.method_994(old)) return true;
        return false;
    }

    protected double method_7490() { return 0.0; }

    public float method_49476() { return 0.0F; }

    public boolean method_24828() { return onGround; }

    public void method_24830(boolean onGround) { this.onGround = onGround; }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5858(class_1297 other) { return method_5649(other.x, other.y, other.z); }

    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }

    public boolean method_24516(class_1297 other, double radius) { return method_5858(other) < radius * radius; }

    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        if (world != this.world) {
            this.world = world;
            world.method_8649(this);
        }
        method_5814(x, y, z);
        method_5710(yaw, pitch);
        return true;
    }

    public boolean method_5799() { return world.method_8316(method_24515()).method_15767(class_3486.field_15517); }

    public boolean method_5869() { return world.method_8316(class_2338.method_49638(method_33571())).method_15767(class_3486.field_15517); }

    public boolean method_5681() { return getFlag(4); }

    public void method_5796(boolean swimming) { setFlag(4, swimming); }

    /**
     * Sprinting and riding are not checked here, unlike Minecraft's updateSwimming.
     */
    public void method_5790() { method_5796(method_5681() ? method_5799() : method_5869()); }

    public boolean method_5675() { return true; }

    public boolean method_5757() { return world.method_8320(class_2338.method_49638(method_33571())).method_26212(world, class_2338.method_49638(method_33571())); }

    public boolean method_6034() { return !world.method_8608(); }

    public boolean method_66247() { return method_6034(); }

    public boolean method_7325() { return false; }

    public boolean method_32316() { return true; }

    protected int method_5676() { return 1; }

    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20)); }

    public void method_33572(boolean onFire) { setFlag(0, onFire || this.field_33758); }

    public boolean isOnFire() { return getFlag(0); }

    public float method_5774(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 blockState, class_3610 fluidState, float max) { return max; }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }

    public boolean method_5874(class_3218 world, class_1309 other) { return true; }

    public void method_5837(class_3222 player) {}

    public void method_5742(class_3222 player) {}

    public void method_5768(class_3218 world) { method_31472(); }

    public boolean method_5805() { return !removed; }

    public boolean method_31481() { return removed; }

    public void method_31472() { removed = true; }

    public boolean method_5655() { return invulnerable; }

    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean method_5701() { return silent; }

    public void setSilent(boolean silent) { this.silent = silent; }

    public class_3419 method_5634() { return class_3419.field_15254; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!silent) world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    public void method_43077(class_3414 sound) {
        if (!silent) method_5783(sound, 1.0F, 1.0F);
    }

    @Nullable
    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(world, x, y, z, stack);
        item.method_6988();
        world.method_8649(item);
        return item;
    }

    public boolean method_5765() { return vehicle != null; }

    @Nullable
    public class_1297 method_5854() { return vehicle; }

    @Nullable
    public class_1297 method_49694() { return vehicle; }

    protected boolean method_5860(class_1297 entity) { return true; }

    /**
     * Only this entity's vehicle field is set; unlike in Minecraft, the vehicle gets no passenger
     * entry.
     */
    public boolean method_5873(class_1297 entity, boolean force) {
        if (entity == this || (!force && !method_5860(entity))) return false;
        vehicle = entity;
        return true;
    }

    public void method_5848() { vehicle = null; }

    public class_1799 method_59958() { return class_1799.field_8037; }

    @Nullable
    public class_2561 method_5797() { return customName; }

    public boolean method_16914() { return customName != null; }

    public void method_5665(@Nullable class_2561 name) { customName = name; }

    public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); }

    public class_2561 method_5476() { return method_5477(); }

    public boolean method_5807() { return customNameVisible; }

    public void method_5880(boolean visible) { customNameVisible = visible; }

    /**
     * Only position, motion, rotation, UUID, invulnerability, silence and fire ticks are saved.
     * Minecraft also saves fields such as OnGround and Air, and it stores the UUID as an int array
     * rather than a string.
     */
    public void method_5647(class_11372 view) {
        view.method_71468("Pos", Codec.DOUBLE.listOf(), List.of(x, y, z));
        view.method_71468("Motion", Codec.DOUBLE.listOf(), List.of(velocity.field_1352, velocity.field_1351, velocity.field_1350));
        view.method_71468("Rotation", Codec.FLOAT.listOf(), List.of(yaw, pitch));
        view.method_71468("UUID", Codec.STRING, uuid.toString());
        view.method_71468("Invulnerable", Codec.BOOL, invulnerable);
        view.method_71468("Silent", Codec.BOOL, silent);
        view.method_71465("Fire", fireTicks);
        method_5652(view);
    }

    public void method_5651(class_11368 view) {
        view.method_71426("Pos", Codec.DOUBLE.listOf()).ifPresent(p -> method_5814(p.get(0), p.get(1), p.get(2)));
        view.method_71426("Motion", Codec.DOUBLE.listOf()).ifPresent(v -> velocity = new class_243(v.get(0), v.get(1), v.get(2)));
        view.method_71426("Rotation", Codec.FLOAT.listOf()).ifPresent(r -> method_5710(r.get(0), r.get(1)));
        view.method_71426("UUID", Codec.STRING).ifPresent(s -> uuid = UUID.fromString(s));
        view.method_71426("Invulnerable", Codec.BOOL).ifPresent(b -> invulnerable = b);
        view.method_71426("Silent", Codec.BOOL).ifPresent(b -> silent = b);
        fireTicks = view.method_71424("Fire", -1);
        method_5749(view);
    }

    protected void method_5652(class_11372 view) {}

    protected void method_5749(class_11368 view) {}
}
