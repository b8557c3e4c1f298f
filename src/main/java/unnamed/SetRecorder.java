/*
 * Stack action that, when the cursor has a tracked set, records it under the group key read from
 * the first context value and pushes a holder for it onto the cursor's change stack. DEFAULT is a
 * shared instance.
 */
package unnamed;

import java.util.Set;

public final class SetRecorder extends StackAction {
   public static final SetRecorder DEFAULT = new SetRecorder(0, 1, 1);

   @Override
   public final void apply(SelectionInfo context, Scope canvas, Stack paint, Cursor2 size, Args options) {
      GroupKey key = (GroupKey)context.getValueAt(0);
      Set tracked = size.trackedSet;
      // With no tracked set, nothing is recorded and the table and change stack are left as they
      // were.
      if (tracked == null) {
         return;
      }

      ChildRegistry registry = new ChildRegistry(tracked);
      Table table = size.recordTable;
      // The table is created on first use and kept on the cursor, so later calls put into the same
      // table.
      if (table == null) {
         long[] empty = TableDefaults.EMPTY;
         table = new Table();
         size.recordTable = table;
      }

      table.put(key, registry);
      size.changes.push(new ElementHolder(registry, -1));
   }

   public SetRecorder(int first, int second, int third) {
      super(first, second, third);
   }
}
