/*
 * Pairs an ElementTracker over the given descriptor with a callback bound to this object's
 * readIfAbsent, and keeps an absentSeen flag beside it.
 */
package unnamed;

public final class AbsentReadGate {
    public final ElementTracker reader;
    public boolean absentSeen;

    public AbsentReadGate(TypeDescriptor descriptor) {
        this.reader = new ElementTracker(descriptor, new DispatchFunction5(2, this, AbsentReadGate.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 1));
    }
}
