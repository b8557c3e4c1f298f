/*
 * Tracks lifecycle children in a shared set plus a list of pending holders; cancel walks the
 * pending list, removes each holder's child from the set and then cancels that child, while
 * onStart and onStop do nothing.
 */
package unnamed;

import java.util.Set;

public final class ChildRegistry implements Lifecycle2 {
    public final Set children;
    public final ElementList pending = new ElementList(new ElementHolder[16]);

    public ChildRegistry(Set children) {
        this.children = children;
    }

    @Override // unnamed.Lifecycle2
    public final void cancel() {
        ElementList elementList = this.pending;
        Object[] elements = elementList.elements;
        int size = elementList.size;
        // Only the first size entries are read, so spare slots of the backing array beyond size
        // are never visited.
        for (int index = 0; index < size; index++) {
            Lifecycle2 child = ((ElementHolder) elements[index]).child;
            this.children.remove(child);
            child.cancel();
        }
    }

    @Override // unnamed.Lifecycle2
    public final void onStart() {
    }

    @Override // unnamed.Lifecycle2
    public final void onStop() {
    }
}
