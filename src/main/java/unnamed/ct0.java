/*
 * An immutable pair; both fields are set once in the constructor.
 */
package unnamed;

/**
 * A value under a name with the source it comes from, as ComposeUtilsKt.createNamed makes it.
 */
public final class ct0 {
    public final String name;
    public final dt0 source;

    public ct0(String name, dt0 source) {
        this.name = name;
        this.source = source;
    }
}
