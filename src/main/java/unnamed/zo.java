package unnamed;

/**
 * The scope a column hands its content (Compose's ColumnScope) under the name the import's options
 * sheet (StakeContent) casts it to; ContentScope's one instance is one.
 */
public interface zo {
}
