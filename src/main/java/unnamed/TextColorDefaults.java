/*
 * Default factory for the text colour locals, chosen by kind. Kind 0 gives null, so the content
 * colour decides. Any other kind gives a black ColorDefaults, built new on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The values the text colour locals start with: kind 0 (a92.a) none, so the content colour
 * decides; kind 1 (xt.a) black, the content colour where no part set one.
 */
public final class TextColorDefaults implements Function0 {
    public final int kind;

    public TextColorDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            // Every kind other than 0 lands here, not just kind 1.
            default:
                return new ColorDefaults(ColorDefaults.black);
        }
    }
}
