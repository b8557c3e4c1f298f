/*
 * Only stores its two inputs, both final, so one tracker serves one structure with one
 * absent-element check for the whole read. The check is a Function2, so it is called with two
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps track of the elements of a structure being read (kotlinx-serialization's element marker):
 * the descriptor of the structure and the check asked about an element that was not in the input
 * (AbsentReadGate's readIfAbsent), which tells whether it may still be read as absent.
 */
public final class ElementTracker {
    public final TypeDescriptor descriptor;
    public final Function2 readIfAbsent;

    public ElementTracker(TypeDescriptor descriptor, Function2 readIfAbsent) {
        this.descriptor = descriptor;
        this.readIfAbsent = readIfAbsent;
    }
}
