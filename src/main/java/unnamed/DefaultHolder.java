/*
 * Holds one shared DefaultInstance, created once at class initialization.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final DefaultInstance defaultInstance =
        new DefaultInstance();
}
