package unnamed;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SatelliteUiHelpers {
    public static final Map constellationOrder;

    public static final TextStyleHolder labelTextStyle;

    public static final float smallSpacing;

    public static final float rowPadding;

    public static final float badgeSpacing;

    public static final float detailSpacing;

    public static final float signalBarWidth;

    public static final float headerSpacing;

    public static final float gridColumnWidth;

    public static final float iconSize;

    public static final float labelWidth;

    public static final float valueWidth;

    public static final List constellationEntries;

    public static final float cardSpacing;

    public static final float panelPadding;

    public static final float sectionSpacing;

    public static final float maxPanelHeight;

    public static final int maxElevationMask;

    public static final List elevationSteps;

    public static final float dividerHeight;

    public static final float skyPlotSize;

    public static final float markerSize;

    public static final float strokeWidth;

    public static final float minSpacing;

    public static final float textSpacing;

    public static final float titleWidth;

    static {
        // Maps each constellation to an index in the theme's constellation colour list. The
        // indices do not follow enum order, so GLONASS takes slot 0 and GPS slot 6. UNKNOWN maps
        // to 9, so the colour list must hold at least ten entries.
        Pair[] pairArr = new Pair[]{new Pair(Constellation.GPS, 6), new Pair(Constellation.GLONASS, 0), new Pair(Constellation.GALILEO, 4), new Pair(Constellation.BEIDOU, 3), new Pair(Constellation.QZSS, 7), new Pair(Constellation.SBAS, 8), new Pair(Constellation.IRNSS, 5), new Pair(Constellation.UNKNOWN, 9)};
        constellationOrder = MapsKt.mapOf(pairArr);
        labelTextStyle = BlendModeFormatter.rowStart;
        smallSpacing = 10;
        rowPadding = 13;
        badgeSpacing = 30;
        detailSpacing = 30;
        signalBarWidth = 26;
        headerSpacing = 30;
        gridColumnWidth = 54;
        iconSize = 24;
        labelWidth = 24;
        valueWidth = 26;
        // These are the nine column widths of a table row, in the order the row and TableHeader
        // lay out their cells. Changing one width here without the matching field changes the list
        // but not the cells, and the reverse is also true.
        constellationEntries = RuntimeHelpers.listOf(new DpFormatter[]{new DpFormatter(rowPadding), new DpFormatter(badgeSpacing), new DpFormatter(detailSpacing), new DpFormatter(signalBarWidth), new DpFormatter(headerSpacing), new DpFormatter(gridColumnWidth), new DpFormatter(iconSize), new DpFormatter(labelWidth), new DpFormatter(valueWidth)});
        cardSpacing = 12;
        panelPadding = 18;
        sectionSpacing = 30;
        maxPanelHeight = 120;
        maxElevationMask = 4;
        // These are the elevation mask choices, in degrees, in ascending order.
        elevationSteps = RuntimeHelpers.listOf(new Integer[]{0, 15, 30, 45});
        dividerHeight = 4;
        skyPlotSize = 90;
        markerSize = 9;
        strokeWidth = 4;
        minSpacing = 2;
        textSpacing = 10;
        titleWidth = 26;
    }

    /**
     * Draws an 8 dp dot in the constellation's theme colour inside a box of width rowPadding.
     */
    public static final void ConstellationBadge(Constellation constellation, Composer composer, int changed) {
        constellation.getClass();
        composer.startRestartGroup(467001452);
        // Each parameter takes three bits in the dirty mask, starting at bit 1. The value 4 means
        // the parameter changed and 2 means it is unchanged. Bit 0 forces execution. The body is
        // skipped only when the parameter is marked unchanged and no force bit is set.
        int dirty = (composer.changed(constellation.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            float badgeWidth = rowPadding;
            DensityUnit modifier = DensityUnit.empty;
            ComposeModifier boxModifier = SpacingKt.width(modifier, badgeWidth);
            ColumnMeasurePolicy measurePolicy = SwipeAnimator.boxMeasurePolicy(UiStrings.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = ComposeUiUtils.materializeModifier(composer, boxModifier);
            Colors2.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(UiStrings.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.updateIfChanged(UiStrings.setLocalMap, composer, localMap);
            Integer boxedHash = hashCode;
            ComposerUpdater.updateIfChanged(UiStrings.setCompositeKeyHash, composer, boxedHash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, materialized);
            long color = constellationColor(constellation, ((ThemePalette) composer.consume(ThemeKeyB.local)).constellationColors);
            ComposeModifier dotModifier = SpacingKt.size(modifier, 8.0F);
            boolean colorChanged = composer.changed(color);
            Object remembered = composer.rememberedValue();
            // The draw lambda captures the colour, so it has to be rebuilt when the colour
            // changes.
            if (colorChanged || remembered == Composer.Empty) {
                remembered = new ColorCapturingLambda(color, 19);
                composer.updateRememberedValue(remembered);
            }
            DrawHelpers.canvas(dotModifier, (ValueCallback) remembered, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            token.block = new RestartLambda(constellation, changed, 13);
        }
    }

    public static final long constellationColor(Constellation constellation, ValueHolder ed) {
        List colors = ed.colors;
        Map order = SatelliteUiHelpers.constellationOrder;
        Integer index = (Integer) order.get(constellation);
        // A constellation missing from the order map falls back to UNKNOWN's slot. For example,
        // UNKNOWN resolves to index 9 and GPS to index 6. The colour list must be long enough for
        // the largest index in constellationOrder.
        return ((ColorDefaults) colors.get(index != null ? index.intValue() : ((Number) MapsKt.getValue(order, Constellation.UNKNOWN)).intValue())).value;
    }

    /**
     * Selected by ordinal, like the labels in MapsComposable. Ordinal 5 returns a satellite symbol
     * instead of a flag, and ordinal 7 returns a question mark.
     */
    public static final String flagFor(Constellation constellation) {
        switch (constellation.ordinal()) {
            case 0:
                return "\ud83c\uddfa\ud83c\uddf8";
            case 1:
                return "\ud83c\uddf7\ud83c\uddfa";
            case 2:
                return "\ud83c\uddea\ud83c\uddfa";
            case 3:
                return "\ud83c\udde8\ud83c\uddf3";
            case 4:
                return "\ud83c\uddef\ud83c\uddf5";
            case 5:
                return "\ud83d\udef0\ufe0f";
            case 6:
                return "\ud83c\uddee\ud83c\uddf3";
            case 7:
                return "\u2754";
            default:
                ThrowHelpers.failNoWhenBranchMatched();
                return null;
        }
    }

    /**
     * The timestamp is captured once when first composed. The effect relaunches whenever the
     * refresh key changes and updates the same holder, so callers read its latest value.
     */
    public static final long currentTimeStamp(Composer composer) {
        Function0 refreshKey = ScreenScaffold.rememberRefreshKey(composer);
        Object remembered = composer.rememberedValue();
        RememberSentinel empty = Composer.Empty;
        if (remembered == empty) {
            long currentTimeMillis = System.currentTimeMillis();
            remembered = new LongStateHolder(currentTimeMillis);
            composer.updateRememberedValue(remembered);
        }
        LongStateHolder timestamp = (LongStateHolder) remembered;
        boolean keyChanged = composer.changed(refreshKey);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == empty) {
            effect = new ClockEffectLambda(refreshKey, timestamp, null, 1);
            composer.updateRememberedValue(effect);
        }
        RuntimeHelpers.launchedEffect((SuspendBlock) effect, composer, Unit.INSTANCE);
        return timestamp.getLongValue();
    }
}
