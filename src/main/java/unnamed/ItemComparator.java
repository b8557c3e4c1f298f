/*
 * Orders LineInfo items by the value a KeyIndexMap holds at each item's position: ascending for
 * order 0 and 1, descending for any other order.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int order;
    public final KeyIndexMap extractor;

    public ItemComparator(KeyIndexMap sparseBuffer, int i) {
        this.order = i;
        this.extractor = sparseBuffer;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i = this.order;
        KeyIndexMap sparseBuffer = this.extractor;
        // Descending cases swap the operands instead of negating the result. With values 5 for
        // first and 3 for second, order 0 returns a positive result and order 2 a negative one, so
        // order 2 puts first ahead.
        switch (i) {
            case 0:
                return ((Comparable) Integer.valueOf(sparseBuffer.valueAt(((LineInfo) first).position))).compareTo(Integer.valueOf(sparseBuffer.valueAt(((LineInfo) second).position)));
            case 1:
                return ((Comparable) Integer.valueOf(sparseBuffer.valueAt(((LineInfo) first).position))).compareTo(Integer.valueOf(sparseBuffer.valueAt(((LineInfo) second).position)));
            case 2:
                return ((Comparable) Integer.valueOf(sparseBuffer.valueAt(((LineInfo) second).position))).compareTo(Integer.valueOf(sparseBuffer.valueAt(((LineInfo) first).position)));
            default:
                return ((Comparable) Integer.valueOf(sparseBuffer.valueAt(((LineInfo) second).position))).compareTo(Integer.valueOf(sparseBuffer.valueAt(((LineInfo) first).position)));
        }
    }
}
