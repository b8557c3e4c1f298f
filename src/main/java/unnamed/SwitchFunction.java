/*
 * Two-argument callback that branches on kind. Kinds 0 to 2 cast the first argument to Composer
 * and the second to Integer, then hand flag and the payload to a composable renderer. Any other
 * kind treats the arguments as a DrawScope and a Meters and draws a shape. The Handler2
 * constructor sets kind 0, the Provider constructor sets 3, and the Function2 constructor takes
 * kind from its caller. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchFunction implements Function2 {
    public final boolean flag;
    public final int kind;
    public final Object payload;

    public SwitchFunction(Handler2 handler, boolean flag, int changed) {
        this.kind = 0;
        this.payload = handler;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                Handler2 handler = (Handler2) payload;
                // The Integer cast runs in kinds 0 to 2 and throws ClassCastException if the
                // second argument is not an Integer.
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                CellLists.render(handler, flag, composer, LocationComposeUtils.spreadBits(1));
                return unit;
            }
            case 1: {
                Function2 content = (Function2) payload;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                Flows.collect(flag, content, composer, LocationComposeUtils.spreadBits(1));
                return unit;
            }
            case 2: {
                Runner runner = (Runner) payload;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ComposeMapUtilsKt.ToggleContainer(flag, runner, composer, LocationComposeUtils.spreadBits(49));
                return unit;
            }
            // Reached by kind 3 from the Provider constructor and by any other unlisted kind
            // passed to the Function2 constructor.
            default: {
                DrawScope drawScope = (DrawScope) first;
                Meters meters = (Meters) second;
                Provider provider = (Provider) payload;
                Colors colors = Colors.DEFAULT;
                // Half of what drawScope.toPx returns for Colors.STROKE_WIDTH is passed, so 4.0f
                // becomes 2.0f, together with meters.value and the brush resolved from flag.
                DrawScope.drawShape(drawScope, provider.resolve(flag, true), drawScope.toPx(Colors.STROKE_WIDTH) / 2.0f, meters.value, 0.0f, null, 120);
                return unit;
            }
        }
    }

    /**
     * The payload is cast in invoke according to kind, so kind and payload type have to agree: 1
     * needs a Function2 and 2 a Runner.
     */
    public SwitchFunction(boolean flag, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = content;
    }

    public SwitchFunction(Provider provider, boolean flag) {
        this.kind = 3;
        this.payload = provider;
        this.flag = flag;
    }
}
