/*
 * Holds one shared int constant, always zero once the class loads.
 */
package unnamed;

public abstract class BaseConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
    }
}
