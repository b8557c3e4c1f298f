/*
 * Builds a table, sized by MappedEnum.values(), that maps ordinals 0, 1 and 2 to branch numbers 1,
 * 2 and 3; any other slot stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] is = new int[MappedEnum.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedEnum = is;
    }
}
