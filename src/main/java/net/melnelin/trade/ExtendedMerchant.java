package net.melnelin.trade;

import net.minecraft.class_1915;
import net.minecraft.class_1937;

/* Merchant interface extension with level handling */
public interface ExtendedMerchant extends class_1915 {
	/**
	 * Supplies registry access and the random source used for pricing.
	 */
	class_1937 getWorld();

	int getLevel();

	/* The level's lower end experience */
	int getLowerLevelExperience(int level);

	/* The level's upper end experience */
	int getUpperLevelExperience(int level);

	int getMaxLevel();

	boolean canLevelUp(int level);
}
