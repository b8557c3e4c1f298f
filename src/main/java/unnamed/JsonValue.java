package unnamed;

/**
 * A piece of JSON read or written as it stands: an object, an array or a scalar.
 */
public abstract class JsonValue {
}
