package unnamed;

/**
 * A state's mutation policy (MutationPolicy) under the compiled runtime's name, as the saver of a
 * mutable state keeps it with the saved value.
 */
public interface ln1 {
}
