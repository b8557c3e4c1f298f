/*
 * Read-only iterator with two modes fixed by its constructor: it either wraps any iterator and
 * pairs each item with its running index, or takes at most 400 items from an ItemSource's list.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import kotlin.collections.IndexedValue;

public final class IteratorAdapter implements Iterator, KMappedMarker {
  // 0: yields indexed values, 1: yields at most `counter` items
  public final int kind;
  public final Iterator src;
  /**
   * In kind 0 this is the next index to hand out; in kind 1 it is the number of items still
   * allowed.
   */
  public int counter;

  @Override
  public final boolean hasNext() {
    switch (this.kind) {
    case 0:
      return this.src.hasNext();
    default:
      return this.counter > 0 && this.src.hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (this.kind) {
    case 0: {
      int index = this.counter;
      this.counter = index + 1;
      // The index turns negative only after incrementing past Integer.MAX_VALUE, and that case
      // goes to the overflow helper.
      if (index < 0) {
        CellLists.throwIndexOverflow();
        throw null;
      }

      Object item = this.src.next();
      return new IndexedValue(index, item);
    }
    default: {
      int remaining = this.counter;
      Object item;
      // Once the 400-item allowance is used up, next calls the no-such-element helper instead of
      // reading the source.
      if (remaining != 0) {
        --remaining;
        this.counter = remaining;
        item = this.src.next();
      } else {
        GammaCurve.throwNoSuchElement();
        item = null;
      }

      return item;
    }
    }
  }

  @Override
  public final void remove() {
    switch (this.kind) {
    case 0:
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    default:
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }

  public IteratorAdapter(Iterator source) {
    this.kind = 0;
    this.src = source;
  }

  public IteratorAdapter(ItemSource source) {
    this.kind = 1;
    this.src = source.items.iterator();
    this.counter = 400;
  }
}
