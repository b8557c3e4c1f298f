/*
 * Stores all arguments of a LocalizedLabels.RouteItem call and replays them when invoked with a
 * Composer and an Integer, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScaffoldContentLambda implements Function2 {
    public final LocalizedLabels host;
    public final String label;
    public final Function2 leadingIcon;
    public final boolean enabled;
    public final boolean checked;
    public final ThrowHelper colors;
    public final ShapeStyle shape;
    public final boolean readOnly;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 trailingIcon;
    public final TextStyleSpec textStyle;
    public final InteractionState interaction;
    public final Runner defaults;
    /**
     * Packed int that is passed on with bit 0 set and then widened by
     * LocationComposeUtils.spreadBits; for example, flags 4 becomes 5 before spreading.
     */
    public final int flags;

    public ScaffoldContentLambda(final LocalizedLabels host, final String label, final Function2 leadingIcon, final boolean enabled, final boolean checked,
                                 final ThrowHelper colors, final ShapeStyle shape, final boolean readOnly, final Function2 prefix, final Function2 suffix,
                                 final Function2 trailingIcon, final TextStyleSpec textStyle, final InteractionState interaction, final Runner defaults, final int flags) {
        this.host = host;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.shape = shape;
        this.readOnly = readOnly;
        this.prefix = prefix;
        this.suffix = suffix;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.interaction = interaction;
        this.defaults = defaults;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Integer argument is only null-checked through getClass, so a null throws
        // NullPointerException; its value is not used in the call.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Arguments follow the field order, except that host receives the call and composer is
        // inserted just before the flags.
        this.host.RouteItem(this.label, this.leadingIcon, this.enabled, this.checked, this.colors, this.shape, this.readOnly, this.prefix, this.suffix, this.trailingIcon, this.textStyle, this.interaction, this.defaults, composer, LocationComposeUtils.spreadBits(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
