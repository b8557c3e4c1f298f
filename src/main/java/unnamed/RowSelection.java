package unnamed;

/**
 * The subcomposition a lazy list's prefetch composes items ahead in (ObjectRegistry's prefetch
 * handle provider holds it beside the item contents).
 */
public interface RowSelection {
}
