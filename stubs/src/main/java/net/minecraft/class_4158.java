// Stand-in for Minecraft's PointOfInterestType (class_4158): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public record class_4158(Set<class_2680> comp_815, int comp_816, int comp_817) {
    private static final Map<class_2680, class_6880<class_4158>> STATE_TO_TYPE = new HashMap<>();

    public static void registerStates(class_6880<class_4158> type, Set<class_2680> states) {
        for (class_2680 state : states) {
            if (STATE_TO_TYPE.putIfAbsent(state, type) != null) throw new IllegalStateException(state + " is defined in more than one PoI type");
        }
    }

    public static Optional<class_6880<class_4158>> forState(class_2680 state) {
        return Optional.ofNullable(STATE_TO_TYPE.get(state));
    }
}
