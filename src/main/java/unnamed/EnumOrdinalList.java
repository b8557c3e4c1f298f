/*
 * Read-only, random-access list over an array of enum constants, where a constant's ordinal is its
 * index. contains, indexOf and lastIndexOf find a candidate by the element's ordinal and confirm
 * it by identity, so each lookup costs one array access and no scan.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumOrdinalList
        extends ReadOnlyList
        implements EnumEntryCollection, RandomAccess, Serializable {

    public final Enum[] constants;

    public EnumOrdinalList(Enum[] constants) {
        super(0);
        // Lookups assume constants[i].ordinal() == i for every i; an array in any other order
        // makes them miss.
        this.constants = constants;
    }

    @Override
    public final int getSize() {
        return constants.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }

        Enum value = (Enum) element;
        int ordinal = value.ordinal();

        // The bounds check covers an enum of another type whose ordinal is past the end of this
        // array; it resolves to null instead of throwing.
        Enum resolved =
                ordinal >= 0 && ordinal < constants.length
                        ? constants[ordinal]
                        : null;

        // The identity check rejects a constant of a different enum that shares an ordinal. For
        // example, ordinal 0 of another type resolves to constants[0], which is not the same
        // object.
        return resolved == element;
    }

    @Override
    public final Object get(int index) {
        int size = constants.length;
        if (index >= 0 && index < size) {
            return constants[index];
        }

        // The helper is expected to throw with a message such as "index: 7, size: 3"; the null
        // return is reached only if it doesn't.
        GammaCurve.throwIndexOutOfBounds(
                StringFormat.e(index, size, "index: ", ", size: ")
        );
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }

        Enum value = (Enum) element;
        int ordinal = value.ordinal();

        Enum resolved =
                ordinal >= 0 && ordinal < constants.length
                        ? constants[ordinal]
                        : null;

        // lastIndexOf matches this because each constant sits only at its own ordinal.
        return resolved == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }

        Enum value = (Enum) element;
        int ordinal = value.ordinal();

        Enum resolved =
                ordinal >= 0 && ordinal < constants.length
                        ? constants[ordinal]
                        : null;

        return resolved == element ? ordinal : -1;
    }
}
