/*
 * Implementations fill outPositions from totalSize, each item's size and the layout direction;
 * getSpacing defaults to 0.
 */
package unnamed;

public interface Arrangement {
   default float getSpacing() {
      return 0.0F;
   }

   void arrange(MeasureContext scope, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);
}
