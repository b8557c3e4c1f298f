package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class ComposeUiUtils extends NodeUpdates {
    protected ComposeUiUtils() {
    }

    /** The content padded by the window insets (InsetsPaddingElement). */
    public static UiModifier windowInsetsPadding(ComposeModifier modifier, InsetsValue insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }

    /** The head of an NMEA sentence (CoroutineUtils.parseDescriptor), null if it is none. */
    public static ParsedDescriptor parseDescriptor(String sentence) {
        return CoroutineUtils.parseDescriptor(sentence);
    }
}
