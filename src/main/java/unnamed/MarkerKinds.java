/*
 * Only one instance exists because the constructor is private, so PLACEHOLDER can be compared by
 * reference; toString returns a fixed name.
 */
package unnamed;

/**
 * The anchor of an outline vertex put down for the device's own position before a fix was known:
 * the line editor moves every vertex with this anchor to the next fix's coordinate
 * (SelectedItemsSuspendLambda) and keeps the anchor, so later fixes move it again.
 */
public final class MarkerKinds extends JoinSeparator {
    public static final MarkerKinds PLACEHOLDER = new MarkerKinds();

    private MarkerKinds() {
    }

    @Override
    public String toString() {
        return "MarkerKinds.PLACEHOLDER";
    }
}
