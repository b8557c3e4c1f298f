package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icons the compiled screens hand to their titles, under the name they read them by: d the back
 * arrow of a back link, a plain glyph in the title's accent colour.
 */
public final class f53 {
    public static final Function2 d = new Glyph("\u2190");

    private f53() {
    }

    /** A glyph drawn as text in the accent colour (slot: composer, changed). */
    public static final class Glyph implements Function2 {
        public final String text;

        public Glyph(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            long accent = ((StateHolder4) c.consume(LocalTheme.KEY)).chrome.primary;
            TextComposableKt.text(this.text, DpUnit.INSTANCE, accent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) c.consume(LocalTextStyles.LOCAL)).titleSmall, c, 0, 0, DestinationViews.TEXT_DEFAULTS);
            return Unit.INSTANCE;
        }
    }
}
