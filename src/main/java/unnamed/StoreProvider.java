package unnamed;

/**
 * What keeps the view models of the back stack's entries, each under its entry's id: the host
 * hands it to every entry it creates (LocalizedLabelProvider.createEntry, LayerEntry).
 */
public interface StoreProvider {
}
