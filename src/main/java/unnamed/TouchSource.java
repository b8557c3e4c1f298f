package unnamed;

/**
 * The touch side of a target that AbstractTouchTarget declares with ValueSupplier; it adds no
 * member, its subclasses supply what they answer.
 */
public interface TouchSource {
}
