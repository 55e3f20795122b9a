// Stand-in for Minecraft's RawFilteredPair (class_9262): only what this mod calls.
package net.minecraft;

import java.util.Optional;

public record class_9262<T>(T comp_2363, Optional<T> comp_2364) {
    public static <T> class_9262<T> method_57137(T raw) {
        return new class_9262<>(raw, Optional.empty());
    }
}
