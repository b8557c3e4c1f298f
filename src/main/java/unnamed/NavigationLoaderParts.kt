package unnamed

/*
 * What NavigationLoader.loadText works with: a text that may take a while to read (TextSource) and
 * the two states it fills.
 */

/** The text the source gives, or null when it has none. */
suspend fun readText(source: TextSource): String? = source.readText()

/**
 * Puts the text read into value, and into shown the text, or the placeholder while the text is
 * blank (so the screen never shows an empty line where the text goes).
 */
fun applyText(
    @Suppress("UNUSED_PARAMETER") strings: FrameworkExtensionProcessor,
    value: MutableState<String>,
    shown: MutableState<String>,
    text: String,
    placeholder: String,
) {
    // value always keeps the text exactly as read, even when it is blank; only shown swaps in the
    // placeholder.
    value.value = text
    // ifBlank also catches whitespace: a text of "  " is stored in value as "  " but the
    // placeholder is shown.
    shown.value = text.ifBlank { placeholder }
}

/** What stands in for a text that came back empty. */
fun FrameworkExtensionProcessor.placeholderText(): String = nothingFound()
