// Stand-in for Minecraft's EntityRendererFactory (class_5617): only what this mod calls.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> method_32147(class_5618 context);

    class class_5618 {
        private final class_898 renderDispatcher;

        public class_5618(class_898 renderDispatcher) {
            this.renderDispatcher = renderDispatcher;
        }

        public class_898 method_32166() {
            return this.renderDispatcher;
        }
    }
}
