/*
 * Charm frames each hold at most one charm item in a CharmFrameBlockEntity and switch LIT on once
 * filled. Using a frame on the server with a CHARM-tagged item stores one item, but only if the
 * frame is empty and no frame in the same runs already holds that item. A run is the unbroken line
 * of frames through this one at the same height: along x, along z, or along the diagonal where x
 * and z rise together. After each placement those runs are checked again, and if every frame in
 * them holds a charm, the HORDESTONE_LITE_BLOCK columns under all of them are removed.
 */
package net.melnelin.block;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.Optional;

import net.melnelin.block.entity.CharmFrameBlockEntity;
import net.melnelin.block.entity.HordeBlockEntities;
import net.melnelin.tag.HordeItemTags;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class CharmFrameBlock extends class_2237 {
    public static final class_2746 LIT = class_2741.field_12548;
    public static final MapCodec<CharmFrameBlock> CODEC = class_4970.method_54094(CharmFrameBlock::new);
    public static final class_265 SHAPE = class_259.method_1084(
            class_259.method_1081(0.0625, 0.25, 0.0625, 0.9375, 1.125, 0.9375),
            class_259.method_1081(0, 0, 0, 1, 0.25, 1)
    );

    protected CharmFrameBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664()
                .method_11657(LIT, false));
    }

    /**
     * Looks the block entity up by type, so the Optional is empty when pos holds no charm-frame
     * entity.
     */
    public static Optional<class_1799> heldCharm(class_1922 world, class_2338 pos) {
        return world.method_35230(pos, HordeBlockEntities.CHARM_FRAME_BLOCK_ENTITY).map(CharmFrameBlockEntity::getHeldCharm);
    }

    /**
     * Gives class_1799.field_8037 instead of an empty Optional, so the row walk can call
     * method_7909 on the result directly.
     */
    public static class_1799 getHeldCharm(class_1922 world, class_2338 pos) {
        return heldCharm(world, pos).orElse(class_1799.field_8037);
    }

    // A charm may only be placed if no other frame in the same rows already holds that charm.
    public static boolean shouldConsumeCharm(class_1937 world, class_2338 pos, class_1657 player, class_1799 charm) {
        // Charms are matched by item identity with !=, so two stacks of the same item clash
        // whatever their count or other data.
        class_1792 oCharm = charm.method_7909();

        return CheckRow(world, pos, 1, 0, oCharm) &&
                CheckRow(world, pos, 0, 1, oCharm) &&
                CheckRow(world, pos, 1, 1, oCharm);
    }

    private static boolean CheckRow(class_1937 world, class_2338 pos, int xOffset, int zOffset, class_1792 oCharm) {
        return CheckRowDirection(world, pos, xOffset, zOffset, oCharm) &&
                CheckRowDirection(world, pos, -xOffset, -zOffset, oCharm);
    }

    /**
     * Steps outward from pos one offset at a time at a fixed height; the start position itself is
     * never read. Reaching a block that is not a frame ends the run with true; a frame whose charm
     * item equals oCharm ends the loop with false. Example: frames at x=10, 11 and 12 with charm A
     * at 12; placing A at 10 with offset (1,0) visits 11, which differs, then 12, which matches,
     * so the result is false.
     */
    private static boolean CheckRowDirection(class_1937 world, class_2338 pos, int xOffset, int zOffset, class_1792 oCharm) {
        int xStart = pos.method_10263();
        int zStart = pos.method_10260();
        int yStart = pos.method_10264();

        int xPos = xStart;
        int zPos = zStart;
        class_2338 posNext;
        do {
            xPos += xOffset;
            zPos += zOffset;
            posNext = new class_2338(xPos, yStart, zPos);

            class_2680 blockState = world.method_8320(posNext);
            class_2248 block = blockState.method_26204();
            if (!(block instanceof CharmFrameBlock))
                return true;

        } while (getHeldCharm(world, posNext).method_7909() != oCharm);

        return false;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CharmFrameBlockEntity(pos, state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Placement runs only when method_8608 is false, so the stored charm, state change and
        // sounds happen on one side only.
        if (!world.method_8608()) {
            class_1799 charm = player.method_5998(hand);
            world.method_35230(pos, HordeBlockEntities.CHARM_FRAME_BLOCK_ENTITY).ifPresent(entity -> {
                if (entity.getHeldCharm().method_7960() && charm.method_31573(HordeItemTags.CHARM)) {
                    if (shouldConsumeCharm(world, pos, player, charm)) {
                        // With method_68878 true, a one-item copy is stored and the hand stack is
                        // left alone; otherwise method_7971(1) takes that item out of the hand
                        // stack.
                        entity.setCharm(player.method_68878() ? charm.method_46651(1) : charm.method_7971(1));

                        world.method_8501(pos, state.method_11657(LIT, true));
                        if (CheckCompletedFrames(world, pos)) {
                            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15195, class_3419.field_15250, 1.0F, 1.0F);
                        } else {
                            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14785, class_3419.field_15250, 1.0F, 1.0F);
                        }
                    }
                }
            });
        }

        // field_5812 is returned whether or not a charm was placed, including when the held item
        // is not a charm.
        return class_1269.field_5812;
    }

    // When every frame in all rows holds a charm, the hordestone columns below all frames are removed.
    private boolean CheckCompletedFrames(class_1937 world, class_2338 pos) {
        ArrayList<class_2338> aFrames = new ArrayList<>();
        if (CheckCompletedRow(world, pos, aFrames, 1, 0) &&
                CheckCompletedRow(world, pos, aFrames, 0, 1) &&
                CheckCompletedRow(world, pos, aFrames, 1, 1)) {
            aFrames.add(pos);

            for (class_2338 aFrame : aFrames) {
                RemoveColumn(world, aFrame);
            }
            return true;
        }

        return false;
    }

    /**
     * Both loops stop above y -64, and the second breaks consecutive lite blocks until the first
     * other block. Example: a frame at y 70, air from 69 to 66, lite blocks from 65 to 60 and
     * stone at 59: the first loop stops at 65, the second removes 65 through 60. If no lite block
     * is found, yStart ends at -64 and the second loop never runs.
     */
    private void RemoveColumn(class_1937 world, class_2338 pos) {
        int x = pos.method_10263();
        int yStart = pos.method_10264() - 1;
        int z = pos.method_10260();

        //Find top of the hordestone column below the frame
        for (; yStart > -64; yStart--) {
            class_2338 posNext = new class_2338(x, yStart, z);
            class_2680 blockState = world.method_8320(posNext);
            if (blockState.method_26204() == HordeBlocks.HORDESTONE_LITE_BLOCK) {
                break;
            }
        }

        for (int y = yStart; y > -64; y--) {
            class_2338 posNext = new class_2338(x, y, z);
            class_2680 blockState = world.method_8320(posNext);
            if (blockState.method_26204() != HordeBlocks.HORDESTONE_LITE_BLOCK) {
                break;
            }
            world.method_22352(posNext, false);
        }
    }

    private boolean CheckCompletedRow(class_1937 world, class_2338 pos, ArrayList<class_2338> aFrames, int xOffset, int zOffset) {
        return CheckCompletedRowDirection(world, pos, aFrames, xOffset, zOffset) &&
                CheckCompletedRowDirection(world, pos, aFrames, -xOffset, -zOffset);
    }

    /**
     * Walks outward like CheckRowDirection but requires a charm in every frame: a non-frame block
     * ends the run with true, and an empty frame returns false at once. Each filled frame passed
     * is appended to aFrames, so a failing walk can leave partial entries, which
     * CheckCompletedFrames discards.
     */
    private boolean CheckCompletedRowDirection(class_1937 world, class_2338 pos, ArrayList<class_2338> aFrames, int xOffset, int zOffset) {
        int xStart = pos.method_10263();
        int zStart = pos.method_10260();
        int yStart = pos.method_10264();

        int xPos = xStart;
        int zPos = zStart;
        while (true) {
            xPos += xOffset;
            zPos += zOffset;
            class_2338 posNext = new class_2338(xPos, yStart, zPos);

            class_2680 blockState = world.method_8320(posNext);
            class_2248 block = blockState.method_26204();
            if (!(block instanceof CharmFrameBlock)) {
                return true;
            }
            CharmFrameBlockEntity beCharmFrame = (CharmFrameBlockEntity) world.method_8321(posNext);
            if (beCharmFrame.getHeldCharm().method_7960()) {
                return false;
            }

            aFrames.add(posNext);
        }
    }
}
