/*
 * Turns a list of child sizes into start positions by running sums. The sums start either at 0 or
 * at v minus the total size, so the children sit against the far end. kind picks the branch in
 * both arrange and toString.
 */
package unnamed;

/**
 * The constructor always sets kind to 1, so only the Top branch runs for instances made here.
 */
public final class VerticalArrangement implements tc {
    public final int kind;

    public VerticalArrangement() {
        this.kind = 1;
    }

    @Override
    public final void arrange(int v, DensityScope measureScope, int[] array, int[] array2) {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0: {
                // The first pass totals the sizes, so the second pass knows where the packed block
                // must start.
                int sum = 0;
                for (int size : array) {
                    sum += size;
                }
                // Bottom packs the items against the end. For v 100 and sizes [20, 30] the
                // positions are [50, 70]. If the sizes add up to more than v, the first position
                // is negative.
                int position = v - sum;
                int length = array.length;
                int outIndex = 0;
                while (i < length) {
                    int size = array[i];
                    array2[outIndex] = position;
                    position += size;
                    i++;
                    outIndex++;
                }
                return;
            }
            default: {
                // Top ignores v and stacks from 0. Sizes [20, 30] give [0, 20].
                int length = array.length;
                int outIndex = 0;
                int position = 0;
                while (i < length) {
                    int size = array[i];
                    array2[outIndex] = position;
                    position += size;
                    i++;
                    outIndex++;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // The label follows the same kind test as arrange, so 0 reports Bottom and every other
        // value reports Top.
        switch (kind) {
            case 0: {
                return "Arrangement#Bottom";
            }
            default: {
                return "Arrangement#Top";
            }
        }
    }


}
