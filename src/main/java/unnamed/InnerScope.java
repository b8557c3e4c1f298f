package unnamed;

/**
 * The scope of a card's content (a column's), as the permissions card's rows (ComposableLambdaBlock
 * 1) take it: they read nothing from it (ContentScope is one).
 */
public interface InnerScope {
}
