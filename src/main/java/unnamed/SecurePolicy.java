/*
 * Three constants whose declaration order fixes their ordinals as 0, 1 and 2.
 */
package unnamed;

/**
 * Whether a popup's window may be captured in screenshots: as its parent window (Inherit), never
 * (SecureOn), or always (SecureOff).
 */
public enum SecurePolicy {
    Inherit,
    SecureOn,
    SecureOff
}
