/*
 * Wraps the supplier that a text layout asks whether its link layouts are measured now.
 */
package unnamed;

/**
 * What a text's layout asks before it measures the layouts of its links (SwitchInvoker 23,
 * Compose's shouldMeasureLinks): supplier answers (a Boolean) whether they are measured now.
 */
public final class Binding {
    public final Supplier supplier;

    public Binding(Supplier supplier) {
        this.supplier = supplier;
    }
}
