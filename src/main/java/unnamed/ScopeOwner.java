package unnamed;

/**
 * What holds a derived state of a state source for others to read (FlowHolder); the holders are
 * known by this type only.
 */
public interface ScopeOwner {
}
