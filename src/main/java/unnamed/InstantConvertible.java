package unnamed;

/**
 * Types that can give a TimeInstant view of their value.
 */
public interface InstantConvertible {

    /**
     * Converts this value to a [TimeInstant].
     */

    TimeInstant toInstant();
}
