/*
 * Composable lambdas that dispatch on variant. Variant 18 wraps the app (variant 19) in
 * SunAwareTheme.ThemeSurface. Variant 4 renders ContentSlots again with the flags it captured.
 * Every other variant, 19 included, composes LocationScreenKt.AppRoot for the activity. The two
 * constructors fill different fields: only variant 4 uses changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import land.vekha.MainActivity;

/**
 * Composable lambdas (Function2 composer, changed), chosen by variant. Variant 4 is the restart
 * of ContentSlots.render: it renders the same label again. Variant 18 is the activity's root
 * content: the app under the sun-aware theme; variant 19 is the app inside it.
 */
public final class CompositionRunnable implements Function2 {
    /**
     * Variant 4 replays these captured flags. The activity constructor sets them to 0 because
     * variants 18 and 19 read their flags from the call instead.
     */
    public final int changed;
    public final int variant;
    public final Object owner;
    public final Object argument;

    public CompositionRunnable(int changed, int variant, ContentSlots owner, SlotScope argument) {
        this.changed = changed;
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
    }

    /** The root content of the activity (variant 18), or the app inside the theme (variant 19). */
    public CompositionRunnable(int variant, MainActivity activity, ThemeState theme) {
        this.changed = 0;
        this.variant = variant;
        this.owner = activity;
        this.argument = theme;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (variant) {
            case 18: {
                Composer c = (Composer) composer;
                int changed = ((Number) changedArg).intValue();
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The app is wrapped as a keyed composable lambda, so the theme can place it
                    // as its content; it runs later as variant 19.
                    Runner app = ComposableLambdas.composableLambda(-1459125043, new CompositionRunnable(19, (MainActivity) owner, null), c);
                    SunAwareTheme.ThemeSurface((ThemeState) argument, new SwitchFunction2(19), app, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A restart renders the label again with its captured flags, with bit 1 set so the
            // call is forced to run.
            case 4:
                ((ContentSlots) owner).render((SlotScope) argument, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Variant 19, and any variant not named above, composes the app root. The same skip
            // check applies: it runs unless the flags allow skipping.
            default: {
                Composer c = (Composer) composer;
                int changed = ((Number) changedArg).intValue();
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LocationScreenKt.AppRoot((MainActivity) owner, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
