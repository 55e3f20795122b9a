// Stand-in for Minecraft's MobNavigation (class_1409): only what this mod calls.
package net.minecraft;

public class class_1409 extends class_1408 {
    public class_1409(class_1308 entity, class_1937 world) {
        super(entity, world);
    }

    @Override
    protected class_13 method_6336(int range) {
        this.field_6678 = new class_14();
        this.field_6678.method_15(true);
        return new class_13(this.field_6678, range);
    }

    @Override
    protected boolean method_6358() {
        return this.field_6684.method_24828() || this.field_6684.method_5799() || this.field_6684.method_5765();
    }
}
