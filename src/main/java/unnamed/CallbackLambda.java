/*
 * Forwards its one argument to onChange and returns onChange's result; kind is stored but invoke
 * does not branch on it, so every kind behaves the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 2: a list editor's change callback, handing the changed list on to the screen's onChange. */
public final class CallbackLambda implements Function1 {
    public final int kind;
    public final Function1 onChange;

    public CallbackLambda(int kind, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object list) {
        return this.onChange.invoke(list);
    }
}
