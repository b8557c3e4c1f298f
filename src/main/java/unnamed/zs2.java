/*
 * INSTANCE is one shared anonymous implementation with no members of its own.
 */
package unnamed;

/** The scope a row of lf2.b hands its content (Compose's RowScope for that row). */
public interface zs2 {
    zs2 INSTANCE = new zs2() {
    };
}
