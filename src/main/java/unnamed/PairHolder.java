/*
 * An immutable pair of a map point and a map offset.
 */
package unnamed;

public final class PairHolder {
    public final MapPoint first;
    public final MapOffset second;

    public PairHolder(MapPoint mapPoint, MapOffset offset) {
        this.first = mapPoint;
        this.second = offset;
    }
}
