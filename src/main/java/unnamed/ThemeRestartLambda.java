/*
 * Holds the arguments of one provideTheme call so that the call can be run again with them. invoke
 * passes the stored values and the composer it receives, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ComposeDefaults.provideTheme with the arguments it was first called with.
 */
public final class ThemeRestartLambda implements Function2 {
    public final ColorScheme colors;
    public final MotionScheme themes;
    public final ShapeSet shapes;
    public final TextStyles textStyles;
    public final Runner content;
    public final int changed;

    public ThemeRestartLambda(ColorScheme colors, MotionScheme themes, ShapeSet shapes, TextStyles textStyles, Runner content, int changed) {
        this.colors = colors;
        this.themes = themes;
        this.shapes = shapes;
        this.textStyles = textStyles;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Bit 0 is ORed into the stored flags before they go through updateChangedFlags. The force
        // argument is never read.
        ComposeDefaults.provideTheme(this.colors, this.themes, this.shapes, this.textStyles, this.content, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
