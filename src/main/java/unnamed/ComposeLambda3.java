/*
 * Renders one of six composable UI blocks, picked by caseIndex, as a Function3 that takes a scope
 * tag, a Composer and an int of change flags. Each branch casts the six captured fields to its own
 * types and returns Unit. When the composer reports that the group can be skipped, the branch
 * calls skipToGroupEnd instead of emitting anything. Branch 0 draws a location accuracy card with
 * sections and trust warnings, branch 1 a heading card with its source, staleness and offset,
 * branch 2 session actions, branch 3 a session summary text, branch 4 an action list through
 * renderContent, and any other index a note editor. Within a branch, remembered values are read in
 * a fixed order, and every node or group that is opened is closed before the next sibling starts.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A single class serves every branch, so the meaning of the captured fields depends entirely on
 * caseIndex. Code that builds an instance must pass values whose types match the casts of the
 * branch it selects.
 */
public final class ComposeLambda3 implements Function3 {
    /**
     * Chooses the branch in invoke: 0 to 4 have explicit cases, and any other value falls to the
     * default note-editor branch. The six-argument constructor always stores 1.
     */
    public final int caseIndex;
    /**
     * first through sixth are untyped captures. Each branch casts them to different types, so a
     * value of the wrong type fails with ClassCastException at the cast, at composition time
     * rather than at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds the heading-card instance for case 1, storing the six arguments in field order. This
     * matches the casts in that branch: provider, calibration, heading data, offset provider,
     * sample and calibrate callback.
     */
    public ComposeLambda3(Function0 headingProvider, ManualHeadingCalibration calibration, HeadingData headingData,
            Function0 offsetProvider, LocationSample2 sample, Function0 onCalibrate) {
        this.caseIndex = 1;
        this.first = headingProvider;
        this.second = calibration;
        this.third = headingData;
        this.fourth = offsetProvider;
        this.fifth = sample;
        this.sixth = onCalibrate;
    }

    /**
     * Body of case 4. It draws a header, a description and three action rows whose callbacks are
     * remembered against the values they capture. The field casts here differ from those of every
     * other branch: first holds strings, second the back action, third a Function2 handler, fourth
     * an ActionScope, fifth a Supplier and sixth a DialogHost.
     */
    private final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
        StringResources strings = (StringResources) this.first;
        Lambda0 onBack = (Lambda0) this.second;
        Supplier onDirectAction = (Supplier) this.fifth;
        Function2 actionHandler = (Function2) this.third;
        ActionScope actionScope = (ActionScope) this.fourth;
        DialogHost dialogHost = (DialogHost) this.sixth;
        ComposeTag tag = (ComposeTag) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass dereferences the scope tag, so a null scope argument fails here with
        // NullPointerException. The tag is not used otherwise.
        tag.getClass();
        // When shouldExecute returns false, the else branch calls skipToGroupEnd and nothing below
        // is emitted for this composition.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Header with the screen title and the back action. The trailing integers are passed
            // through unchanged, as in every other widget call in this class.
            Widgets.sectionHeader(strings.screenTitle(), onBack, null, null, composer, 0, 12);
            TextElement.text(strings.screenDescription(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                    TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            String directTitle = strings.directActionTitle();
            String directSubtitle = strings.directActionSubtitle();
            // Each rememberedValue call reads the next remembered slot in order. On the first
            // composition it returns the Composer.Empty sentinel, so the icon is stored. Later
            // compositions get the stored icon back, which is why the sequence of remember reads
            // must not change between compositions.
            Object directIcon = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            if (directIcon == empty) {
                directIcon = ActionIcons.DIRECT_ACTION_ICON;
                composer.updateRememberedValue(directIcon);
            }
            // The direct action uses the onDirectAction supplier exactly as captured. Unlike the
            // other two items it has no remembered wrapper.
            CoordinateSource directItem = new CoordinateSource(directTitle, directSubtitle, (Function2) directIcon,
                    onDirectAction);
            String pickerTitle = strings.pickerActionTitle();
            String pickerSubtitle = strings.pickerActionSubtitle();
            Object pickerIcon = composer.rememberedValue();
            if (pickerIcon == empty) {
                pickerIcon = ActionIcons.PICKER_ACTION_ICON;
                composer.updateRememberedValue(pickerIcon);
            }
            // The picker callback is rebuilt whenever actionHandler differs from the last
            // composition, so it never keeps calling an outdated handler. Otherwise the remembered
            // adapter is reused.
            boolean handlerChanged = composer.changed(actionHandler);
            Object pickerCallback = composer.rememberedValue();
            if (handlerChanged || pickerCallback == empty) {
                pickerCallback = new CallbackAdapter(11, actionHandler);
                composer.updateRememberedValue(pickerCallback);
            }
            CoordinateSource pickerItem = new CoordinateSource(pickerTitle, pickerSubtitle, (Function2) pickerIcon,
                    (Supplier) pickerCallback);
            String confirmedTitle = strings.confirmedActionTitle();
            String confirmedSubtitle = strings.confirmedActionSubtitle();
            Object confirmedIcon = composer.rememberedValue();
            if (confirmedIcon == empty) {
                confirmedIcon = ActionIcons.CONFIRMED_ACTION_ICON;
                composer.updateRememberedValue(confirmedIcon);
            }
            // The checks are joined with bitwise | instead of ||, so every changed and
            // changedInstance call runs on every composition even when an earlier one is already
            // true. This keeps the number of slot reads the same each time.
            boolean confirmedChanged = composer.changedInstance(actionScope) | composer.changedInstance(strings)
                    | composer.changedInstance(dialogHost) | composer.changed(actionHandler);
            Object confirmedCallback = composer.rememberedValue();
            if (confirmedChanged || confirmedCallback == empty) {
                // The confirmed callback captures the same four values it is keyed on, so any
                // change to any of them replaces it.
                ConfirmedActionLambda lambda = new ConfirmedActionLambda(actionScope, strings, dialogHost, actionHandler, 8);
                composer.updateRememberedValue(lambda);
                confirmedCallback = lambda;
            }
            // The array order fixes the display order: direct action first, then the picker, then
            // the confirmed action.
            CoordinateSource[] items = new CoordinateSource[3];
            items[0] = directItem;
            items[1] = pickerItem;
            items[2] = new CoordinateSource(confirmedTitle, confirmedSubtitle, (Function2) confirmedIcon,
                    (Supplier) confirmedCallback);
            // Each CoordinateSource is handed to SettingsUi.actionItem in list order, with no keys
            // or grouping around the items.
            Iterator iterator = CollectionsKt.listOf(items).iterator();
            while (iterator.hasNext()) {
                SettingsUi.actionItem((CoordinateSource) iterator.next(), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Function3 must return a value, so this branch returns Unit on both the executed and the
        // skipped path.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        // empty is the sentinel that every remember check compares against. modifierRoot is the
        // base modifier that the row, size and fill modifiers are built on.
        RememberSentinel empty = Composer.Empty;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    // The case 0 casts are: first an optional trust assessment, second an optional
                    // GNSS report, fifth the current sample, third the previous sample, fourth a
                    // dilution-of-precision value and sixth the update interval in seconds.
                    GnssTrust assessment = (GnssTrust) first;
                    GnssSnapshot report = (GnssSnapshot) second;
                    LocationSample2 sample = (LocationSample2) fifth;
                    LocationSample2 previousSample = (LocationSample2) third;
                    DilutionOfPrecision format = (DilutionOfPrecision) fourth;
                    Integer intervalSeconds = (Integer) sixth;
                    ComposeTag tag = (ComposeTag) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    tag.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        LocalKey stringsKey = LocalStrings.KEY;
                        // Strings and the unit formatter come from composition locals. now is read
                        // once and then shared by the freshness section and by the fallback trust
                        // assessment below.
                        GnssStrings strings = ((ThemeHolder) composer.consume(stringsKey)).diagnostics();
                        UnitFormatter formatter = (UnitFormatter) composer.consume(LocalUnitFormatter.KEY);
                        long now = CompassUi.currentTimeMillis(composer);
                        // showInfo is a remembered boolean state that starts false. It decides
                        // whether the help dialog is shown and is flipped through the two
                        // remembered StateFlagLambda instances.
                        Object rememberedState = composer.rememberedValue();
                        if (rememberedState == empty) {
                            rememberedState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedState);
                        }
                        MutableValue showInfo = (MutableValue) rememberedState;
                        VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
                        // The header row uses a 4.0 spaced arrangement and vertical centering, and
                        // holds the title text and the info button.
                        RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(4.0F, true, new AlignmentLambda(0)), centerVertically, composer, 54);
                        // Node emission always follows the same order: read the compound key hash,
                        // the composition-local map and the materialized modifier, start a
                        // reusable node, then create it or reuse it, set the measure policy, local
                        // map, key hash and modifier, emit the children, and close with end(true).
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier headerModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                        NodeFactories.DEFAULT.getClass();
                        // Emit the header row node
                        composer.startReusableNode();
                        // inserting is true when this position is composed for the first time, so
                        // a new node is created. Otherwise the existing node is reused and only
                        // its properties are updated.
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.finishKeyHash(composer);
                        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, headerModifier);
                        String title = strings.locationTitle();
                        LocalKey colorsKey = LocalColors.KEY;
                        TextElement.text(title, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                                TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        // The button lambda and the dismiss lambda both wrap the same showInfo
                        // state but are built with different selector values. Each is remembered
                        // only once, since showInfo itself is a stable remembered object.
                        Object openInfo = composer.rememberedValue();
                        if (openInfo == empty) {
                            openInfo = new StateFlagLambda(showInfo, 2);
                            composer.updateRememberedValue(openInfo);
                        }
                        InfoDialogs.infoButton((Lambda0) openInfo, composer, 6);
                        // Closes the header row node before the dialog group, so the dialog is not
                        // a child of the row.
                        composer.end(true);
                        // Both branches open a replace group with its own key, and the group is
                        // closed at the shared end(false). The slot layout therefore stays
                        // consistent when showInfo flips between compositions.
                        if ((Boolean) showInfo.getValue()) {
                            composer.startReplaceGroup(-176630195);
                            String dialogTitle = strings.locationTitle();
                            List paragraphs = strings.locationHelpParagraphs();
                            Object dismissInfo = composer.rememberedValue();
                            if (dismissInfo == empty) {
                                dismissInfo = new StateFlagLambda(showInfo, 3);
                                composer.updateRememberedValue(dismissInfo);
                            }
                            // The dialog gets the location title and help paragraphs with no
                            // inline content, and uses the remembered dismiss lambda to clear
                            // showInfo.
                            InfoDialogs.infoDialog(dialogTitle, paragraphs, null, (Lambda0) dismissInfo, composer, 3072, 4);
                        } else {
                            composer.startReplaceGroup(-1180473608);
                        }
                        composer.end(false);
                        // The value row fills the width, uses 10.0 spacing and aligns its children
                        // to the top. It holds the provider label and the accuracy text.
                        UiModifier rowModifier = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                        RowMeasurePolicy valuePolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(10.0F, true, new AlignmentLambda(0)), LayoutConstants.TOP, composer, 6);
                        int valueKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap valueLocalMap = composer.currentCompositionLocalMap();
                        UiModifier valueModifier = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, valuePolicy);
                        NodeUpdater.set(setLocalMap, composer, valueLocalMap);
                        ComposeHelpers.setKeyHash(valueKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, valueModifier);
                        // The provider label takes weight 1 so it absorbs the free width. Both
                        // texts in the row align on their first baseline.
                        String providerLabel = SourceNames.label(sample.provider);
                        UiModifier weighted = Weights.fill(1.0F);
                        BaselineLine firstBaseline = Baselines.FIRST;
                        UiModifier labelModifier = weighted.then(new AlignmentElement(firstBaseline));
                        FontWeight emphasized = FontWeight.SemiBold;
                        TextElement.text(providerLabel, labelModifier, 0L, TextUnits.sp(15), emphasized, 0L, null, null,
                                0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245676);
                        // Builds the accuracy text from horizontal and optional vertical accuracy.
                        // If formatLength gives "5" for the horizontal value and "2" for the
                        // vertical value, and lengthUnit gives "m", the result is "5 ±2 m".
                        // Without a vertical value it is "5 m".
                        Float value = sample.horizontalAccuracyMeters;
                        Number uncertainty = sample.verticalAccuracyMeters;
                        String valueText;
                        // A missing horizontal accuracy shows a fixed dash placeholder, whether or
                        // not a vertical value exists.
                        if (value == null) {
                            valueText = "\u2014";
                        } else {
                            String uncertaintyText;
                            if (uncertainty != null) {
                                uncertaintyText = " \u00b1".concat(formatter.formatLength(uncertainty.floatValue()));
                            } else {
                                uncertaintyText = null;
                            }
                            // An absent vertical accuracy becomes an empty suffix, so the builder
                            // never appends the text "null".
                            String suffix = uncertaintyText == null ? "" : uncertaintyText;
                            String formattedValue = formatter.formatLength(value.floatValue());
                            String unitLabel = formatter.lengthUnit();
                            valueText = new StringBuilder(formattedValue).append(suffix).append(" ").append(unitLabel)
                                    .toString();
                        }
                        TextElement.text(valueText, new AlignmentElement(firstBaseline), 0L, TextUnits.sp(15), null, 0L,
                                null, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245740);
                        // Closes the value row node opened above.
                        composer.end(true);
                        // Each section's content lambda is remembered under a fixed key through
                        // ComposableLambdas.remember, so the three sections keep distinct
                        // identities. The captured sample, strings and formatter are passed into
                        // the lambdas.
                        Sections.section(strings.valueSectionTitle(), null, true, null,
                                ComposableLambdas.remember(-1739985110, new ValueContentLambda(11, sample, formatter),
                                        composer),
                                composer, 24960, 10);
                        Sections.section(strings.sourceSectionTitle(), null, true, null,
                                ComposableLambdas.remember(825912865,
                                        new TaggedLambda2(strings, sample, format, formatter, 7), composer),
                                composer, 24960, 10);
                        // The freshness section receives the shared now timestamp and the
                        // interval, so it judges age against the same instant as the fallback
                        // assessment.
                        Sections.section(strings.freshnessSectionTitle(), null, true, null,
                                ComposableLambdas.remember(-933447006,
                                        new GnssStatusCard(strings, sample, now, intervalSeconds), composer),
                                composer, 24960, 10);
                        // A supplied assessment is used as given. Without one, it is computed from
                        // the sample, now and the previous sample. In both cases the sky health
                        // and satellite count come from the report, and are null and 0 when there
                        // is no report.
                        GnssVerdict summary;
                        if (assessment != null) {
                            GnssFixStatus reportHealth = report != null ? StateHelpers.healthOf(report) : null;
                            int entryCount = report != null ? report.satellites.size() : 0;
                            summary = new GnssVerdict(assessment, reportHealth, entryCount);
                        } else {
                            GnssTrust computed = LocationMath.assess(sample, now, previousSample, null, null);
                            GnssFixStatus reportHealth = report != null ? StateHelpers.healthOf(report) : null;
                            int entryCount = report != null ? report.satellites.size() : 0;
                            summary = new GnssVerdict(computed, reportHealth, entryCount);
                        }
                        // The string holder is consumed again here to reach the warning and
                        // diagnostics string groups.
                        ThemeHolder localized = (ThemeHolder) composer.consume(stringsKey);
                        localized.getClass();
                        formatter.getClass();
                        GnssTrust current = summary.trust;
                        TrustVerdict level = current.suspicion;
                        GnssFixStatus healthy = GnssFixStatus.ACQUIRED;
                        GnssFixStatus health = summary.sky;
                        List warnings = CollectionsKt.emptyList();
                        TrustVerdict trusted = TrustVerdict.TRUSTED;
                        // A warning list is built only when something is off: suspicion is not
                        // TRUSTED, a clock skew is present, or the sky health is known and not
                        // ACQUIRED. The condition at the display step is the exact negation of
                        // this one, so the no-warnings text and the warning lines never both
                        // appear.
                        if (level != trusted || current.clockSkewMillis != null || health != null && health != healthy) {
                            Number age = current.clockSkewMillis;
                            List issues;
                            // With a trusted verdict and no skew, the only remaining cause is sky
                            // health. The trust issues stay empty in that case, and only the
                            // health text can appear.
                            if (level == trusted && age == null) {
                                issues = warnings;
                            } else {
                                WarningStrings warningStrings = localized.warnings();
                                warningStrings.getClass();
                                PlaceDoubt reason = current.placeDoubt;
                                String reasonText;
                                // Each place-doubt subtype picks its own message. Distance doubts
                                // pass their separation through formatDistance, range doubts pass
                                // both bounds, and replay doubts pass their silent seconds through
                                // formatDuration.
                                if (reason != null) {
                                    if (reason instanceof MovedWhileStill) {
                                        reasonText = warningStrings.distanceWarning(
                                                formatter.formatDistance(((MovedWhileStill) reason).apartMeters));
                                    } else if (reason instanceof RangeIssue) {
                                        RangeIssue range = (RangeIssue) reason;
                                        reasonText = warningStrings.rangeWarning(formatter.formatDistance(range.lower),
                                                formatter.formatDistance(range.upper));
                                    } else if (reason instanceof NetworkDisagreement) {
                                        reasonText = warningStrings.limitWarning(
                                                formatter.formatDistance(((NetworkDisagreement) reason).apartMeters));
                                    } else {
                                        // A doubt of any other subtype reaches throwNoWhenBranch,
                                        // and the method then returns null instead of Unit.
                                        if (!(reason instanceof Replayed)) {
                                            AlignmentLambda.throwNoWhenBranch();
                                            return null;
                                        }
                                        reasonText = warningStrings.durationWarning(
                                                HeaderWidgets.formatDuration(((Replayed) reason).silentSeconds));
                                    }
                                } else {
                                    reasonText = null;
                                }
                                String ageText;
                                if (age != null) {
                                    // The sign of the skew is dropped and the value is reduced to
                                    // whole seconds, then shown in the largest unit it reaches.
                                    // Example: -90000000 ms gives 90000 s, which is at least
                                    // 86400, so days(1) is used. 3000000 ms gives 3000 s, which
                                    // falls to minutes(50).
                                    long seconds = Math.abs(age.longValue()) / 1000L;
                                    ageText = warningStrings.ageWarning(seconds >= 31536000L
                                            ? warningStrings.years(seconds / 31536000L)
                                            : seconds >= 86400L ? warningStrings.days(seconds / 86400L)
                                            : seconds >= 3600L ? warningStrings.hours(seconds / 3600L)
                                            : warningStrings.minutes(seconds / 60L));
                                } else {
                                    ageText = null;
                                }
                                // filterNotNull keeps the reason before the age. If both are null
                                // while the verdict is still untrusted, a single generic warning
                                // is used so the list is never empty on this path.
                                List presentIssues = ArraysKt.filterNotNull(new String[]{reasonText, ageText});
                                issues = presentIssues;
                                if (presentIssues.isEmpty()) {
                                    issues = CollectionHelpers.listOf(localized.diagnostics().genericWarning());
                                }
                            }
                            // The health message may be null, for example when health is fine. In
                            // that case warnings stays the empty list and only the trust issues
                            // remain.
                            String healthText = HealthMessages.healthWarning(localized.diagnostics(), health,
                                    summary.visibleCount);
                            if (healthText != null) {
                                warnings = CollectionHelpers.listOf(healthText);
                            }
                            // The final order is the trust issues first, then the optional health
                            // message.
                            warnings = CollectionsKt.plus(issues, warnings);
                        }
                        if (current.suspicion == trusted && current.clockSkewMillis == null && (health == null || health == healthy)) {
                            composer.startReplaceGroup(-1176162376);
                            // Shown only when nothing triggered the warning path, in muted text at
                            // size 10 across the full width.
                            TextElement.text(strings.noWarningsText(), SizeModifiers.fillWidth(modifierRoot, 1.0F),
                                    ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, TextUnits.sp(10), null, 0L,
                                    null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1175900736);
                            // Each warning becomes its own full-width text line, prefixed with a
                            // warning glyph and drawn in the amber accent from the extended
                            // colors.
                            Iterator iterator = warnings.iterator();
                            while (iterator.hasNext()) {
                                TextElement.text("\u26a0\ufe0f " + (String) iterator.next(),
                                        SizeModifiers.fillWidth(modifierRoot, 1.0F),
                                        ((StateHolder4) composer.consume(LocalExtendedColors.KEY)).accent.amber,
                                        TextUnits.sp(10), null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                                        null, composer, 24624, 0, 261096);
                            }
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // The case 1 casts follow the dedicated constructor: heading and offset
                    // providers are invoked on every composition, calibration marks manual mode
                    // when non-null, headingData is optional, and onCalibrate goes to the manual
                    // section.
                    Function0 headingProvider = (Function0) first;
                    ManualHeadingCalibration calibration = (ManualHeadingCalibration) second;
                    HeadingData headingData = (HeadingData) third;
                    Function0 offsetProvider = (Function0) fourth;
                    LocationSample2 sample = (LocationSample2) fifth;
                    Function0 onCalibrate = (Function0) sixth;
                    ComposeTag tag = (ComposeTag) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The same icon size is used for the manual, receiver and displacement source
                    // icons.
                    float iconSize = CompassUi.ICON_SIZE;
                    tag.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        GnssStrings strings = ((ThemeHolder) composer.consume(LocalStrings.KEY)).diagnostics();
                        LocalKey extendedColorsKey = LocalExtendedColors.KEY;
                        // The extended colors are read once for the section highlight colors. They
                        // are consumed again later for the manual section's primary color.
                        StateHolder4 extendedColors = (StateHolder4) composer.consume(extendedColorsKey);
                        UnitFormatter formatter = (UnitFormatter) composer.consume(LocalUnitFormatter.KEY);
                        Object rememberedState = composer.rememberedValue();
                        if (rememberedState == empty) {
                            rememberedState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedState);
                        }
                        MutableValue showInfo = (MutableValue) rememberedState;
                        VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
                        RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(4.0F, true, new AlignmentLambda(0)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier headerModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                        NodeFactories.DEFAULT.getClass();
                        // Emit the header row node
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.finishKeyHash(composer);
                        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, headerModifier);
                        String title = strings.headingTitle();
                        LocalKey colorsKey = LocalColors.KEY;
                        TextElement.text(title, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                                TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        // The open and dismiss lambdas toggle the same remembered showInfo state
                        // with different selector values. Each is created once.
                        Object openInfo = composer.rememberedValue();
                        if (openInfo == empty) {
                            openInfo = new StateToggleLambda(showInfo, 28);
                            composer.updateRememberedValue(openInfo);
                        }
                        InfoDialogs.infoButton((Lambda0) openInfo, composer, 6);
                        composer.end(true);
                        if ((Boolean) showInfo.getValue()) {
                            composer.startReplaceGroup(-1745654163);
                            // The heading dialog receives a one-entry inline content map keyed by
                            // headingInlineIconKey. The entry is a remembered icon tinted with the
                            // strong text color and passed together with the help paragraphs.
                            long iconTint = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
                            String dialogTitle = strings.headingTitle();
                            List paragraphs = strings.headingHelpParagraphs();
                            Map inlineContent = Collections.singletonMap(strings.headingInlineIconKey(),
                                    ComposableLambdas.remember(177809813, new TintedIconContent(iconTint, 1), composer));
                            inlineContent.getClass();
                            Object dismissInfo = composer.rememberedValue();
                            if (dismissInfo == empty) {
                                dismissInfo = new StateToggleLambda(showInfo, 29);
                                composer.updateRememberedValue(dismissInfo);
                            }
                            InfoDialogs.infoDialog(dialogTitle, paragraphs, inlineContent, (Lambda0) dismissInfo,
                                    composer, 3072, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1745099666);
                            composer.end(false);
                        }
                        // The heading is read on every composition and may be null. Null leads to
                        // the no-heading text and suppresses the manual offset.
                        Number heading = (Double) headingProvider.invoke();
                        boolean manual = calibration != null;
                        DragSource source;
                        // source keeps the automatic heading source only when headingData has one
                        // and no manual calibration exists. While manual mode is active, no
                        // automatic source label, icon or section highlight is chosen.
                        if (headingData == null || (source = headingData.source) == null || manual) {
                            source = null;
                        }
                        DragSource displacement = DragSource.DISPLACEMENT;
                        DragSource receiver = DragSource.RECEIVER;
                        String sourceLabel;
                        // Label precedence is manual, then receiver, then displacement, otherwise
                        // no label. The icon selection further down uses the same order.
                        if (manual) {
                            sourceLabel = strings.manualSourceLabel();
                        } else if (source == receiver) {
                            sourceLabel = strings.receiverSourceLabel();
                        } else if (source == displacement) {
                            sourceLabel = strings.displacementSourceLabel();
                        } else {
                            sourceLabel = null;
                        }
                        // nowState starts from System.nanoTime converted to milliseconds, a
                        // monotonic reading rather than wall-clock time. The ticker effect holds
                        // the clock and nowState, is rebuilt when the clock instance changes, and
                        // is launched with Unit as its key.
                        Lambda0 clock = Clocks.rememberClock(composer);
                        Object rememberedNow = composer.rememberedValue();
                        if (rememberedNow == empty) {
                            long startMillis = System.nanoTime() / 1000000L;
                            rememberedNow = new LongStateHolder(startMillis);
                            composer.updateRememberedValue(rememberedNow);
                        }
                        LongStateHolder nowState = (LongStateHolder) rememberedNow;
                        boolean clockChanged = composer.changed(clock);
                        Object ticker = composer.rememberedValue();
                        if (clockChanged || ticker == empty) {
                            ticker = new ClockTicker(clock, nowState, null, 0);
                            composer.updateRememberedValue(ticker);
                        }
                        CollectionHelpers.launchedEffect((Function2) ticker, composer, unit);
                        long nowMillis = nowState.longValue();
                        TextPair staleness;
                        // Staleness exists only for readings that carry degrees. Elapsed whole
                        // seconds are clamped at 0. Example: nowMillis 10000 and a timestamp of
                        // 4500 give 5 seconds, so the pair holds staleLabel and secondsAgo(5). An
                        // age of 3 seconds gives no pair.
                        if (headingData != null && headingData.degrees != null) {
                            long seconds = (nowMillis - headingData.timestampMillis) / 1000L;
                            if (seconds < 0L) {
                                seconds = 0L;
                            }
                            Number staleSeconds = seconds;
                            // Readings up to three seconds old are not marked as stale
                            if (seconds <= 3L) {
                                staleSeconds = null;
                            }
                            if (staleSeconds != null) {
                                long staleValue = staleSeconds.longValue();
                                String staleLabel = strings.staleLabel();
                                String ago = strings.secondsAgo(staleValue);
                                staleness = new TextPair(staleLabel, ago);
                            } else {
                                staleness = null;
                            }
                        } else {
                            staleness = null;
                        }
                        Number offset;
                        // In manual mode the offset is computed from the calibration's facing
                        // direction and the current heading, but only when an orientation offset
                        // is recorded and a heading is present.
                        if (manual) {
                            if (calibration.orientationOffsetDegrees != null && heading != null) {
                                double headingValue = heading.doubleValue();
                                offset = LocationMath.headingOffset(calibration.facingDegrees, headingValue);
                            } else {
                                offset = null;
                            }
                        } else {
                            // In automatic mode the offset comes from the offset provider's
                            // estimate, or null when there is no estimate.
                            HeadingOffsetEstimate estimate = (HeadingOffsetEstimate) offsetProvider.invoke();
                            if (estimate != null) {
                                offset = estimate.offsetDegrees;
                            } else {
                                offset = null;
                            }
                        }
                        UiModifier rowModifier = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                        RowMeasurePolicy valuePolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(6.0F, true, new AlignmentLambda(0)), centerVertically, composer, 54);
                        int valueKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap valueLocalMap = composer.currentCompositionLocalMap();
                        UiModifier valueModifier = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, valuePolicy);
                        NodeUpdater.set(setLocalMap, composer, valueLocalMap);
                        ComposeHelpers.setKeyHash(valueKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, valueModifier);
                        // The heading is rounded to whole degrees with the default locale: 123.6
                        // gives "124°". A null heading uses the no-heading string instead.
                        String headingText = heading == null ? strings.noHeadingText()
                                : String.format("%.0f\u00b0", Arrays.copyOf(new Object[]{heading}, 1));
                        long strongText = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
                        FontWeight emphasized = FontWeight.SemiBold;
                        TextElement.text(headingText, null, strongText, TextUnits.sp(15), emphasized, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        long mutedText = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
                        // The source label is drawn after a dot prefix in muted text. The empty
                        // branch still opens and closes its own keyed group, so the slot layout
                        // stays stable.
                        if (sourceLabel == null) {
                            composer.startReplaceGroup(-1535719862);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1535719861);
                            TextElement.text("\u00b7 ".concat(sourceLabel), null, mutedText, TextUnits.sp(15), emphasized,
                                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            composer.end(false);
                        }
                        // The icon follows the label precedence: the manual icon, the receiver
                        // icon, a canvas-drawn displacement icon, or a fallback glyph when there
                        // is no source.
                        if (manual) {
                            composer.startReplaceGroup(1474486051);
                            SourceIcons.manualIcon(SizeModifiers.size(modifierRoot, iconSize), mutedText, composer, 6);
                            composer.end(false);
                        } else if (source == receiver) {
                            composer.startReplaceGroup(1474489562);
                            SettingsUi.receiverIcon(mutedText, null, iconSize, composer, 384);
                            composer.end(false);
                        } else if (source == displacement) {
                            composer.startReplaceGroup(1474499311);
                            UiModifier iconModifier = SizeModifiers.size(modifierRoot, iconSize);
                            // The painter lambda captures the tint, so it is recreated whenever
                            // mutedText changes and reused otherwise.
                            boolean tintChanged = composer.changed(mutedText);
                            Object painter = composer.rememberedValue();
                            if (tintChanged || painter == empty) {
                                painter = new IconPainterLambda(mutedText, 17);
                                composer.updateRememberedValue(painter);
                            }
                            CanvasDrawing.canvas(iconModifier, (Function1) painter, composer, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1474508139);
                            TextElement.text("\ud83d\udd0d", null, 0L, TextUnits.sp(13), null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 24576, 0, 262126);
                            composer.end(false);
                        }
                        // The offset is shown with an explicit sign and one decimal in the default
                        // locale: -2.345 gives "-2.3°", 4 gives "+4.0°". A null offset leaves its
                        // group empty.
                        if (offset == null) {
                            composer.startReplaceGroup(-1534578628);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1534578627);
                            TextElement.text(strings.offsetText(String.format("%+.1f\u00b0",
                                    Arrays.copyOf(new Object[]{Double.valueOf(offset.doubleValue())}, 1))), null,
                                    ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, TextUnits.sp(10), null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            composer.end(false);
                        }
                        // Closes the heading value row before the three sections are emitted below
                        // it.
                        composer.end(true);
                        String receiverTitle = strings.receiverSectionTitle();
                        // The receiver and displacement sections get the position-source highlight
                        // only when their source is the active one. Otherwise they get a null
                        // color.
                        BoxedColor receiverActive = new BoxedColor(extendedColors.status.positionSource);
                        BoxedColor receiverColor = source == receiver ? receiverActive : null;
                        Sections.section(receiverTitle, null, true, receiverColor,
                                ComposableLambdas.remember(-1031665100,
                                        new TaggedLambda2(sample, strings, staleness, source, 6), composer),
                                composer, 24960, 2);
                        String displacementTitle = strings.displacementSectionTitle();
                        BoxedColor displacementActive = new BoxedColor(extendedColors.status.positionSource);
                        BoxedColor displacementColor = source == displacement ? displacementActive : null;
                        // The displacement section captures manual mode, the offset provider and
                        // the resolved source along with the shared data, so its content can react
                        // to the same source decision as the header.
                        Sections.section(displacementTitle, null, true, displacementColor,
                                ComposableLambdas.remember(672899627, new DisplacementContentLambda(headingData, strings,
                                        sample, staleness, manual, offsetProvider, formatter, source), composer),
                                composer, 24960, 2);
                        String manualTitle = strings.manualSectionTitle();
                        long emphasis = ((StateHolder4) composer.consume(extendedColorsKey)).chrome.primary;
                        BoxedColor manualColor = new BoxedColor(emphasis);
                        // The manual section is highlighted with the extended primary color
                        // whenever a calibration exists. It receives onCalibrate to start a
                        // calibration.
                        Sections.section(manualTitle, null, true, manual ? manualColor : null,
                                ComposableLambdas.remember(-2068980308,
                                        new ManualContentLambda(calibration, strings, onCalibrate, 3), composer),
                                composer, 24960, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // The case 2 casts are: first the back action, second strings, fifth an
                    // optional highlighted action, third the standard action, fourth the
                    // destructive action and sixth the session used by the header.
                    Lambda0 onBack = (Lambda0) first;
                    StringResources strings = (StringResources) second;
                    Lambda0 onHighlightedAction = (Lambda0) fifth;
                    Lambda0 onStandardAction = (Lambda0) third;
                    Lambda0 onDestructiveAction = (Lambda0) fourth;
                    SessionEntity session = (SessionEntity) sixth;
                    ComposeTag tag = (ComposeTag) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    tag.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The header content is a remembered lambda over the session, keyed so it
                        // keeps its identity across compositions.
                        HeaderWidgets.headerButton(onBack, null,
                                ComposableLambdas.remember(-2081524486, new SessionHeaderLambda(4, session), composer),
                                composer, 384, 2);
                        TextElement.text(strings.sessionDetailsText(), null,
                                ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, TextUnits.sp(12), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // The highlighted row appears only when its callback is non-null, tinted
                        // with the green accent. Both branches open and close a keyed group.
                        if (onHighlightedAction == null) {
                            composer.startReplaceGroup(-672059567);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-672059566);
                            String highlightedTitle = strings.highlightedActionTitle();
                            String highlightedSubtitle = strings.highlightedActionSubtitle();
                            long positive = ((StateHolder4) composer.consume(LocalExtendedColors.KEY)).accent.green;
                            BoxedColor tint = new BoxedColor(positive);
                            Object highlightedIcon = composer.rememberedValue();
                            if (highlightedIcon == empty) {
                                highlightedIcon = SessionActionIcons.HIGHLIGHTED_ACTION_ICON;
                                composer.updateRememberedValue(highlightedIcon);
                            }
                            CursorUtils.LabeledValueRow(highlightedTitle, highlightedSubtitle, (Supplier) onHighlightedAction, tint,
                                    (Function2) highlightedIcon, false, composer, 196608, 80);
                            composer.end(false);
                        }
                        // The standard action row is always shown, with no tint and a remembered
                        // icon.
                        String standardTitle = strings.standardActionTitle();
                        String standardSubtitle = strings.standardActionSubtitle();
                        Object standardIcon = composer.rememberedValue();
                        if (standardIcon == empty) {
                            standardIcon = SessionActionIcons.STANDARD_ACTION_ICON;
                            composer.updateRememberedValue(standardIcon);
                        }
                        CursorUtils.LabeledValueRow(standardTitle, standardSubtitle, (Supplier) onStandardAction, null,
                                (Function2) standardIcon, false, composer, 196608, 88);
                        // The destructive action is a full-width primary button colored with the
                        // amber accent and given a remembered icon.
                        String destructiveLabel = strings.destructiveActionLabel();
                        long warning = ((StateHolder4) composer.consume(LocalExtendedColors.KEY)).accent.amber;
                        UiModifier fillWidth = SizeModifiers.fillWidth(modifierRoot, 1.0F);
                        Object destructiveIcon = composer.rememberedValue();
                        if (destructiveIcon == empty) {
                            destructiveIcon = SessionActionIcons.DESTRUCTIVE_ACTION_ICON;
                            composer.updateRememberedValue(destructiveIcon);
                        }
                        Widgets.primaryButton(destructiveLabel, warning, onDestructiveAction, fillWidth,
                                false, (Function2) destructiveIcon, composer, 199680, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // The case 3 casts are: first the date context, second the noted session,
                    // fifth the reference date, third optional stats, fourth the unit formatter
                    // and sixth strings.
                    LocalDateFormat dateContext = (LocalDateFormat) first;
                    NotedSession session = (NotedSession) second;
                    LocalDate date = (LocalDate) fifth;
                    SessionStats stats = (SessionStats) third;
                    UnitFormatter formatter = (UnitFormatter) fourth;
                    StringResources strings = (StringResources) sixth;
                    ComposeTag tag = (ComposeTag) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    tag.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Builds the summary text as date, comma, time range, then an optional
                        // quoted note. A note of rain adds the em-dash separator followed by
                        // "rain" in double quotes before the line break.
                        StringBuilder builder = new StringBuilder(
                                CursorUtils.formatDate(dateContext, session.start, date) + ", " + CursorUtils.formatTime(dateContext, session.start, session.end, date));
                        String note = session.note;
                        if (note != null) {
                            builder.append(" \u2014 \"" + note + "\"");
                        }
                        // The line break is always appended, so the closing note starts on a
                        // second line even when there are no stats.
                        builder.append('\n');
                        // With stats, the second line starts with the formatted total distance and
                        // the duration text, followed by a period and a space, before the closing
                        // note.
                        if (stats != null) {
                            builder.append(formatter.formatTotal(stats.distance));
                            builder.append(", ");
                            builder.append(strings.durationText(stats.duration));
                            builder.append(". ");
                        }
                        // Drawn in muted text at 11.5 sp with a 16 sp line height.
                        TextElement.text(builder.append(strings.closingNote()).toString(), null,
                                ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, TextUnits.spDecimal(11.5),
                                null, 0L, null, null, TextUnits.sp(16), 0, false, 0, 0, null, composer, 24576, 48,
                                260074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                return renderContent(scopeArg, composerArg, changedArg);
            default:
                {
                    // The default branch casts first to the date context, second to the session,
                    // fifth to the reference date, third to the mutable note state, fourth to
                    // strings and sixth to the saved note text.
                    LocalDateFormat dateContext = (LocalDateFormat) first;
                    NotedSession session = (NotedSession) second;
                    long start = session.start;
                    LocalDate date = (LocalDate) fifth;
                    MutableValue noteState = (MutableValue) third;
                    StringResources strings = (StringResources) fourth;
                    String savedNote = (String) sixth;
                    ComposeTag tag = (ComposeTag) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    tag.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A column spaced by 7.0 and aligned to the start holds the date heading,
                        // the note field and the optional hint. It is closed by end(true) at the
                        // end of the branch.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(7.0F, true, new AlignmentLambda(0)), LayoutConstants.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                        NodeFactories.DEFAULT.getClass();
                        // Emit the column node
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, boxedKeyHash);
                        NodeUpdater.finishKeyHash(composer);
                        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, columnModifier);
                        // The heading joins the formatted date and the time range with a comma and
                        // a space, using the session start and end.
                        String heading = StringConcat.concat(CursorUtils.formatDate(dateContext, start, date), ", ", CursorUtils.formatTime(dateContext, start, session.end, date));
                        LocalKey colorsKey = LocalColors.KEY;
                        TextElement.text(heading, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                                TextUnits.spDecimal(11.5), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        // The field shows the current note state. Its change handler writes back
                        // into that state and is rebuilt only when a different state instance is
                        // passed.
                        String value = (String) noteState.getValue();
                        boolean stateChanged = composer.changed(noteState);
                        Object onValueChange = composer.rememberedValue();
                        if (stateChanged || onValueChange == empty) {
                            onValueChange = new ValueSetter(noteState, 4);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The supporting text is the character count of the current note, read
                        // from the state again at this point.
                        TextFields.outlinedField(value, (Function1) onValueChange, SizeModifiers.fillWidth(modifierRoot, 1.0F),
                                strings.characterCount(((String) noteState.getValue()).length()), null, false, false, 0,
                                0, null,
                                ComposableLambdas.remember(92286773, new StateContent((MutableState) noteState, 1), composer),
                                composer, 384, 6, 1008);
                        // Dereferences savedNote, so a null saved note fails here with
                        // NullPointerException before isBlank runs.
                        savedNote.getClass();
                        // The hint depends on the saved note, not on the text being edited. A
                        // blank saved note produces emptyNoteHint, and any non-blank one produces
                        // an empty string that the length check then hides.
                        String hint = !StringsKt.isBlank(savedNote) ? "" : strings.emptyNoteHint();
                        if (hint.length() > 0) {
                            composer.startReplaceGroup(2121587685);
                            TextElement.text(hint, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText,
                                    TextUnits.sp(11), null, 0L, null, null, TextUnits.sp(15), 0, false, 0, 0, null,
                                    composer, 24576, 48, 260074);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(2121714537);
                            composer.end(false);
                        }
                        // Closes the column node opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every branch. The parameter order is first, second, fifth,
     * third, fourth, sixth, which differs from the field order, so callers must pass values in
     * that order for the branch's casts to line up.
     */
    public ComposeLambda3(Object first, Object second, Object fifth, Object third, Object fourth, Object sixth,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
    }
}
