/*
 * There are two constants only. The enum carries no data or methods, so the card tells the choices
 * apart by identity.
 */
package unnamed;

/**
 * What a track preview's colours tell (the history card's selector): how far along the walk each
 * stretch lies (red at the start, green at the end), or how fast it was walked (red the slowest,
 * green the fastest). The card passes it under the name its selector types it by (UnitSystem).
 */
public enum PreviewColoring implements UnitSystem {
    DISTANCE,
    SPEED
}
