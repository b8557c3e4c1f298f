/*
 * Static forwarders for two modifiers: drawing at an opacity and a horizontal offset.
 */
package unnamed;

/**
 * The modifier that draws its content at an opacity (GraphicsLayers.alpha) under the name the
 * compiled screens call it by.
 */
public final class qv0 {
    private qv0() {
    }

    public static UiModifier e(ComposeModifier modifier, float alpha) {
        return GraphicsLayers.alpha(modifier, alpha);
    }

    /** ui's: an empty modifier that moves its layout x dp along the row (towards the end in right-to-left). */
    public static UiModifier B(float x) {
        // The offset starts from DpUnit.INSTANCE rather than from a given modifier, so callers
        // chain it onto their own, and y is always 0.
        return DpUnit.INSTANCE.then(new OffsetModifierElement(x, 0.0F));
    }
}
