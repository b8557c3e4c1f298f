package unnamed;

/**
 * The type every modifier object has, whichever of the names ComposeModifier, Modifier, ff1,
 * AndroidModifier or UiModifier a caller types it by: the empty modifier, chains and elements all
 * implement it, and then(), materialize() and the modifier factories return it, so a modifier
 * made anywhere can be kept under any of those names.
 */
public interface UiModifier extends Modifier, AndroidModifier, ff1 {
}
