package unnamed;

/**
 * A listener as a ListenerRegistry holds it (the first commit's callers also name it Subscriber):
 * it is added to the registry's listeners and taken out by ActionRunner2 kinds 11 and 12.
 */
public interface TreeEntry extends Subscriber {
}
