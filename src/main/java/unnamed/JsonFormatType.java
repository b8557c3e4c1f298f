package unnamed;

/**
 * A JSON format: how values are written to and read from JSON text (Format is the one the program
 * uses).
 */
public abstract class JsonFormatType {
}
