package unnamed;

/**
 * The scope a row's content runs in (ComposableLambda's padded row hands INSTANCE to its content).
 */
public final class ComposeHolder {
    public static final ComposeHolder INSTANCE = new ComposeHolder();

    private ComposeHolder() {
    }
}
