/*
 * Marks the owner's selection as a non-collapsed range from startOffset to endOffset, then passes
 * the updated selection state to the reader source's current transform, if there is one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetSelectionAction implements Function0 {
    public final Selectable owner;
    public final long startOffset;
    public final long endOffset;
    public final TextReader reader;

    public SetSelectionAction(Selectable selectable, long j, long j2, TextReader textReader) {
        this.owner = selectable;
        this.startOffset = j;
        this.endOffset = j2;
        this.reader = textReader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // selectionState is fetched anew for each of the three writes, which all land before the
        // transform runs.
        this.owner.selectionState().collapsed = false;
        this.owner.selectionState().start = this.startOffset;
        this.owner.selectionState().end = this.endOffset;
        Transform current = this.reader.source.current();
        // With no current transform the offsets are still set, but nothing is notified.
        if (current != null) {
            current.transform(this.owner.selectionState());
        }
        return Unit.INSTANCE;
    }
}
