package unnamed;

/**
 * The modifier type under the name the compiled screens give it; every modifier object is one
 * (they are all UiModifiers).
 */
public interface ff1 extends ComposeModifier {
}
