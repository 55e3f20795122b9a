/*
 * Lets an entity report whether an animation is currently running.
 */
package net.melnelin.entity;

public interface AnimatedEntity {
    boolean isAnimating();
}
