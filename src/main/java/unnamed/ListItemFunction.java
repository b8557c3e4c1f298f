/*
 * A Transform that returns the element of items at the given Integer index. The result is the same
 * whichever caseId was given.
 */
package unnamed;

import java.util.List;

public final class ListItemFunction implements Transform {
    public final int caseId;
    public final List items;

    public ListItemFunction(int caseId, List items) {
        this.caseId = caseId;
        this.items = items;
    }

    @Override
    public final Object transform(Object index) {
        int castedIndex = ((Integer) index).intValue();

        if (this.caseId == 0) {
            return items.get(castedIndex);
        }
        return items.get(castedIndex);
    }
}
