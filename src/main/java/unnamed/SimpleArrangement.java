/*
 * Horizontal arrangement whose kind selects the layout. Kind 0 packs children from the left, kind
 * 1 packs them against the right edge, and any other kind packs at the start: left under Ltr and
 * right otherwise. No spacing is added between children.
 */
package unnamed;

public final class SimpleArrangement implements HorizontalArrangement {
    public final int kind;

    public SimpleArrangement(int kind) {
        this.kind = kind;
    }

    @Override
    public final void arrange(MeasureContext scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    int length = sizes.length;
                    int outIndex = 0;
                    int current = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = current;
                        current += size;
                        index++;
                        outIndex++;
                    }
                    return;
                }
            case 1:
                {
                    int consumed = 0;
                    for (int size : sizes) {
                        consumed += size;
                    }
                    int length = sizes.length;
                    // The start offset is the leftover space. Worked example: totalSize 100 with
                    // sizes 20 and 30 starts at 50, giving positions 50 and 70; if the children
                    // overflow, the start goes negative.
                    int current = totalSize - consumed;
                    int outIndex = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = current;
                        current += size;
                        index++;
                        outIndex++;
                    }
                    return;
                }
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    int length = sizes.length;
                    int outIndex = 0;
                    int current = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = current;
                        current += size;
                        index++;
                        outIndex++;
                    }
                } else {
                    int length = sizes.length;
                    int consumed = 0;
                    for (; index < length; index++) {
                        consumed += sizes[index];
                    }
                    // Children are visited last to first but placed left to right from the
                    // leftover offset, so the last child sits leftmost. Worked example: totalSize
                    // 100 with sizes 20 and 30 puts child 1 at 50 and child 0 at 80.
                    int current = totalSize - consumed;
                    for (int i = sizes.length - 1; -1 < i; i--) {
                        int size = sizes[i];
                        outPositions[i] = current;
                        current += size;
                    }
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AbsoluteArrangement#Left";
            case 1:
                return "AbsoluteArrangement#Right";
            default:
                return "Arrangement#Start";
        }
    }
}
