/*
 * Draws by handing the modifier, a SessionDataTask made from the colour and 0, and the composer
 * with its flags straight to DrawHelpers.canvas.
 */
package unnamed;

/**
 * The sun glyph of the sun and moon row (ForecastDayRow): the rayed sun the position card's sun
 * button shows too (SessionDataTask 0), in the given colour.
 */
public final class TopUIStateError {
    private TopUIStateError() {
    }

    public static void render(ComposeModifier modifier, long color, Composer composer, int changed) {
        DrawHelpers.canvas(modifier, new SessionDataTask(color, 0), composer, changed);
    }
}
