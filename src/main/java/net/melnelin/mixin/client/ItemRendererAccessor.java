/*
 * Mixin generates the body of this client-only getter, which returns the private models field of
 * class_918.
 */
package net.melnelin.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_763;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_918.class)
public interface ItemRendererAccessor {
    @Accessor("models")
    class_763 mccourse$getModels();
}
