/*
 * Compose content that draws a small dot in a fixed colour, and skips its work when the composer
 * reports nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content drawn in one colour (composer, changed): the dot before the highlighted row of a card's
 * table (kind 2, TaggedLambda2 6: the heading's quality row), the only kind the files make.
 */
public final class ColorContentLambda implements Function2 {
    /** The dot's size, in dp. */
    public static final float DOT_SIZE = 8.0f;

    public final long color;
    public final int kind;

    public ColorContentLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2. When it
        // declines, the group is skipped and the dot keeps what it last drew.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // kind is not read here, so every instance draws the same 8 dp dot, with no modifier and
        // changed flags of 0.
        SharedFunctions.statusDot(this.color, null, DOT_SIZE, composer, 0);
        return Unit.INSTANCE;
    }
}
