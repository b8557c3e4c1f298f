/*
 * Draws a panel about a persisted offset. First comes a row node with three labelled distances:
 * the straight-line length of the offset and its east and north components in meters. Then comes a
 * line giving the time since the offset started and, when a location sample exists, the sample's
 * distance from the origin. Last, and only when showProvider is false, comes a footer title wired
 * to the footer supplier. The constructor used fixes switchId: 0 renders all of this inline
 * through composer calls, and 1 hands the same four captured values to
 * MathUtils.renderElapsedTime.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ElapsedTimeContent implements Function2 {
    /**
     * Set only by the constructor: 0 for inline rendering, 1 for delegation.
     */
    public final int switchId;
    public final Supplier footer;
    public final LocationSample2 sample;
    public final boolean showProvider;
    public final PersistedOffset state;

    public ElapsedTimeContent(PersistedOffset persistedOffset, LocationSample2 locationSample2, boolean showProvider, Supplier footer) {
        this.switchId = 0;
        this.state = persistedOffset;
        this.sample = locationSample2;
        this.showProvider = showProvider;
        this.footer = footer;
    }

    /**
     * The flags argument only selects this overload and is not stored. Its one effect is switchId
     * 1.
     */
    public ElapsedTimeContent(PersistedOffset persistedOffset, LocationSample2 locationSample2, boolean showProvider, Supplier footer, int flags) {
        this.switchId = 1;
        this.state = persistedOffset;
        this.sample = locationSample2;
        this.showProvider = showProvider;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String title;
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when the composer says the group must execute. Otherwise
                // skipToGroupEnd keeps the previous output unchanged.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    DistanceFormatter distanceFormatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
                    LocalizedStrings2 provider = ((ResourceHost) composer.consume(ThemeKeyA.key)).getProvider();
                    // The row measure policy centres its children via Alignments.ROW_CENTERED. It,
                    // the locals, the key hash and the modifier are written into the node below
                    // only when they differ from what the node already holds.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(new BoxConstraints(6.0f, true, new GammaCurve(0)), Alignments.ROW_CENTERED, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    UiModifier rememberDefaultModifier = ComposeUiUtils.materializeModifier(composer, DpUnit.INSTANCE);
                    // The group opened here must be closed by end(true) below, on
                    // every path, before returning.
                    composer.startReusableNode();
                    // A new node is created on first insertion; on recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.updateIfChanged(Alignments.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
                    ComposerUpdater.updateIfChanged(Alignments.SET_LOCALS, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposerUpdater.updateIfChanged(Alignments.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    ComposerUpdater.dispatchEmpty(composer);
                    ComposerUpdater.updateIfChanged(Alignments.SET_MODIFIER, composer, rememberDefaultModifier);
                    Pair[] infoRowArr = new Pair[3];
                    PersistedOffset persistedOffset = this.state;
                    GeoPoint geoPoint = persistedOffset.origin;
                    // eastNorth gives the offset, applied to its origin, as east and north meters.
                    // The first row shows their hypotenuse, so east 3 and north 4 display as 5.
                    Offset offset = GeoMath.eastNorth(geoPoint, persistedOffset.applyTo(geoPoint));
                    double north = offset.northMeters;
                    double east = offset.eastMeters;
                    String totalLabel = ((ResourceHost) composer.consume(ThemeKeyA.key)).getFormats().getTitle();
                    String formatDistanceFixed = distanceFormatter.formatDistanceFixed(Math.hypot(east, north), false);
                    infoRowArr[0] = new Pair(totalLabel, formatDistanceFixed);
                    String distance = ((ResourceHost) composer.consume(ThemeKeyA.key)).getOptions().getDistance();
                    String formatDistanceFixed2 = distanceFormatter.formatDistanceFixed(east, true);
                    infoRowArr[1] = new Pair(distance, formatDistanceFixed2);
                    String elevation = ((ResourceHost) composer.consume(ThemeKeyA.key)).getOptions().getElevation();
                    String formatDistanceFixed3 = distanceFormatter.formatDistanceFixed(north, true);
                    infoRowArr[2] = new Pair(elevation, formatDistanceFixed3);
                    SegmentedTextRows.SegmentedTextList(ArraysKt.asList(infoRowArr), null, null, true, null, null, false, composer, 3072, 118);
                    long currentTimeStamp = SatelliteUiHelpers.currentTimeStamp(composer);
                    LocationSample2 locationSample2 = this.sample;
                    // Null when no sample was captured, which later leaves the accuracy part out
                    // of the combined text.
                    Number distanceToSample = locationSample2 != null ? DistanceUtil.distanceBetween(persistedOffset.origin, locationSample2.coordinate) : null;
                    // Elapsed milliseconds become whole minutes. A clock behind startedAt gives
                    // the unknown label, and under 60000 ms gives just-now. For example, 150000 ms
                    // is 2 minutes and goes to getMinutesLabel(2), while 7500000 ms is 125 minutes
                    // and goes to getHoursLabel(2, 5).
                    long elapsed = currentTimeStamp - persistedOffset.startedAt;
                    long minutes = elapsed / 60000;
                    if (elapsed < 0) {
                        title = provider.getUnknownLabel();
                    } else if (minutes < 1) {
                        title = provider.getJustNowLabel();
                    } else if (minutes < 60) {
                        title = provider.getMinutesLabel(minutes);
                    } else {
                        title = provider.getHoursLabel(minutes / 60, minutes % 60);
                    }
                    // With no sample, combine receives the empty string as its second part.
                    String formatAccuracy = distanceToSample != null ? provider.formatAccuracy(distanceFormatter.formatAccuracy(distanceToSample.doubleValue())) : null;
                    TextComposableKt.Text(provider.combine(title, formatAccuracy != null ? formatAccuracy : ""), null, ((StateHolder4) composer.consume(ThemeKeyB.key)).chrome.mutedText, DpKt.dp(10), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    boolean showProvider = this.showProvider;
                    Supplier supplier = this.footer;
                    // The footer is drawn only when showProvider is false. Each branch opens and
                    // closes its own replace group with a distinct key, so the composer can tell
                    // the two layouts apart across recompositions.
                    if (!showProvider) {
                        composer.startReplaceGroup(619220465);
                        String footer = ((ResourceHost) composer.consume(ThemeKeyA.key)).getFormats().getFooter();
                        long chrome = ((StateHolder4) composer.consume(ThemeKeyB.key)).chrome.primary;
                        UiModifier fillMaxWidthFraction = SizeModifiers.fillMaxWidthFraction(DpUnit.INSTANCE, 1.0f);
                        Closeables.drawTitleText(footer, chrome, supplier, fillMaxWidthFraction, false, null, composer, 3072, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(619473518);
                        composer.end(false);
                    }
                    // Closes the reusable node opened above, after all children and the footer
                    // group are emitted.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Delegating mode ignores the integer argument and spreads a fixed flags value
                // into the call.
                MathUtils.renderElapsedTime(this.state, this.sample, this.showProvider, this.footer, composer2, LocationComposeUtils.spreadBits(3145));
                return Unit.INSTANCE;
        }
    }
}
