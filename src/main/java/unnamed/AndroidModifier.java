package unnamed;

/**
 * The modifier type under the name some callers give it; every modifier object is one (they are
 * all UiModifiers).
 */
public interface AndroidModifier extends ComposeModifier {
}
