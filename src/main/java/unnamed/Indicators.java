/*
 * Compose functions for a progress indicator: ProgressIndicator wraps the modifier with semantics
 * built from the progress state and lays out indicator content in a box, while ProgressSpacer
 * draws a surface-coloured block of fixed size. Both open a restart group, skip when the composer
 * reports nothing changed, and give the restart scope a lambda holding their original arguments.
 */
package unnamed;

public abstract class Indicators {
    public static final float DefaultSize;

    static {
        // 50 / 2.4142137 gives about 20.71.
        DefaultSize = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void ProgressIndicator(ProgressState progress, ComposeModifier modifier, long trackColor, Composer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // ORs into changed 4 if progress changed else 2, 32 if the modifier changed else 16, and
        // always 128.
        int changedModifier = (composer.changed(progress) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 128;
        int one = 1;
        // 147 masks bits 0, 1, 4 and 7; a value of 146 (those bits unchanged, bit 0 clear) is the
        // only case that skips.
        if (composer.shouldExecute(changedModifier & 1, (changedModifier & 147) != 146)) {
            composer.startDefaults();
            int dirty;
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // -897 clears bits 7 to 9 in either branch.
                dirty = changedModifier & -897;
            } else {
                dirty = changedModifier & -897;
                // Outside the skip path the caller's trackColor is replaced by a fixed packed
                // colour.
                trackColor = 9205357640488583168L;
            }
            composer.endDefaults();
            int progressFlags = dirty & 14;
            // The remembered IndexedTransform is rebuilt only when progress is flagged changed (4)
            // or nothing is stored yet.
            int invalid = progressFlags != 4 ? 0 : one;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Empty) {
                remembered = new IndexedTransform(8, progress);
                composer.updateRememberedValue(remembered);
            }
            ComposeModifier uIModifier = SemanticsModifiers.semantics(modifier, false, (Transform) remembered);
            FlowKt.box(progress, Alignments.indicatorAlignment,
                    ComposeRuntime.rememberComposableLambda(-1653527038, new IndicatorContent(trackColor, uIModifier), composer),
                    composer, progressFlags | 432);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProgressScope(progress, modifier, trackColor, changed);
        }
    }

    public static final void ProgressSpacer(ComposeModifier modifier, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(694251107);
        // Bit 0 of defaultMask means the modifier was omitted; it is then treated as static (6)
        // and replaced by DpUnit.INSTANCE.
        int useDefault = defaultMask & 1;
        int changedModifier;
        if (useDefault != 0) {
            changedModifier = changed | 6;
        } else {
            changedModifier = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(changedModifier & 1, (changedModifier & 3) != 2)) {
            if (useDefault != 0) {
                modifier = DpUnit.INSTANCE;
            }
            ComposeModifier sized = SizeModifiers.size(modifier, DefaultSize, 25.0F);
            long surfaceColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
            SpacerKt.spacer(composer, LayoutHelpers.drawBehind(sized, new SpacerDrawer(surfaceColor, 0)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SpacerScope(modifier, changed, defaultMask);
        }
    }
}
