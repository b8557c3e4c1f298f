package unnamed;

/**
 * The placement scope as a ruler line's calculation (MeasureFunction) receives it: the scope its
 * lines are placed in (Scope2 is one).
 */
public interface SizingScope {
}
