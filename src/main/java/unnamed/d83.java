/*
 * Holds one static alias of LocalTextStyles.LOCAL, for callers that read the typography.
 */
package unnamed;

/** The typography's composition local (LocalTextStyles) under the name the compiled screens read it by. */
public final class d83 {
    public static final LocalThemeKey a = LocalTextStyles.LOCAL;

    private d83() {
    }
}
