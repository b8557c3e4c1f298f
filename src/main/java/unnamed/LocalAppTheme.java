package unnamed;

/**
 * The composition local of the app palette (LocalTheme.KEY, a StateHolder4, which is an AppTheme)
 * under the name the titled text block (TitledTextBlock) reads it by.
 */
public abstract class LocalAppTheme extends LocalTheme {
}
