package unnamed;

/**
 * The common type of the providers that hand a value out on request (CountProvider, ValueProvider2):
 * each adds the one member that it provides.
 */
public interface BaseProvider {
}
