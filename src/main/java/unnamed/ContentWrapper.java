/*
 * Stores every argument of a Colors.render call and replays that call when invoked with a Composer
 * and an Integer, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    public final Colors state;
    public final SliderState style;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final Provider colors;
    public final Function2 leading;
    public final Function3 trailing;
    public final float width;
    public final float height;
    public final int flags;
    public final int changed;

    public ContentWrapper(final Colors state, final SliderState style, final ComposeModifier modifier, final boolean enabled, final Provider colors,
                                           final Function2 leading, final Function3 trailing, final float width, final float height,
                                           final int flags, final int changed) {
        this.state = state;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.leading = leading;
        this.trailing = trailing;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Integer argument is only null-checked through getClass, so a null throws
        // NullPointerException; its value plays no other part.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 of flags is set before LocationComposeUtils.spreadBits, while changed is spread
        // with no bit forced. For example, flags 6 becomes 7 before spreading.
        this.state.render(this.style, this.modifier, this.enabled, this.colors, this.leading, this.trailing, this.width, this.height, composer, LocationComposeUtils.spreadBits(this.flags | 0x1), LocationComposeUtils.spreadBits(this.changed));
        return Unit.INSTANCE;
    }
}
