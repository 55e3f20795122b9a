// Stand-in for Minecraft's LandPathNodeMaker (class_14): only what this mod calls.
package net.minecraft;

public class class_14 extends class_8 {
    @Override
    public int method_18(class_9[] successors, class_9 node) {
        int count = 0;
        class_7 nodeType = this.method_31932(node.field_40, node.field_39, node.field_38);
        double feetY = this.method_37003(node.method_22879());
        // The game's maker also tries diagonal neighbours and steps up or down; here only the four
        // sides at the same height are tried, and maxYStep is ignored.
        for (class_2350 direction : new class_2350[]{class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039}) {
            class_9 successor = this.method_62(node.field_40 + direction.method_10148(), node.field_39, node.field_38 + direction.method_10165(), 1, feetY, direction, nodeType);
            if (this.method_20536(successor, node)) {
                successors[count++] = successor;
            }
        }
        return count;
    }

    protected boolean method_20536(class_9 node, class_9 successor) {
        return node != null && !node.field_42 && (node.field_43 >= 0.0F || successor.field_43 < 0.0F);
    }

    protected class_9 method_62(int x, int y, int z, int maxYStep, double lastFeetY, class_2350 direction, class_7 nodeType) {
        class_7 type = this.method_31932(x, y, z);
        float penalty = this.field_33.method_5944(type);
        if (penalty < 0.0F) {
            return null;
        }
        class_9 node = this.method_13(x, y, z);
        node.field_41 = type;
        node.field_43 = Math.max(node.field_43, penalty);
        return node;
    }

    protected class_7 method_31932(int x, int y, int z) {
        return this.method_17(this.field_49416, x, y, z);
    }

    protected double method_37003(class_2338 pos) {
        return pos.method_10264();
    }

    protected boolean method_47893(class_2338 pos) {
        return this.field_49416.method_57623(pos).method_26215();
    }

    @Override
    public class_7 method_17(class_9316 context, int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        if (!this.method_47893(pos)) {
            return class_7.field_22;
        }
        return context.method_57623(pos.method_10074()).method_26215() ? class_7.field_7 : class_7.field_12;
    }
}
