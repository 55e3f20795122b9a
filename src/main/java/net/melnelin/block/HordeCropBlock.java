/*
 * Base for crops whose age property each subclass picks through method_9824. The maximum age is
 * that property's last value, for example 6 for values 0 to 6, and the same property is added to
 * the state builder.
 */
package net.melnelin.block;

import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

public abstract class HordeCropBlock extends class_2302 {
    public HordeCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    abstract public class_2758 method_9824();

    @Override
    public int method_9827() {
        return method_9824().method_11898().getLast();
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(method_9824());
    }
}
