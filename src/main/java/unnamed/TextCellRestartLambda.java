/*
 * Restart block for one value cell. It keeps the text, colour, modifier and change flags of a
 * single call, and when invoked with a composer it calls SatelliteUiHelpers.ValueCell again with
 * exactly those arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls SatelliteUiHelpers.ValueCell again with the same arguments when its scope is recomposed.
 */
public final class TextCellRestartLambda implements Function2 {
    public final String text;
    public final long color;
    public final ComposeModifier modifier;
    public final int changed;

    public TextCellRestartLambda(String text, long color, ComposeModifier modifier, int changed) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 1 is set on the stored flags before updateChangedFlags, the way Compose's generated
        // restart blocks call it. The composer arrives as an Object and is cast.
        SatelliteUiHelpers.ValueCell(this.text, this.color, this.modifier, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
