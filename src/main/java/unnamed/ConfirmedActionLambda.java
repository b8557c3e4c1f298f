/*
 * Opens a confirmation dialog for an action and holds the action back until the user confirms. The
 * get method asks dialogHost to confirm with the title and subtitle from strings, and hands it a
 * Confirmed that wraps handler. Only when the dialog host invokes that Confirmed does handler run,
 * with true as its first argument and null as its second. The get method reads neither scope nor
 * kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The confirmed row of an actions list (ComposeLambda3 4, kind 8): the dialog host asks first, and
 * the handler runs (told true: confirmed) only when the user confirms. The scope is the screen's,
 * kept with the row.
 */
public final class ConfirmedActionLambda implements Supplier, Function0 {
    public final ActionScope scope;
    public final StringResources strings;
    public final DialogHost dialogHost;
    public final Function2 handler;
    public final int kind;

    public ConfirmedActionLambda(ActionScope scope, StringResources strings, DialogHost dialogHost, Function2 handler, int kind) {
        this.scope = scope;
        this.strings = strings;
        this.dialogHost = dialogHost;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The handler is not called here: whether Confirmed is ever invoked is up to the dialog
        // host.
        this.dialogHost.confirm(this.strings.confirmedActionTitle(), this.strings.confirmedActionSubtitle(), new Confirmed(this.handler));
        // Returning Unit lets the same object serve as a Supplier and as a Kotlin Function0.
        return Unit.INSTANCE;
    }

    /** The dialog's confirm: the handler runs, told it was confirmed. */
    public static final class Confirmed implements Function0 {
        public final Function2 handler;

        public Confirmed(Function2 handler) {
            this.handler = handler;
        }

        @Override
        public Object invoke() {
            this.handler.invoke(Boolean.TRUE, null);
            return Unit.INSTANCE;
        }
    }
}
