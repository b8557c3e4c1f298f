/*
 * Bridges two naming schemes: getName and b default to each other, and so do getStringAt and e. An
 * implementer overrides one member of each pair, and then both names work.
 */
package unnamed;

import java.util.List;

/**
 * A serial descriptor (TypeDescriptor) under the name the compiled code types it by, with what it
 * reads under its compiled names: a the index of an element's name, b the serial name, c the kind,
 * d the number of elements, e the name of the element at an index, i its annotations, j its
 * descriptor, k whether it is optional. TypeDescriptor gives the letters from its named members; a
 * descriptor written under the letters alone (LazyDelegatingList) gets the two names from them.
 */
public interface kj2 {
    default String getName() {
        return b();
    }

    default String getStringAt(int index) {
        return e(index);
    }

    /**
     * If an implementer overrides neither member of a pair, the two defaults call each other
     * without end and the call ends in a StackOverflowError.
     */
    default String b() {
        return getName();
    }

    default String e(int index) {
        return getStringAt(index);
    }

    int a(String name);

    yg0 c();

    int d();

    List i(int index);

    kj2 j(int index);

    boolean k(int index);
}
