package unnamed;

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
}
