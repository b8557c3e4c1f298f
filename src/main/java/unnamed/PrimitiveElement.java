package unnamed;

/**
 * A JSON scalar written as a bare literal (null, a number, true or false), never quoted.
 */
public abstract class PrimitiveElement extends JsonScalarElement {
}
