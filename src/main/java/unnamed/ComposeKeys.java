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

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static int spreadBits(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }
}
