package unnamed;

/**
 * A kind of destination and the way to go there. Its name is the one its class is annotated with.
 */
public abstract class Navigator {

    public final String getName() {
        return ObserverRegistry.nameOf(getClass());
    }
}
