/*
 * Holds two lists as one value. equals compares vertices and stakeOnBend through List.equals, and
 * hashCode combines the same two lists, so equal walks hash alike.
 */
package unnamed;

import java.util.List;

public final class ChainageWalk {
    public final List vertices;
    public final List stakeOnBend;

    public ChainageWalk(List list, List list2) {
        this.vertices = list;
        this.stakeOnBend = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainageWalk)) {
            return false;
        }
        ChainageWalk chainageWalk = (ChainageWalk) obj;
        return this.vertices.equals(chainageWalk.vertices) && this.stakeOnBend.equals(chainageWalk.stakeOnBend);
    }

    @Override
    public final int hashCode() {
        // Example: if vertices hashes to 2 and stakeOnBend to 5, the result is 5 + 2 × 31 = 67,
        // with int overflow wrapping.
        return this.stakeOnBend.hashCode() + (this.vertices.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChainageWalk(vertices=" + this.vertices + ", stakeOnBend=" + this.stakeOnBend + ")";
    }
}
