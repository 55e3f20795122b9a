/*
 * Node maker that lets paths run through blocks accepted by DesertEntity.isValidNavigableBlock.
 * method_47893 and method_17 classify those cells as class_7.field_12, and a cell the parent marks
 * field_12 that is empty and has a navigable method_10098 neighbour becomes field_7. method_18
 * adds up to two extra candidates, at field_39 plus and minus one, after the parent's successors.
 */
package net.melnelin.entity.ai.pathing;

import net.melnelin.entity.custom.DesertEntity;
import net.minecraft.class_14;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3532;
import net.minecraft.class_7;
import net.minecraft.class_9;
import net.minecraft.class_9316;

public class DesertPathNodeMaker extends class_14 {
    @Override
    protected boolean method_47893(class_2338 pos) {
        // The navigable test runs first, so the parent check is reached only when it fails.
        return DesertEntity.isValidNavigableBlock(pos, this.field_49416.method_57621()) || super.method_47893(pos);
    }

    @Override
    public class_7 method_17(class_9316 world, int x, int y, int z) {
        var block = new class_2338.class_2339(x, y, z);

        // Navigable cells return field_12 at once, without the parent's classification.
        if (DesertEntity.isValidNavigableBlock(block, world.method_57621())) {
            return class_7.field_12;
        }

        var type = super.method_17(world, x, y, z);

        // method_57623(block) is read before method_10098 moves the mutable block by field_11033,
        // so emptiness is tested on the original cell and navigability on the moved one.
        if (type == class_7.field_12 && world.method_57623(block).method_26215()
                && DesertEntity.isValidNavigableBlock(block.method_10098(class_2350.field_11033), world.method_57621())) {
            return class_7.field_7;
        }

        return type;
    }

    @Override
    public int method_18(class_9[] successors, class_9 node) {
        // Extra nodes are written from the parent's count onward, so successors needs room for two
        // more entries.
        int sucessorCount = super.method_18(successors, node);

        var upperNodeType = this.method_31932(node.field_40, node.field_39 + 1, node.field_38);
        var currentNodeType = this.method_31932(node.field_40, node.field_39, node.field_38);

        int penalty = 0;
        // penalty stays 0 unless method_5944 of the upper type is at least 0 and the current type
        // is not field_21326; then it is method_15375 of max(1, method_49476()), so the argument
        // is never below 1.0.
        if (this.field_33.method_5944(upperNodeType) >= 0.0F && currentNodeType != class_7.field_21326) {
            penalty = class_3532.method_15375(Math.max(1.0F, this.field_33.method_49476()));
        }

        double feetY = this.method_37003(new class_2338(node.field_40, node.field_39, node.field_38));
        // The upper node gets penalty minus one, clamped at 0: penalty 3 gives 2 and 0 stays 0,
        // while the lower node gets the full penalty.
        class_9 upperPathNode = this.method_62(node.field_40, node.field_39 + 1, node.field_38, Math.max(0, penalty - 1), feetY, class_2350.field_11036, currentNodeType);
        class_9 lowerPathNode = this.method_62(node.field_40, node.field_39 - 1, node.field_38, penalty, feetY, class_2350.field_11033, currentNodeType);

        // Each candidate is kept only if method_20536 accepts it against node.
        if (this.method_20536(upperPathNode, node)) {
            successors[sucessorCount++] = upperPathNode;
        }

        if (this.method_20536(lowerPathNode, node)) {
            successors[sucessorCount++] = lowerPathNode;
        }

        return sucessorCount;
    }
}
