/*
 * Maps SwitchKind ordinals 0, 1 and 2 to switch labels 1, 2 and 3, in an array sized to the
 * current count of SwitchKind constants.
 */
package unnamed;

public abstract class SwitchKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$SwitchKind;

    static {
        int[] is = new int[SwitchKind.values().length];
        try {
            // Each store has its own try, so a NoSuchFieldError leaves only that entry at 0.
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchKind = is;
    }
}
