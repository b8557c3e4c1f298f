/*
 * Keeps a cursor into the registry's nodes: index starts at -1, before the first child, and next()
 * moves it on and returns the value there. remove() drops the value at the cursor and steps back
 * one; removable allows one remove() for each next().
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a graph's children in the order of their ids. Removing a child through it also takes the
 * child out of the graph.
 */
public final class NodeIterator implements Iterator {
    public final RegistryHolder registry;
    public int index = -1;
    public boolean removable;

    public NodeIterator(RegistryHolder registry) {
        this.registry = registry;
    }

    @Override
    public final boolean hasNext() {
        // The size is read anew on each call, so the check follows removals made through this
        // iterator.
        return this.index + 1 < this.registry.nodes.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.removable = true;
        this.index++;
        return this.registry.nodes.valueAt(this.index);
    }

    @Override
    public final void remove() {
        if (!this.removable) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        // The child is read and its parent cleared before removeAt, while the position still holds
        // it.
        NodeArray nodes = this.registry.nodes;
        ((Node) nodes.valueAt(this.index)).parent = null;
        nodes.removeAt(this.index);
        // Stepping back makes next() read this same position again: after next() at 0 and then
        // remove(), index is -1 and hasNext asks whether 0 < size.
        this.index--;
        this.removable = false;
    }
}
