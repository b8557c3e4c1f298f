package unnamed;

/** The node a CoordinatesRelay is linked with in its chain (kept, not read, by the relay). */
public interface LinkedNode {
}
