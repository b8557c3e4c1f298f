/*
 * Keeps the state for comparing two element lists of a NodeChain from a shared offset, and decides
 * whether an old position and a new position refer to matching elements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListDiffer {
    public final NodeChain owner;
    public ModifierNode node;
    public int offset;
    public ElementList before;
    public ElementList after;
    public boolean shouldAttachOnInsert;

    public ListDiffer(NodeChain owner, ModifierNode node, int offset, ElementList before, ElementList after, boolean shouldAttachOnInsert) {
        this.owner = owner;
        this.node = node;
        this.offset = offset;
        this.before = before;
        this.after = after;
        this.shouldAttachOnInsert = shouldAttachOnInsert;
    }

    // Two elements match when they are equal or of the same class
    public final boolean areItemsTheSame(int oldIndex, int newIndex) {
        // Both indices are relative to offset. For example, with offset 3 and oldIndex 1 this
        // reads before[4], and with newIndex 0 it reads after[3].
        ModifierElement oldElement = (ModifierElement) before.get(offset + oldIndex);
        ModifierElement newElement = (ModifierElement) after.get(offset + newIndex);
        return Intrinsics.areEqual(oldElement, newElement) || oldElement.getClass() == newElement.getClass();
    }
}
