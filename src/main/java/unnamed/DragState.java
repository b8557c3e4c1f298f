/*
 * Mutable drag state: a SparseBuffer built with 6, a listener sample and a progress value.
 */
package unnamed;

public final class DragState {
    public final SparseBuffer tracker = new SparseBuffer(6);
    public Sample listener;
    public double progress;
}
