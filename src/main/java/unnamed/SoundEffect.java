/*
 * A single call with no arguments; the implementation decides what sound plays.
 */
package unnamed;

/**
 * Plays the platform's click sound for a clicked element.
 */
public interface SoundEffect {
    void playClick();
}
