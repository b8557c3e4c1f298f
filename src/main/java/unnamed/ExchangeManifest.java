package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeManifest {
    public final String version;
    public final String action;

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
            if (!Intrinsics.areEqual(this.version, manifest.version)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.action, manifest.action)) {
                return false;
            }

            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if version or action is null.
        return this.version.hashCode() * 31 + this.action.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ExchangeManifest(version=", this.version, ", action=", this.action, ")");
    }
}
