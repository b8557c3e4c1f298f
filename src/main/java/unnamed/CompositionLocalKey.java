package unnamed;

/** A composition local's key, as the cards name the theme's locals (ThemeLocals): every CompositionKey is one. */
public interface CompositionLocalKey {
}
