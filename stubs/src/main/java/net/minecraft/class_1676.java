// Stand-in for Minecraft's ProjectileEntity (class_1676): only what this mod calls.
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public abstract class class_1676 extends class_1297 {
    @Nullable private UUID ownerUuid;
    @Nullable private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(@Nullable class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    @Nullable
    public class_1297 method_24921() {
        if (owner == null && ownerUuid != null && method_37908() instanceof class_3218 world) owner = world.method_66347(ownerUuid);
        return owner;
    }

    public void method_7485(double x, double y, double z, float power, float uncertainty) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len < 1.0E-7) return;
        double u = 0.0172275 * uncertainty;
        class_243 v = new class_243(x / len + field_5974.method_43059() * u, y / len + field_5974.method_43059() * u, z / len + field_5974.method_43059() * u).method_1021(power);
        method_18799(v);
        double h = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
        method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 180.0 / Math.PI));
        method_36457((float) (Math.atan2(v.field_1351, h) * 180.0 / Math.PI));
        field_5982 = method_36454();
        field_6004 = method_36455();
    }

    protected boolean method_26958(class_1297 entity) {
        return !entity.method_7325() && entity.method_5805() && entity != method_24921() && !(entity instanceof class_1542);
    }

    protected class_239 findCollision() {
        class_243 start = method_19538(), end = start.method_1019(method_18798());
        class_3965 block = method_37908().method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, null));
        if (block.method_17783() != class_239.class_240.field_1333) end = block.method_17784();
        class_243 d = end.method_1020(start);
        int steps = Math.max(1, (int) Math.ceil(d.method_1033() * 4));
        for (class_1297 entity : method_37908().method_8335(this, method_5829().method_997(method_18798()).method_1014(1.0))) {
            if (!method_26958(entity)) continue;
            class_238 box = entity.method_5829().method_1014(0.3);
            for (int i = 0; i <= steps; i++) {
                class_243 p = start.method_1019(d.method_1021(i / (double) steps));
                if (box.method_1006(p)) return new class_3966(entity, p);
            }
        }
        return block;
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hitResult instanceof class_3965 blockHit && hitResult.method_17783() == class_239.class_240.field_1332) method_24920(blockHit);
    }

    protected void method_7454(class_3966 entityHitResult) {}

    /**
     * Empty in this stub, while the game's version tells the struck block's state that a
     * projectile hit it.
     */
    protected void method_24920(class_3965 blockHitResult) {}

    @Override
    protected void method_5652(class_11372 view) {
        // Writes the owner UUID as a string, whereas the game stores it as an int array and also
        // saves its LeftOwner and HasBeenShot flags.
        if (ownerUuid != null) view.method_71468("Owner", com.mojang.serialization.Codec.STRING, ownerUuid.toString());
    }

    @Override
    protected void method_5749(class_11368 view) {
        view.method_71426("Owner", com.mojang.serialization.Codec.STRING).ifPresent(s -> ownerUuid = UUID.fromString(s));
    }
}
