/*
 * Runs one contour write on the SQLite connection given as the transform's input. Kind 0 inserts
 * the Contour and returns the id from the insert adapter. Kind 1 updates it, and any other kind
 * deletes it, each through the matching adapter on the ContourStore.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class MappedFunction implements Transform {

   public final int kind;
   public final ContourStore primary;
   public final Contour secondary;

   public MappedFunction(ContourStore primary, Contour secondary, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final Object transform(Object value) {
      Contour secondary = this.secondary;
      ContourStore primary = this.primary;
      SQLiteConnection database = (SQLiteConnection)value;
      switch (this.kind) {
         case 0:
            return primary.contourInsertAdapter.insertAndReturnId(database, secondary);
         case 1:
            return primary.contourUpdateAdapter.handle(database, secondary);
         default:
            return primary.contourDeleteAdapter.handle(database, secondary);
      }
   }
}
