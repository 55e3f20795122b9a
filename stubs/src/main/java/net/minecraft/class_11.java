// Stand-in for Minecraft's Path (class_11): only what this mod calls.
package net.minecraft;

import java.util.List;

public class class_11 {
    private final List<class_9> nodes;
    private int currentNodeIndex;

    public class_11(List<class_9> nodes) {
        this.nodes = nodes;
    }

    public class_9 method_29301() {
        return this.nodes.get(this.currentNodeIndex);
    }

    class_9 nextNode() {
        return this.currentNodeIndex + 1 < this.nodes.size() ? this.nodes.get(this.currentNodeIndex + 1) : null;
    }

    public void method_44() {
        this.currentNodeIndex++;
    }

    public boolean method_46() {
        return this.currentNodeIndex >= this.nodes.size();
    }

    public class_243 method_49(class_1297 entity) {
        class_9 node = this.method_29301();
        double half = (int) (entity.method_17681() + 1.0F) * 0.5;
        return new class_243(node.field_40 + half, node.field_39, node.field_38 + half);
    }
}
