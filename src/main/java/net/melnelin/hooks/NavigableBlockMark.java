/*
 * Marker interface that declares no members; implementing it only tags a type.
 */
package net.melnelin.hooks;

public interface NavigableBlockMark {
}
