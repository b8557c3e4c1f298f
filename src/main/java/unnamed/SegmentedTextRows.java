/*
 * Lays out (label, value) text pairs as Compose layout nodes. segmentedRow places the pairs side
 * by side in one full-width row, one stacked column per pair, optionally weighted. twoColumnItems
 * places two lists next to each other, each drawn by itemColumn as a column spaced by 5. Every
 * pair ends in labeledValue, which takes its colours from the theme or an explicit value, composes
 * the label through e (alone or in a row with an extra slot) and the value through f (plain or
 * highlighted text). Each composable computes per-parameter change bits, substitutes null or false
 * for defaulted arguments, can skip its body, and registers a restart lambda that replays the call
 * with the caller's original flag words.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

public abstract class SegmentedTextRows {
    /**
     * Derived from TextStyleHolder.DEFAULT with 10 sp and 12 sp values and a fresh
     * TextDecorationSpec.
     */
    public static final TextStyleHolder titleStyle;
    public static final TextStyleHolder subtitleStyle;

    static {
        TextStyleHolder defaultStyle = TextStyleHolder.DEFAULT;
        titleStyle = TextStyleHolder.copy(defaultStyle, 0L, Geometry.sp(10), null, null, 0L, Geometry.sp(12), new TextDecorationSpec(), null, 16121853);
        long sp = Geometry.sp(14);
        long sp2 = Geometry.sp(17);
        // Same base with 14 sp and 17 sp values and the emphasized weight; labeledValue uses it
        // for the value text when its z argument is true.
        subtitleStyle = TextStyleHolder.copy(defaultStyle, 0L, sp, FontWeights.EMPHASIZED, null, 0L, sp2, new TextDecorationSpec(), null, 16121849);
    }

    /**
     * Draws one labelled value. str is the label, drawn in the theme's muted colour, and str2 is
     * the value, drawn in colorValue or else the theme's strong text colour. Bits 8, 16 and 32 of
     * i2 make colorValue, function2 and z2 fall back to null, null and false.
     */
    public static final void labeledValue(String str, String str2, boolean z, ColorDefaults colorValue, Function2 function2, boolean z2, Composer composer, int i, int i2) {
        composer.startRestartGroup(-500517635);
        int i5;
        if ((i & 6) == 0) {
            i5 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i5 = i;
        }
        if ((i & 48) == 0) {
            i5 |= composer.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i5 |= composer.changed(z) ? 256 : 128;
        }
        // When the colour's default bit is set, the slot is marked 3072 so the composer never
        // compares it, and the body replaces the value with null.
        int i6 = i2 & 8;
        ColorDefaults colorValue2;
        if (i6 != 0) {
            i5 |= 3072;
            colorValue2 = colorValue;
        } else if ((i & 3072) == 0) {
            colorValue2 = colorValue;
            i5 |= composer.changed(colorValue) ? 2048 : 1024;
        } else {
            colorValue2 = colorValue;
        }
        int i7 = i2 & 16;
        Function2 function21;
        if (i7 != 0) {
            i5 |= 24576;
            function21 = function2;
        } else if ((i & 24576) == 0) {
            function21 = function2;
            i5 |= composer.changedInstance(function2) ? 16384 : 8192;
        } else {
            function21 = function2;
        }
        int i8 = i2 & 32;
        if (i8 != 0) {
            i5 |= 196608;
        } else if ((196608 & i) == 0) {
            i5 |= composer.changed(z2) ? 131072 : 65536;
        }
        Function2 function22;
        // 74899 masks bit 0 and the lower bit of all six slots; 74898 is the pattern where every
        // slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(i5 & 1, (74899 & i5) != 74898)) {
            function22 = null;
            if (i6 != 0) {
                colorValue2 = null;
            }
            // function22 starts as null and takes the passed slot only when its default bit is
            // clear, so a defaulted function2 is treated as absent.
            if (i7 == 0) {
                function22 = function21;
            }
            if (i8 != 0) {
                z2 = false;
            }
            long jA;
            // The two colour sources use separate replace groups with distinct keys, which keeps
            // the slot table aligned when colorValue switches between null and non-null.
            if (colorValue2 == null) {
                composer.startReplaceGroup(38897638);
                jA = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
                composer.end(false);
            } else {
                composer.startReplaceGroup(38896398);
                composer.end(false);
                jA = colorValue2.value;
            }
            long j = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
            // Highlighting needs both the flag and an explicit colour: with colorValue null,
            // whether given or defaulted, z3 is false even when z2 is true.
            boolean z3 = z2 && colorValue2 != null;
            if (z) {
                composer.startReplaceGroup(1206652744);
                // The label lambda gets variant 0 here. The value follows in subtitleStyle, and
                // flag 6 fills f's style slot, which f moves to 3072 for highlightedText.
                e(function22, Closeables.rememberComposableLambda(1017100089, new LabelLambda(str, j, 0, (byte) 0), composer), composer);
                f(z3, str2, jA, subtitleStyle, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1206784401);
                e(function22, Closeables.rememberComposableLambda(-104052848, new LabelLambda(str, j, 1, (byte) 0), composer), composer);
                // In this layout the value uses the ambient LocalTextStyle copied with 14 sp and
                // the emphasized weight; flag 0 leaves f's style bits clear.
                f(z3, str2, jA, TextStyleHolder.copy((TextStyleHolder) composer.consume(LocalTextStyle.LOCAL), 0L, Geometry.sp(14), FontWeights.EMPHASIZED, null, 0L, 0L, null, null, 16777209), composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            function22 = function21;
        }
        RestartScope wrapper = composer.endRestartGroup();
        if (wrapper != null) {
            // The restart replays with the resolved colour and slot but the original flag words,
            // so the default bits in i2 are applied again.
            wrapper.block = new ComposableCallWrapper(str, str2, z, colorValue2, function22, z2, i, i2);
        }
    }

    /**
     * Places two lists of pairs side by side in a full-width row spaced by 14 and aligned to the
     * top. The primary column gets a WeightModifier of 1, and the secondary column gets its
     * default empty modifier.
     */
    public static final void twoColumnItems(List primaryItems, List secondaryItems, UiModifier modifier, Composer composer, int i) {
        composer.startRestartGroup(594758697);
        // 3456 = 384 + 3072 fills both bits of slots 3 and 4, so only the two lists can make the
        // body run. 1171 masks bit 0 and the lower bits of slots 1 to 4.
        int i2 = i | (composer.changed(primaryItems) ? 4 : 2) | (composer.changed(secondaryItems) ? 32 : 16) | 3456;
        UiModifier listener;
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            UiModifier empty = EmptyModifier.INSTANCE;
            UiModifier filled = SizeModifiers.fillMaxWidth(empty, 1.0f);
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0f, true, new GammaCurve(0)), Alignments.TOP, composer, 6);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap = composer.currentCompositionLocalMap();
            UiModifier materialized = CoroutineUtils.materialize(composer, filled);
            // Node pattern used throughout: startNode, create the node on first insertion or reuse
            // it otherwise, set measure policy, composition locals, key hash and modifier through
            // updateIfChanged, then close with end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(Alignments.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            ComposerUpdater.updateIfChanged(Alignments.SET_CURRENT_COMPOSITION_LOCALS, composer, currentLocalMap);
            Integer hash = iHashCode;
            ComposerUpdater.updateIfChanged(Alignments.SET_COMPOSITE_KEY_HASH, composer, hash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(Alignments.SET_MODIFIER, composer, materialized);
            // Bits 1-3 of i2 already sit in itemColumn's items slot; 48 fills itemColumn's second
            // slot, so its constant is not compared.
            itemColumn(primaryItems, new WeightModifier(1.0f, true), composer, (i2 & 14) | 48, 0);
            // Shifting right by 3 moves the secondaryItems slot (bits 4-6) to bits 1-3,
            // itemColumn's items slot. Default bit 4 gives this column an empty modifier.
            itemColumn(secondaryItems, null, composer, ((i2 >> 3) & 14) | 48, 4);
            composer.end(true);
            listener = empty;
        } else {
            composer.skipToGroupEnd();
            // When skipped, the passed modifier is kept so the restart replays with it.
            listener = modifier;
        }
        RestartScope wrapper = composer.endRestartGroup();
        if (wrapper != null) {
            wrapper.block = new SegmentedTextItemsCallWrapper(primaryItems, secondaryItems, listener, i, 9);
        }
    }

    /** The segmented row under the name most of its callers use. */
    public static final void SegmentedTextList(List items, UiModifier modifier, List weights, boolean large, List colors, List icons, boolean highlight, Composer composer, int i, int i2) {
        segmentedRow(items, modifier, weights, large, colors, icons, highlight, composer, i, i2);
    }

    /**
     * Lays out items, a list of String pairs, in one full-width row with one column per pair.
     * Default bits in i2 are 2 modifier, 4 weights, 8 large, 16 colors, 32 icons and 64 highlight,
     * giving the empty modifier, null, false, null, null and false respectively.
     */
    public static final void segmentedRow(List items, UiModifier modifier, List weights, boolean large, List colors, List icons, boolean highlight, Composer composer, int i, int i2) {
        NodeSetter setModifier = Alignments.SET_MODIFIER;
        NodeSetter setKeyHash = Alignments.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = Alignments.SET_CURRENT_COMPOSITION_LOCALS;
        NodeSetter setPolicy = Alignments.SET_MEASURE_POLICY;
        composer.startRestartGroup(913842518);
        // The items slot is always compared, whatever bits the caller set for it.
        int i3 = (composer.changed(items) ? 4 : 2) | i;
        int i4 = i2 & 2;
        int i5;
        UiModifier rowModifier;
        if (i4 != 0) {
            i5 = i3 | 48;
            rowModifier = modifier;
        } else {
            rowModifier = modifier;
            i5 = i3 | (composer.changed(modifier) ? 32 : 16);
        }
        int i6 = i2 & 4;
        List rowWeights;
        if (i6 != 0) {
            i5 |= 384;
            rowWeights = weights;
        } else if ((i & 384) == 0) {
            rowWeights = weights;
            i5 |= composer.changed(weights) ? 256 : 128;
        } else {
            rowWeights = weights;
        }
        int i7 = i2 & 8;
        if (i7 != 0) {
            i5 |= 3072;
        } else if ((i & 3072) == 0) {
            i5 |= composer.changed(large) ? 2048 : 1024;
        }
        int i8 = i2 & 16;
        int i9;
        List rowColors;
        if (i8 != 0) {
            i9 = i5 | 24576;
            rowColors = colors;
        } else {
            rowColors = colors;
            i9 = i5 | (composer.changed(colors) ? 16384 : 8192);
        }
        int i10 = i2 & 32;
        int i11;
        if (i10 != 0) {
            i11 = i9 | 196608;
        } else {
            i11 = i9 | (composer.changed(icons) ? 131072 : 65536);
        }
        int i12 = i2 & 64;
        if (i12 != 0) {
            i11 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i11 |= composer.changed(highlight) ? 1048576 : 524288;
        }
        List rowIcons;
        // 599187 masks bit 0 and the lower bit of all seven slots.
        if (composer.shouldExecute(i11 & 1, (i11 & 599187) != 599186)) {
            UiModifier empty = EmptyModifier.INSTANCE;
            if (i4 != 0) {
                rowModifier = empty;
            }
            if (i6 != 0) {
                rowWeights = null;
            }
            if (i7 != 0) {
                large = false;
            }
            if (i8 != 0) {
                rowColors = null;
            }
            if (i10 != 0) {
                rowIcons = null;
            } else {
                rowIcons = icons;
            }
            highlight = i12 != 0 ? false : highlight;
            UiModifier filled = SizeModifiers.fillMaxWidth(rowModifier, 1.0f);
            // A null weight list selects the unweighted arrangement and also leaves every cell
            // without a weight modifier.
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(rowWeights == null ? AlignmentDefaults.UNWEIGHTED_ROW : AlignmentDefaults.WEIGHTED_ROW, Alignments.CENTER_VERTICALLY, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap = composer.currentCompositionLocalMap();
            UiModifier materialized = CoroutineUtils.materialize(composer, filled);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(setPolicy, composer, rowMeasurePolicy);
            ComposerUpdater.updateIfChanged(setLocals, composer, currentLocalMap);
            ComposerUpdater.updateIfChanged(setKeyHash, composer, iHashCode);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(setModifier, composer, materialized);
            composer.startReplaceGroup(-1343420888);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                int next = index + 1;
                // Stops the counter from wrapping past Integer.MAX_VALUE elements.
                if (index < 0) {
                    CellLists.throwIndexOverflow();
                    throw null;
                }
                // Each element must be a Pair of two Strings; any other type fails with
                // ClassCastException.
                Pair infoRow = (Pair) obj;
                String str = (String) infoRow.getFirst();
                String str2 = (String) infoRow.getSecond();
                UiModifier cellModifier;
                if (rowWeights == null) {
                    cellModifier = empty;
                } else {
                    // Missing or null entries fall back to weight 1, so weights [2f] with three
                    // items give 2, 1 and 1.
                    Float weight = (Float) CollectionsKt.getOrNull(rowWeights, index);
                    float floatValue;
                    if (weight != null) {
                        floatValue = weight;
                    } else {
                        floatValue = 1.0f;
                    }
                    // The negated comparison makes NaN, zero and negative weights all fail.
                    if (!(floatValue > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // An infinite weight is clamped to Float.MAX_VALUE. The first cell passes 0 to
                    // applyWeight and each later cell passes 6.
                    cellModifier = Closeables.applyWeight(new WeightModifier(floatValue > Float.MAX_VALUE ? Float.MAX_VALUE : floatValue, true),
                            index == 0 ? 0.0f : 6.0f, 0.0f, 2);
                }
                ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(AlignmentDefaults.STACKED, Alignments.START, composer, 0);
                int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalMap currentLocalMap2 = composer.currentCompositionLocalMap();
                UiModifier materialized2 = CoroutineUtils.materialize(composer, cellModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(setPolicy, composer, columnMeasurePolicy);
                ComposerUpdater.updateIfChanged(setLocals, composer, currentLocalMap2);
                ComposerUpdater.updateIfChanged(setKeyHash, composer, iHashCode2);
                ComposerUpdater.dispatchEmpty(composer);
                ComposerUpdater.updateIfChanged(setModifier, composer, materialized2);
                // getOrNull yields null past the end of the colour and icon lists, and with i2 = 0
                // labeledValue then uses the theme colour and no extra slot. Shift binds tighter
                // than &: 0x70380 & (i11 >> 3) moves large (bits 10-12) to bits 7-9 and highlight
                // (bits 19-21) to 16-18, labeledValue's z and z2 slots, and clears the rest.
                labeledValue(str, str2, large, rowColors != null ? (ColorDefaults) CollectionsKt.getOrNull(rowColors, index) : null,
                        rowIcons != null ? (Function2) CollectionsKt.getOrNull(rowIcons, index) : null, highlight, composer, 0x70380 & i11 >> 3, 0);
                composer.end(true);
                index = next;
            }
            // Closes the replace group around the loop, then the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            rowIcons = icons;
        }
        RestartScope wrapper = composer.endRestartGroup();
        if (wrapper != null) {
            // The restart keeps the resolved arguments with the caller's original flag words.
            wrapper.block = new SegmentedTextListCallWrapper(items, rowModifier, rowWeights, large, rowColors, rowIcons, highlight, i, i2);
        }
    }

    /**
     * Draws each (label, value) pair of items in a column spaced by 5 and aligned to the start.
     * The modifier applies to that column and defaults to the empty modifier through bit 4 of i2.
     */
    public static final void itemColumn(List items, UiModifier modifier, Composer composer, int i, int i2) {
        NodeSetter setModifier = Alignments.SET_MODIFIER;
        NodeSetter setKeyHash = Alignments.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = Alignments.SET_CURRENT_COMPOSITION_LOCALS;
        NodeSetter setPolicy = Alignments.SET_MEASURE_POLICY;
        HorizontalAlignment start = Alignments.START;
        composer.startRestartGroup(-572209000);
        int i3;
        if ((i & 6) == 0) {
            // Bit 3 of i selects changedInstance instead of changed for comparing items.
            i3 = (((i & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // Callers pass 48, which fills this slot so the constant false is not compared.
            i3 |= composer.changed(false) ? 32 : 16;
        }
        int i4 = i2 & 4;
        UiModifier listener;
        if (i4 != 0) {
            i3 |= 384;
            listener = modifier;
        } else if ((i & 384) == 0) {
            listener = modifier;
            i3 |= composer.changed(modifier) ? 256 : 128;
        } else {
            listener = modifier;
        }
        // 147 masks bit 0 and the lower bits of the three slots.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            UiModifier empty = EmptyModifier.INSTANCE;
            if (i4 != 0) {
                listener = empty;
            }
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(5.0f, true, new GammaCurve(0)), start, composer, 6);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap = composer.currentCompositionLocalMap();
            UiModifier materialized = CoroutineUtils.materialize(composer, listener);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(setPolicy, composer, columnMeasurePolicy);
            ComposerUpdater.updateIfChanged(setLocals, composer, currentLocalMap);
            ComposerUpdater.updateIfChanged(setKeyHash, composer, iHashCode);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(setModifier, composer, materialized);
            composer.startReplaceGroup(1052937874);
            for (Pair infoRow : (List<Pair>) items) {
                String str = (String) infoRow.getFirst();
                String str2 = (String) infoRow.getSecond();
                ColumnMeasurePolicy columnMeasurePolicy2 = ColumnPolicies.columnMeasurePolicy(AlignmentDefaults.STACKED, start, composer, 0);
                int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalMap currentLocalMap2 = composer.currentCompositionLocalMap();
                UiModifier materialized2 = CoroutineUtils.materialize(composer, empty);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(setPolicy, composer, columnMeasurePolicy2);
                ComposerUpdater.updateIfChanged(setLocals, composer, currentLocalMap2);
                ComposerUpdater.updateIfChanged(setKeyHash, composer, iHashCode2);
                ComposerUpdater.dispatchEmpty(composer);
                ComposerUpdater.updateIfChanged(setModifier, composer, materialized2);
                // i3 << 3 & 0x380 moves the second slot (bits 4-6) to bits 7-9, labeledValue's z
                // slot. 56 = 8|16|32 defaults colour, extra slot and highlight, so every pair uses
                // theme colours.
                labeledValue(str, str2, false, null, null, false, composer, i3 << 3 & 0x380, 56);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope wrapper = composer.endRestartGroup();
        if (wrapper != null) {
            wrapper.block = new ListRestartLambda(items, listener, i, i2, 2);
        }
    }

    /**
     * Composes the label runner alone when function2 is null. Otherwise it puts both into a row
     * spaced by 3 and centred vertically, emitting the runner before function2. The runner always
     * receives 6 and function2 receives 0.
     */
    public static final void e(Function2 function2, Runner runnerRememberComposableLambda, Composer composer) {
        Integer numValueOf = 6;
        if (function2 == null) {
            // Distinct replace-group keys for the two branches keep slots aligned when function2
            // appears or disappears.
            composer.startReplaceGroup(608897180);
            runnerRememberComposableLambda.invoke(composer, numValueOf);
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(608951120);
        VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
        RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(3.0f, true, new GammaCurve(0)), verticalAlignment, composer, 54);
        int iHashCode = Long.hashCode(composer.compoundKeyHash);
        LocalMap currentLocalMap = composer.currentCompositionLocalMap();
        UiModifier materialized = CoroutineUtils.materialize(composer, EmptyModifier.INSTANCE);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ComposerUpdater.updateIfChanged(Alignments.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
        ComposerUpdater.updateIfChanged(Alignments.SET_CURRENT_COMPOSITION_LOCALS, composer, currentLocalMap);
        Integer hash = iHashCode;
        ComposerUpdater.updateIfChanged(Alignments.SET_COMPOSITE_KEY_HASH, composer, hash);
        ComposerUpdater.dispatchEmpty(composer);
        ComposerUpdater.updateIfChanged(Alignments.SET_MODIFIER, composer, materialized);
        runnerRememberComposableLambda.invoke(composer, numValueOf);
        function2.invoke(composer, 0);
        composer.end(true);
        composer.end(false);
    }

    /**
     * Draws str in colour j, through highlightedText when z is set and plain text otherwise; both
     * calls receive the style and the value 1.
     */
    public static final void f(boolean z, String str, long j, TextStyleHolder textStyleHolder, Composer composer, int i) {
        if (z) {
            composer.startReplaceGroup(129200472);
            // (i << 9) & 7168 moves the style bits of i from 1-3 to 10-12, the fourth argument's
            // slot; i = 6 from labeledValue gives 3072.
            TextLayoutKt.highlightedText(str, j, null, textStyleHolder, 1, composer, ((i << 9) & 7168) | 196608, 20);
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(129281847);
        // (i << 21) & 29360128 moves the same bits into 22-24 of the second flag word; with i = 0
        // they stay clear.
        TextComposableKt.text(str, null, j, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyleHolder, composer, 0, ((i << 21) & 29360128) | 24576, 114682);
        composer.end(false);
    }

    /**
     * The (label, value) pairs as segmentedRow lays them out, with its defaults for all but the
     * modifier; bit 1 of defaults leaves the modifier empty. A restart draws them again through
     * WrappedComposable variant 2.
     */
    public static final void rows(List items, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(913842519);
        UiModifier shown = (defaults & 2) != 0 ? DpUnit.INSTANCE : (UiModifier) modifier;
        // 124 = 4|8|16|32|64 defaults weights, large, colors, icons and highlight. The flag word 0
        // makes segmentedRow compare items and the modifier itself.
        segmentedRow(items, shown, null, false, null, null, false, composer, 0, 124);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WrappedComposable(items, modifier, changed, defaults, 2);
        }
    }

    /** The (label, value) pairs laid out by segmentedRow with the weights of its parts, under the name the history cards call it by. */
    public static final void rows(List items, UiModifier modifier, List weights, boolean large, List colors, List icons, boolean highlight,
            Composer composer, int changed, int defaults) {
        segmentedRow(items, modifier, weights, large, colors, icons, highlight, composer, changed, defaults);
    }
}
