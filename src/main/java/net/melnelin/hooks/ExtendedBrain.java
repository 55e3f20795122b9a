package net.melnelin.hooks;

import java.util.Map;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.minecraft.class_4168;
import net.minecraft.class_7893;

/**
 * Every method carries the melnelin$ prefix, keeping it apart from the brain's own members.
 */
public interface ExtendedBrain<E extends class_1309>  {
	void melnelin$copyMemoriesFrom(class_4095<?> brain);

	/**
	 * Outer keys are integers; each inner set holds tasks that accept E or any supertype of it.
	 */
	Map<Integer, Map<class_4168, Set<class_7893<? super E>>>> melnelin$getTasks();
}
