/*
 * Holds the one semantics key of view translation as a shared constant.
 */
package unnamed;

/** Semantics keys of the platform's view translation. */
public final class TranslationKeys {
    /** The action that shows a text in place of a layout's own (its translation): an ActionEntry. */
    public static final PropertyKey TRANSLATED_TEXT = new PropertyKey("TranslatedText");

    private TranslationKeys() {
    }
}
