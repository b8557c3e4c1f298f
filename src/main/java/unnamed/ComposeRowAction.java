/*
 * Composable two-argument callback that takes a Composer and change flags. Its five constructors
 * each fix caseId at a value from 0 to 4 and spread their arguments over six untyped slots plus
 * trueNorth and approachLambda. invoke dispatches on caseId to one private method, which casts the
 * slots back to the types its constructor stored. Cases 0 to 2 consult composer.shouldExecute and
 * either draw or skip the group; cases 3 and 4 always forward everything to SessionRows.render or
 * ColorUtils.panel. Case 0 builds a heading information table, case 1 a panel wrapped in a
 * surface, and case 2 a set of text buttons.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeRowAction implements Function2 {

    /**
     * Set only by the constructor used; it decides which invokeCase method runs and how the six
     * slots are read.
     */
    public final int caseId;
    /**
     * What a slot holds depends on caseId: case 0 puts the heading data here, case 1 the panel
     * texts and case 4 the farms supplier.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * In case 0, true keeps the heading as given and false applies the declination from
     * approachLambda. Case 2 uses it as the close button's enabled flag, and the other cases pass
     * it on unchanged.
     */
    public final boolean trueNorth;
    /**
     * Case 0 calls it for declination data; case 2 uses it as the close button's action, and cases
     * 1, 3 and 4 hand it on.
     */
    public final Supplier approachLambda;

    public ComposeRowAction(HeadingData heading, VehicleLink vehicleLink, LocationSample2 location, Pair extra1, boolean trueNorth, Supplier approachLambda, ExtraLink extra2, DragSource dragSource) {
        this.caseId = 0;
        this.firstArg = heading;
        this.secondArg = vehicleLink;
        this.thirdArg = location;
        this.fourthArg = extra1;
        this.trueNorth = trueNorth;
        this.approachLambda = approachLambda;
        this.fifthArg = extra2;
        this.sixthArg = dragSource;
    }

    public ComposeRowAction(PanelTexts texts, Supplier approachLambda, String label, boolean trueNorth, Supplier onOpen, Supplier radiusSupplier, MapPoint mapPoint, GeoPoint geoPoint) {
        this.caseId = 1;
        this.firstArg = texts;
        this.approachLambda = approachLambda;
        this.secondArg = label;
        this.trueNorth = trueNorth;
        this.thirdArg = onOpen;
        this.fourthArg = radiusSupplier;
        this.fifthArg = mapPoint;
        this.sixthArg = geoPoint;
    }

    public ComposeRowAction(StringResources4 animalBehavior, Supplier approachLambda, boolean trueNorth, ResourceStrings strings, Supplier farms, OutlineChain list, Supplier modifiers, String message) {
        this.caseId = 2;
        this.firstArg = animalBehavior;
        this.approachLambda = approachLambda;
        this.trueNorth = trueNorth;
        this.secondArg = strings;
        this.thirdArg = farms;
        this.fourthArg = list;
        this.fifthArg = modifiers;
        this.sixthArg = message;
    }

    public ComposeRowAction(SessionEntity session, SessionSummary summary, ArchiveErrorKind archiveKind, LocalDate date, Supplier approachLambda, Supplier viewer, Transform layoutChangeCallback, boolean trueNorth, int flags) {
        this.caseId = 3;
        this.firstArg = session;
        this.secondArg = summary;
        this.thirdArg = archiveKind;
        this.fourthArg = date;
        this.approachLambda = approachLambda;
        this.fifthArg = viewer;
        this.sixthArg = layoutChangeCallback;
        this.trueNorth = trueNorth;
    }

    public ComposeRowAction(boolean trueNorth, Supplier approachLambda, Supplier farms, Supplier controller, Supplier action, MapCamera downsampleMask, Transform callback, Supplier dropdownShape, int flags) {
        this.caseId = 4;
        this.trueNorth = trueNorth;
        this.approachLambda = approachLambda;
        this.firstArg = farms;
        this.secondArg = controller;
        this.thirdArg = action;
        this.fourthArg = downsampleMask;
        this.fifthArg = callback;
        this.sixthArg = dropdownShape;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;

        switch (caseId) {
            case 0: return invokeCase0((Composer) arg1, (Integer) arg2, unit);
            case 1: return invokeCase1((Composer) arg1, (Integer) arg2, unit);
            case 2: return invokeCase2((Composer) arg1, (Integer) arg2, unit);
            case 3: return invokeCase3((Composer) arg1, (Integer) arg2, unit);
            default: return invokeCase4((Composer) arg1, (Integer) arg2, unit);
        }
    }

    private Object invokeCase0(Composer composer, int flags, Unit unit) {
        HeadingData heading = (HeadingData) firstArg;
        VehicleLink vehicleLink = (VehicleLink) secondArg;
        LocationSample2 location = (LocationSample2) thirdArg;
        Pair extra1 = (Pair) fourthArg;
        ExtraLink extra2 = (ExtraLink) fifthArg;
        DragSource dragSource = (DragSource) sixthArg;

        // The whole table is built only when shouldExecute allows it; otherwise skipToGroupEnd
        // skips it.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Number headingValue;
            // headingValue stays null when the heading or its degrees are absent.
            if (heading != null) {
                Number rawHeading = heading.degrees;
                if (rawHeading != null) {
                    double deg = rawHeading.doubleValue();
                    // Adds the declination and wraps the result into 0 to 360. The second modulo
                    // is needed because Java's % keeps the dividend's sign: 2 + (-10) gives -8,
                    // then (-8 + 360) % 360 = 352, while 350 + 15 gives 5.
                    if (!this.trueNorth) {
                        TrueNorthInfo approachResult = (TrueNorthInfo) this.approachLambda.get();
                        if (approachResult != null) {
                            double adjusted = (deg + approachResult.declination) % 360.0;
                            deg = ((adjusted + 360.0) % 360.0);
                        }
                    }
                    headingValue = deg;
                } else {
                    headingValue = null;
                }
            } else {
                headingValue = null;
            }

            List items;

            // With no heading data the table has a single no-heading row.
            if (heading == null) {
                String key = vehicleLink.noHeadingLabel();
                String value = vehicleLink.noHeadingValue();
                items = CellLists.listOf(new Pair(key, value));
            } else {
                String headingKey = vehicleLink.headingLabel();
                String headingText;
                if (headingValue != null) {
                    // Rounds to whole degrees and adds a degree sign, so 123.6 gives "124°";
                    // String.format uses the default locale.
                    headingText = String.format("%.0f\u00b0",
                            Arrays.copyOf(new Object[] { Double.valueOf(headingValue.doubleValue()) }, 1));
                } else {
                    headingText = vehicleLink.unavailable();
                }
                Pair headingEntry = new Pair(headingKey, headingText);

                String confidenceKey = vehicleLink.lowConfidenceLabel();
                String confidenceText = vehicleLink.lowConfidenceValue();
                Pair confidenceEntry = new Pair(confidenceKey, confidenceText);

                if (headingValue != null) {
                    Float confidence = location.confidence;
                    // The confidence row stays only for a finite confidence below 0.35. The abs
                    // check rejects NaN and infinities, so 0.2 keeps the row and NaN drops it.
                    boolean lowConfidence = (confidence != null) && (Math.abs(confidence.floatValue()) <= Float.MAX_VALUE) && (confidence.floatValue() < 0.35F);
                    if (!lowConfidence) {
                        confidenceEntry = null;
                    }
                } else {
                    confidenceEntry = null;
                }

                Number bearingRaw = location.bearing;
                Pair deviationEntry;
                // A deviation row needs both a bearing and a heading value.
                if (bearingRaw != null) {
                    float bearing = bearingRaw.floatValue();
                    Pair anglePair;

                    if (headingValue != null) {
                        double headingDouble = headingValue.doubleValue();
                        Double bearingDeg = (double) bearing;
                        Double headingDeg = headingDouble;
                        anglePair = new Pair(bearingDeg, headingDeg);
                    } else {
                        anglePair = null;
                    }

                    if (anglePair != null) {
                        Object[] args = new Object[1];
                        double bearingVal = ((Number) anglePair.getFirst()).doubleValue();
                        double headingDegVal = ((Number) anglePair.getSecond()).doubleValue();
                        String deviationKey = vehicleLink.deviationLabel();
                        args[0] = MiscUtilsKt.angleDelta(bearingVal, headingDegVal);
                        // Shows angleDelta of bearing and heading with an explicit sign, so 7.3
                        // gives "+7°" and -12.6 gives "-13°".
                        String deviationText = String.format("%+.0f\u00b0", Arrays.copyOf(args, 1));
                        deviationEntry = new Pair(deviationKey, deviationText);
                    } else {
                        deviationEntry = null;
                    }
                } else {
                    deviationEntry = null;
                }

                String accuracyKey = vehicleLink.accuracyLabel();
                Number accuracyRaw = heading.accuracy;
                String finalAccuracy;
                if (accuracyRaw != null) {
                    double accuracy = accuracyRaw.doubleValue();
                    // Accuracy below 3.0 is shown through belowLimit together with the formatted
                    // 3.0 limit; 1.2 becomes belowLimit(format(1.2), formatLimit(3.0)).
                    if (accuracy < 3.0) {
                        finalAccuracy = vehicleLink.belowLimit(extra2.format(accuracy), extra2.formatLimit(3.0));
                    } else {
                        finalAccuracy = extra2.format(accuracy);
                    }
                } else {
                    finalAccuracy = vehicleLink.unavailable();
                }
                Pair accuracyEntry = new Pair(accuracyKey, finalAccuracy);

                String sourceKey = vehicleLink.sourceLabel();
                String sourceText = String.valueOf(heading.source);

                // listOfNotNull drops the null rows. Heading, accuracy and source are always
                // present, so the table has three to six rows, and extra1 appears only for
                // DragSource.DISPLACEMENT.
                items = CollectionsKt.listOfNotNull(new Pair[] {
                        headingEntry,
                        confidenceEntry,
                        deviationEntry,
                        accuracyEntry,
                        new Pair(sourceKey, sourceText),
                        (dragSource == DragSource.DISPLACEMENT) ? extra1 : null
                });
            }

            long titleColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
            int size = items.size();
            // Builds a weight list with one 1.0 entry per row.
            ArrayList weights = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                weights.add(Float.valueOf(1.0f));
            }

            composer.startReplaceGroup(-1883396871);
            // trailing matches items in length and order. The row whose label equals
            // deviationLabel gets a composable lambda drawn with the muted title color, and every
            // other row gets null.
            ArrayList trailing = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Runner trailingContent;
                // Only the deviation row gets trailing content
                if (Intrinsics.areEqual((String) ((Pair) iterator.next()).getFirst(), vehicleLink.deviationLabel())) {
                    // Both branches open and close their own replace group, so the group structure
                    // is the same whether or not a row matches.
                    composer.startReplaceGroup(1488172649);
                    trailingContent = Closeables.composableLambda(-51851746, new ColorLambda(titleColor, 3), composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1488269338);
                    composer.end(false);
                    trailingContent = null;
                }
                trailing.add(trailingContent);
            }
            composer.end(false);

            // Hands the rows, weights and trailing content to InfoTable.render.
            InfoTable.render(items, null, weights, true, null, trailing, false, composer, 3072, 82);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    private Object invokeCase1(Composer composer, int flags, Unit unit) {
        PanelTexts texts = (PanelTexts) firstArg;
        String label = (String) secondArg;
        Supplier onOpen = (Supplier) thirdArg;
        Supplier radiusSupplier = (Supplier) fourthArg;
        MapPoint mapPoint = (MapPoint) fifthArg;
        GeoPoint geoPoint = (GeoPoint) sixthArg;

        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Wraps a PanelBody holding every stored value in a composable lambda and draws it
            // inside a surface.
            BuildersKt.surface(null, false,
                    Closeables.composableLambda(1054091614,
                            new PanelBody(texts, this.approachLambda, label, this.trueNorth, onOpen, radiusSupplier, mapPoint, geoPoint),
                            composer),
                    composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }


    private Object invokeCase2(Composer originComposer, int flags, Unit unit) {
        StringResources4 uc = (StringResources4) firstArg;
        ResourceStrings op1 = (ResourceStrings) secondArg;
        Supplier farms = (Supplier) thirdArg;
        OutlineChain qs = (OutlineChain) fourthArg;
        Supplier modifiers = (Supplier) fifthArg;
        String message = (String) sixthArg;

        if (originComposer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The close button uses the muted text color, runs approachLambda and is enabled by
            // trueNorth.
            Closeables.textButton(uc.close(), ((StateHolder4) originComposer.consume(LocalTheme.KEY)).chrome.mutedText,
                    this.approachLambda, null, this.trueNorth, null, originComposer, 0, 40);
            String yourString = op1.confirmLabel();
            // The confirm button runs farms and is enabled only while the outline has at least one
            // vertex.
            Closeables.textButton(yourString, ((StateHolder4) originComposer.consume(LocalTheme.KEY)).chrome.primary,
                    farms, null, !qs.vertices.isEmpty(), null, originComposer, 0, 40);
            // A save button is drawn only when a modifiers action was given. It is enabled only
            // with vertices present and no message, and the empty group in the else branch keeps
            // the group structure matching.
            if (modifiers != null) {
                originComposer.startReplaceGroup(1654533284);
                Closeables.textButton(op1.saveMeasurement(), ((StateHolder4) originComposer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant,
                        modifiers, null, !qs.vertices.isEmpty() && message == null, null, originComposer, 0, 40);
                originComposer.end(false);
            } else {
                originComposer.startReplaceGroup(1655102196);
                originComposer.end(false);
            }
        } else {
            originComposer.skipToGroupEnd();
        }
        return unit;
    }

    private Object invokeCase3(Composer composer, int flags, Unit unit) {
        SessionEntity session = (SessionEntity) firstArg;
        SessionSummary summary = (SessionSummary) secondArg;
        ArchiveErrorKind archiveKind = (ArchiveErrorKind) thirdArg;
        LocalDate date = (LocalDate) fourthArg;
        Supplier viewer = (Supplier) fifthArg;
        Transform layoutChangeCallback = (Transform) sixthArg;

        // Passes the stored values on with changed flags from updateChangedFlags(1) and returns
        // Unit; no shouldExecute check happens here.
        int changed = ChangedFlags.updateChangedFlags(1);
        SessionRows.render(session, summary, archiveKind, date, this.approachLambda, viewer, layoutChangeCallback, this.trueNorth, composer, changed);
        return unit;
    }

    private Object invokeCase4(Composer composer, int flags, Unit unit) {
        boolean trueNorth = this.trueNorth;
        Supplier approach = this.approachLambda;
        Supplier farms = (Supplier) firstArg;
        Supplier controller = (Supplier) secondArg;
        Supplier action = (Supplier) thirdArg;
        MapCamera downsampleMask = (MapCamera) fourthArg;
        Transform callback = (Transform) fifthArg;
        Supplier dropdownShape = (Supplier) sixthArg;

        // Like case 3, forwards every stored value with updateChangedFlags(1) and does no
        // shouldExecute check of its own.
        int changed = ChangedFlags.updateChangedFlags(1);
        ColorUtils.panel(trueNorth, approach, farms, controller, action, downsampleMask, callback, dropdownShape, composer, changed);
        return unit;
    }
}
