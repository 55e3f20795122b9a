/*
 * GemPoweredItem that, with a 20-tick cooldown and no extra condition, plays a sound on both sides
 * and, on the server, spawns a MeteorEntity high above the point the player is looking at.
 */
package net.melnelin.item;

import net.melnelin.entity.projectile.MeteorEntity;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.NotNull;

public class GoldenTrident extends GemPoweredItem {
    public GoldenTrident(class_1792.class_1793 settings) {
        super(settings);
    }

    @NotNull
    private static MeteorEntity makeMeteor(class_1937 world, class_1657 user) {
        // Raycast up to 256 blocks, fluids included; x and z of the hit position become the
        // meteor's column.
        class_239 target= user.method_5745(256, 1, true);
        MeteorEntity meteor = new MeteorEntity(world, user, 0, -10, 0);
        // The y value is two below the world's top height, so the meteor always starts near the
        // build limit, whatever the target's height.
        meteor.method_5814(target.method_17784().field_1352, user.method_37908().method_31600() - 2, target.method_17784().field_1350);
        return meteor;
    }

    @Override
    protected int GetItemCoolDown() {
        return 20;
    }

    @Override
    protected boolean CanUseItem(class_1799 stack) {
        return true;
    }

    @Override
    protected void InvokePoweredItem(class_1937 world, class_1657 player, class_1799 stack) {
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15013, class_3419.field_15254, 0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));

        // The sound is played even on the client, but the entity is spawned only on the server.
        if (!world.field_9236) {
            world.method_8649(makeMeteor(world, player));
        }
    }
}
