/*
 * Each instance is one composable lambda whose behaviour is chosen by kind, and the constructor
 * used decides which fields are set. The first constructor fills scheme and leaves state null,
 * which is what kind 24 needs. The second fills state and changed and leaves scheme null, which is
 * what the restart branch needs. invoke unpacks the composer and the changed flags from its two
 * untyped arguments and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two composable lambdas of SunAwareTheme.ThemeSurface. Kind 24 is its content: the palette of
 * the resolved scheme goes through the override transform (the palette editor's values) and the
 * result themes the app's content. Kind 25 is its restart.
 */
public final class ThemeLambdas implements Function2 {
    public final int kind;
    public final ThemeParams scheme;
    public final ThemeState state;
    public final Transform transform;
    public final Runner content;
    /**
     * The caller's flags, kept for the restart; this is 0 for the content lambda.
     */
    public final int changed;

    public ThemeLambdas(ThemeParams scheme, Transform transform, Runner content, int kind) {
        this.kind = kind;
        this.scheme = scheme;
        this.state = null;
        this.transform = transform;
        this.content = content;
        this.changed = 0;
    }

    public ThemeLambdas(ThemeState state, Transform transform, Runner content, int changed, int kind) {
        this.kind = kind;
        this.scheme = null;
        this.state = state;
        this.transform = transform;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a boxed Integer, and anything else fails the cast.
        int flags = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 24:
                // The composer decides from the low bits of flags whether to compose; when it
                // declines, skipToGroupEnd keeps what was composed before.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The overrides are read here, during composition, so a change to them
                    // recomposes the themed content with the new palette.
                    StateHolder4 palette = (StateHolder4) this.transform.transform(this.scheme);
                    // Both the untouched scheme and the transformed palette go to ThemedContent,
                    // with changed flags of 0.
                    ThemedContainer.ThemedContent(this.scheme, palette, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Restart calls ThemeSurface again with the saved state, transform and content,
                // passing changed with its lowest bit set through updateChangedFlags.
                SunAwareTheme.ThemeSurface(this.state, this.transform, this.content, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
