/*
 * Each call to a forwards to PathFactory.create; the class holds no state and cannot be
 * instantiated.
 */
package unnamed;

/**
 * The making of new, empty paths (PathFactory) under the name the compiled drawing code calls it
 * by.
 */
public final class z6 {
    private z6() {
    }

    public static ShapePath a() {
        return PathFactory.create();
    }
}
