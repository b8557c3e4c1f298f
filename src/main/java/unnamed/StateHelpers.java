/*
 * Freezes a screen's readings while a guard holds and forwards two helper calls. rememberDerived
 * keeps one HeldSource in the composer's slot and makes a new one only when the guard or source
 * lambda changes. Each read asks the guard, then either replays the stored value or reads the
 * source afresh.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads of a screen's sources under a guard. A source read through rememberDerived gives what the
 * source gives, except while the guard says to hold (the list is being dragged): then it gives
 * what it gave last, so cards do not change under the finger. Actions passed the same way do
 * nothing while held.
 */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static Function0 rememberDerived(Function0 guard, Function0 source, Composer composer, int changed) {
        // Both changed calls must run, hence | and not ||, because each one checks its own
        // argument against the composer and stores it.
        boolean changedKeys = composer.changed(guard) | composer.changed(source);
        Object remembered = composer.rememberedValue();
        if (changedKeys || remembered == Composer.Empty) {
            remembered = new HeldSource(guard, source);
            composer.updateRememberedValue(remembered);
        }
        return (Function0) remembered;
    }

    /** The source with its last value, read again whenever the guard does not hold it. */
    public static final class HeldSource implements Supplier {
        public final Function0 guard;
        public final Function0 source;
        public Object last;
        public boolean read;

        public HeldSource(Function0 guard, Function0 source) {
            this.guard = guard;
            this.source = source;
        }

        @Override
        public final Object get() {
            // The first read always goes to the source, so a guard that already holds at the start
            // still gets a value. For example, the source gives 5, then a drag starts and the
            // source moves to 7: reads give 5 until the guard gives false, then 7. A null from the
            // guard counts as not holding.
            if (this.read && Boolean.TRUE.equals(this.guard.invoke())) {
                return this.last;
            }
            this.last = this.source.invoke();
            this.read = true;
            return this.last;
        }
    }

    /** What the sky says about a fix (LocationComposeUtils.computeFixStatus), as the position card reads it. */
    public static GnssFixStatus healthOf(GnssSnapshot snapshot) {
        return LocationComposeUtils.computeFixStatus(snapshot);
    }

    /** After a switch's event (TaggedLambda 1): the states its last change left are cleared, so the next reads anew. */
    public static void refresh(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth) {
        // All five are cleared before the next read, so none keeps a value from the last change.
        first.setValue(null);
        second.setValue(null);
        third.setValue(null);
        fourth.setValue(null);
        fifth.setValue(null);
    }
}
