/*
 * Exposes a structure pool's element list and its weighted element list, with a setter for the
 * weighted list; @Mutable lifts the final modifier on that field so the setter can replace the
 * list.
 */
package net.melnelin.mixin.accessors;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.class_3784;
import net.minecraft.class_3785;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3785.class)
public interface StructurePoolAccessorMixin {
    @Accessor("field_16680")
    ObjectArrayList<class_3784> getElements();

    @Accessor("field_16864")
    List<Pair<class_3784, Integer>> getElementWeights();

    @Accessor("field_16864")
    @Mutable
    void setElementWeights(List<Pair<class_3784, Integer>> elementWeights);
}
