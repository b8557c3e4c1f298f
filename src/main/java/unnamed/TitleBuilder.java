/*
 * Keeps every argument of one TitledText call, including its defaults mask, so that invoke can
 * repeat the call with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a titled text row (FontFileUtils.TitledText, kind 6): draws it again with the
 * arguments and the default bits of the call that made it, bit 0 of changed set so that it runs.
 */
public final class TitleBuilder implements Function2 {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;
    public final int kind;

    public TitleBuilder(String title, String subtitle, String caption, Function0 onClick, int changed, int defaults, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 0 is ORed into the stored flags before they pass through updateChangedFlags. kind is
        // not passed on.
        FontFileUtils.TitledText(this.title, this.subtitle, this.caption, this.onClick, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
