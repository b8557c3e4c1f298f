package unnamed;

/**
 * The modifier's materializing (CoroutineUtils.materializeModifier) under the name the compiled
 * screens call it by.
 */
public final class uv {
    private uv() {
    }

    public static UiModifier J(Composer composer, ComposeModifier modifier) {
        return CoroutineUtils.materializeModifier(composer, modifier);
    }
}
