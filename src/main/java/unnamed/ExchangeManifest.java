/*
 * Value type holding a version and an action string, with field-wise equals, hashCode and
 * toString. The mask constructor serves deserialization and accepts its input only when both
 * fields were present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeManifest {
    public static final ExchangeManifestCompanion Companion = new ExchangeManifestCompanion();
    public final String version;
    public final String action;

    /**
     * Bits 0 and 1 mark version and action; e.g. mask 1 gives 1 & 3 = 1 and fails, while mask 7
     * gives 3 and passes, so extra bits are ignored.
     */
    public ExchangeManifest(int fieldMask, String version, String action) {
        // both fields must be present
        if (3 != (fieldMask & 3)) {
            bf1.throwMissingFields(fieldMask, 3, ExchangeManifestSerializer.INSTANCE.getDescriptor());
            // If the reporting helper returns, throw null raises NullPointerException, so no
            // partly built object escapes.
            throw null;
        } else {
            this.version = version;
            this.action = action;
        }
    }

    public ExchangeManifest(String version, String action) {
        this.version = version;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (!(other instanceof ExchangeManifest)) {
                return false;
            }

            ExchangeManifest manifest = (ExchangeManifest) other;
            if (!Objects2.areEqual(this.version, manifest.version)) {
                return false;
            }

            if (!Objects2.areEqual(this.action, manifest.action)) {
                return false;
            }

            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode needs them non-null.
        return this.version.hashCode() * 31 + this.action.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ExchangeManifest(version=", this.version, ", action=", this.action, ")");
    }
}
