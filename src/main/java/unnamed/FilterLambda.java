/*
 * Kotlin two-argument callback that ignores the index and acts on the marker alone, writing the
 * state before calling out; it returns Unit as the Function2 contract requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A tap on a matched marker in the filtered list (BuildersKt.filterList hands the line's index and
 * its marker): the marker becomes the selected one and onSelect runs (the caller shows it; the
 * list's dismiss clears the selection again). The counts, scope and compact are what the list
 * remembers the selector by, so that a new list gets a new selector.
 */
public final class FilterLambda implements Function2 {
    public final FilterCounts counts;
    public final CoroutineScope scope;
    public final MutableState selected;
    public final Function0 onSelect;
    public final boolean compact;

    public FilterLambda(FilterCounts counts, CoroutineScope scope, MutableState selected, Function0 onSelect, boolean compact) {
        this.counts = counts;
        this.scope = scope;
        this.selected = selected;
        this.onSelect = onSelect;
        this.compact = compact;
    }

    @Override
    public Object invoke(Object index, Object point) {
        // The state is written first, so by the time onSelect runs, readers of selected already
        // see the tapped marker.
        this.selected.setValue(point);
        // onSelect takes no arguments; it learns the marker only through the state just set.
        this.onSelect.invoke();
        return Unit.INSTANCE;
    }
}
