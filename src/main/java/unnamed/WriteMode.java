/*
 * Pairs each structure kind with the characters that open and close it, fixed per constant.
 */
package unnamed;

import java.util.List;

/**
 * How a JSON encoder writes the structure it is in: an object of named members, a list, a map of
 * keys to values, or an object that names its own type first. Each begins and ends with its
 * bracket.
 */
public enum WriteMode {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']');

    /**
     * Holds the constants in declaration order, so each one's position equals its ordinal.
     */
    public static final List modes = kotlin.collections.ArraysKt.asList(values());

    public final char begin;
    public final char end;

    WriteMode(char begin, char end) {
        this.begin = begin;
        this.end = end;
    }
}
