/*
 * Re-exports two arrangements from AlignmentDefaults and adds helpers for drawing icons and the
 * marker glyph, tagging layout ids and drawing around content. Each helper forwards to a single
 * call elsewhere.
 */
package unnamed;

/**
 * The arrangements (AlignmentDefaults) under the name the satellite screen reads them by: rowStart
 * packs a row's cells from the start, columnTop stacks a column's children from the top.
 */
public class BlendModeFormatter extends AlignmentDefaults {
    /**
     * The same object as AlignmentDefaults.START.
     */
    public static final HorizontalArrangement rowStart = START;
    public static final ArrangementStrategy columnTop = TOP;

    /**
     * Protected so that subclasses can extend this class to reach these names.
     */
    protected BlendModeFormatter() {
    }

    /** Draws a 24-unit icon path (SVG path data) in color, scaled to the shorter side. */
    public static void drawPath(DrawScope scope, long color, String pathData) {
        OverlayMapKt.drawSunburstPath(scope, color, pathData);
    }

    /** Draws the marker glyph: a pin whose point stands on the bottom edge. */
    public static void drawGlyph(DrawScope scope, long color) {
        // Draws through the same path routine as drawPath, with a fixed path string.
        OverlayMapKt.drawSunburstPath(scope, color, "M12 21C12 21 5 14 5 9A7 7 0 0 1 19 9C19 14 12 21 12 21ZM12 6.5A2.5 2.5 0 1 0 12 11.5A2.5 2.5 0 1 0 12 6.5");
    }

    /** The modifier with a layout id (LayoutIdElement), by which the parent layout finds this part. */
    public static UiModifier withTag(ComposeModifier modifier, Object layoutId) {
        // Appended with then, so the id follows the modifiers already in the chain.
        return modifier.then(new LayoutIdElement(layoutId));
    }

    /** The modifier drawing through the step (its draw-with-content block, as ContainerContent's outline cutout). */
    public static UiModifier chain(ComposeModifier modifier, CoroutineStep step) {
        return DrawModifiers.drawWithContent(modifier, step);
    }
}
