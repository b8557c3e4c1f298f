package unnamed;

/**
 * A decoder as the serializers of primitives read from it (IntSerializer, LongSerializer): every
 * decoder of the copy is one.
 */
public interface ValueDecoder extends Decoder {
}
