/*
 * Changes the collision shape of the two targeted block classes so a burrowing DesertEntity can
 * move through them. Only an entity shape context reveals which entity is asking, so every other
 * caller gets a full cube. The classes also gain the NavigableBlockMark marker.
 */
package net.melnelin.mixin;

import net.melnelin.entity.custom.DesertEntity;
import net.melnelin.hooks.NavigableBlockMark;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2292;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_4970;
import net.minecraft.class_8812;

import org.spongepowered.asm.mixin.Mixin;

@Mixin({ class_8812.class, class_2292.class })
public abstract class DesertHordlingNavigableBlock  extends class_2248 implements NavigableBlockMark {
    public DesertHordlingNavigableBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    // Burrowing desert entities pass through valid navigable blocks
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Both conditions must hold: the entity is burrowing, and
        // DesertEntity.isValidNavigableBlock accepts this position in this world.
        if (context instanceof class_3727 entityShapeContext && entityShapeContext.method_32480() instanceof final DesertEntity entity) {
            if (entity.isBurrowing() && DesertEntity.isValidNavigableBlock(pos, world)) {
                return class_259.method_1073();
            }
        }
        // Every other case collides as a full cube, whatever the block state.
        return class_259.method_1077();
    }
}
