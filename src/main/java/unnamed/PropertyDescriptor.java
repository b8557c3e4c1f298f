/*
 * One class serving two uses, chosen by constructor. The (variant, save, restore) form passes its
 * functions to SaverPair and leaves controller and registry null. The RegistryOwner form fixes
 * variant at 2, passes null functions up, and keeps the controller and its registry. f and apply
 * forward to save, so they need the first form; performRestore and performSave forward to the
 * controller, so they need the second.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Saver for saveable state: save turns a value into something a Bundle can hold, given the scope
 * that says what can be saved, and restore turns that back into the value. The callers build it as
 * variant 1 of the merged pair class the decompiled code came from; the variant is kept so those
 * calls stand as written. Variant 2 is the other class of the pair: the controller of a saved state
 * registry (RegistryOwner), which the owner's saved state goes through and whose registry it hands
 * out.
 */
public final class PropertyDescriptor extends SaverPair implements cd2, Evaluator {
    public final int variant;

    public PropertyDescriptor(int variant, Function2 save, Function1 restore) {
        super(save, restore);
        this.variant = variant;
        this.controller = null;
        this.registry = null;
    }

    public final RegistryOwner controller;
    public final Object registry;

    public PropertyDescriptor(RegistryOwner controller) {
        super(null, null);
        this.variant = 2;
        this.controller = controller;
        // registry is read once here, so it keeps the value the controller held at construction
        // even if the controller's own field changes later.
        this.registry = controller.registry;
    }

    /** save under the compiled runtime's name (cd2): the value saved in the scope. */
    @Override
    public final Object f(zb2 scope, Object value) {
        return this.save.invoke(scope, value);
    }

    /** save, as the text savers hand one saver's value to another (PropertyDescriptors.evaluate). */
    @Override
    public final Object apply(Context3 scope, Object value) {
        return this.save.invoke(scope, value);
    }

    public final void performRestore(Bundle savedState) {
        // Needs an instance built from a RegistryOwner; in the first form controller is null.
        this.controller.performRestore(savedState);
    }

    public final void performSave(Bundle outBundle) {
        this.controller.performSave(outBundle);
    }
}
