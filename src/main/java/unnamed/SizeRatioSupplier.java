/*
 * Supplies one viewport dimension as a Float, read anew on each call: variant 0 gives the width,
 * and any other variant gives the height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeRatioSupplier implements Function0 {
    public final int variant;
    public final ViewportState source;

    public SizeRatioSupplier(ViewportState viewportState, int i) {
        this.variant = i;
        this.source = viewportState;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (this.variant) {
            case 0:
                i = this.source.sizes.width.getInt();
                break;
            default:
                i = this.source.sizes.height.getInt();
                break;
        }
        return Float.valueOf(i);
    }
}
