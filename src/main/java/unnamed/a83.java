/*
 * Declares only the getter, which ac calls once when it links a result.
 */
package unnamed;

/** A typeface resolved for a font request (its value, a Typeface), as a font family resolver hands it back. */
public interface a83 {
    Object getValue();
}
