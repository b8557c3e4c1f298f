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

    /**
     * A card's source read under a guard (StateHelpers.rememberDerived): what source gives, except
     * while guard says to hold (the card's list is dragged), when it gives what it gave last.
     */
    public static Supplier collectState(ValueSource guard, Supplier source, Composer composer, int changed) {
        return (Supplier) StateHelpers.rememberDerived(guard, source, composer, changed);
    }
}
