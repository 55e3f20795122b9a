/*
 * Sends a mob to HORDE_MEAT blocks that have two air blocks above them, within 12 blocks
 * horizontally and 5 vertically, and has it eat one on arrival. The base move-to-position goal
 * finds and walks to a position that method_6296 accepts. Each tick after arrival breaks the block
 * without drops, plays a gulp sound at the mob's pitch and swings its main hand.
 */
package net.melnelin.entity.ai;

import net.melnelin.block.HordeBlocks;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1314;
import net.minecraft.class_1367;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_4076;
import net.minecraft.class_4538;

public class TargetHordeMeatGoal extends class_1367 {
    public TargetHordeMeatGoal(class_1314 mob, double speed) {
        super(mob, speed, 12, 5);
    }

    @Override
    public void method_6268() {
        super.method_6268();
        if (this.method_6295()) {
            this.field_6516.method_37908().method_22352(this.method_30953(), false);
            this.field_6516.method_5783(HordeSoundEvents.HORDLING_GULP_SOUND_EVENT, 1.0F, this.field_6516.method_6017());
            this.field_6516.method_6104(class_1268.field_5808);
        }
    }

    @Override
    protected boolean method_6296(class_4538 world, class_2338 pos) {
        // Reads the chunk only if it is already available at full status, so the search never
        // loads or generates chunks; a missing chunk rejects the position.
        class_2791 chunk = world.method_8402(class_4076.method_18675(pos.method_10263()), class_4076.method_18675(pos.method_10260()), class_2806.field_12803, false);
        if (chunk == null) {
            return false;
        }
        return chunk.method_8320(pos).method_26204() == HordeBlocks.HORDE_MEAT && chunk.method_8320(pos.method_10084()).method_26215() && chunk.method_8320(pos.method_10086(2)).method_26215();
    }

    @Override
    protected int method_6293(class_1314 mob) {
        // Waits a random 10 to 59 ticks, scaled by method_38848, between searches.
        return method_38848(10 + mob.method_59922().method_43048(50));
    }

    public double method_6291() {
        // The mob counts as arrived within 1.25 blocks of the target.
        return 1.25D;
    }

    protected class_2338 method_30953() {
        return this.field_6512;
    }
}
