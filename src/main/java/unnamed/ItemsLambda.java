package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A card's lines as a lazy list's content, by kind. 15: the NMEA lines, one per item, each cut to
 * one line but the one tapped (the selected state), which shows whole; tapping it again cuts it
 * back.
 */
public final class ItemsLambda implements Transform {
    public static final int LINE_KEY = -2006415389;

    public final int kind;
    public final List lines;
    public final MutableValue selected;

    public ItemsLambda(int kind, List lines, MutableValue selected) {
        this.kind = kind;
        this.lines = lines;
        this.selected = selected;
    }

    @Override
    public Object transform(Object builder) {
        ((LazyListContent) builder).items(this.lines.size(), null, null, new Line(this.lines, this.selected));
        return Unit.INSTANCE;
    }

    /** One line (scope, index, composer, changed). */
    public static final class Line implements Function4 {
        public final List lines;
        public final MutableValue selected;

        public Line(List lines, MutableValue selected) {
            this.lines = lines;
            this.selected = selected;
        }

        @Override
        public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            String line = (String) this.lines.get(((Integer) index).intValue());
            boolean whole = line.equals(this.selected.getValue());
            composer.startReplaceGroup(LINE_KEY);
            long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
            ComposeModifier modifier = Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null, null,
                    new Select(this.selected, whole ? null : line), 0), 0.0f, 2.0f);
            // A cut line ends in an ellipsis (overflow 2) after its first line.
            TextComposableKt.text(line, modifier, color, TextUnits.sp(10), null, 0L, null, null, 0L, whole ? 1 : 2, false, whole ? 0 : 1, 0, null,
                    composer, 0, 0, whole ? DestinationViews.TEXT_DEFAULTS : DestinationViews.TEXT_DEFAULTS & ~(1 << 12) & ~(1 << 14));
            composer.end(false);
            return Unit.INSTANCE;
        }
    }

    /** A tap on a line: the line to show whole, or null to cut it back. */
    public static final class Select implements Supplier {
        public final MutableValue selected;
        public final String line;

        public Select(MutableValue selected, String line) {
            this.selected = selected;
            this.line = line;
        }

        @Override
        public Object get() {
            this.selected.setValue(this.line);
            return Unit.INSTANCE;
        }
    }
}
