/*
 * Insets builder whose bind converts a type and a value to their platform forms and sets them on
 * the inherited builder.
 */
package unnamed;

public class GroupedBinder extends InsetsBuilderBase {
   public GroupedBinder() {
   }

   @Override
   public void bind(int type, InsetsValue insets) {
      InsetsBridge.setInsets(this.builder, InsetsTypes.toPlatform(type), insets.toPlatform());
   }

   public GroupedBinder(InsetsSnapshot snapshot) {
      super(snapshot);
   }
}
