/*
 * Copies ColorDefaults.DEFAULT_VALUE into DEFAULT_DURATION once, when the class is first
 * initialized.
 */
package unnamed;

public abstract class BuildConstants
{
    public static final long DEFAULT_DURATION;

    static {
        int index = ColorDefaults.defaultSpaceIndex;
        DEFAULT_DURATION = ColorDefaults.DEFAULT_VALUE;
    }
}
