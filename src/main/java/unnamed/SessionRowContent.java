/*
 * Renders one session row as a composable lambda. invoke takes the Composer from its first
 * argument, ignores the second, and calls StatsLine.render with the session, the summary and the
 * upper flags. Both cases make the same call, so caseIndex does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionRowContent implements Function2 {
    public final int caseIndex;
    public final SessionEntity session;
    public final SessionSummary settings;
    public final int upper;

    public SessionRowContent(SessionEntity sessionEntity, SessionSummary sessionSummary, int i, int i2) {
        this.caseIndex = i2;
        this.session = sessionEntity;
        this.settings = sessionSummary;
        this.upper = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // OR with 1 sets the lowest bit of upper before ChangedFlags.updateChangedFlags
                // adjusts the flags.
                StatsLine.render(this.session, this.settings, (Composer) obj, ChangedFlags.updateChangedFlags(this.upper | 1));
                return Unit.INSTANCE;
            default:
                StatsLine.render(this.session, this.settings, (Composer) obj, ChangedFlags.updateChangedFlags(this.upper | 1));
                return Unit.INSTANCE;
        }
    }
}
