/*
 * Parent-data modifier that reuses incoming LayoutParentData, or creates one when the incoming
 * data is null or another type, then sets its cross-axis alignment from scope.
 */
package unnamed;

public final class SemanticsNodeHolder extends ModifierNode implements ParentDataProvider {
   public BaseModifier scope;

   @Override
   public final Object modify(Density density, Object parentData) {
      LayoutParentData data;
      if (parentData instanceof LayoutParentData) {
         data = (LayoutParentData)parentData;
      } else {
         data = null;
      }

      if (data == null) {
         data = new LayoutParentData();
      }

      AlignmentLineProvider provider = new AlignmentLineProvider(this.scope);
      // Replaces any crossAxisAlignment the incoming data already carried.
      data.crossAxisAlignment = new CrossAxisLineAlignment(provider);
      return data;
   }
}
