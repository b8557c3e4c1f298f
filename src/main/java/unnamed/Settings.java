package unnamed;

/**
 * The settings the extras item of the settings list (ExtrasItemContent) is shown for; the item
 * only hands it on with the rows' values.
 */
public interface Settings {
}
