package unnamed;

/** ExchangePoint's companion, as kotlinx.serialization gives a serializable class one: its serializer. */
public final class ExchangePointCompanion {
    public final KSerializer serializer() {
        return ExchangePointSerializer.INSTANCE;
    }
}
