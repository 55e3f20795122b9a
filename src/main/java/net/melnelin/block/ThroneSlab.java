/*
 * A slab that passes its settings straight to class_2482, adding no behavior.
 */
package net.melnelin.block;

import net.minecraft.class_2482;
import net.minecraft.class_4970;

public class ThroneSlab extends class_2482 {

    public ThroneSlab(class_4970.class_2251 settings) {
        super(settings);
    }
}
