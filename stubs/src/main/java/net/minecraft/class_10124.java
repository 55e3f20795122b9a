// Stand-in for Minecraft's ConsumableComponent (class_10124): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_10124(float comp_3085, List<class_10132> comp_3089) {
    /**
     * Finishes at once without a hunger check; in Minecraft a positive consume time only starts a
     * timed use, and effects apply when it ends.
     */
    public class_1269 consume(class_1309 user, class_1799 stack, class_1268 hand) {
        user.method_6122(hand, method_62847(user.method_37908(), user, stack));
        return class_1269.field_21466;
    }

    public class_1799 method_62847(class_1937 world, class_1309 user, class_1799 stack) {
        if (!world.method_8608()) {
            comp_3089.forEach(effect -> effect.method_62867(world, stack, user));
            class_4174 food = stack.method_58694(class_9334.field_50075);
            if (food != null && user instanceof class_1657 player) player.method_7344().eat(food);
        }
        if (!(user instanceof class_1657 player) || !player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        return stack;
    }

    public static class class_10125 {
        private float consumeSeconds = 1.6f;
        private final List<class_10132> consumeEffects = new ArrayList<>();

        public class_10125 method_62852(float consumeSeconds) {
            this.consumeSeconds = consumeSeconds;
            return this;
        }

        public class_10125 method_62854(class_10132 effect) {
            consumeEffects.add(effect);
            return this;
        }

        public class_10124 method_62851() {
            return new class_10124(consumeSeconds, List.copyOf(consumeEffects));
        }
    }
}
