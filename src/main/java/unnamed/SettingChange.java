/*
 * Wraps one tap on a settings row as a no-argument function. It holds either a setter with the
 * value fixed when the object is made, or an action. invoke prefers the setter whenever one is
 * present and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a settings row: hands the row's setter the value the tap chooses (a switch's opposite,
 * a stepper's next value), or runs the row's action when it has no setter.
 */
public final class SettingChange implements Function0 {
    public final Function1 onChange;
    public final Object value;
    public final Supplier action;

    public SettingChange(Function1 onChange, Object value) {
        this.onChange = onChange;
        this.value = value;
        this.action = null;
    }

    public SettingChange(Supplier action) {
        this.onChange = null;
        this.value = null;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Only the one-argument constructor leaves onChange null, so this test tells which
        // constructor made the object.
        if (this.onChange != null) {
            this.onChange.invoke(this.value);
        } else {
            this.action.get();
        }
        return Unit.INSTANCE;
    }
}
