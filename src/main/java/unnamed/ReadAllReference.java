/*
 * Wraps a bound method reference as a one-argument function. invoke passes straight to transform,
 * which hands the argument to the bound receiver's process method and boxes the boolean answer.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a one-argument method of a receiver, as a function (Kotlin's bound function
 * reference: arity, receiver, owner class, name, signature, flags). kind says which method it
 * is: 14 a text field's key processing, KeyProcessor.process (the key handler its key input
 * modifier runs, KeyInputNodeFactory).
 */
public final class ReadAllReference extends FunctionReferenceImpl implements Transform {
    public final int kind;

    public ReadAllReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        // The receiver and the value are cast without checks, so a receiver that is not a
        // KeyProcessor or an argument that is not a KeyEvent throws ClassCastException; kind is
        // not consulted here.
        return Boolean.valueOf(((KeyProcessor) getBoundReceiver()).process((KeyEvent) value));
    }

    @Override
    public final Object invoke(Object value) {
        return transform(value);
    }
}
