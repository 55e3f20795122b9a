/*
 * Declares melnelin$setFakeFire, which takes a fire duration in ticks.
 */
package net.melnelin.hooks;

public interface ExtendedEntity {
    void melnelin$setFakeFire(int fireTicks);
}
