/*
 * An exception that carries the missing field names and the type's serial name. The static helper
 * finds those names from two bit masks and a descriptor, then always throws, never returning
 * normally.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A value decoded without fields its type requires (kotlinx.serialization's
 * MissingFieldException): the names of the missing fields and the type's serial name.
 */
public final class bf1 extends ValidationException {
    public final List missingFields;
    public final String serialName;

    public bf1(String message, Throwable cause, List missingFields, String serialName) {
        super(message, cause);
        this.missingFields = missingFields;
        this.serialName = serialName;
    }

    /**
     * Throws for a value decoded with the fields of seenMask while its type requires those of
     * requiredMask: the bits required and not seen name the missing elements of the descriptor, in
     * index order (the geometry exchange's values call it from their decoding constructors).
     */
    public static void throwMissingFields(int seenMask, int requiredMask, kj2 descriptor) {
        ArrayList missing = new ArrayList();
        // A bit set here is required but unseen. For example, seen 0b0101 and required 0b0111 give
        // 0b0010, so index 1 is missing.
        int missingBits = ~seenMask & requiredMask;
        // Thirty-two passes cover every bit of the int. The unsigned shift keeps a set top bit
        // from being copied downward.
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                missing.add(descriptor.e(index));
            }
            missingBits >>>= 1;
        }
        String serialName = descriptor.b();
        // Exactly one name gives the singular message. Any other count, including an empty list,
        // gives the plural one.
        String message = missing.size() == 1
                ? "Field '" + missing.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
                : "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing";
        throw new bf1(message, null, missing, serialName);
    }
}
