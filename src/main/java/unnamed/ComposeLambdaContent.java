/*
 * Runs as a three-argument composable body whose output depends on kind. For kind 0 it emits a
 * full-width row holding a title, an info button and an orientation selector, then an optional
 * info dialog, a canvas and a legend. The canvas drawer receives the satellites at or above the
 * horizon, the compass and degree labels and the sun position. Every other kind shows either a
 * summary card or a timeline, chosen by a Boolean state. The constructor stores the kind-specific
 * inputs in untyped slots, and invoke casts them back. Both branches skip their whole group when
 * the changed flags and the composer say nothing needs running.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ComposeLambdaContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 builds the canvas view, and any other value builds the card
     * or timeline view.
     */
    public final int kind;
    /**
     * These slots and offsetInfo and state are untyped, so kind decides what they must hold. For
     * kind 0 they hold three Function0 callbacks, a nullable SunPosition and a List of
     * SatelliteInfo. For other kinds they hold a SessionTrack, a LoadResult, a Set, a
     * SessionSummary2 and a Boolean MutableState. A mismatch fails with ClassCastException at the
     * casts in invoke.
     */
    public final Object slotA;
    public final Object slotB;
    public final Object slotC;
    public final Object offsetInfo;
    public final Object state;
    /**
     * Passed through unchanged: into the orientation check and the selector action for kind 0, and
     * into the timeline for other kinds.
     */
    public final boolean flag;

    /**
     * Argument order differs from field order: the flag comes fifth, the state sixth and kind
     * last.
     */
    public ComposeLambdaContent(Object a, Object b, Object c, Object offsetInfo, boolean f, Object state, int kind) {
        this.kind = kind;
        this.slotA = a;
        this.slotB = b;
        this.slotC = c;
        this.offsetInfo = offsetInfo;
        this.flag = f;
        this.state = state;
    }

    /**
     * Takes the header, the composer and the changed-flag Integer, and returns Unit on every path.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object offsetInfo = this.offsetInfo;
        Object slotC = this.slotC;
        Object slotB = this.slotB;
        Object slotA = this.slotA;
        switch (kind) {
            case 0: {
                Function0 callbackA = (Function0) slotA;
                Function0 callbackB = (Function0) slotB;
                Function0 callbackC = (Function0) slotC;
                SunPosition sunPosition = (SunPosition) offsetInfo;
                List items = (List) state;
                ComposeTag header = (ComposeTag) a;
                Composer composer = (Composer) b;
                int changedFlags = (Integer) c;
                // getClass() is called only for its NullPointerException on a null header; the
                // header is not used otherwise.
                header.getClass();
                Unit result;
                // The second argument is false only when bit 4 is set and bit 0 is clear among the
                // bits in 0x11. For example, 16 gives false, while 0 and 17 give true. When
                // shouldExecute declines, the group is skipped and Unit is returned.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    LabelSet labels = ((ThemeHolder) composer.consume(ThemeKeyA.KEY)).labels();
                    LocalThemeKey localThemeKey = ThemeKeyB.KEY;
                    StateHolder4 localContext = (StateHolder4) composer.consume(localThemeKey);
                    Object[] emptyArgs = new Object[0];
                    Object memo3 = composer.rememberedValue();
                    RememberSentinel emptyMarker = Composer.Empty;
                    // This remember pattern repeats below: a stored value equal to Composer.Empty
                    // means nothing was stored yet, so a new value is built and written back;
                    // otherwise the stored one is reused.
                    if (memo3 == emptyMarker) {
                        memo3 = new SlotInitializer(11);
                        composer.updateRememberedValue(memo3);
                    }
                    // Three saved states come from rememberSaved with factories 11, 9 and 10. The
                    // first is read as a MapOrientation, the second later as a Boolean through
                    // mutableO, and the third as a FloatStateHolder.
                    MutableState mutableA = (MutableState) Flows.rememberSaved(emptyArgs, (Function0) memo3, composer);
                    StateFactory colorsA = ((StateHolder4) composer.consume(localThemeKey)).radar;
                    Object[] emptyArgs1 = new Object[0];
                    Object memo4 = composer.rememberedValue();
                    if (memo4 == emptyMarker) {
                        memo4 = new SlotInitializer(9);
                        composer.updateRememberedValue(memo4);
                    }
                    MutableState mutableB = (MutableState) Flows.rememberSaved(emptyArgs1, (Function0) memo4, composer);
                    Object[] emptyArgs2 = new Object[0];
                    Object memo5 = composer.rememberedValue();
                    if (memo5 == emptyMarker) {
                        memo5 = new SlotInitializer(10);
                        composer.updateRememberedValue(memo5);
                    }
                    FloatStateHolder floatState = (FloatStateHolder) Flows.rememberSaved(emptyArgs2, (Function0) memo5, composer);
                    MutableState mutableC = ComposeKeys.rememberStateOf(callbackA, composer);
                    MutableState mutableD = ComposeKeys.rememberStateOf(callbackB, composer);
                    MutableState mutableE = ComposeKeys.rememberStateOf(callbackC, composer);
                    // Holds the sun azimuth as a Double, or null when there is no sun position.
                    MutableState mutableF = ComposeKeys.rememberStateOf(sunPosition != null ? Double.valueOf(sunPosition.azimuthDegrees) : null, composer);
                    Object memo6 = composer.rememberedValue();
                    if (memo6 == emptyMarker) {
                        memo6 = StateFlowFactory.wrapInHolder(new StateResetter(mutableC, 15));
                        composer.updateRememberedValue(memo6);
                    }
                    // animA is read once here as a Boolean and joins the flag and the sun presence
                    // in the orientation check.
                    ReadableState animA = (ReadableState) memo6;
                    MapOrientation mapOrientation = (MapOrientation) mutableA.getValue();
                    boolean visible = (Boolean) animA.getValue();
                    StateFactory colorsB = colorsA;
                    StateHolder4 localContextB = localContext;
                    boolean hasSun;
                    // Double.valueOf never returns null, so hasSun is true exactly when
                    // sunPosition is non-null.
                    if ((sunPosition != null ? Double.valueOf(sunPosition.azimuthDegrees) : null) != null) {
                        hasSun = true;
                    } else {
                        hasSun = false;
                    }
                    boolean flag = this.flag;
                    // If the stored orientation rejects the current mix of visibility, flag and
                    // sun presence, a replacement is picked from the same five inputs. Only the
                    // local value changes, because mutableA is not written here. The substitution
                    // therefore repeats on each composition while the mix stays rejected.
                    boolean accepted = mapOrientation.accepts(visible, false, flag, hasSun, false);
                    LabelSet labels1 = labels;
                    boolean visibleB = visible;
                    boolean flagB = flag;
                    boolean hasSunB = hasSun;
                    if (!accepted) {
                        MapOrientation.COMPANION.getClass();
                        mapOrientation = EmptyMarker.orientationFor(visibleB, false, flagB, hasSunB, false);
                    }
                    MapOrientation orientation = mapOrientation;
                    MutableState mutableG = ComposeKeys.rememberStateOf(orientation, composer);
                    // The non-short-circuit | makes both changed() calls run every time. The
                    // lambda is rebuilt when either mutableC or mutableE is reported changed.
                    boolean changed4 = composer.changed(mutableC) | composer.changed(mutableE);
                    Object memo7 = composer.rememberedValue();
                    if (changed4 || memo7 == emptyMarker) {
                        memo7 = new SensorStateLambda(mutableC, mutableE, 9);
                        composer.updateRememberedValue(memo7);
                    }
                    // A toggle starting false, built from the lambda above. mutableH feeds animB,
                    // animD and callbackF.
                    MutableState mutableH = AppUiUtils.rememberToggle(false, (Function0) memo7, composer, 0, 3);
                    Object memo8 = composer.rememberedValue();
                    // Holders built only on the Empty check are keyed on nothing. They keep the
                    // state objects that were captured at the first composition.
                    if (memo8 == emptyMarker) {
                        memo8 = StateFlowFactory.wrapInHolder(new DerivedValue(mutableH, mutableC, 1));
                        composer.updateRememberedValue(memo8);
                    }
                    ReadableState animB = (ReadableState) memo8;
                    boolean changed5 = composer.changed(mutableD) | composer.changed(mutableG);
                    Object memo9 = composer.rememberedValue();
                    if (changed5 || memo9 == emptyMarker) {
                        memo9 = new SensorStateLambda(mutableD, mutableG, 10);
                        composer.updateRememberedValue(memo9);
                    }
                    MutableState mutableI = AppUiUtils.rememberToggle(false, (Function0) memo9, composer, 0, 3);
                    Object memo10 = composer.rememberedValue();
                    MutableState mutableJ;
                    MutableState mutableK;
                    // Both branches leave mutableJ equal to mutableG and mutableK equal to
                    // mutableF. The first branch also builds the combined holder over animB,
                    // mutableI, mutableG and mutableF before storing it.
                    if (memo10 == emptyMarker) {
                        MutableState mutableL = mutableF;
                        MutableState mutableM;
                        ReadCombiner combine1 = new ReadCombiner(animB, mutableI, mutableM = mutableG, mutableL, 11);
                        mutableJ = mutableM;
                        mutableK = mutableL;
                        memo10 = StateFlowFactory.wrapInHolder(combine1);
                        composer.updateRememberedValue(memo10);
                    } else {
                        mutableJ = mutableG;
                        mutableK = mutableF;
                    }
                    ReadableState animC = (ReadableState) memo10;
                    Object memo11 = composer.rememberedValue();
                    if (memo11 == emptyMarker) {
                        memo11 = StateFlowFactory.wrapInHolder(new DerivedValue(mutableH, mutableJ, 2));
                        composer.updateRememberedValue(memo11);
                    }
                    ReadableState animD = (ReadableState) memo11;
                    Object memo12 = composer.rememberedValue();
                    StateFactory colorsC;
                    if (memo12 == emptyMarker) {
                        colorsC = colorsB;
                        memo12 = new PairedStateLambda(animC, animD, 1);
                        composer.updateRememberedValue(memo12);
                    } else {
                        colorsC = colorsB;
                    }
                    // callbackD pairs animC and animD. Its toggle, mutableN, is later combined
                    // with them and mutableB into animG.
                    Function0 callbackD = (Function0) memo12;
                    ReadableState animE = animC;
                    ReadableState animF = animD;
                    MutableState mutableN = AppUiUtils.rememberToggle(false, callbackD, composer, 384, 3);
                    Object memo13 = composer.rememberedValue();
                    boolean flagC;
                    MutableState mutableO;
                    if (memo13 == emptyMarker) {
                        flagC = flagB;
                        ReadCombiner combine2 = new ReadCombiner(animF, animE, mutableN, mutableB, 12);
                        mutableO = mutableB;
                        memo13 = StateFlowFactory.wrapInHolder(combine2);
                        composer.updateRememberedValue(memo13);
                    } else {
                        flagC = flagB;
                        mutableO = mutableB;
                    }
                    ReadableState animG = (ReadableState) memo13;
                    Object memo14 = composer.rememberedValue();
                    if (memo14 == emptyMarker) {
                        // animH derives from animG and floatState. The selector callback,
                        // callbackE, the pointer handler and the drawer all read it.
                        memo14 = StateFlowFactory.wrapInHolder(new DerivedStateLambda(17, animG, floatState));
                        composer.updateRememberedValue(memo14);
                    }
                    ReadableState animH = (ReadableState) memo14;
                    Object memo15 = composer.rememberedValue();
                    SunPosition sunPos1;
                    if (memo15 == emptyMarker) {
                        sunPos1 = sunPosition;
                        memo15 = new StateLambda(animH, 8);
                        composer.updateRememberedValue(memo15);
                    } else {
                        sunPos1 = sunPosition;
                    }
                    Function0 callbackE = (Function0) memo15;
                    // mutableO is mutableB under another name, so callbackF is rebuilt when
                    // mutableB, mutableG or mutableH is reported changed.
                    boolean changed7 = composer.changed(mutableO) | composer.changed(mutableJ) | composer.changed(mutableH);
                    Object memo16 = composer.rememberedValue();
                    if (changed7 || memo16 == emptyMarker) {
                        memo16 = new PairLambda(mutableH, mutableO, mutableJ, 17);
                        composer.updateRememberedValue(memo16);
                    }
                    Function0 callbackF = (Function0) memo16;
                    Object memo17 = composer.rememberedValue();
                    if (memo17 == emptyMarker) {
                        memo17 = new StateLambda(animB, 9);
                        composer.updateRememberedValue(memo17);
                    }
                    Function0 callbackG = (Function0) memo17;
                    Composer composer1 = composer;
                    // Folds callbackE, callbackF and callbackG into one readable state, later
                    // handed to the drawer as animK.
                    ReadableState animI = AppUiUtils.rememberCombined(false, callbackE, callbackF, callbackG, composer1, 24960, 3);
                    Composer composer2 = composer1;
                    // The effect key is the constant Unit, whose identity never changes between
                    // compositions. Only the action object is replaced, and only when floatState
                    // is reported changed.
                    boolean changedCollect = composer2.changed(floatState);
                    Object memo18 = composer2.rememberedValue();
                    if (changedCollect || memo18 == emptyMarker) {
                        memo18 = new ResumableAction(animG, floatState, null, 10);
                        composer2.updateRememberedValue(memo18);
                    }
                    Effects.launchedEffect(unit, (Function2) memo18, composer2);
                    Object memo19 = composer2.rememberedValue();
                    if (memo19 == emptyMarker) {
                        // A Boolean state starting false. The info button's action and the
                        // dialog's dismiss action both receive it, and the dialog branch runs
                        // while it holds true.
                        memo19 = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
                        composer2.updateRememberedValue(memo19);
                    }
                    MutableState mutableP = (MutableState) memo19;
                    DensityUnit densityUnit = DensityUnit.INSTANCE;
                    Modifier modifier = SpacingKt.fillWidth(densityUnit, 1.0F);
                    ReadableState animJ = animB;
                    HorizontalArrangement arrangement = AlignmentDefaults.spaceBetween;
                    ReadableState animK = animI;
                    VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                    // The outer row spans the full width, pushes its children apart with
                    // spaceBetween and centres them vertically.
                    RowMeasurePolicy columnPolicy = LinearLayoutPolicies.measurePolicy(arrangement, alignment, composer2, 54);
                    boolean flagD = flagC;
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap localMap = composer2.currentCompositionLocalMap();
                    Modifier modifier2 = ComposeUiUtils.materialize(composer2, modifier);
                    Colors2.DefaultValues.getClass();
                    // Emits the outer row node: it is created while inserting and reused
                    // otherwise. The measure policy, locals, key hash and modifier are then
                    // written in that order.
                    composer2.startNode();
                    int hashCodeA = hashCode;
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    Placement placementA = UiStrings.SET_MEASURE_POLICY;
                    ComposerUpdater.updateIfChanged(placementA, composer2, columnPolicy);
                    Placement placementB = UiStrings.SET_LOCALS;
                    ComposerUpdater.updateIfChanged(placementB, composer2, localMap);
                    Integer integer = hashCodeA;
                    Unit unitB = unit;
                    Placement placementC = UiStrings.SET_KEY_HASH;
                    ComposerUpdater.updateIfChanged(placementC, composer2, integer);
                    ComposerUpdater.dispatchEmpty(composer2);
                    Placement placementZ = UiStrings.SET_MODIFIER;
                    ComposerUpdater.updateIfChanged(placementZ, composer2, modifier2);
                    MutableState mutableQ = mutableK;
                    // The inner row puts 4 units of space between the title and the info button.
                    // It stays open until the endGroup at line 278, and the outer row stays
                    // open until line 305.
                    RowMeasurePolicy columnPolicy1 = LinearLayoutPolicies.measurePolicy(new ShapeSpec(4.0F, true, new GammaCurve(0)), alignment, composer2, 54);
                    int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap localMap1 = composer2.currentCompositionLocalMap();
                    Modifier modifier3 = ComposeUiUtils.materialize(composer2, densityUnit);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode();
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.updateIfChanged(placementA, composer2, columnPolicy1);
                    ComposerUpdater.updateIfChanged(placementB, composer2, localMap1);
                    NodeUpdates.setKeyHash(hashCode1, composer2, placementC, composer2);
                    ComposerUpdater.updateIfChanged(placementZ, composer2, modifier3);
                    // The title is drawn in the onSurface colour of the current colour scheme, at
                    // TextUnits.sp(11).
                    TextComposableKt.text(labels1.title(), null, ((ColorScheme) composer2.consume(LocalColorScheme.LOCAL)).onSurface, TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    Object memo20 = composer2.rememberedValue();
                    if (memo20 == emptyMarker) {
                        memo20 = new StateResetter(mutableP, 16);
                        composer2.updateRememberedValue(memo20);
                    }
                    StatusHelper.infoButton((Function0) memo20, composer2, 6);
                    // Closes the inner row, so the orientation selector that follows sits beside
                    // it inside the outer row.
                    composer2.endGroup(true);
                    Object memo21 = composer2.rememberedValue();
                    if (memo21 == emptyMarker) {
                        memo21 = new StateLambda(animH, 10);
                        composer2.updateRememberedValue(memo21);
                    }
                    Function0 callbackH = (Function0) memo21;
                    boolean visibleC = (Boolean) mutableO.getValue();
                    // The selector action is rebuilt when mutableO, mutableA, the orientation's
                    // ordinal, the flag or mutableR changes. changed11 holds the flag value
                    // itself, not a change result.
                    boolean changed10 = composer2.changed(mutableO) | composer2.changed(mutableA) | composer2.changed(orientation.ordinal());
                    boolean changed11 = flagD;
                    boolean changed12 = changed10 | composer2.changed(changed11);
                    MutableState mutableR = mutableQ;
                    boolean changed13 = changed12 | composer2.changed(mutableR);
                    Object memo22 = composer2.rememberedValue();
                    ReadableState animL;
                    MapOrientation orientationB;
                    if (changed13 || memo22 == emptyMarker) {
                        ReadableState animM;
                        ToggleStateAction toggle = new ToggleStateAction(orientationB = orientation, (AnimationStateHolder) (animM = animJ), changed11, mutableO, mutableR, mutableA);
                        animL = animM;
                        composer2.updateRememberedValue(toggle);
                        memo22 = toggle;
                    } else {
                        animL = animJ;
                        orientationB = orientation;
                    }
                    DrawingKt.orientationSelector(orientationB, callbackH, visibleC, (Function0) memo22, null, null, composer2, 48, 48);
                    // Closes the outer row, so the dialog, canvas and legend are emitted after it
                    // rather than inside it.
                    composer2.endGroup(true);
                    // Each branch opens a replace group with its own key, and the single
                    // endGroup(false) after the if closes whichever one was opened.
                    if ((Boolean) mutableP.getValue()) {
                        composer2.startReplaceGroup(-1861540163);
                        String str = labels1.title();
                        List labelList = labels1.lines();
                        Object memo23 = composer2.rememberedValue();
                        if (memo23 == emptyMarker) {
                            memo23 = new StateResetter(mutableP, 14);
                            composer2.updateRememberedValue(memo23);
                        }
                        StatusHelper.infoDialog(str, labelList, null, (Function0) memo23, composer2, 3072, 4);
                    } else {
                        composer2.startReplaceGroup(-1873087557);
                    }
                    composer2.endGroup(false);
                    List items1 = items;
                    // The filtered list is rebuilt only when the items list is reported changed.
                    boolean changed14 = composer2.changed(items1);
                    Object memo24 = composer2.rememberedValue();
                    if (changed14 || memo24 == emptyMarker) {
                        List filtered = new ArrayList();
                        memo24 = filtered;
                        Iterator iterator = items1.iterator();
                        while (iterator.hasNext()) {
                            Object item;
                            Object item1 = item = iterator.next();
                            SatelliteInfo sb = (SatelliteInfo) item;
                            float elevation = sb.elevationDegrees;
                            // keeps satellites that are not below the horizon and have a usable position
                            if (!(elevation > 0.0F) && sb.azimuthDegrees == 0.0F || !(elevation >= 0.0F)) {
                                continue;
                            }
                            filtered.add(item1);
                        }
                        composer2.updateRememberedValue(memo24);
                    }
                    List filtered1 = (List) memo24;
                    // Counts the satellites the filter removed: 12 items with 3 dropped gives 3.
                    // The count goes to the legend.
                    int sizeDiff = items1.size() - filtered1.size();
                    SunPosition sunPos2 = sunPos1;
                    SunPosition sunPos3;
                    // The sun is kept only at or above the horizon, so an elevation of -2.5 yields
                    // null and 0 or more keeps it. The legend receives both the raw and the
                    // filtered value.
                    if (sunPos1 != null && sunPos2.elevationDegrees >= 0.0) {
                        sunPos3 = sunPos2;
                    } else {
                        sunPos3 = null;
                    }
                    // Every text layout list below is cached against this factory and is rebuilt
                    // when the composer reports the factory changed.
                    TextLayoutFactory textFactory = LayoutRememberer.rememberFactory(composer2);
                    boolean changed15 = composer2.changed(textFactory);
                    Object memo25 = composer2.rememberedValue();
                    TextLayoutFactory textFactory1 = textFactory;
                    TextLayoutFactory textFactory2;
                    if (changed15 || memo25 == emptyMarker) {
                        // Builds one label per SIZES entry, showing the integer value and a degree
                        // sign; a value of 30 becomes "30°". The labels are laid out from the base
                        // style copied with a text size built from 7.0.
                        Iterable degrees = WeatherComposablesKt.SIZES;
                        ArrayList degreeLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(degrees, 10));
                        memo25 = degreeLabels;
                        for (Number number : (Iterable<Number>) degrees) {
                            degreeLabels.add(TextLayoutFactory.layout(textFactory1, StringConcat.concat(number.intValue(), "\u00b0"), TextLayoutRequest.copy(FontSettings.BASE_STYLE, 0L, TextUnits.pack(7.0F, 4294967296L), null, null, 0L, 0L, null, null, 16777213), 1020));
                        }
                        textFactory2 = textFactory1;
                        composer2.updateRememberedValue(memo25);
                    } else {
                        textFactory2 = textFactory1;
                    }
                    List degreeLabelsList = (List) memo25;
                    // Pairs angles 0, 90, 180 and 270 with the north, east, south and west strings
                    // from the theme options. This list is built anew on every composition.
                    Pair[] infoRows = new Pair[4];
                    StringResources4 strings = ((ThemeHolder) composer2.consume(ThemeKeyA.KEY)).getOptions();
                    Double zeroDeg = 0.0;
                    String s0 = strings.north();
                    infoRows[0] = new Pair(zeroDeg, s0);
                    Double d90 = 90.0;
                    String s90 = strings.east();
                    SunPosition sunPos4 = sunPos2;
                    infoRows[1] = new Pair(d90, s90);
                    Double d180 = 180.0;
                    String s180 = strings.south();
                    infoRows[2] = new Pair(d180, s180);
                    Double d270 = 270.0;
                    String s270 = strings.west();
                    ReadableState animN = animL;
                    infoRows[3] = new Pair(d270, s270);
                    List infoList = ComposeUtils.listOf(infoRows);
                    boolean changed16 = composer2.changed(textFactory2) | composer2.changed(infoList);
                    Object memo26 = composer2.rememberedValue();
                    int sizeDiffB;
                    // Labels are laid out in infoList order at a size built from 8.0, so
                    // infoLabels index i belongs to infoList index i.
                    if (changed16 || memo26 == emptyMarker) {
                        ArrayList labelsList = new ArrayList<>(CollectionUtils.sizeOrDefault(infoList, 10));
                        memo26 = labelsList;
                        Iterator iterator = infoList.iterator();
                        while (iterator.hasNext()) {
                            labelsList.add(TextLayoutFactory.layout(textFactory2, (String) ((Pair) iterator.next()).getSecond(), TextLayoutRequest.copy(FontSettings.BASE_STYLE, 0L, TextUnits.pack(8.0F, 4294967296L), null, null, 0L, 0L, null, null, 16777213), 1020));
                        }
                        sizeDiffB = sizeDiff;
                        composer2.updateRememberedValue(memo26);
                    } else {
                        sizeDiffB = sizeDiff;
                    }
                    List infoLabels = (List) memo26;
                    boolean changed17 = composer2.changed(filtered1) | composer2.changed(textFactory2);
                    Object memo27 = composer2.rememberedValue();
                    List filteredB;
                    // Satellite labels are each svid as text, laid out in filtered-list order, so
                    // satLabelList index i names filteredB index i.
                    if (changed17 || memo27 == emptyMarker) {
                        ArrayList satLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(filtered1, 10));
                        memo27 = satLabels;
                        Iterator iterator = filtered1.iterator();
                        while (iterator.hasNext()) {
                            satLabels.add(TextLayoutFactory.layout(textFactory2, String.valueOf(((SatelliteInfo) iterator.next()).svid), TextLayoutRequest.copy(FontSettings.BASE_STYLE, 0L, TextUnits.pack(7.0F, 4294967296L), null, null, 0L, 0L, null, null, 16777213), 1020));
                        }
                        filteredB = filtered1;
                        composer2.updateRememberedValue(memo27);
                    } else {
                        filteredB = filtered1;
                    }
                    List satLabelList = (List) memo27;
                    // The drawn labels use the onSurface colour, the same one the title uses.
                    long textColor = ((ColorScheme) composer2.consume(LocalColorScheme.LOCAL)).onSurface;
                    Density density = (Density) composer2.consume(LocalDensity.CURRENT);
                    boolean changed18 = composer2.changed(density);
                    Object memo28 = composer2.rememberedValue();
                    // The dash pattern has two equal segments, each density.toPx(3.0F) long, with
                    // phase 0. It is rebuilt when the density changes.
                    if (changed18 || memo28 == emptyMarker) {
                        float[] dashes = {density.toPx(3.0F), density.toPx(3.0F)};
                        memo28 = new DashPathEffectHolder(new DashPathEffect(dashes, 0.0F));
                        composer2.updateRememberedValue(memo28);
                    }
                    DashPathEffectHolder dashHolder = (DashPathEffectHolder) memo28;
                    Modifier modifier4 = SpacingKt.fillWidth(densityUnit, 1.0F).then(new ScaleNodeElement());
                    FloatStateHolder floatStateB = floatState;
                    boolean changed19 = composer2.changed(floatStateB) | composer2.changed(mutableO);
                    Object memo29 = composer2.rememberedValue();
                    // The pointer handler is rebuilt when floatState or mutableO changes, and is
                    // attached below with Unit as its key.
                    if (changed19 || memo29 == emptyMarker) {
                        memo29 = new PointerLambda(animH, floatStateB, mutableO, 0);
                        composer2.updateRememberedValue(memo29);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) memo29;
                    // result is assigned here because Unit serves both as the pointer-input key
                    // and as invoke's return value.
                    result = unitB;
                    Modifier modifier5 = PointerInputs.pointerInput(modifier4, result, handler);
                    StateFactory colorsD = colorsC;
                    StateHolder4 localContextC = localContextB;
                    // The drawer is rebuilt when any checked input changes. Values it captures but
                    // that are not checked, such as animH, keep the captured object. Any new
                    // drawer input must be added to this check to be picked up.
                    boolean changed20 = composer2.changed(colorsD) | composer2.changed(localContextC) | composer2.changedInstance(degreeLabelsList) | composer2.changedInstance(infoList) | composer2.changedInstance(infoLabels) | composer2.changed(textColor) | composer2.changedInstance(sunPos3);
                    List infoListB = infoList;
                    boolean changed21 = changed20 | composer2.changedInstance(filteredB) | composer2.changedInstance(satLabelList) | composer2.changed(animK) | composer2.changedInstance(dashHolder);
                    Object memo30 = composer2.rememberedValue();
                    SunPosition sunPos5;
                    if (changed21 || memo30 == emptyMarker) {
                        sunPos5 = sunPos3;
                        RadarDrawer radar = new RadarDrawer(animH, colorsD, localContextC, infoListB, sunPos5, filteredB, animK, degreeLabelsList, infoLabels, textColor, satLabelList, dashHolder);
                        composer2.updateRememberedValue(radar);
                        memo30 = radar;
                    } else {
                        sunPos5 = sunPos3;
                    }
                    // The canvas uses the drawer as its draw callback, on the full-width modifier
                    // extended with ScaleNodeElement and the pointer handler.
                    DrawHelpers.canvas(modifier5, (Function1) memo30, composer2, 0);
                    // The legend receives animB, the count of dropped satellites, the raw sun
                    // position and the horizon-filtered one.
                    WeatherComposablesKt.legend(animN, sizeDiffB, sunPos4, sunPos5, composer2, 6);
                } else {
                    result = unit;
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // In this branch the slots are cast to a session track, a load result, a set, a
                // summary and a Boolean state.
                SessionTrack session = (SessionTrack) slotA;
                LoadResult loadResult = (LoadResult) slotB;
                Set set = (Set) slotC;
                SessionSummary2 summary = (SessionSummary2) offsetInfo;
                MutableState visible = (MutableState) state;
                ComposeTag header = (ComposeTag) a;
                Composer composer1 = (Composer) b;
                int changedFlags = (Integer) c;
                header.getClass();
                if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // A true state shows the summary card, and false shows the timeline with the
                    // flag. Each branch opens and closes its own keyed replace group, so switching
                    // branches replaces the content.
                    if ((Boolean) visible.getValue()) {
                        composer1.startReplaceGroup(-478645026);
                        CursorUtils.RouteSummaryCard(null, composer1, 0);
                        composer1.endGroup(false);
                    } else {
                        composer1.startReplaceGroup(-478579368);
                        boolean flag = this.flag;
                        Composer composer2 = composer1;
                        CursorUtils.TransitTimeline(session, loadResult, set, summary, flag, null, composer2, 64);
                        composer2.endGroup(false);
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
