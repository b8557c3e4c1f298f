/*
 * Holds two shared LocalizedLabelProvider constants, built once with 23 and 24.
 */
package unnamed;

public final class PanelTokens {
    public static final LocalizedLabelProvider startTokens = new LocalizedLabelProvider(23);
    public static final LocalizedLabelProvider endTokens = new LocalizedLabelProvider(24);
}
