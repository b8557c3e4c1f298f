/*
 * Applies a setter of a given kind. Kind 21 resolves a waypoint's location from a point, and every
 * other kind is handled by NodeSetter's invoke.
 */
package unnamed;

/**
 * A setter composition applies to a layout node (NodeSetter's kinds), under the name some callers
 * make it by. Kind 21 is another function of two values of the same merged class: where a planned
 * route's stop (Waypoint) is reached from a point (MiscUtilsKt.resolveLocation).
 */
public final class ComposerSetter extends NodeSetter {
    public ComposerSetter(int kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Kind 21 is checked before delegating, so the parent's handling of the other kinds never
        // sees a Waypoint and GeoPoint pair.
        if (this.kind == 21) {
            return MiscUtilsKt.resolveLocation((Waypoint) first, (GeoPoint) second);
        }
        return super.invoke(first, second);
    }
}
