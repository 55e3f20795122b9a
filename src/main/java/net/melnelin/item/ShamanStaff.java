/*
 * A staff that shoots a magic fireball in the direction the player faces. The gem-powered use
 * plays a firing sound on both sides. On the server only, it also builds a MagicFireballEntity
 * aimed along the look vector and bound to the staff stack. It is always usable on a one second
 * cooldown and also accepts enchantments in the FORCE_USABLE_ON_STAFF tag.
 */
package net.melnelin.item;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.melnelin.entity.projectile.MagicFireballEntity;
import net.melnelin.tag.HordeEnchantmentTags;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_6880;

import org.jetbrains.annotations.NotNull;

public class ShamanStaff extends GemPoweredItem {
    public ShamanStaff(class_1792.class_1793 settings) {
        super(settings);
    }

    @NotNull
    private static MagicFireballEntity makeFireball(class_1937 world, class_1657 user) {
        // Converts yaw and pitch from degrees to radians and builds a unit look vector. Yaw 0 with
        // pitch 0 gives (0, 0, 1). Pitch -90 gives (0, 1, 0), because y is minus the sine of
        // pitch.
        float x = -class_3532.method_15374(user.method_36454() * ((float)Math.PI / 180F)) * class_3532.method_15362(user.method_36455() * ((float)Math.PI / 180F));
        float y = -class_3532.method_15374(user.method_36455() * ((float)Math.PI / 180F));
        float z = class_3532.method_15362(user.method_36454() * ((float)Math.PI / 180F)) * class_3532.method_15362(user.method_36455() * ((float)Math.PI / 180F));
        MagicFireballEntity fireball = new MagicFireballEntity(world, user, new class_243(x, y, z));

        fireball.method_16936(new class_1799(class_1802.field_8814));
        // Keeps the horizontal position the constructor chose, but lifts the fireball to half the
        // user's height plus half a block.
        fireball.method_5814(
                fireball.method_23317(),
                user.method_23323(0.5D) + 0.5D,
                fireball.method_23321()
        );

        return fireball;
    }

    @Override
    public boolean canBeEnchantedWith(class_1799 stack, class_6880<class_1887> enchantment, EnchantingContext context) {
        // Tagged enchantments are allowed on top of whatever the default check already accepts.
        return super.canBeEnchantedWith(stack, enchantment, context) || enchantment.method_40220(HordeEnchantmentTags.FORCE_USABLE_ON_STAFF);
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
        // nextFloat lies in [0, 1), so the pitch denominator runs from 0.8 up to just under 1.2.
        // That puts the pitch between about 0.33 and 0.5.
        world.method_43128(
                null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15013,
                class_3419.field_15254,
                0.5F,
                0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F)
        );

        // Spawning only on the server avoids a duplicate client-side fireball. setWeapon hands the
        // staff stack to the fireball before it enters the world.
        if (!world.field_9236) {
            MagicFireballEntity fireball = makeFireball(world, player);
            fireball.setWeapon(stack);
            world.method_8649(fireball);
        }

    }
}
