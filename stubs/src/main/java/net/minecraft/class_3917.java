// Stand-in for Minecraft's ScreenHandlerType (class_3917): only what this mod calls.
package net.minecraft;

public class class_3917<T extends class_1703> {
    /**
     * Only the merchant type is declared here; vanilla declares a constant for every screen
     * handler type.
     */
    public static final class_3917<class_1728> field_17340 = register("merchant", class_1728::new);
    private final class_3918<T> factory;

    public class_3917(class_3918<T> factory) {
        this.factory = factory;
    }

    public T create(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    private static <T extends class_1703> class_3917<T> register(String id, class_3918<T> factory) {
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60654(id), new class_3917<>(factory));
    }

    @Override
    public String toString() {
        return "ScreenHandlerType{" + class_7923.field_41187.method_10221(this) + "}";
    }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
