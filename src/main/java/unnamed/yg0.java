/*
 * Draws one line of text naming a session's route through the static e; the class keeps no state,
 * and only subclasses can construct it. e casts its trip argument to SessionEntity and resolves
 * each styling argument against the defaults mask, reading theme values from the composer only for
 * the bits that are set. It then hands the text to the shared text composable.
 */
package unnamed;

/**
 * Session list statics under the name the compiled screens call them by: e the line under a
 * session's times that names its route. Open: the kinds of the serialization copy's descriptors
 * (FlowFactory, SerialKind) are yg0 under the compiled name a descriptor's kind (kj2.c) is typed by.
 */
public class yg0 {
    protected yg0() {
    }

    /**
     * The session's route by name, or that it had no targets; bits of defaults leave out: 2 the
     * modifier, 4 the colour (the palette's muted text colour), 8 the size (11 sp).
     */
    public static void e(nl2 trip, ComposeModifier modifier, long color, long fontSize, Composer composer, int changed, int defaults) {
        SessionEntity session = (SessionEntity) trip;
        // A null modifier counts as left out, the same as bit 2, so the text gets DpUnit.INSTANCE.
        ComposeModifier textModifier = (defaults & 2) != 0 || modifier == null ? DpUnit.INSTANCE : modifier;
        long textColor = (defaults & 4) != 0 ? ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText : color;
        long size = (defaults & 8) != 0 ? TextUnits.sp(11) : fontSize;
        // A null route name and an empty one both fall back to the catalog's noTargets text, so
        // the route line is never blank.
        String route = session.routeName != null && !session.routeName.isEmpty() ? session.routeName
                : ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getCatalog().noTargets();
        // One line, as the session card's other lines (the defaults mask of their texts, the modifier given).
        TextComposableKt.text(route, textModifier, textColor, size, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, changed, 0,
                245736);
    }
}
