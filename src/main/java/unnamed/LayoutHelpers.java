/*
 * Gathers list and modifier helpers: addRow inserts a keyed title item whose content SectionTitle
 * draws, and the padding and drawBehind methods forward to Paddings and DrawModifiers without
 * changing their arguments.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
public class LayoutHelpers {
    /**
     * The fixed group key handed to Runner with each section title's content lambda.
     */
    public static final int TITLE_KEY = -1601340427;

    protected LayoutHelpers() {
    }

    /** The track point's sheet: its distance row's children one after the other, its close button's cross in the middle of its target. */
    public static final HorizontalArrangement defaultArrangement = AlignmentDefaults.START;
    public static final Arrangement iconArrangement = new SpacedArrangement(0.0f, true, new GammaCurve(0));

    /**
     * Adds the title of a section to a list as an entry of its own, keyed by the title, so the
     * cards under it follow it when it scrolls.
     */
    public static void addRow(DashboardBuilder builder, String title) {
        // The title is both the item key and the text shown; "title" is the content type every
        // section header shares.
        builder.item(title, "title", new Runner(new SectionTitle(title), true, TITLE_KEY));
    }

    /** The entry of a section title (scope, composer, changed). */
    public static final class SectionTitle implements kotlin.jvm.functions.Function3 {
        public final String title;

        public SectionTitle(String title) {
            this.title = title;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            // Only the composer argument is used; scope and changed flags are ignored.
            DestinationViews.title(this.title, (Composer) composerArg);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Paddings (dp) on the four sides; a set bit of mask (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    public static UiModifier padding(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    /** Paddings (dp) left and right, top and bottom; a set bit of mask (1, 2) leaves that pair at 0. */
    public static UiModifier paddingSymmetric(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.padding(modifier, horizontal, vertical, mask);
    }

    /** padding with the mask of sides left at 0 (1 start, 2 top, 4 end, 8 bottom), under the name the cards call it by. */
    public static UiModifier paddingWithMask(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        // Forwards to the five-float padding overload with the same mask, so both names give the
        // same modifier.
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** Paddings (dp) on the four sides: start, top, end, bottom. */
    public static UiModifier padding(ComposeModifier modifier, float start, float top, float end, float bottom) {
        // Without a mask, all four values are used as given.
        return Paddings.padding(modifier, start, top, end, bottom);
    }

    /** drawBehind (DrawModifiers) as the indicator's pin (Indicators.ProgressSpacer) calls it. */
    public static UiModifier drawBehind(ComposeModifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return DrawModifiers.drawBehind(modifier, onDraw);
    }
}
