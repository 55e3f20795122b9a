/*
 * Sends a mob to crops that have two air blocks above them, within 10 blocks horizontally and 3
 * vertically, and destroys them on arrival, only while the mob-griefing game rule is on. Once the
 * base move-to-position goal reports the target reached, the crop is broken with drops and, one
 * time in five, replaced by HORDE_BLIGHT. A gulp sound then plays and the main hand swings.
 */
package net.melnelin.entity.ai;

import net.melnelin.block.HordeBlocks;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1314;
import net.minecraft.class_1367;
import net.minecraft.class_1928;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_3481;
import net.minecraft.class_4076;
import net.minecraft.class_4538;

public class TrampleCropGoal extends class_1367 {
    public TrampleCropGoal(class_1314 mob, double speed) {
        super(mob, speed, 10, 3);
    }

    @Override
    public boolean method_6264() {
        // Checking the rule before calling the base check skips the block search and the base
        // cooldown entirely while griefing is off.
        if (!method_64451(this.field_6516).method_64395().method_8355(class_1928.field_19388)) {
            return false;
        }
        return super.method_6264();
    }

    @Override
    public void method_6268() {
        super.method_6268();
        if (this.method_6295()) {
            // Breaking first empties the spot, so the blight placed next stands where the crop
            // was.
            this.field_6516.method_37908().method_22352(this.method_30953(), true);
            if (this.field_6516.method_59922().method_43048(5) == 0) {
                this.field_6516.method_37908().method_8501(this.method_30953(), HordeBlocks.HORDE_BLIGHT.method_9564());
            }
            this.field_6516.method_5783(HordeSoundEvents.HORDLING_GULP_SOUND_EVENT, 1.0F, this.field_6516.method_6017());
            this.field_6516.method_6104(class_1268.field_5808);
        }
    }

    @Override
    protected boolean method_6296(class_4538 world, class_2338 pos) {
        class_2791 chunk = world.method_8402(class_4076.method_18675(pos.method_10263()), class_4076.method_18675(pos.method_10260()), class_2806.field_12803, false);
        if (chunk == null) {
            return false;
        }
        // Accepts any block in the crops tag rather than one specific block, and requires the same
        // two air blocks above.
        return chunk.method_8320(pos).method_26164(class_3481.field_20341) && chunk.method_8320(pos.method_10084()).method_26215() && chunk.method_8320(pos.method_10086(2)).method_26215();
    }

    @Override
    protected int method_6293(class_1314 mob) {
        // Random pause of 10 to 59 ticks, scaled by method_38848, between searches.
        return method_38848(10 + mob.method_59922().method_43048(50));
    }

    public double method_6291() {
        // The base goal treats the mob as arrived within 1.25 blocks.
        return 1.25D;
    }

    protected class_2338 method_30953() {
        return this.field_6512;
    }
}
