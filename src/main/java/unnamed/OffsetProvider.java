/*
 * A NaN pair means no offset is available, so a caller must test for NaN before using the value.
 */
package unnamed;

/**
 * Gives an offset that changes while it is tracked (packed floats, x high); both coordinates NaN
 * when there is none at the moment.
 */
public interface OffsetProvider {
    long getOffset();
}
