package unnamed;

/**
 * Composable helpers under the name some screens call them by.
 */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    /** rememberUpdatedState: see LocationComposeUtils.rememberStateOf. */
    public static MutableState rememberStateOf(Object value, Composer composer) {
        return LocationComposeUtils.rememberStateOf(value, composer);
    }
}
