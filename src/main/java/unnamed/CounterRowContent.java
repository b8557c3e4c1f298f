/*
 * Lays out one counter row: a row with 8 dp spacing and vertically centred children holding a
 * minus button, the count as a label and a plus button, then a cancel button. Each step button
 * carries a Step, which computes the clamped next count and hands it to onChange. The number shown
 * is the count captured when this object was built, so the label changes only when the caller
 * composes the row again with the new value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The card content of CoroutineUtils.drawCounterRow: the count handed in between a step down and a
 * step up button, each handing onChange the count moved by one step and kept within its bounds,
 * then a button that closes the row. The row's own texts are not in the files.
 */
public final class CounterRowContent implements Function3 {
    public final LocalizedStrings2 strings;
    public final Supplier onDismiss;
    public final int count;
    public final int min;
    public final int max;
    public final int step;
    /** Remembered per row by drawCounterRow (false at first); nothing in this layout reads it. */
    public final MutableState editing;
    public final Transform onChange;

    public CounterRowContent(LocalizedStrings2 strings, Supplier onDismiss, int count, int min, int max, int step, MutableState editing, Transform onChange) {
        this.strings = strings;
        this.onDismiss = onDismiss;
        this.count = count;
        this.min = min;
        this.max = max;
        this.step = step;
        this.editing = editing;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // startNode opens the row node, and composer.end(true) below closes it, so the cancel
        // button is emitted after the row rather than inside it.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), DpUnit.INSTANCE);
        // The label is the minus sign U+2212 rather than a hyphen; this button steps by the
        // negated step size.
        Closeables.outlinedButton("\u2212", new Step(this, -this.step), DpUnit.INSTANCE, composer, 0, 0);
        FloatMath.label(String.valueOf(this.count), DpUnit.INSTANCE, composer, 0, 0);
        Closeables.outlinedButton("+", new Step(this, this.step), DpUnit.INSTANCE, composer, 0, 0);
        composer.end(true);
        Closeables.outlinedButton(this.strings.cancelLabel(), this.onDismiss, DpUnit.INSTANCE, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** A button's tap: the count moved by delta, within min and max, handed to onChange. */
    public static final class Step implements Supplier {
        public final CounterRowContent row;
        public final int delta;

        public Step(CounterRowContent row, int delta) {
            this.row = row;
            this.delta = delta;
        }

        @Override
        public Object get() {
            // coerceIn keeps the result within [min, max]. For example, with count 9, step 5, min
            // 0 and max 10, plus hands over 10 rather than 14, and minus hands over 4.
            return this.row.onChange.transform(Integer.valueOf(MathUtils.coerceIn(this.row.count + this.delta, this.row.min, this.row.max)));
        }
    }
}
