/*
 * Runs one of two effects on the value it is handed, using the captured target; every case returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * A Transform over one captured value, its work picked by kind. Kind 8 is a progress indicator's
 * semantics (the ProgressState's share). Kind 25 is the theme selector's
 * choice (ModeSelectorContent): the picked ThemeMode becomes the theme state's scheme strategy, so
 * the themed content recomposes in it at once. The choice lives with the activity's ThemeState, as
 * the theme mode does at the start.
 */
public final class IndexedTransform implements Transform {
    public final int kind;
    public final Object target;

    public IndexedTransform(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object value) {
        // Any kind but 8 takes the theme path, so the value must be a ThemeMode and the target a
        // ThemeState.
        switch (this.kind) {
            case 8: {
                // A progress indicator's semantics (Indicators): its share within 0..1, or
                // indeterminate while the share is unknown.
                float fraction = ((ProgressState) this.target).fraction;
                // A NaN share marks the progress as unknown; any other share is clamped, so 1.3 is
                // reported as 1 and -0.2 as 0, always within the constant range 0 to 1.
                ProgressBarRangeInfo range = Float.isNaN(fraction) ? ProgressBarRangeInfo.Indeterminate
                        : new ProgressBarRangeInfo(Math.max(0.0f, Math.min(1.0f, fraction)), new FloatClosedRange(0.0f, 1.0f));
                ((SemanticsReceiver) value).set(NodeKeys.rangeKey, range);
                return Unit.INSTANCE;
            }
            case 25:
            default:
                ((ThemeState) this.target).themeMode.setValue(ThemeColorsKt.strategyFor((ThemeMode) value));
                return Unit.INSTANCE;
        }
    }
}
