/*
 * serializer always returns the one shared ExchangeManifestSerializer instead of a new instance.
 */
package unnamed;

/** ExchangeManifest's companion, as kotlinx.serialization gives a serializable class one: its serializer. */
public final class ExchangeManifestCompanion {
    public final KSerializer serializer() {
        return ExchangeManifestSerializer.INSTANCE;
    }
}
