/*
 * Shows a confirm dialog titled with the current position. Its content, FixLines, prints the
 * sample's coordinates and, when nearest is given, that marker's label and formatted distance.
 * RouteDetails records which of its four arguments changed and skips its body when none did. It
 * also registers an ActionLambda that reruns it with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The question put before the current fix is used on the map: the fix's coordinates and, when
 * one is known, the nearest marker with its distance; confirm takes the fix, dismiss leaves it.
 * ActionLambda restarts it.
 */
public final class MapUtilsCustomDialogKt {
    public static final int ROUTE_DETAILS_KEY = -1507314406;

    private MapUtilsCustomDialogKt() {
    }

    public static void RouteDetails(ActionHandlers nearest, LocationSample sample, Supplier onConfirm, Supplier onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(ROUTE_DETAILS_KEY);
        int dirty = changed;
        // Each argument has its own field in changed (masks 6, 48, 384, 3072). When the caller
        // left a field 0, the composer is asked, and the field gets the changed bit (4, 32, 256,
        // 2048) or the same bit (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty |= composer.changed(nearest) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(sample) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The two callbacks are compared by instance rather than by equals.
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // 1171 selects bit 0 and the four same bits. Example: with all four arguments unchanged,
        // dirty is 2|16|128|1024 = 1170, so the test is false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
            UnitFormatter formatter = (UnitFormatter) composer.consume(LocalUnitFormatter.KEY);
            Widgets.confirmDialog(strings.accept(), strings.cancelLabel(), onConfirm, onDismiss, strings.currentPosition(), false, 0, 0L, false, null,
                    ComposableLambdas.composableLambda(ROUTE_DETAILS_KEY + 1, new FixLines(strings, formatter, nearest, sample), composer), composer, 0, 992);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun passes the caller's changed, not dirty, so the comparisons are made again.
            scope.block = new ActionLambda(nearest, sample, onConfirm, onDismiss, changed, 0);
        }
    }

    /** The dialog's lines: the fix's coordinates, then the nearest marker when there is one. */
    public static final class FixLines implements Function2 {
        public final LocalizedStrings2 strings;
        public final UnitFormatter formatter;
        public final ActionHandlers nearest;
        public final LocationSample sample;

        public FixLines(LocalizedStrings2 strings, UnitFormatter formatter, ActionHandlers nearest, LocationSample sample) {
            this.strings = strings;
            this.formatter = formatter;
            this.nearest = nearest;
            this.sample = sample;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
            TextComposableKt.text(Labels.format(this.sample.coordinate), DpUnit.INSTANCE, color, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            if (this.nearest != null) {
                // The two branches open groups with different keys, so a composition with the
                // nearest line is told apart from one without it; the empty group keeps the else
                // branch a group as well.
                composer.startReplaceGroup(1);
                TextComposableKt.text(this.strings.nearestText(this.nearest.label, this.formatter.formatValue(this.nearest.amount)), DpUnit.INSTANCE, color,
                        TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2);
                composer.end(false);
            }
            return Unit.INSTANCE;
        }
    }
}
