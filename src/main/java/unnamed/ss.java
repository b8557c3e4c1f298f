/*
 * Re-exports the CompositionKeys.LocalThemeSource composition key as the static field f.
 */
package unnamed;

/**
 * Platform composition locals under the name the compiled screens read them by: f the clipboard
 * (CompositionKeys.LocalThemeSource).
 */
public final class ss {
    public static final CompositionKey f = CompositionKeys.LocalThemeSource;

    private ss() {
    }
}
