package unnamed;

/**
 * This class only passes its argument through to the parent constructor.
 */
public final class BaseModifierWrapper extends BaseModifier {
    public BaseModifierWrapper(pi0 conformance) {
        super(conformance);
    }
}
