/*
 * Supplies the body of the actions card: it reads the localized strings through the composer and
 * emits two action buttons, each wired to its own callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The content of the actions card (scope, composer, changed; variant 0): the action that starts
 * and the one that finishes, side by side.
 */
public final class ActionsContentLambda implements Function3 {
    public final Function0 onStop;
    public final Function0 onStart;
    public final int variant;

    public ActionsContentLambda(Function0 onStop, Function0 onStart, int variant) {
        this.onStop = onStop;
        this.onStart = onStart;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The flags run the body unless they carry 16 without bit 1; a skipped body must still
        // call skipToGroupEnd so the composer moves past its slots.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The labels come from the provider of the ResourceHost found under ThemeKeyA.
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        // Start is emitted before finish, so the buttons come in that order.
        DestinationViews.action(strings.start(), this.onStart, composer);
        DestinationViews.action(strings.finish(), this.onStop, composer);
        return Unit.INSTANCE;
    }
}
