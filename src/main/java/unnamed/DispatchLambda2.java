/*
 * Holds five captured values and a case number; invoke(composer, changed) casts the captures to
 * the types the chosen case needs and emits UI. Cases 0 and 3 open a reusable node, set its
 * measure policy, locals, key hash and modifier, emit children and close it. Cases 1 and 2 forward
 * straight to AppUiUtils.drawCompareRow and FlowFactory.ValueRow. Case 4 and the default branch
 * call wd1.q with a ScreenContent2 built from the captures. Cases 0, 3, 4 and default skip their
 * body through skipToGroupEnd when shouldExecute declines.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;

// One lambda class shared by several composable bodies; caseIndex selects which one runs.
public final class DispatchLambda2 implements Function2 {
    /**
     * Values 0 to 4 pick a case in invoke; any other value runs the default branch.
     */
    public final int caseIndex;
    /**
     * arg0 to arg4 have no fixed type. Each case casts them differently, so the captures passed in
     * must match the caseIndex they are used with.
     */
    public final Object arg2;
    public final Object arg1;
    public final Object arg0;
    public final Object arg3;
    public final Object arg4;

    /**
     * Stores the captures in order as arg0 to arg4. The second constructor differs only in the
     * static type of the fifth value.
     */
    public DispatchLambda2(Object a, Object b, Object c, Object d, ContentCallback e, int arity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = a;
        this.arg1 = b;
        this.arg2 = c;
        this.arg3 = d;
        this.arg4 = e;
    }

    public DispatchLambda2(Object a, Object b, Object c, Object d, Object e, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = a;
        this.arg1 = b;
        this.arg2 = c;
        this.arg3 = d;
        this.arg4 = e;
    }

    @Override
    public final Object invoke(Object target, Object mask) {
        int caseIndex = this.caseIndex;
        DpUnit modifierA = DpUnit.INSTANCE;
        int skipMask = 0;
        Unit result = Unit.INSTANCE;
        Object lambda = this.arg4;
        Object provider = this.arg3;
        Object listener = this.arg2;
        Object defaultValue = this.arg1;
        Object key = this.arg0;
        switch (caseIndex) {
            case 0:
                Double measuredAccuracyM = (Double) key;
                GnssStrings strings = (GnssStrings) defaultValue;
                GnssSnapshot observed = (GnssSnapshot) listener;
                ValueFormatter averageAccuracy = (ValueFormatter) provider;
                LocationSample2 lastLocation = (LocationSample2) lambda;
                Composer composer = (Composer) target;
                int changed = ((Integer) mask).intValue();
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from
                // 2. For example, changed = 2 passes 0 and false, while changed = 3 passes 1 and
                // true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ag verticalAlignment = y2.p;
                    sa2 columnMeasurePolicy = qa2.a(new vc(10.0f, true, new rc(0)), verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    ff1 modifier = uv.J(composer, modifierA);
                    sr.c.getClass();
                    // When the composer is inserting, a new node is created; otherwise the
                    // existing node is reused. Either way, the updates that follow set the node's
                    // fields before its children are emitted.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.updateIfChanged(y2.B, composer, columnMeasurePolicy);
                    ComposerUpdater.updateIfChanged(y2.A, composer, currentCompositionLocalMap);
                    Integer keyHashBox = keyHash;
                    ComposerUpdater.updateIfChanged(y2.C, composer, keyHashBox);
                    ComposerUpdater.dispatchEmpty(composer);
                    ComposerUpdater.updateIfChanged(y2.z, composer, modifier);
                    // A null accuracy draws the bars at 0.0.
                    ChartSections.LevelBars(measuredAccuracyM != null ? measuredAccuracyM.doubleValue() : 0.0d, composer, 0);
                    String accuracy = strings.accuracyLabel();
                    // Formats with no decimals, so 4.6 becomes "5" before formatMeters is applied.
                    // A null accuracy shows an em dash instead.
                    String accuracyM = measuredAccuracyM != null ? strings.formatMeters(String.format("%.0f", Arrays.copyOf(new Object[]{measuredAccuracyM}, 1))) : "—";
                    Pair infoRow0 = new Pair(accuracy, accuracyM);
                    String verticalAccuraIcon = strings.satellitesLabel();
                    // Shows used satellites over total, for example "7 / 12". A null snapshot
                    // yields "0 / 0".
                    String count = (observed != null ? observed.countUsedSatellites() : 0) + " / " + (observed != null ? observed.satellites.size() : 0);
                    Pair infoRow1 = new Pair(verticalAccuraIcon, count);
                    String averageAccuracy2 = strings.averageAccuracyLabel();
                    String lastLocation2 = "—";
                    // The third row stays a dash unless both the sample and its accuracy are
                    // present. The accuracy is narrowed to float before it is formatted.
                    if (lastLocation != null) {
                        Number lastAccuracy = lastLocation.accuracy;
                        if (lastAccuracy != null) {
                            lastLocation2 = averageAccuracy.format(lastAccuracy.floatValue());
                        }
                    }
                    List rows = lf3.S(new Pair[]{infoRow0, infoRow1, new Pair(averageAccuracy2, lastLocation2)});
                    v01 toggleParams = new v01(1.0f, true);
                    SegmentedTextRows.SegmentedTextList(rows, toggleParams, null, true, null, null, false, composer, 3072, 116);
                    // Closes the node opened by startReusableNode above; the start and the end
                    // must stay paired.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            case 1:
                SessionEntity undoLabel = (SessionEntity) key;
                Function0 lambda2 = (Function0) defaultValue;
                Function0 baselineSummary = (Function0) listener;
                Function0 baselineSummary2 = (Function0) provider;
                Function0 supplier = (Function0) lambda;
                Composer composer2 = (Composer) target;
                ((Integer) mask).getClass();
                AppUiUtils.drawCompareRow(undoLabel, lambda2, baselineSummary, baselineSummary2, supplier, composer2, ChangedFlags.updateChangedFlags(24577));
                return result;
            case 2:
                String key2 = (String) key;
                String value = (String) defaultValue;
                String str = (String) listener;
                MeasurementSystem text = (MeasurementSystem) provider;
                li0 value2 = (li0) lambda;
                Composer composer3 = (Composer) target;
                ((Integer) mask).getClass();
                // Same pattern as case 1: the incoming mask is ignored, and flags from
                // updateChangedFlags(1) are passed on.
                FlowFactory.ValueRow(key2, value, str, text, value2, composer3, ChangedFlags.updateChangedFlags(1));
                return result;
            case 3:
                ff1 step = (ff1) key;
                MutableState enabled = (MutableState) defaultValue;
                mq onToggle = (mq) listener;
                IconContent icon = (IconContent) provider;
                Function0 lambda3 = (Function0) lambda;
                Composer composer4 = (Composer) target;
                int changed2 = ((Integer) mask).intValue();
                if (composer4.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Composer.Empty marks that nothing has been remembered yet. The StateLambda
                    // over enabled is therefore built once, stored, and reused on later
                    // recompositions.
                    Object remembered = composer4.rememberedValue();
                    if (remembered == Composer.Empty) {
                        remembered = new StateLambda(enabled, 25);
                        composer4.updateRememberedValue(remembered);
                    }
                    ff1 stepModifier = rv0.F(step, (li0) remembered);
                    de1 materialKey = kh.c(y2.f, true);
                    int changed3 = Long.hashCode(composer4.compoundKeyHash);
                    LocalMap currentCompositionLocalMap2 = composer4.currentCompositionLocalMap();
                    ff1 modifier2 = uv.J(composer4, stepModifier);
                    sr.c.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode();
                    } else {
                        composer4.useNode();
                    }
                    ComposerUpdater.updateIfChanged(y2.B, composer4, materialKey);
                    ComposerUpdater.updateIfChanged(y2.A, composer4, currentCompositionLocalMap2);
                    Integer keyHashBox2 = changed3;
                    ComposerUpdater.updateIfChanged(y2.C, composer4, keyHashBox2);
                    ComposerUpdater.dispatchEmpty(composer4);
                    ComposerUpdater.updateIfChanged(y2.z, composer4, modifier2);
                    // onToggle.f is emitted before icon.draw, so its output comes first inside
                    // this node.
                    onToggle.f(composer4, 0);
                    icon.draw(lambda3, composer4, 6);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return result;
            case 4:
                ResourceHost card = (ResourceHost) key;
                Function0 header = (Function0) defaultValue;
                ItemState lambda4 = (ItemState) listener;
                li0 content = (li0) provider;
                PaddingSpec contentPadding = (PaddingSpec) lambda;
                Composer composer5 = (Composer) target;
                int changed4 = ((Integer) mask).intValue();
                // skipMask is 0 here, so the second argument reduces to (changed & 3) != 2, as in
                // case 0.
                if (composer5.shouldExecute(changed4 & 1, (changed4 & 3) != 2 ? true : skipMask != 0)) {
                    // The five captures go into a ScreenContent2 built with selector 2. The
                    // default branch uses the five-argument constructor instead.
                    wd1.q(as2.c(modifierA, 1.0f), false, ha2.f0(1337233489, new ScreenContent2(card, header, lambda4, content, contentPadding, 2), composer5), composer5, 390, 2);
                } else {
                    composer5.skipToGroupEnd();
                }
                return result;
            // Reached for any caseIndex outside 0 to 4. It mirrors case 4 but casts arg0 to String
            // and arg2 to ResourceHost.
            default:
                String key3 = (String) key;
                Function0 value3 = (Function0) defaultValue;
                ResourceHost lambda5 = (ResourceHost) listener;
                Function0 shape = (Function0) provider;
                Function0 supplier2 = (Function0) lambda;
                Composer composer6 = (Composer) target;
                int changed5 = ((Integer) mask).intValue();
                if (composer6.shouldExecute(changed5 & 1, (changed5 & 3) != 2 ? true : skipMask != 0)) {
                    wd1.q(as2.c(modifierA, 1.0f), false, ha2.f0(1701412875, new ScreenContent2(key3, value3, lambda5, shape, supplier2), composer6), composer6, 390, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return result;
        }
    }
}
