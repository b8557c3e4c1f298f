/*
 * Builds, once at class load, a table from each AlignMode ordinal to its branch number.
 */
package unnamed;

/**
 * The radar's when over AlignMode: the branch (1 sun, 2 course) of each mode by its ordinal.
 */
public final class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$ActionDispatcher = branches();

    private SwitchMaps() {
    }

    private static int[] branches() {
        // Sized by the mode count, so every mode has a slot; modes other than SUN and COURSE keep
        // 0, which is neither branch.
        int[] branches = new int[AlignMode.values().length];
        branches[AlignMode.SUN.ordinal()] = 1;
        branches[AlignMode.COURSE.ordinal()] = 2;
        return branches;
    }
}
