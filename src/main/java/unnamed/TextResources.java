/*
 * strings() looks up the theme's provider on every call and keeps nothing, so the texts returned
 * are always those of the moment of the call.
 */
package unnamed;

/**
 * The texts of the language in use, read where no composition provides them (a coroutine's
 * warning): each read follows CurrentTheme, so a change of language shows at once.
 */
public final class TextResources {
    /** The interface texts of the language in use. */
    public LocalizedStrings2 strings() {
        return CurrentTheme.theme.getProvider();
    }
}
