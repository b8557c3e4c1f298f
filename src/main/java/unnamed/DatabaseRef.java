/*
 * Holds a mutable target that is set after construction; the char constructor argument is never
 * read.
 */
package unnamed;

/**
 * Holds the database an open helper opened (kind 12: the helper's reference, empty until it opens).
 */
public final class DatabaseRef {
    public final int kind;
    public Object target;

    public DatabaseRef(int kind, char unused) {
        this.kind = kind;
    }
}
