/*
 * Static forwarders for composable lambdas, padding, modifier chaining, buttons and colours. g is
 * the only one with logic of its own: it wraps Closeables.drawIndicator in a restart group. Each
 * defaults or mask argument is passed through untouched, so the callee decides which parameters
 * fall back to their own values.
 */
package unnamed;

/**
 * Composition statics under the name the compiled screens call them by: f0 the composable lambda
 * of a call site (ComposableLambdas.composableLambda), a0 and b0 the padding on each side (b0's
 * mask leaves sides at none: 1 start, 2 top, 4 end, 8 bottom), W one modifier then another.
 */
public final class ha2 {
    private ha2() {
    }

    public static Runner f0(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    public static UiModifier a0(ComposeModifier modifier, float start, float top, float end, float bottom) {
        return Paddings.padding(modifier, start, top, end, bottom);
    }

    public static UiModifier b0(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        // For example, mask 5 (bits 1 and 4) leaves start and end at none, so only the top and
        // bottom values apply.
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    /** The modifier, then other. */
    public static UiModifier W(ComposeModifier modifier, ComposeModifier other) {
        // modifier comes first in the chain and other after it, so swapping the arguments can
        // change layout and drawing.
        return modifier.then(other);
    }

    /**
     * A full-width row of actions (Closeables.drawIndicator) in a restart group: a restart draws
     * it again through ScaffoldLambda.
     */
    public static void g(ff1 modifier, float spacing, mq content, Composer composer, int changed) {
        // This start and the endRestartGroup below must stay paired around drawIndicator; the
        // fixed key identifies this group to the composer.
        composer.startRestartGroup(-1734907853);
        Closeables.drawIndicator(modifier, spacing, content, composer, changed);
        RestartScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to restart, so no block is stored.
        if (scope != null) {
            // The block captures the same modifier, spacing, content and changed, so a restart
            // draws again with this call's arguments.
            scope.block = new ScaffoldLambda(modifier, spacing, content, changed);
        }
    }

    /** The same padding on the left and right, and on the top and bottom. */
    public static UiModifier Y(ComposeModifier modifier, float horizontal, float vertical) {
        // The two values are handed on as they are; each is applied to both sides of its axis.
        return Paddings.padding(modifier, horizontal, vertical);
    }

    /** A text button in the primary colour (ResourceHost.textButton); bit 2 of defaults leaves the modifier empty. */
    public static void m(String label, kotlin.jvm.functions.Function0 onClick, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        ResourceHost.textButton(label, onClick, modifier, composer, changed, defaults);
    }

    /** A filled button in the given colour (Widgets.primaryButton); bits 4 and 5 of defaults leave enabled and the leading content at theirs. */
    public static void a(String label, long color, kotlin.jvm.functions.Function0 onClick, ComposeModifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 leading, Composer composer, int changed, int defaults) {
        Widgets.primaryButton(label, color, onClick, modifier, enabled, leading, composer, changed, defaults);
    }

    /** ui's: the modifier clipped to the shape (rounded by radius dp when none) and filled with the colour (Closeables.clipToBounds). */
    public static UiModifier u(ComposeModifier modifier, long color, float radius, Shape shape, Composer composer, int changed, int defaults) {
        return Closeables.clipToBounds(modifier, color, radius, shape, composer, changed, defaults);
    }

    /** ui's: the colour that reads on a ground of the given colour (ResourceHost.contentColorFor). */
    public static long t(long color, Composer composer) {
        return ResourceHost.contentColorFor(color, composer);
    }
}
