/*
 * Renders one label as a restartable composable. It records whether the label changed, reads the
 * palette and text styles from the composition, picks a style, colour and modifier by kind, and
 * draws the text. When the group ends it hands the scope a LabelledAction carrying the same flags,
 * kind and label, so the composition can run this call again by itself.
 */
package unnamed;

/**
 * The one-line label composables that LabelledAction restarts (kinds 0 to 4): each shows its
 * label in one text style and colour of the theme; the chip (kind 4) sits on a rounded tinted
 * surface. Each is a restartable group, so that only the label's own change recomposes it.
 */
public final class LabelTexts {
    private LabelTexts() {
    }

    static void show(int kind, String label, Composer composer, int changed) {
        // Adding kind to the base key gives each of the five kinds its own group key.
        composer.startRestartGroup(-1470345216 + kind);
        // Bits 1 and 2 record whether label changed: 4 if the composer saw a new value, 2 if not.
        // With changed 0 and an unchanged label, dirty is 2 and the check below passes false. With
        // a new label, dirty is 4 and it passes true.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
            TextStyles styles = (TextStyles) composer.consume(LocalTextStyles.LOCAL);
            TextStyleHolder style;
            long color;
            ComposeModifier modifier;
            switch (kind) {
                case 0:
                    // renderFlow: running text.
                    style = styles.bodyMedium;
                    color = palette.chrome.onSurface;
                    modifier = DpUnit.INSTANCE;
                    break;
                case 1:
                    // renderLabel: a field's or a value's label.
                    style = styles.labelMedium;
                    color = palette.chrome.mutedText;
                    modifier = DpUnit.INSTANCE;
                    break;
                case 2:
                    // renderList: one entry of a list.
                    style = styles.bodyLarge;
                    color = palette.chrome.onSurface;
                    modifier = Paddings.padding(DpUnit.INSTANCE, 16.0f, 8.0f);
                    break;
                case 3:
                    // renderHeader: the title over a list.
                    style = styles.titleSmall;
                    color = palette.chrome.primary;
                    modifier = Paddings.padding(DpUnit.INSTANCE, 16.0f, 12.0f);
                    break;
                default:
                    // InfoChip: a short fact on a rounded surface.
                    style = styles.labelSmall;
                    color = palette.chrome.onSurfaceVariant;
                    // The background is applied before the padding, so the tinted rounded surface
                    // also covers the 8 by 4 padding around the text.
                    modifier = Paddings.padding(DrawModifiers.background(DpUnit.INSTANCE, palette.chrome.surfaceVariant, Shapes.rounded(8.0f)), 8.0f, 4.0f);
                    break;
            }
            TextComposableKt.text(label, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                    TextFields.TEXT_DEFAULTS);
        } else {
            // Skipping leaves the text emitted by the previous run in place.
            composer.skipToGroupEnd();
        }
        // Only a non-null scope gets a restart block. The block stores the original changed, not
        // dirty, so a rerun compares the label afresh.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelledAction(changed, kind, label);
        }
    }
}
