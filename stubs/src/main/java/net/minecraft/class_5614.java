// Stand-in for Minecraft's BlockEntityRendererFactory (class_5614): only what this mod calls.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> method_32143(class_5615 context);

    class class_5615 {
        private final class_918 itemRenderer;

        public class_5615(class_918 itemRenderer) {
            this.itemRenderer = itemRenderer;
        }

        public class_918 method_43335() {
            return this.itemRenderer;
        }
    }
}
