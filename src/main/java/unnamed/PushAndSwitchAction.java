/*
 * Stack action that looks up the group key from slot 0 in the cursor's group table. On a hit it
 * saves the current state and switches to the registry's pending state.
 */
package unnamed;

import java.util.ArrayList;

public final class PushAndSwitchAction extends StackAction {
	public static final PushAndSwitchAction INSTANCE = new PushAndSwitchAction(0, 1, 1);

	@Override
	public final void apply(SelectionInfo selectionInfo, Scope scope, Stack stack, Cursor2 cursor2, Args args) {
		GroupKey key = (GroupKey) selectionInfo.getValueAt(0);
		Table table = cursor2.groupTable;
		// A missing table or an unknown key makes the action do nothing.
		ChildRegistry registry = table != null ? (ChildRegistry) table.lookup(key) : null;
		if (registry != null) {
			// Save the current state and switch to the registry's pending one.
			ArrayList saved = cursor2.savedStates;
			if (saved == null) {
				saved = new ArrayList();
				cursor2.savedStates = saved;
			}
			saved.add(cursor2.state);
			cursor2.state = registry.pending;
		}
	}

	public PushAndSwitchAction(int i, int i2, int i3) {
		super(i, i2, i3);
	}
}
