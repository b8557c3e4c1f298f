/*
 * Node support state holding a cached location sample and a long position. Both are mutable and
 * start as null and 0.
 */
package unnamed;

public final class TimedState2 extends NodeSupport {
    public LocationSample cachedSource;
    public long position;
}
