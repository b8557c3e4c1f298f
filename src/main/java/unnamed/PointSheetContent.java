/*
 * Draws the content of a point sheet from a ContentScope, a Composer and an int of flags. It
 * either skips the group or lays out a header with the dismiss action and a full-width row with
 * the point's title, name and approximate distance from origin. A subtitle follows, then a confirm
 * button, a cancel button only when no label is set, and a dismiss button. Texts come from
 * LocalizedStrings2 and colours from values the composer consumes. The row node is emitted by
 * hand, so startReusableNode, the node updates and end(true) must stay in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PointSheetContent implements Function3 {
    public final LocalizedStrings2 strings;
    public final Function0 onDismiss;
    public final String label;
    public final boolean primary;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final MapPoint point;
    public final GeoPoint origin;

    public PointSheetContent(LocalizedStrings2 strings, Function0 onDismiss, String label, boolean primary, Function0 onConfirm, Function0 onCancel, MapPoint point, GeoPoint origin) {
        this.strings = strings;
        this.onDismiss = onDismiss;
        this.label = label;
        this.primary = primary;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.point = point;
        this.origin = origin;
    }

    @Override
    public final Object invoke(Object cachedState, Object focusState, Object result) {
        ContentScope scope = (ContentScope) cachedState;
        Composer composer = (Composer) focusState;
        int flags = (Integer) result;
        scope.getClass();
        // Execution depends on bit 0 and on whether bits 0 and 4 together differ from 16. Flags 16
        // give (0, false) and take the skip path, while flags 17 give (1, true).
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            LocalizedStrings2 strings = this.strings;
            String title = strings.pointSheetTitle();
            Function0 onDismiss = this.onDismiss;
            Widgets.sectionHeader(title, onDismiss, null, null, composer, 0, 12);
            DpUnit modifier = DpUnit.INSTANCE;
            ComposeModifier fillWidth = SizeModifiers.c(modifier, 1.0F);
            VerticalAlignment alignment = Alignments.p;
            // The row's children are placed by a measure policy built from START, alignment p and
            // the flags 48.
            RowMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(AlignmentDefaults.START, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            ComposeModifier materialized = UiComponents.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            // On first composition a new node is created; afterwards the existing node is reused
            // and only its changed properties are updated.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // Each update writes a property to the node only when it differs from the previous
            // one: the measure policy, the local map, the key hash and finally the materialized
            // modifier.
            ComposerUpdater.updateIfChanged(Alignments.B, composer, measurePolicy);
            ComposerUpdater.updateIfChanged(Alignments.A, composer, locals);
            Integer hash = keyHash;
            ComposerUpdater.updateIfChanged(Alignments.C, composer, hash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(Alignments.z, composer, materialized);
            MapPoint mapPoint = this.point;
            MiscUtilsKt.PlaceTitle(mapPoint, 16.0F, composer, 48);
            String name = mapPoint.name;
            // The name gets a 10-unit start offset and a weight of 1, so it fills the space the
            // title and distance texts leave in the row.
            ComposeModifier styleModifier = ComposeRuntime.offset(modifier, 10.0F, 0.0F, 0.0F, 0.0F, 14).then(new WeightModifier(1.0F, true));
            LocalThemeKey colorsKey = LocalColorScheme.LOCAL;
            TextComposableKt.Text(name, styleModifier, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, Geometry.f(15), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
            DistanceFormatter formatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
            GeoPoint pointLocation = new GeoPoint(mapPoint.latitude, mapPoint.longitude);
            // Measures the distance from origin to the point, rebuilt as a GeoPoint from its
            // latitude and longitude.
            double distance = DistanceUtil.distanceBetween(origin, pointLocation);
            formatter.getClass();
            // Below 0.05 the nearby text is shown. Otherwise the text is "≈" followed by the
            // formatted long distance, so a distance of 1.2 shows "≈" plus
            // formatLongDistance(1.2).
            TextComposableKt.Text(distance < 0.05 ? strings.nearbyText() : "\u2248".concat(formatter.formatLongDistance(distance)), ComposeRuntime.offset(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                    ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, Geometry.f(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            // Closes the node opened by startReusableNode, so the subtitle and buttons below sit
            // outside the row.
            composer.end(true);
            String label = this.label;
            String subtitle;
            // A non-null label gives a category subtitle; without a label the subtitle depends on
            // primary.
            if (label != null) {
                subtitle = strings.categoryText(label);
            } else {
                subtitle = primary ? strings.primaryText() : strings.secondaryText();
            }
            TextComposableKt.Text(subtitle, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, Geometry.f(12), null, 0L, null, null, Geometry.f(16), 0, false, 0, 0, null, composer,
                    24576, 48, 260074);
            String confirmText = strings.confirmText();
            ComposeModifier confirmModifier = SizeModifiers.c(modifier, 1.0F);
            Widgets.primaryButton(confirmText, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary, onConfirm, confirmModifier, true, null, composer, 384, 32);
            // Each branch opens and closes its own replace group with a distinct key. This keeps
            // the with-cancel and without-cancel shapes of the sheet apart when recomposition
            // switches between them.
            if (label == null) {
                composer.startReplaceGroup(1938974351);
                String cancelText = strings.cancelText();
                long cancelColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).accent.red;
                ComposeModifier cancelModifier = SizeModifiers.c(modifier, 1.0F);
                Widgets.primaryButton(cancelText, cancelColor, onCancel, cancelModifier, false, null, composer, 3072, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1939223684);
                composer.end(false);
            }
            // The dismiss button uses the same onDismiss callback as the header, with its label
            // taken from the theme palette.
            Widgets.secondaryButton(((ThemeHolder) composer.consume(ThemeKeyA.a)).getPalette().cancelLabel(), onDismiss, SizeModifiers.c(modifier, 1.0F), composer, 384, 0);
        } else {
            // When execution is not needed, the whole group is skipped and nothing is emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
