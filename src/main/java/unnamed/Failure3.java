/*
 * Marker type whose only behaviour is printing as the text Failed.
 */
package unnamed;

public class Failure3 {
    @Override
    public String toString() {
        return "Failed";
    }
}
