/*
 * Two public ints, a and d, that callers read and write directly; the class adds no behaviour or
 * checks of its own.
 */
package unnamed;

/**
 * How a lazy list prefetches items ahead of the scroll, under the name the compiled code makes it
 * by: a the item index and d the line index to prefetch next, -1 while none is planned. The
 * project's lazy list composes every item, so nothing reads them.
 */
public final class yg2 {
    public int a;
    public int d;
}
