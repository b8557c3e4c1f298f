package unnamed;

/**
 * What the program writes as JSON text in a coroutine (JsonEncodeAction 0): the geometry exchange
 * file (PlanInput). Its companion gives the serializer the text is written through, as
 * kotlinx.serialization gives a serializable class one.
 */
public abstract class JsonPayload {
    /** The companion (the first commit's Companion): the serializer of the payload (the exchange file's). */
    public static final Companion Companion = new Companion();
}
