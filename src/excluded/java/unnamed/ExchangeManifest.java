package unnamed;

// Remainder of ExchangeManifest.java: the serialization companion and the constructor its lost
// generated serializer called (with the mask of fields read); nothing in the tree calls them. The
// manifest value class builds from src/pending.
public final class ExchangeManifest {
    public static final ExchangeManifestCompanion Companion = new ExchangeManifestCompanion();

    /**
     * Only the low two bits are checked. For example, mask 1 or 2 fails, while 3 or 7 passes.
     */
    public ExchangeManifest(int fieldMask, String version, String action) {
        // both fields must be present
        if (3 != (fieldMask & 3)) {
            ComposeUtilsKt.throwMissingFields(fieldMask, 3, ExchangeManifestSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises
            // NullPointerException.
            throw null;
        } else {
            this.version = version;
            this.action = action;
        }
    }

}
