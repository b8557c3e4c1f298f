package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The save half of list savers, chosen by kind: given the saver scope and the value, it gives the
 * list of saveable parts that the matching restore (MultiCaseMapper of the same kind) reads back.
 */
public final class IndexedFactory implements Function2, Function0 {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.kind) {
            default:
            case 29: {
                // A text field's scroll position: index 0 the offset, index 1 whether it scrolls
                // vertically, as MultiCaseMapper 29 restores it.
                ScrollLayoutState position = (ScrollLayoutState) value;
                return CollectionsKt.listOf(Float.valueOf(position.maxOffset.get()),
                        Boolean.valueOf(position.scrollable.getValue() == Orientation2.Vertical));
            }
        }
    }

    /**
     * As a composition local's default (kind 23, Defaults6's content colour): black where no
     * colour is provided.
     */
    @Override
    public final Object invoke() {
        return new ColorDefaults(ColorDefaults.black);
    }
}
