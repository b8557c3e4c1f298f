package unnamed;

/**
 * Maps each n31 ordinal to 1 through 7, and ordinals not listed stay 0.
 */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$n31;

    static {
        int[] is = new int[n31.values().length];
        // NoSuchFieldError is caught per constant, so one missing constant leaves its slot at 0
        // and the others are still filled.
        try {
            is[n31.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[n31.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[n31.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[n31.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[n31.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[n31.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[n31.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$n31 = is;
    }
}
