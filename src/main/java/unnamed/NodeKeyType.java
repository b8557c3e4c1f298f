package unnamed;

/**
 * The type of a semantics property key under the name the progress semantics (ValueForwarder kind 2)
 * reads it by; PropertyKey is the key itself.
 */
public interface NodeKeyType {
}
