/*
 * Two-argument callback whose kind picks one of two render routines. Each routine gets the
 * captured scope and state, the Composer passed as the first argument, and the stored flags with
 * the 1 bit set, run through LocationComposeUtils.spreadBits; the second argument is ignored and
 * Unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda3 implements Function2 {

    public final int kind;
    public final Handler2 scope;
    public final Runner state;
    public final int flags;

    public ComposableLambda3(Handler2 receiver, Runner viewModel, int flagsInt, int kindInt) {
        this.kind = kindInt;
        this.scope = receiver;
        this.state = viewModel;
        this.flags = flagsInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 goes to Objects2.renderContent; every other kind value goes to
        // ColorUtils.renderContent.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                Objects2.renderContent(this.scope, this.state, composer, LocationComposeUtils.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ColorUtils.renderContent(this.scope, this.state, composer2, LocationComposeUtils.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
