package unnamed;

/**
 * The decoder of one element of a structure, read as a plain value (StructureReader.openElement);
 * it is a Decoder.
 */
public interface ValueReader extends Decoder {
}
