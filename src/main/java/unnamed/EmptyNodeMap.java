/*
 * Both fields name one map made with capacity 0; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/**
 * The shared empty int-keyed map, for holders whose map starts empty.
 */
public final class EmptyNodeMap {
    public static final IntObjectHashMap EMPTY = new IntObjectHashMap(0);
    /** EMPTY, under the name some callers use. */
    public static final IntObjectHashMap INSTANCE = EMPTY;

    private EmptyNodeMap() {
    }
}
