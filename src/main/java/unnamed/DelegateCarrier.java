package unnamed;

/**
 * Something that carries a delegate for the code that accepts it (DelegateHolder).
 */
public interface DelegateCarrier {
}
