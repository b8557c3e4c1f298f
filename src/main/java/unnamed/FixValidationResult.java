/*
 * Six possible results of validating a fix, from ACCEPTED through UNVERIFIABLE.
 */
package unnamed;

public enum FixValidationResult {
    ACCEPTED,
    NO_BEARING,
    NO_SPEED,
    TOO_SLOW,
    INACCURATE,
    UNVERIFIABLE
}
