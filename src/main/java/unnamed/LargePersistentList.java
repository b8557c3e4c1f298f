/*
 * Works as a persistent vector. get walks the tree using five bits of the index per level. append
 * fills the tail and, once the tail is full, pushes it into the tree as a new leaf, adding a level
 * when needed. replaceAt copies only the nodes on the index's path. Inserting, removing, bulk
 * adding and filtering go through a PersistentListBuilder seeded with this list's arrays. The
 * methods shown here never write into an array another list can reach; they copy first.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * An immutable list of more than 32 elements: a tree of 32-slot arrays (root, rootShift bits above
 * its leaves; a leaf itself when rootShift is 0) holding all but the last few elements, which sit
 * in tail. Appending and replacing copy only the path they change; the other changes go through a
 * builder.
 */
public final class LargePersistentList extends PersistentListBase {
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    public final int rootShift;

    public LargePersistentList(Object[] root, Object[] tail, int size, int rootShift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.rootShift = rootShift;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    /** How many elements the tree holds; the rest are in the tail. */
    private int rootSize() {
        // Rounds size-1 down to a multiple of 32, so the tail always holds 1 to 32 elements. For
        // size 33 this gives 32: the tree holds indices 0 to 31 and the tail holds index 32. For
        // size 64 it is also 32, and the tail is full.
        return (this.size - 1) & ~31;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, this.size);
        // Indices at or past rootSize live in the tail, at the slot given by their low five bits.
        if (index >= rootSize()) {
            return this.tail[index & 31];
        }
        Object[] buffer = this.root;
        // Each level takes the next five index bits from the top down. With rootShift 5 and index
        // 40, the root slot is (40>>5)&31 = 1 and the leaf slot is 40&31 = 8.
        for (int shift = this.rootShift; shift > 0; shift -= 5) {
            buffer = (Object[]) buffer[(index >> shift) & 31];
        }
        return buffer[index & 31];
    }

    @Override
    public PersistentListBase append(Object element) {
        // tailSize is 1 to 32. Below 32, the tail is copied at full width and the element fills
        // the next free slot.
        int tailSize = this.size - rootSize();
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(this.tail, 32);
            newTail[tailSize] = element;
            return new LargePersistentList(this.root, newTail, this.size + 1, this.rootShift);
        }
        // The full tail goes into the tree and the element starts a new tail; a full tree gets
        // a new level above it first.
        Object[] newTail = new Object[32];
        newTail[0] = element;
        // size>>5 counts leaves including the full tail, and 1<<rootShift is how many leaves the
        // tree can address. With rootShift 5, size 1024 gives 32, not more than 32, so the tail
        // goes into the existing tree; size 1056 gives 33, so a level is added. With rootShift 0,
        // size is at least 64 here, so a level is always added and pushTail never sees shift 0.
        if ((this.size >> 5) > (1 << this.rootShift)) {
            Object[] newRoot = new Object[32];
            // The old root becomes slot 0 of the new root. For size 1056 and new shift 10,
            // pushTail then builds the path under slot (1055>>10)&31 = 1.
            newRoot[0] = this.root;
            int newRootShift = this.rootShift + 5;
            return new LargePersistentList(pushTail(newRoot, newRootShift, this.tail), newTail, this.size + 1, newRootShift);
        }
        return new LargePersistentList(pushTail(this.root, this.rootShift, this.tail), newTail, this.size + 1, this.rootShift);
    }

    /** A copy of the path down to the last leaf, with filledTail as that leaf. */
    private Object[] pushTail(Object[] node, int shift, Object[] filledTail) {
        // size-1 is the last index, which lies in the full tail; its bits at this level pick the
        // slot the new leaf goes under.
        int slot = ((this.size - 1) >> shift) & 31;
        // A null child means this path has not been built yet, so a fresh node is started.
        Object[] copy = node == null ? new Object[32] : Arrays.copyOf(node, 32);
        // At shift 5 the node's children are leaves, so the tail array itself is stored as the new
        // leaf.
        if (shift == 5) {
            copy[slot] = filledTail;
        } else {
            copy[slot] = pushTail((Object[]) copy[slot], shift - 5, filledTail);
        }
        return copy;
    }

    @Override
    public PersistentListBase replaceAt(int index, Object element) {
        IndexChecks.checkIndex(index, this.size);
        if (index >= rootSize()) {
            Object[] newTail = Arrays.copyOf(this.tail, 32);
            newTail[index & 31] = element;
            return new LargePersistentList(this.root, newTail, this.size, this.rootShift);
        }
        return new LargePersistentList(replaceInTree(this.root, this.rootShift, index, element), this.tail, this.size, this.rootShift);
    }

    /**
     * Copies each node on the way down; subtrees off the path stay shared with the old list.
     */
    private static Object[] replaceInTree(Object[] node, int shift, int index, Object element) {
        Object[] copy = Arrays.copyOf(node, 32);
        if (shift == 0) {
            copy[index & 31] = element;
        } else {
            int slot = (index >> shift) & 31;
            copy[slot] = replaceInTree((Object[]) node[slot], shift - 5, index, element);
        }
        return copy;
    }

    @Override
    public PersistentListBase appendAll(Collection elements) {
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public PersistentListBase addAt(int index, Object element) {
        // index may equal size, and that case takes the cheaper append path instead of the
        // builder.
        IndexChecks.checkPositionIndex(index, this.size);
        if (index == this.size) {
            return append(element);
        }
        PersistentListBuilder builder = builder();
        builder.add(index, element);
        return builder.build();
    }

    @Override
    public PersistentListBase removeAt(int index) {
        IndexChecks.checkIndex(index, this.size);
        PersistentListBuilder builder = builder();
        builder.remove(index);
        return builder.build();
    }

    @Override
    public PersistentListBase filter(CollectionPredicate predicate) {
        PersistentListBuilder builder = builder();
        // Walks backwards so that removals do not shift the indices still to be visited. Elements
        // for which the predicate returns true are removed, not kept.
        for (int index = builder.size() - 1; index >= 0; index--) {
            // A null result from the predicate throws when it is unboxed.
            if ((Boolean) predicate.transform(builder.get(index))) {
                builder.remove(index);
            }
        }
        return builder.build();
    }

    @Override
    public PersistentListBuilder builder() {
        return new PersistentListBuilder(this, this.root, this.tail, this.rootShift);
    }
}
