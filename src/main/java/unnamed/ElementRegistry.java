/*
 * Keeps one entry per registered element at the same index in names, callbacks, defaults and
 * flags, and uses nameSet to detect a repeated name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * ElementRegistry -- maps element names to their descriptors; a name may be registered once.
 */
public final class ElementRegistry {

    public final String name;
    public final HashSet nameSet;
    public final ArrayList names;
    public final ArrayList callbacks;
    public final ArrayList defaults;
    public final ArrayList flags;
    /** The registered elements' names, under the name a class descriptor's builder counts them by. */
    public final ArrayList elements;

    public ElementRegistry(String name) {
        this.name = name;
        this.names = new ArrayList<>();
        this.nameSet = new HashSet<>();
        this.callbacks = new ArrayList<>();
        this.defaults = new ArrayList<>();
        this.flags = new ArrayList<>();
        // elements is the same list object as names, not a copy, so it grows with each
        // registration.
        this.elements = this.names;
    }

    public static void register(
        ElementRegistry registry,
        String callbackName,
        TypeDescriptor callback
    ) {
        // A null descriptor fails here, before its name enters nameSet.
        callback.getClass();
        // Each new element starts with an empty list in defaults and false in flags. A repeated
        // name appends nothing, so the lists stay aligned, and the call throws with the registry's
        // name in the message.
        if (registry.nameSet.add(callbackName)) {
            registry.names.add(callbackName);
            registry.callbacks.add(callback);
            registry.defaults.add(CollectionsKt.emptyList());
            registry.flags.add(Boolean.FALSE);
        } else {
            ThrowHelper.throwIllegalArgumentWith3(
                "Element with name '", callbackName, "' is already registered in ",
                registry.name);
        }
    }
}
