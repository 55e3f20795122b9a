// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225): only what this mod calls.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;

public class class_3225 {
    protected final class_3222 field_14008;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

    /**
     * Returns the item's own result and never puts a stack it hands back into the hand, which the
     * game does.
     */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        if (player.method_7357().method_7905(stack, 0.0F) > 0.0F) return class_1269.field_5811;
        return stack.method_7909().method_7836(world, player, hand);
    }

    /**
     * Never checks sneaking, whereas the game skips block use when a sneaking player holds an
     * item.
     */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2680 state = world.method_8320(hit.method_17777());
        class_1269 result = state.onUseWithItem(player.method_5998(hand), world, player, hand, hit);
        if (result instanceof class_1269.Success) return result;
        if (result instanceof class_1269.PassToDefaultBlockAction && hand == class_1268.field_5808) {
            class_1269 blockResult = state.onUse(world, player, hit);
            if (blockResult instanceof class_1269.Success) return blockResult;
        }
        if (!stack.method_7960() && player.method_7357().method_7905(stack, 0.0F) == 0.0F) {
            return stack.method_7909().method_7884(new class_1838(player, hand, hit));
        }
        return class_1269.field_5811;
    }

    public boolean attackBlock(class_2338 pos, class_2350 direction) {
        class_3218 world = field_14008.method_51469();
        class_1269 result = AttackBlockCallback.EVENT.invoker().interact(field_14008, world, class_1268.field_5808, pos, direction);
        if (result != class_1269.field_5811) return false;
        return method_14266(pos);
    }

    public boolean method_14266(class_2338 pos) {
        class_3218 world = field_14008.method_51469();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        class_2248 block = state.method_26204();
        class_2680 broken = block.method_9576(world, pos, state, field_14008);
        boolean removed = world.method_22352(pos, false);
        if (removed && !field_14008.method_7337()) {
            class_1799 tool = field_14008.method_6047();
            class_2248.dropLoot(broken, world, pos, field_14008, tool.method_7972(), null);
            class_2248.method_9497(broken, world, pos);
            if (!tool.method_7960()) tool.method_7956(1, world, field_14008, item -> {});
        }
        return removed;
    }
}
