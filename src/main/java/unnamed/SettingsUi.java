package unnamed;

/**
 * The icon of the satellite receiver, as the heading card draws it beside a heading the receiver
 * reported: size dp square, the modifier (none: the empty one) before it.
 */
public final class SettingsUi {
    private SettingsUi() {
    }

    public static void receiverIcon(long tint, ComposeModifier modifier, float size, Composer composer, int changed) {
        ComposeModifier base = modifier != null ? modifier : DpUnit.INSTANCE;
        DrawHelpers.canvas(SizeModifiers.size(base, size), new IconPainterLambda(tint, 19), composer, changed);
    }
}
