/*
 * Navigation for a DesertEntity that builds its path finder on DesertPathNodeMaker and keeps the
 * actor's burrowing flag in step with the path. method_6341 reports any line as clear while the
 * actor burrows. method_6360 calls the parent first, then sets burrowing from the actor's block,
 * the block under it, the next path node and isStuck.
 */
package net.melnelin.entity.ai.pathing;

import net.melnelin.entity.custom.DesertEntity;
import net.minecraft.class_13;
import net.minecraft.class_1409;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public class DesertMobNavigation extends class_1409 {
    private final DesertEntity actor;

    public DesertMobNavigation(DesertEntity mobEntity, class_1937 world) {
        super(mobEntity, world);
        this.actor = mobEntity;
    }

    protected class_13 method_6336(int range) {
        // A fresh DesertPathNodeMaker replaces field_6678 on every call, and method_15(true) is
        // applied before the class_13 is built from it.
        this.field_6678 = new DesertPathNodeMaker();
        this.field_6678.method_15(true);

        return new class_13(this.field_6678, range);
    }

    protected boolean method_6341(class_243 origin, class_243 target) {
        // While burrowing the line check is skipped and true is returned; otherwise method_43394
        // decides, with false as its last argument.
        return actor.isBurrowing() || method_43394(this.field_6684, origin, target, false);
    }

    protected boolean method_6358() {
        return true;
    }

    protected double method_38065(class_243 pos) {
        return pos.field_1351;
    }

    @Override
    public boolean method_6333(class_2338 pos) {
        // Accepts pos only when the state at pos.method_10074() is not reported empty by
        // method_26215.
        return !this.field_6677.method_8320(pos.method_10074()).method_26215();
    }

    @Override
    public void method_6360() {
        super.method_6360();

        // With method_6357 true only the actor's own block and isStuck decide, so standing in a
        // navigable block sets burrowing even when not stuck.
        if (method_6357()) {
            actor.setBurrowing(DesertEntity.isValidNavigableBlock(actor.method_24515(), this.field_6677) || actor.isStuck());
        } else {
            // field_6681 must be non-null here; the assert checks this only when assertions are
            // enabled.
            assert field_6681 != null;
            var node = field_6681.method_29301();
            // Burrowing needs the next node on a navigable block and the actor at a navigable
            // block, at its method_10074() neighbour, or stuck; a navigable next node with none of
            // the others clears the flag.
            actor.setBurrowing(DesertEntity.isValidNavigableBlock(node.method_22879(), this.field_6677) && (DesertEntity.isValidNavigableBlock(actor.method_24515(), this.field_6677) || DesertEntity.isValidNavigableBlock(actor.method_24515().method_10074(), this.field_6677) || actor.isStuck()));
        }
    }
}
