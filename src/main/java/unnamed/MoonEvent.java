/*
 * Two constants, RISE first and SET second, so their ordinals are 0 and 1.
 */
package unnamed;

/**
 * Which of the moon's passes over the horizon comes next: the sun and moon row names the moon's next
 * rise or set with its time (AppUiUtils.formatRelativeTime).
 */
public enum MoonEvent {
    RISE,
    SET
}
