/*
 * Bundles many small composable callbacks into one qi0 implementation. The constructor stores a
 * case number and two captured objects, and e(p1, p2, p3) switches on that number, casting the
 * captures and arguments to the types that case needs. Most cases treat p2 as the Composer and p3
 * as an Integer of change flags: they check shouldExecute, then either emit text, pickers and
 * layout nodes or call skipToGroupEnd. Case 11 and the default case return a modifier built inside
 * one replace group, while case 13 treats the arguments as a span style plus a character range and
 * returns Unit. Values kept across passes are cached by comparing rememberedValue with the
 * Composer.Empty sentinel and storing new ones with updateRememberedValue.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each instance serves exactly one branch of e. All three fields are final, so the branch chosen
 * by caseId at construction never changes.
 */
public final class ContentLambda3 implements qi0 {
    /**
     * Selects the switch case in e. The values 0 to 13 each pick a named case; every other value,
     * including 14 and negatives, falls to the default case.
     */
    public final int caseId;
    /**
     * The type of this value depends on caseId, and e casts it unchecked. Passing the wrong type
     * for a case therefore fails with ClassCastException only when e runs.
     */
    public final Object capturedFirst;
    /**
     * For case 11 this holds the Function0 supplier, set by the two-argument constructor.
     */
    public final Object capturedSecond;

    /**
     * Fixed to case 11. The supplier goes into capturedSecond and the transform into
     * capturedFirst, which is the order case 11 reads them back in.
     */
    public ContentLambda3(Function0 supplier, li0 transform) {
        this.caseId = 11;
        this.capturedSecond = supplier;
        this.capturedFirst = transform;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // These locals are hoisted above the switch. unit stays null and is returned only from
        // case 5's unmatched-ordinal path, unit2 is the normal Unit result, and flag is cleared
        // only in case 8.
        int caseId = this.caseId;
        Unit unit = null;
        RememberSentinel emptyMarker = Composer.Empty;
        DpUnit dpUnit = DpUnit.INSTANCE;
        Unit unit2 = Unit.INSTANCE;
        boolean flag = true;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        int zero = 0;
        switch (caseId) {
            // Forwards the captured transform and second value to ze0.d0, together with p3 cast to
            // a CoroutineContext, and returns Unit. p1 must still be a Throwable or the cast
            // fails.
            case 0:
                li0 transform = (li0) first;
                Throwable throwable = (Throwable) p1;
                ze0.d0(transform, second, (kotlin.coroutines.CoroutineContext) p3);
                return unit2;
            case 1:
                mq function2 = (mq) first;
                String value2 = (String) second;
                ((ta2) p1).getClass();
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Bit 0 of the flags is shouldExecute's first argument. The second argument is
                // false only when bits 0 and 4 read exactly 16, so flags 16 give (0, false) while
                // 17 gives (1, true). A false result leads to skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The present and absent cases each open a replace group under their own key,
                    // so both branches open and close exactly one group.
                    if (function2 != null) {
                        composer.startReplaceGroup(879618311);
                        function2.f(composer, 0);
                        // An 8-unit spacer separates the leading content from the text. It is
                        // emitted only when function2 is present.
                        te0.o(composer, as2.k(dpUnit, 8.0f));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(879704801);
                        composer.end(false);
                    }
                    // The text is drawn in every executing pass, after any leading content, using
                    // the style read from d83.a.
                    i23.b(value2, null, 0L, 0L, ih0.j, 0L, null, null, 0L, 2, false, 1, 0, ((c83) composer.consume(d83.a)).h, composer, 1572864, 24960, 110526);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            case 2:
                li0 transform2 = (li0) first;
                ItemListStyle itemStyle = (ItemListStyle) second;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The builder is created once and cached in the composer, and later passes
                    // reuse the same instance.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new ItemListBuilder();
                        composer2.updateRememberedValue(remembered);
                    }
                    ItemListBuilder builder = (ItemListBuilder) remembered;
                    // Clearing items before transform2 refills them keeps entries from piling up
                    // across recompositions.
                    builder.items.clear();
                    transform2.g(builder);
                    builder.render(itemStyle, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit2;
            case 3:
                EnumRef enumRef = (EnumRef) first;
                SessionSnapshot summary = (SessionSnapshot) second;
                ((ContentScope) p1).getClass();
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // countQuantity converts summary.totals.count and countText turns the result
                    // into the shown string, drawn in onSurfaceVariant at 11.5 with a line height
                    // of 16.
                    i23.b(enumRef.countText(enumRef.countQuantity(summary.totals.count)), null, ((ColorScheme) composer3.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, k33.e(11.5d), null, 0L, null, null, k33.f(16), 0, false, 0, 0, null, composer3, 24576, 48, 260074);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit2;
            case 4:
                StringResources2 stringResources2 = (StringResources2) first;
                PickerModel model = (PickerModel) second;
                ((ContentScope) p1).getClass();
                Composer composer4 = (Composer) p2;
                int intValue4 = ((Integer) p3).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The title comes first, then the picker, then an optional hint below it.
                    i23.b(stringResources2.title(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((c83) composer4.consume(d83.a)).h, composer4, 0, 0, 131070);
                    String defaultLabel = stringResources2.defaultOptionLabel();
                    y entries = ItemKind.entries;
                    // Builds one option per ItemKind entry, each paired with its title. The
                    // initial ArrayList capacity comes from zn.j0 applied to the entries and 10.
                    ArrayList options = new ArrayList(zn.j0(entries, 10));
                    Iterator it = ((Iterable) entries).iterator();
                    while (it.hasNext()) {
                        ItemKind kind = (ItemKind) it.next();
                        options.add(new Pair(kind, kind.title));
                    }
                    // The pair holding a null kind and the default label is joined with the
                    // per-kind options through yn.O0, so a null selection lines up with that
                    // default choice.
                    List allOptions = yn.O0(lf3.R(new Pair(null, defaultLabel)), options);
                    ItemKind selected = (ItemKind) model.selection.getValue();
                    // The callback is rebuilt whenever the composer reports that model changed, so
                    // the picker never keeps a ModelLambda bound to an older model.
                    boolean changed = composer4.changed(model);
                    Object remembered2 = composer4.rememberedValue();
                    if (changed || remembered2 == emptyMarker) {
                        remembered2 = new ModelLambda(model, 3);
                        composer4.updateRememberedValue(remembered2);
                    }
                    OptionPickers.picker(allOptions, selected, null, false, (li0) remembered2, composer4, 0, 12);
                    // The selection is read again rather than reusing selected. When it is null
                    // the empty hint is shown. Each branch opens its own replace group, so the
                    // single end(false) closes either one.
                    if (((ItemKind) model.selection.getValue()) == null) {
                        composer4.startReplaceGroup(-1437448228);
                        Notes.note(stringResources2.emptyHint(), composer4, 0);
                    } else {
                        composer4.startReplaceGroup(-1611190393);
                    }
                    composer4.end(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit2;
            case 5:
                Function0 supplier = (Function0) first;
                HeadingState headingState = (HeadingState) second;
                ((ContentScope) p1).getClass();
                Composer composer5 = (Composer) p2;
                int intValue5 = ((Integer) p3).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    LocalThemeKey themeKey = ThemeKeyA.local;
                    // The headings strings, the back title and the confirm label all come from the
                    // ResourceHost provided under ThemeKeyA.local.
                    LocalizedStrings2 strings = ((ResourceHost) composer5.consume(themeKey)).headings();
                    wd1.o(((ResourceHost) composer5.consume(themeKey)).common().backTitle(), supplier, f53.d, null, composer5, 384, 8);
                    // Maps mode ordinals 0, 1 and 2 to their labels. Any other ordinal calls
                    // rc.o() and makes e return null instead of Unit.
                    int ordinal = headingState.mode.ordinal();
                    String modeLabel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                rc.o();
                                return unit;
                            }
                            modeLabel = strings.thirdModeLabel();
                        } else {
                            modeLabel = strings.secondModeLabel();
                        }
                    } else {
                        modeLabel = strings.firstModeLabel();
                    }
                    i23.b(modeLabel, null, ((ColorScheme) composer5.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, k33.f(12), null, 0L, null, null, k33.f(16), 0, false, 0, 0, null, composer5, 24576, 48, 260074);
                    // target is optional. A null value gives an empty replace group; otherwise a
                    // comparison line is shown inside a group with a different key.
                    Number number = headingState.target;
                    if (number == null) {
                        composer5.startReplaceGroup(1967791918);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(1967791919);
                        // Example: target 10 with current 350 gives (10 - 350 + 540) % 360 - 180 =
                        // 20, so 20° is shown rather than 340°. For inputs inside 0 to 360, adding
                        // 540 keeps the operand positive before Java's remainder is applied.
                        double target = number.doubleValue();
                        // target heading and its absolute angular distance from the current heading, both in whole degrees
                        i23.b(strings.headingComparison(String.format("%.0f°", Arrays.copyOf(new Object[]{Double.valueOf(target)}, 1)), String.format("%.0f°", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs((target - headingState.current + 540.0d) % 360.0d - 180.0d))}, 1))), null, ((ColorScheme) composer5.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, k33.f(12), null, 0L, null, null, k33.f(16), 0, false, 0, 0, null, composer5, 24576, 48, 260074);
                        composer5.end(false);
                    }
                    i23.b(strings.actionsTitle(), null, ((ColorScheme) composer5.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, k33.f(12), null, 0L, null, null, k33.f(16), 0, false, 0, 0, null, composer5, 24576, 48, 260074);
                    // This is the full-width actions row with 8-unit spacing. Its node is opened
                    // below and closed by end(true) after the confirm button.
                    ff1 rowModifier = as2.c(dpUnit, 1.0f);
                    zf horizontal = y2.t;
                    sa2 rowPolicy = qa2.a(new vc(8.0f, true, new q2(1, horizontal)), y2.o, composer5, 6);
                    int hashCode = Long.hashCode(composer5.compoundKeyHash);
                    LocalMap localMap = composer5.currentCompositionLocalMap();
                    ff1 materialized = uv.J(composer5, rowModifier);
                    sr.c.getClass();
                    // This node sequence repeats for every layout in this class. It starts a
                    // reusable node, creates it while inserting or reuses the existing one
                    // otherwise, then pushes the measure policy, local map, key hash and modifier
                    // through updateIfChanged before any children are emitted.
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode();
                    } else {
                        composer5.useNode();
                    }
                    ComposerUpdater.updateIfChanged(y2.B, composer5, rowPolicy);
                    ComposerUpdater.updateIfChanged(y2.A, composer5, localMap);
                    ComposerUpdater.updateIfChanged(y2.C, composer5, Integer.valueOf(hashCode));
                    ComposerUpdater.dispatchEmpty(composer5);
                    ComposerUpdater.updateIfChanged(y2.z, composer5, materialized);
                    // The confirm button is wired to supplier, the same action passed with the
                    // back title.
                    ha2.m(((ResourceHost) composer5.consume(themeKey)).actions().confirmLabel(), supplier, null, composer5, 0, 4);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit2;
            case 6:
                mq sheetContent = (mq) first;
                Function0 supplier2 = (Function0) second;
                ((ContentScope) p1).getClass();
                Composer composer6 = (Composer) p2;
                int intValue6 = ((Integer) p3).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The outer column has 16 and 10 padding and 6-unit spacing. It holds a header
                    // row and a scrolling body.
                    ff1 paddedModifier = ha2.Y(as2.c(dpUnit, 1.0f), 16.0f, 10.0f);
                    yo columnPolicy = xo.a(new vc(6.0f, true, new rc(zero)), y2.r, composer6, 6);
                    int hashCode2 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap2 = composer6.currentCompositionLocalMap();
                    ff1 materialized2 = uv.J(composer6, paddedModifier);
                    sr.c.getClass();
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode();
                    } else {
                        composer6.useNode();
                    }
                    ComposerUpdater.updateIfChanged(y2.B, composer6, columnPolicy);
                    ComposerUpdater.updateIfChanged(y2.A, composer6, localMap2);
                    ComposerUpdater.updateIfChanged(y2.C, composer6, Integer.valueOf(hashCode2));
                    ComposerUpdater.dispatchEmpty(composer6);
                    ComposerUpdater.updateIfChanged(y2.z, composer6, materialized2);
                    ff1 headerModifier = as2.c(dpUnit, 1.0f);
                    // The header row holds the sheet title and the close box.
                    sa2 headerPolicy = qa2.a(hv.e, y2.p, composer6, 54);
                    int hashCode3 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap3 = composer6.currentCompositionLocalMap();
                    ff1 materialized3 = uv.J(composer6, headerModifier);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode();
                    } else {
                        composer6.useNode();
                    }
                    ComposerUpdater.updateIfChanged(y2.B, composer6, headerPolicy);
                    ComposerUpdater.updateIfChanged(y2.A, composer6, localMap3);
                    // Here the key hash goes through a2.r instead of the updateIfChanged plus
                    // dispatchEmpty pair used in the other layouts.
                    a2.r(hashCode3, composer6, y2.C, composer6);
                    ComposerUpdater.updateIfChanged(y2.z, composer6, materialized3);
                    String sheetTitle = ((ResourceHost) composer6.consume(ThemeKeyA.local)).common().sheetTitle();
                    i23.b(sheetTitle, null, ((ColorScheme) composer6.consume(LocalColorScheme.LOCAL)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((c83) composer6.consume(d83.a)).h, composer6, 0, 0, 131066);
                    // l92.s attaches supplier2 to a 32-unit box shaped by s92.a. The box shows the
                    // multiplication sign drawn below.
                    ff1 closeModifier = l92.s(rv0.n(as2.i(dpUnit, 32.0f), s92.a), false, null, null, supplier2, 15);
                    de1 boxPolicy = kh.c(y2.j, false);
                    int hashCode4 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap4 = composer6.currentCompositionLocalMap();
                    ff1 materialized4 = uv.J(composer6, closeModifier);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode();
                    } else {
                        composer6.useNode();
                    }
                    ComposerUpdater.updateIfChanged(y2.B, composer6, boxPolicy);
                    ComposerUpdater.updateIfChanged(y2.A, composer6, localMap4);
                    a2.r(hashCode4, composer6, y2.C, composer6);
                    ComposerUpdater.updateIfChanged(y2.z, composer6, materialized4);
                    i23.b("×", null, ((ColorScheme) composer6.consume(LocalColorScheme.LOCAL)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((c83) composer6.consume(d83.a)).g, composer6, 6, 0, 131066);
                    // The first end(true) closes the close box and the second closes the header
                    // row.
                    composer6.end(true);
                    composer6.end(true);
                    // The body column scrolls using the state from wd1.O. The captured
                    // sheetContent is invoked inside it with ContentScope.INSTANCE and flags 6.
                    ff1 scrollModifier = wd1.X(dpUnit, wd1.O(composer6), true);
                    rc arrangement = new rc(zero);
                    yo bodyPolicy = xo.a(new vc(6.0f, true, arrangement), y2.r, composer6, 6);
                    int hashCode5 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap5 = composer6.currentCompositionLocalMap();
                    ff1 materialized5 = uv.J(composer6, scrollModifier);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode();
                    } else {
                        composer6.useNode();
                    }
                    ComposerUpdater.updateIfChanged(y2.B, composer6, bodyPolicy);
                    ComposerUpdater.updateIfChanged(y2.A, composer6, localMap5);
                    a2.r(hashCode5, composer6, y2.C, composer6);
                    ComposerUpdater.updateIfChanged(y2.z, composer6, materialized5);
                    sheetContent.e(ContentScope.INSTANCE, composer6, 6);
                    // Closes the body column, then the outer column opened at the start of this
                    // case.
                    composer6.end(true);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit2;
            case 7:
                LocalizedStrings2 localizedStrings2 = (LocalizedStrings2) first;
                MapPoint mapPoint = (MapPoint) second;
                ((ContentScope) p1).getClass();
                Composer composer7 = (Composer) p2;
                int intValue7 = ((Integer) p3).intValue();
                // The test is written the other way round from the earlier cases, but the rule is
                // the same: skip whenever shouldExecute is false.
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Only the icon and the name are inside this row node. The hint text emitted
                    // after end(true) sits outside it.
                    sa2 pointPolicy = qa2.a(hv.b, y2.p, composer7, 48);
                    int hashCode6 = Long.hashCode(composer7.compoundKeyHash);
                    LocalMap localMap6 = composer7.currentCompositionLocalMap();
                    DpUnit dpUnit2 = DpUnit.INSTANCE;
                    ff1 materialized6 = uv.J(composer7, dpUnit2);
                    sr.c.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode();
                    } else {
                        composer7.useNode();
                    }
                    ComposerUpdater.updateIfChanged(y2.B, composer7, pointPolicy);
                    ComposerUpdater.updateIfChanged(y2.A, composer7, localMap6);
                    ComposerUpdater.updateIfChanged(y2.C, composer7, Integer.valueOf(hashCode6));
                    ComposerUpdater.dispatchEmpty(composer7);
                    ComposerUpdater.updateIfChanged(y2.z, composer7, materialized6);
                    HeadingUtils.icon(mapPoint, 16.0f, composer7, 48);
                    String pointName = mapPoint.name;
                    // A 10-unit start padding separates the name from the 16-unit icon.
                    ff1 namePadding = ha2.b0(dpUnit2, 10.0f, 0.0f, 0.0f, 0.0f, 14);
                    long color = ((ColorScheme) composer7.consume(LocalColorScheme.LOCAL)).onSurfaceVariant;
                    long fontSize = k33.f(15);
                    i23.b(pointName, namePadding, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 24624, 0, 262120);
                    composer7.end(true);
                    i23.b(localizedStrings2.pointHint(), null, ((ColorScheme) composer7.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, k33.f(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 24576, 0, 262122);
                }
                return unit2;
            case 8:
                String valueText = (String) first;
                String hintText = (String) second;
                // Here p1 is the content lambda itself, and its change bits are worked out inside
                // this case.
                mq function22 = (mq) p1;
                Composer composer8 = (Composer) p2;
                int intValue8 = ((Integer) p3).intValue();
                function22.getClass();
                // When bits 1 and 2 are both clear, the flags say nothing about function22, so
                // changedInstance decides: it adds 4 if the lambda changed and 2 if not.
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer8.changedInstance(function22) ? 4 : 2;
                }
                int skipBit = intValue8 & 1;
                // flag is cleared only when the bits under mask 19 equal 18, which means an
                // unchanged lambda (2) plus bit 4. For example, incoming flags 16 with an
                // unchanged lambda become 18 and clear flag.
                if ((intValue8 & 19) == 18) {
                    flag = false;
                }
                if (!composer8.shouldExecute(skipBit, flag)) {
                    composer8.skipToGroupEnd();
                } else {
                    // An empty valueText shows the hint before the content. A non-empty one emits
                    // an empty group under a separate key.
                    if (valueText.length() == 0) {
                        composer8.startReplaceGroup(-815389512);
                        i23.b(hintText, null, ((ColorScheme) composer8.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, k33.f(10), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 24576, 0, 262122);
                        composer8.end(false);
                    } else {
                        composer8.startReplaceGroup(-815288049);
                        composer8.end(false);
                    }
                    // The content runs after the hint check whenever this branch executes, and it
                    // receives only bits 1 to 3 of the flags (mask 14).
                    function22.f(composer8, intValue8 & 14);
                }
                return unit2;
            case 9:
                LayerStrings layerStrings = (LayerStrings) first;
                MutableState visibleState = (MutableState) second;
                ((ContentScope) p1).getClass();
                Composer composer9 = (Composer) p2;
                int intValue9 = ((Integer) p3).intValue();
                if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                } else {
                    String title9 = layerStrings.title();
                    // Both StateLambda callbacks wrap visibleState and are cached only on the
                    // first pass. They are not rebuilt if a later pass captures a different
                    // visibleState.
                    Object remembered3 = composer9.rememberedValue();
                    if (remembered3 == emptyMarker) {
                        remembered3 = new StateLambda(visibleState, 22);
                        composer9.updateRememberedValue(remembered3);
                    }
                    // The title row gets the first callback, and the confirm button in the row
                    // below gets the second.
                    wd1.o(title9, (Function0) remembered3, null, null, composer9, 48, 12);
                    i23.b(layerStrings.description(), null, ((ColorScheme) composer9.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, k33.f(12), null, 0L, null, null, k33.f(16), 0, false, 0, 0, null, composer9, 24576, 48, 260074);
                    ff1 rowModifier9 = as2.c(dpUnit, 1.0f);
                    sa2 rowPolicy9 = qa2.a(new vc(8.0f, true, new q2(1, y2.t)), y2.o, composer9, 6);
                    int hashCode7 = Long.hashCode(composer9.compoundKeyHash);
                    LocalMap localMap7 = composer9.currentCompositionLocalMap();
                    ff1 materialized7 = uv.J(composer9, rowModifier9);
                    sr.c.getClass();
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode();
                    } else {
                        composer9.useNode();
                    }
                    ComposerUpdater.updateIfChanged(y2.B, composer9, rowPolicy9);
                    ComposerUpdater.updateIfChanged(y2.A, composer9, localMap7);
                    ComposerUpdater.updateIfChanged(y2.C, composer9, Integer.valueOf(hashCode7));
                    ComposerUpdater.dispatchEmpty(composer9);
                    ComposerUpdater.updateIfChanged(y2.z, composer9, materialized7);
                    String confirmLabel = ((ResourceHost) composer9.consume(ThemeKeyA.local)).actions().confirmLabel();
                    Object remembered4 = composer9.rememberedValue();
                    if (remembered4 == emptyMarker) {
                        remembered4 = new StateLambda(visibleState, 23);
                        composer9.updateRememberedValue(remembered4);
                    }
                    ha2.m(confirmLabel, (Function0) remembered4, null, composer9, 48, 4);
                    composer9.end(true);
                }
                return unit2;
            case 10:
                LayerState layerState = (LayerState) first;
                LayerStrings layerStrings2 = (LayerStrings) second;
                ((ContentScope) p1).getClass();
                Composer composer10 = (Composer) p2;
                int intValue10 = ((Integer) p3).intValue();
                if (!composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                } else {
                    // Uses the contour note when the layer style is CONTOUR and the default note
                    // for every other style.
                    i23.b(layerState.style() == LayerStyle.CONTOUR ? layerStrings2.contourNote() : layerStrings2.defaultNote(), null, ((ColorScheme) composer10.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, k33.f(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 24576, 0, 262122);
                }
                return unit2;
            case 11:
                Function0 supplier3 = (Function0) second;
                li0 transform3 = (li0) first;
                ff1 composeModifier = (ff1) p1;
                Composer composer11 = (Composer) p2;
                ((Integer) p3).getClass();
                // Unlike the other composable cases, there is no shouldExecute check here. The
                // work always runs inside one replace group, and the resulting modifier is
                // returned instead of Unit.
                composer11.startReplaceGroup(759876635);
                Object remembered5 = composer11.rememberedValue();
                // The state from zt2.b(supplier3) is created once, and later passes keep it.
                if (remembered5 == emptyMarker) {
                    remembered5 = zt2.b(supplier3);
                    composer11.updateRememberedValue(remembered5);
                }
                nv2 targetState = (nv2) remembered5;
                Object remembered6 = composer11.rememberedValue();
                // The j9 animatable starts from the state's value at first composition, with hi2.b
                // and a tp1 built from hi2.c. It is created only once.
                if (remembered6 == emptyMarker) {
                    tp1 initial = (tp1) targetState.getValue();
                    long packed = initial.a;
                    remembered6 = new j9(initial, hi2.b, new tp1(hi2.c), 8);
                    composer11.updateRememberedValue(remembered6);
                }
                j9 animatable = (j9) remembered6;
                // The gi2 effect is rebuilt only when the animatable instance changes, then passed
                // to lf3.l together with unit2.
                boolean changed11 = composer11.changedInstance(animatable);
                Object remembered7 = composer11.rememberedValue();
                if (changed11 || remembered7 == emptyMarker) {
                    remembered7 = new gi2(targetState, animatable, null, 0);
                    composer11.updateRememberedValue(remembered7);
                }
                lf3.l((Function2) remembered7, composer11, unit2);
                // r81 wraps the animatable's state c and is rebuilt when that state changes.
                // transform3 turns this Function0 into the modifier returned to the caller.
                ta animState = animatable.c;
                boolean changed12 = composer11.changed(animState);
                Object remembered8 = composer11.rememberedValue();
                if (changed12 || remembered8 == emptyMarker) {
                    remembered8 = new r81(animState, 16);
                    composer11.updateRememberedValue(remembered8);
                }
                ff1 composeModifier2 = (ff1) transform3.g((Function0) remembered8);
                // end(false) must run before the return so that the replace group opened above is
                // closed.
                composer11.end(false);
                return composeModifier2;
            case 12:
                SessionSnapshot summary2 = (SessionSnapshot) first;
                Function0 supplier4 = (Function0) second;
                ((ContentScope) p1).getClass();
                Composer composer12 = (Composer) p2;
                int intValue11 = ((Integer) p3).intValue();
                if (!composer12.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer12.skipToGroupEnd();
                } else {
                    // The formatter and the session strings are read from composition locals.
                    ValueFormatter formatter = (ValueFormatter) composer12.consume(FormatterKey.local);
                    EnumRef enumRef2 = ((ResourceHost) composer12.consume(ThemeKeyA.local)).sessions();
                    SessionTotals sessionTotals = summary2.totals;
                    ff1 columnModifier = as2.c(dpUnit, 1.0f);
                    sa2 columnPolicy12 = qa2.a(hv.b, y2.p, composer12, 48);
                    int hashCode8 = Long.hashCode(composer12.compoundKeyHash);
                    LocalMap localMap8 = composer12.currentCompositionLocalMap();
                    ff1 materialized8 = uv.J(composer12, columnModifier);
                    sr.c.getClass();
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode();
                    } else {
                        composer12.useNode();
                    }
                    ComposerUpdater.updateIfChanged(y2.B, composer12, columnPolicy12);
                    ComposerUpdater.updateIfChanged(y2.A, composer12, localMap8);
                    ComposerUpdater.updateIfChanged(y2.C, composer12, Integer.valueOf(hashCode8));
                    ComposerUpdater.dispatchEmpty(composer12);
                    ComposerUpdater.updateIfChanged(y2.z, composer12, materialized8);
                    // Builds three label/value rows: the count as a plain number, the duration via
                    // CursorUtils.formatDuration and the distance via the formatter. Each row gets
                    // weight 1.0.
                    List rows = lf3.S(new Pair[]{new Pair(enumRef2.countLabel(), String.valueOf(sessionTotals.count)), new Pair(enumRef2.durationLabel(), CursorUtils.formatDuration(enumRef2, sessionTotals.duration)), new Pair(enumRef2.distanceLabel(), formatter.format(sessionTotals.distance))});
                    List weights = lf3.S(new Float[]{Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f)});
                    SegmentedTextRows.rows(rows, new v01(1.0f, true), weights, false, null, null, false, composer12, 384, 120);
                    // An 8-unit spacer comes next, then the done button wired to supplier4. Both
                    // sit inside the node closed by end(true).
                    te0.o(composer12, as2.k(dpUnit, 8.0f));
                    wd1.p(enumRef2.doneLabel(), supplier4, xq.a, composer12, 384);
                    composer12.end(true);
                }
                return unit2;
            case 13:
                // Here p1 is the span style and p2 and p3 are the start and end offsets. The
                // resolved typeface is set on the captured spannable.
                Spannable spannable = (Spannable) first;
                u6 fontState = (u6) second;
                yu2 spanStyle = (yu2) p1;
                int start = ((Integer) p2).intValue();
                int end = ((Integer) p3).intValue();
                dg0 fontFamily = spanStyle.f;
                ih0 fontWeight = spanStyle.c;
                // Missing style attributes get fixed fallbacks (weight ih0.i, style 0, synthesis
                // 65535), so the resolver always receives non-null values.
                if (fontWeight == null) {
                    fontWeight = ih0.i;
                }
                dh0 fontStyle = spanStyle.d;
                int styleValue = fontStyle != null ? fontStyle.a : zero;
                eh0 fontSynthesis = spanStyle.e;
                int synthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
                v6 paragraphFonts = (v6) fontState.f;
                a83 resolved = ((eg0) paragraphFonts.e).b(fontFamily, fontWeight, styleValue, synthesisValue);
                Typeface typeface;
                // A z73 result already holds the typeface in e. Any other result is wrapped in a
                // new ac that takes the previous paragraphFonts.j and replaces it, and the
                // typeface is read from that holder's d.
                if (resolved instanceof z73) {
                    Object cached = ((z73) resolved).e;
                    // getClass() throws NullPointerException if no typeface is present, before the
                    // cast is attempted.
                    cached.getClass();
                    typeface = (Typeface) cached;
                } else {
                    ac holder = new ac(resolved, paragraphFonts.j);
                    paragraphFonts.j = holder;
                    Object value13 = holder.d;
                    value13.getClass();
                    typeface = (Typeface) value13;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the start to end range does not pick up the typeface.
                spannable.setSpan(new TextStyleSpan(1, typeface), start, end, 33);
                return unit2;
            // Reached for caseId 14 and any other unlisted value. It builds a pointer-input
            // modifier inside one replace group and returns it.
            default:
                qj1 source = (qj1) first;
                wh1 handlerState = (wh1) second;
                ff1 composeModifier3 = (ff1) p1;
                Composer composer13 = (Composer) p2;
                ((Integer) p3).getClass();
                composer13.startReplaceGroup(-102778667);
                // The coroutine scope from lf3.D and the state starting at null are each created
                // once and kept across passes.
                Object remembered9 = composer13.rememberedValue();
                if (remembered9 == emptyMarker) {
                    remembered9 = lf3.D(composer13);
                    composer13.updateRememberedValue(remembered9);
                }
                CoroutineScope coroutineScope = (CoroutineScope) remembered9;
                Object remembered10 = composer13.rememberedValue();
                if (remembered10 == emptyMarker) {
                    remembered10 = bh0.J(null);
                    composer13.updateRememberedValue(remembered10);
                }
                MutableState mutableState = (MutableState) remembered10;
                // bh0.M is called on every pass with the latest source.
                MutableState mutableState2 = bh0.M(source, composer13);
                // The v91 callback is rebuilt when handlerState changes and is passed to lf3.d
                // along with handlerState.
                boolean changed13 = composer13.changed(handlerState);
                Object remembered11 = composer13.rememberedValue();
                if (changed13 || remembered11 == emptyMarker) {
                    remembered11 = new v91(mutableState, handlerState);
                    composer13.updateRememberedValue(remembered11);
                }
                lf3.d(handlerState, (li0) remembered11, composer13);
                // The bitwise | makes all three change checks run on every pass instead of
                // stopping after the first true one.
                boolean changed14 = composer13.changedInstance(coroutineScope) | composer13.changed(handlerState) | composer13.changed(mutableState2);
                Object remembered12 = composer13.rememberedValue();
                if (changed14 || remembered12 == emptyMarker) {
                    remembered12 = new d13(coroutineScope, mutableState, handlerState, mutableState2);
                    composer13.updateRememberedValue(remembered12);
                }
                // The pointer handler is attached to dpUnit with handlerState. end(false) then
                // closes the replace group before the modifier is returned.
                ff1 result = by2.a(dpUnit, handlerState, (PointerInputEventHandler) remembered12);
                composer13.end(false);
                return result;
        }
    }

    /**
     * General constructor for any case. obj and obj2 become capturedFirst and capturedSecond in
     * that order, unlike the two-argument form.
     */
    public ContentLambda3(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.capturedFirst = obj;
        this.capturedSecond = obj2;
    }
}
