/*
 * Four intrinsic size queries: the width queries take only a Density, while the height queries
 * also take a LayoutDirection.
 */
package unnamed;

public interface IntrinsicSizes {
   int minIntrinsicWidth(Density density);

   int maxIntrinsicWidth(Density density);

   int minIntrinsicHeight(Density density, LayoutDirection direction);

   int maxIntrinsicHeight(Density density, LayoutDirection direction);
}
