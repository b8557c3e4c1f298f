package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable lambda that forwards captured arguments to TextContent with packed change flags.
 */
public final class ContentRenderer implements Function2 {
    public final ComposeModifier config;
    public final int count;
    public final int flags;
    public final Map extras;
    public final int mask;
    public final LayoutSpec layoutInfo;
    public final FontMeasurer store;
    public final Transform scrollState;
    public final TextStyleHolder textStyle;
    public final long start;
    public final long startPadding;
    public final long endPadding;
    public final int columns;
    public final int spacing;
    public final long end;
    public final boolean reverse;

    public ContentRenderer(FontMeasurer store, ComposeModifier config, long start, long end, LayoutSpec layoutInfo, long startPadding, long endPadding, int count, boolean reverse, int columns, int spacing, Map extras, Transform scrollState, TextStyleHolder textStyle, int defaultFlags, int flags, int mask) {
        this.store = store;
        this.config = config;
        this.start = start;
        this.end = end;
        this.layoutInfo = layoutInfo;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.count = count;
        this.reverse = reverse;
        this.columns = columns;
        this.spacing = spacing;
        this.extras = extras;
        this.scrollState = scrollState;
        this.textStyle = textStyle;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Uses a fixed packed value instead of the caller's changed argument, which is only
        // null-checked.
        int packedFlags = ChangedFlags.updateChangedFlags(24577);
        // The last three arguments are the packed changed flags, the spread captured flags, and
        // the default mask unchanged.
        TextComposableKt.TextContent(this.store, this.config, this.start, this.end, this.layoutInfo, this.startPadding, this.endPadding, this.count, this.reverse, this.columns, this.spacing, this.extras, this.scrollState, this.textStyle, composer, packedFlags, ChangedFlags.updateChangedFlags(this.flags), this.mask);
        return Unit.INSTANCE;
    }
}
