package unnamed;

/**
 * A listener registered with a ListenerRegistry, under the name DispatchLambda kind 4 adds it by;
 * every TreeEntry (the name ActionRunner2 removes it by) is one.
 */
public interface Subscriber {
}
