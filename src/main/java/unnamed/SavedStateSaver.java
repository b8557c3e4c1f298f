package unnamed;

/**
 * A provider of saved state (StateSaver) under the name the saved-state-handles provider
 * (SavedStateRegistryHolder) implements it by.
 */
public interface SavedStateSaver extends StateSaver {
}
