/*
 * Singleton stack action that acts only when the token at selection index 0 is found by lookup in
 * the cursor's table. It then pops the cursor's last saved list into its state and removes the
 * token from the table.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopAction extends StackAction {

    public StackPopAction(int first, int second, int third) {
        super(first, second, third);
    }

    public static final StackPopAction INSTANCE;

    @Override
    public final void apply(SelectionInfo selection2, Scope scope2, Stack stack, Cursor2 cursor2, Args args) {
        Token frame = (Token) selection2.getValueAt(0);
        Table tbl = cursor2.table;

        if (tbl != null && (ChildRegistry) tbl.lookup(frame) != null) {
            ArrayList iterable = cursor2.frames;
            if (iterable != null) {
                // A popped null is dropped without changing state. An empty frames list makes
                // remove(-1) throw IndexOutOfBoundsException, so a token in the table needs a
                // saved list behind it.
                ElementList frm = (ElementList)
                    iterable.remove(iterable.size() - 1);

                if (frm != null) {
                    cursor2.state = frm;
                }
            }

            tbl.remove(frame);
        }
    }

    static {
        INSTANCE = new StackPopAction(0, 1, 1);
    }
}
