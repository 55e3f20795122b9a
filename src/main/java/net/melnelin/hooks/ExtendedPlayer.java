/*
 * Per-player counters for horde attempts, horde successes and saplings placed; the increment and
 * decrement methods return an int.
 */
package net.melnelin.hooks;

public interface ExtendedPlayer {
    int melnelin$getHordeAttempts();

    int melnelin$getHordeSuccess();

    int melnelin$incrementHordeAttempts();

    int melnelin$incrementHordeSuccess();

    int melnelin$incrementSaplingsPlaced();

    int melnelin$decrementSaplingsPlaced();

    int melnelin$getSaplingsPlaced();
}
