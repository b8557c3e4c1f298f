/*
 * A restart lambda. On invoke it takes the composer, sets bit 1 on the saved changed flags through
 * updateChangedFlags, and calls one of three SatelliteScreenKt panels with the stored content,
 * chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls a panel of the raw data cards again with the same content when its scope is recomposed:
 * kind 5 SatelliteScreenKt.showCard, 3 showPanel, 4 showHeader.
 */
public final class ContentUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final Supplier content;

    public ContentUpdate(int changed, int kind, Supplier content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 5:
                SatelliteScreenKt.showCard(this.content, composer, flags);
                break;
            case 3:
                SatelliteScreenKt.showPanel(this.content, composer, flags);
                break;
            // Any kind other than 5 or 3 lands here, so kind 4 and any unknown kind both show the
            // header.
            default:
                SatelliteScreenKt.showHeader(this.content, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
