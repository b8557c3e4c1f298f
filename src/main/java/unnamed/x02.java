/*
 * Exposes consuming a pointer change as the abstract method a.
 */
package unnamed;

/**
 * A pointer change (PointerInputChange) under the name the compiled gesture callbacks take it by;
 * a consumes it.
 */
public abstract class x02 {
    public abstract void a();
}
