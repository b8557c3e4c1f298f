/*
 * Captures the arguments of DistanceUtil.invokeContent and replays that call whenever transform
 * receives a Composer. The first mask gets its lowest bit set before StateUtils.spreadBits, the
 * second is spread unchanged, and the result is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class SubcomposeInvoker implements BiTransform {
    public final BiTransform header;
    public final TriFunction body;
    public final BiTransform footer;
    public final BiTransform leading;
    public final BiTransform trailing;
    public final BiTransform overlay;
    public final BiTransform badge;
    public final boolean enabled;
    public final PanelState panelState;
    public final PanelStyle panelStyle;
    public final Transform onDismiss;
    public final Runner runner;
    public final BiTransform footerAction;
    public final ContentPadding padding;
    public final int changed;
    public final int changed1;

    /**
     * Arguments are stored as passed. header, footer, leading, trailing, overlay, badge and
     * footerAction all share the type BiTransform, so passing them in the wrong order still
     * compiles.
     */
    public SubcomposeInvoker(BiTransform header, TriFunction triFunction, BiTransform footer, BiTransform leading, BiTransform trailing, BiTransform overlay, BiTransform badge, boolean z, PanelState panelState, PanelStyle panelStyle, Transform transform, Runner runner, BiTransform footerAction, ContentPadding contentPadding, int i, int i2) {
        this.header = header;
        this.body = triFunction;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.overlay = overlay;
        this.badge = badge;
        this.enabled = z;
        this.panelState = panelState;
        this.panelStyle = panelStyle;
        this.onDismiss = transform;
        this.runner = runner;
        this.footerAction = footerAction;
        this.padding = contentPadding;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // unnamed.BiTransform
    public final Object transform(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed | 1 sets bit 0. Example: 0x10 becomes 0x11, while 0x11 stays 0x11.
        int iUpdateChangedFlags = StateUtils.spreadBits(this.changed | 1);
        // Captured fields go in constructor order, followed by composer and the two spread masks.
        // obj2 is not read.
        DistanceUtil.invokeContent(this.header, this.body, this.footer, this.leading, this.trailing, this.overlay, this.badge, this.enabled, this.panelState, this.panelStyle, this.onDismiss, this.runner, this.footerAction, this.padding, composer, iUpdateChangedFlags, StateUtils.spreadBits(this.changed1));
        return Unit.INSTANCE;
    }
}
