/*
 * Keeps all the arguments of one FontFileUtils.DateRow call so the composition can run the row
 * again later with the same values. invoke receives the composer for that rerun and forwards the
 * stored fields in their original order. It passes the first call's flags through
 * ChangedFlags.updateChangedFlags instead of anything the caller supplies.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a track point's row (FontFileUtils.DateRow): draws it again with the arguments of
 * the call that made it, bit 0 of changed set so that it runs.
 */
public final class DateRowBuilder implements Function2 {
    public final DateState dateState;
    public final Float selectedDate;
    public final LocalDate currentDate;
    public final double highlightProgress;
    public final Function0 onClick;
    public final ff1 modifier;
    public final Function0 markerSeed;
    public final Function0 canClick;
    public final int changed;

    public DateRowBuilder(DateState dateState, Float selectedDate, LocalDate currentDate, double highlightProgress, Function0 onClick,
            ff1 modifier, Function0 markerSeed, Function0 canClick, int changed) {
        this.dateState = dateState;
        this.selectedDate = selectedDate;
        this.currentDate = currentDate;
        this.highlightProgress = highlightProgress;
        this.onClick = onClick;
        this.modifier = modifier;
        this.markerSeed = markerSeed;
        this.canClick = canClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        FontFileUtils.DateRow(this.dateState, this.selectedDate, this.currentDate, this.highlightProgress, this.onClick, this.modifier,
                this.markerSeed, this.canClick, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
