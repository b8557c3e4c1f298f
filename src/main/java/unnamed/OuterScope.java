package unnamed;

/**
 * The scope a lazy list's item is composed in, as the permissions card's item (ComposableLambdaBlock
 * 0) takes it: it reads nothing from it (ContentScope is one).
 */
public interface OuterScope {
}
