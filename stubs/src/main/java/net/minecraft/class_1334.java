// Stand-in for Minecraft's JumpControl (class_1334): only what this mod calls.
package net.minecraft;

public class class_1334 {
    private final class_1308 entity;
    protected boolean field_6282;

    public class_1334(class_1308 entity) {
        this.entity = entity;
    }

    public void method_6233() {
        this.field_6282 = true;
    }

    public void method_6234() {
        this.entity.method_6100(this.field_6282);
        this.field_6282 = false;
    }
}
