package unnamed;

/**
 * The view model type the registry (ModuleRegistry) has an initializer for.
 */
public interface ModuleType {
}
