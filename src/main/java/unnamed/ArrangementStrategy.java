/*
 * An implementation writes one entry of outPositions for each entry of sizes.
 */
package unnamed;

/**
 * How children are placed down a column: one position per size, within totalSize. Spacing, in dp,
 * defaults to none.
 */
public interface ArrangementStrategy {
    void arrange(int totalSize, DensityScope scope, int[] sizes, int[] outPositions);

    default float getSpacing() {
        return 0.0f;
    }
}
