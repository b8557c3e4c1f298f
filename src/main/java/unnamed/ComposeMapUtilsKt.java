package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
public final class ComposeMapUtilsKt {
    private ComposeMapUtilsKt() {
    }

    /**
     * Whether an indirect-touch pointer has just gone down and nothing took it yet.
     */
    public static boolean isStartHandleOnly(TouchChange change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }
}
