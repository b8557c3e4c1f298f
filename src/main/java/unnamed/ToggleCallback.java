/*
 * Bound to a setter and the switch's current value, invoke hands the setter the opposite value,
 * whatever kind it carries.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The onToggle of a settings switch row: hands the row's setter the value the switch flips to.
 * The kind tells the rows apart (6, 7 and 8 are the course and route history switches); each
 * flips its own value the same way.
 */
public final class ToggleCallback implements Function0 {
    public final Transform onToggle;
    public final boolean value;
    public final int kind;

    public ToggleCallback(Transform onToggle, boolean value, int kind) {
        this.onToggle = onToggle;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default:
                // Every kind reaches the default branch, so true sends false and false sends true.
                // The setter's return value is dropped.
                this.onToggle.transform(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
        }
    }
}
