/*
 * Ignores its input and fires the stored callback, with both kinds behaving the same, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleCallbackAction implements Transform {
	public final int kind;
	public final EventCallback callback;

	public ToggleCallbackAction(EventCallback callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final Object transform(Object input) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		EventCallback callback = this.callback;
		switch (kind) {
			case 0:
				EventCallback.fire(callback);
				return unit;
			default:
				EventCallback.fire(callback);
				return unit;
		}
	}
}
