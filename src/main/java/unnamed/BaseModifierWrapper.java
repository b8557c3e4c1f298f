/*
 * Final subclass that only passes its Function2 argument on to BaseModifier's constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BaseModifierWrapper extends BaseModifier {
    public BaseModifierWrapper(Function2 conformance) {
        super(conformance);
    }
}
