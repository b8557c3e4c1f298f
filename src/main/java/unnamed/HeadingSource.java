/*
 * Lists the possible heading sources: gyroscope, compass, or none.
 */
package unnamed;

public enum HeadingSource {
    GYROSCOPE,
    COMPASS,
    NONE;

    HeadingSource() {
    }
}
