// Stand-in for Minecraft's GoalSelector (class_1355): only what this mod calls.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private static final class_4135 REPLACEABLE_GOAL = new class_4135(Integer.MAX_VALUE, new class_1352() {
        @Override
        public boolean method_6264() {
            return false;
        }
    }) {
        @Override
        public boolean method_19056() {
            return false;
        }
    };
    private final Map<class_1352.class_4134, class_4135> goalsByControl = new EnumMap<>(class_1352.class_4134.class);
    private final Set<class_4135> goals = new LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        this.goals.add(new class_4135(priority, goal));
    }

    public void method_6280(class_1352 goal) {
        for (class_4135 prioritized : this.goals) {
            if (prioritized.method_19058() == goal && prioritized.method_19056()) {
                prioritized.method_6270();
            }
        }
        this.goals.removeIf(prioritized -> prioritized.method_19058() == goal);
    }

    public void method_6275() {
        for (class_4135 goal : List.copyOf(this.goals)) {
            // No control can be disabled here; the game's selector also stops and skips goals that
            // use a disabled control.
            if (goal.method_19056() && !goal.method_6266()) {
                goal.method_6270();
            }
        }
        this.goalsByControl.entrySet().removeIf(entry -> !entry.getValue().method_19056());
        for (class_4135 goal : List.copyOf(this.goals)) {
            if (!goal.method_19056() && this.canReplaceAll(goal) && goal.method_6264()) {
                for (class_1352.class_4134 control : goal.method_6271()) {
                    this.goalsByControl.getOrDefault(control, REPLACEABLE_GOAL).method_6270();
                    this.goalsByControl.put(control, goal);
                }
                goal.method_6269();
            }
        }
        this.method_38849(true);
    }

    public void method_38849(boolean tickAll) {
        for (class_4135 goal : List.copyOf(this.goals)) {
            if (goal.method_19056() && (tickAll || goal.method_38846())) {
                goal.method_6268();
            }
        }
    }

    public Set<class_4135> method_35115() {
        return this.goals;
    }

    private boolean canReplaceAll(class_4135 goal) {
        for (class_1352.class_4134 control : goal.method_6271()) {
            if (!this.goalsByControl.getOrDefault(control, REPLACEABLE_GOAL).method_19055(goal)) {
                return false;
            }
        }
        return true;
    }
}
