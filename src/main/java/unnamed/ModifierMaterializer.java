package unnamed;

/**
 * What a layout emitted at composition takes as its modifier. The modifiers of this program are
 * all elements that make their nodes themselves (none is composed from composable code), so the
 * modifier is taken as it is given.
 */
public class ModifierMaterializer {
    protected ModifierMaterializer() {
    }

    public static UiModifier materialize(Composer composer, ComposeModifier modifier) {
        return (UiModifier) modifier;
    }

    public static UiModifier materializeModifier(Composer composer, ComposeModifier modifier) {
        return materialize(composer, modifier);
    }
}
