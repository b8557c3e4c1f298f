/*
 * Draws the satellite measurement screen as composable functions: a header row and one row per
 * GNSS measurement in fixed-width cells, a per-frequency summary list, a list of check chips, and
 * a coloured constellation label. Every function runs in the same frame. It opens a restart group
 * and folds per-argument change bits into the caller's flags. It skips its body when those bits
 * allow, and on exit it registers an update object holding its arguments so the runtime can run it
 * again alone. Derived values are kept with rememberedValue and rebuilt only when their inputs
 * change: the frequency summary, the parsed label and its styled text, and click actions.
 * selectableList builds its rows from checkItem, and signalMetrics lays out headers whose widths
 * match the cells of satelliteItem.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class SatelliteScreenKt {

    // Ширины колонок таблицы спутников.
    public static final List sizes;

    static {
        // The eight widths are, in order, rowPadding and then 30, 30, 26, 54, 32, 30 and 34. These
        // equal the requiredSize widths in signalMetrics (leading spacer, ID, frequency, C/N₀,
        // range rate, AGC, ADR, multipath) and, after the badge, the cells of satelliteItem.
        sizes = CellLists.listOf(new DpFormatter[]{
                new DpFormatter(SatelliteUiHelpers.rowPadding),
                new DpFormatter(30f),
                new DpFormatter(30f),
                new DpFormatter(26f),
                new DpFormatter(54f),
                new DpFormatter(32f),
                new DpFormatter(30f),
                new DpFormatter(34f)
        });
    }

    // Группирует спутники по несущей частоте и показывает счётчики по группам
    public static final void groupedSatellites(GnssRawSnapshot snap, Composer composer, int flags) {
        composer.startRestartGroup(615203566);
        // Bit 4 marks snap as changed and bit 2 as unchanged. With flags 0, an unchanged snap
        // gives 2, so (flags3 & 3) == 2 and the body may be skipped. A changed snap gives 4, which
        // forces the body to run.
        int flags3 = (composer.changedInstance(snap) ? 4 : 2) | flags;
        if (composer.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
            // The label set comes from the ResourceHost provided through LocalResourceHost and
            // supplies the group titles and the slips title.
            GnssStrings strs = ((ResourceHost) composer.consume(LocalResourceHost.key)).getLabels();
            // The summary is rebuilt when the caller's bits already say snap changed ((flags3 &
            // 14) == 4), when the composer reports a change, or on first composition while the
            // slot still holds Composer.Empty. Otherwise the cached list of pairs is reused.
            boolean stateInvalidated0 = (flags3 & 14) == 4 || composer.changed(snap);
            Object value = composer.rememberedValue();
            if (stateInvalidated0 || value == Composer.Empty) {
                Iterable measurements = snap.measurements;
                // Samples are collected per formatted carrier frequency in arrival order. Samples
                // whose frequency formats to null all share the single dash group.
                LinkedHashMap groups = new LinkedHashMap<>();
                for (Object item : measurements) {
                    String key = FrequencyFormatter.format(((GnssMeasurementSample) item).carrierFrequencyHz);
                    if (key == null) {
                        key = "\u2014";
                    }
                    Object group = groups.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(key, group);
                    }
                    ((List) group).add(item);
                }
                // Copying into a TreeMap orders the groups by the natural String order of their
                // keys. Rows therefore sort by label text character by character (for example "10"
                // before "9"), not by numeric frequency.
                TreeMap sorted = new TreeMap<>(groups);
                ArrayList arrayList = new ArrayList<>(sorted.size());
                for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        int validCount = 0;
                        while (it.hasNext()) {
                            int state = ((GnssMeasurementSample) it.next()).accumulatedDeltaRangeState;
                            AdrState adrStates = AdrStateTable.current;
                            if ((state & 1) != 0 && (state & 6) == 0 && ++validCount < 0) {
                                CellLists.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    list.size();
                    // groupLabel turns the frequency key, or the dash, into the row title shown on
                    // the left.
                    String title = strs.groupLabel(key);
                    // Измерения с валидным ADR без сброса и срыва цикла
                    int validCount;
                    if (list.isEmpty()) {
                        validCount = 0;
                    } else {
                        Iterator it = list.iterator();
                        validCount = 0;
                        while (it.hasNext()) {
                            int state = ((GnssMeasurementSample) it.next()).accumulatedDeltaRangeState;
                            AdrState adrStates = AdrStateTable.current;
                            // A sample counts when bit 0 of its ADR state is set and both bits of
                            // mask 6 are clear. So state 1 counts, while 0, 3 and 5 do not. The
                            // overflow branch fires only if the int counter wraps past
                            // Integer.MAX_VALUE.
                            if ((state & 1) != 0 && (state & 6) == 0 && ++validCount < 0) {
                                CellLists.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // For a group of five samples of which three pass, the value column reads
                    // "3/5". A group is never empty here, because each key is created together
                    // with its first sample.
                    String counts = validCount + "/" + list.size();
                    arrayList.add(new Pair(title, counts));
                }
                String slipsTitle = strs.slipsLabel();
                String slips = String.valueOf(snap.slipsLastMinute);
                // The slip count from the snapshot is appended after all frequency rows, so it is
                // always the last pair in the list.
                value = CollectionsKt.plus(arrayList, new Pair(slipsTitle, slips));
                composer.updateRememberedValue(value);
            }
            // Each pair becomes one label/value row in infoList, in the sorted group order
            // followed by the slips row.
            InfoLists.infoList((List) value, null, null, true, null, null, false, composer, 3072, 118);
        } else {
            // When the change bits allow skipping, the composer jumps past the whole group and the
            // previously emitted list stays on screen.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SnapshotUpdate keeps snap and the caller's original flags so the runtime can rerun
            // groupedSatellites by itself. The block is attached only when endRestartGroup returns
            // a scope.
            scope.block = new SnapshotUpdate(snap, flags, 23);
        }
    }

    /**
     * Renders a scrollable, full-width list of check chips. An all entry comes first, then one
     * chip per string in values, and the chip equal to selected is shown checked.
     */
    public static final void selectableList(List values, String selected, Transform onSelect, Composer composer, int flags) {
        composer.startRestartGroup(-72528755);
        // The three arguments use the bit pairs 2/4, 16/32 and 128/256 for values, selected and
        // onSelect. When all three are unchanged, the masked value is 2 | 16 | 128 = 146 = 0x93
        // and the body may be skipped. Any change sets the upper bit of its pair and breaks that
        // equality.
        int flags3 = (composer.changed(values) ? 4 : 2) | flags | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(flags3 & 1, (flags3 & 0x93) != 146)) {
            GnssStrings strs = ((ResourceHost) composer.consume(LocalResourceHost.key)).getLabels();
            UiModifier modifier = ScrollUtils.scroll(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f),
                    ScrollUtils.scrollState(composer), false);
            Object end = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            // The semantics block takes no argument from the caller, so it is created once on
            // first composition and reused afterwards.
            if (end == empty) {
                end = new SemanticsBlock(17);
                composer.updateRememberedValue(end);
            }
            UiModifier semanticsModifier = ScrollModifier.semantics(modifier, false, (Transform) end);
            LayoutPolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                    new BoxConstraints(4.0f, true, new GammaCurve(0)), Alignments.verticalTop, composer, 6);
            int outer = Long.hashCode(composer.compoundKeyHash);
            LocalMap scope = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUiUtils.materialize(composer, semanticsModifier);
            // The node is opened before its setters run: a fresh node is created while inserting,
            // otherwise the existing one is reused. The measure policy, local map, key hash and
            // modifier are then written only if they differ. The endGroup(true) further down
            // closes this node after all its children.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(Alignments.setMeasurePolicy, composer, columnMeasurePolicy);
            ComposerUpdater.updateIfChanged(Alignments.setLocalMap, composer, scope);
            Integer keyHash = outer;
            ComposerUpdater.updateIfChanged(Alignments.setCompositeKeyHash, composer, keyHash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(Alignments.setModifier, composer, materialized);
            String stringAll = strs.stringAll();
            // canScrollForward is true exactly when selected is null, and it serves as the checked
            // state of the all entry.
            boolean canScrollForward = selected == null;
            // selectFlags keeps the onSelect bit pair. A value of exactly 256 means onSelect was
            // reported as changed, which forces the cached click actions to be rebuilt.
            int selectFlags = flags3 & 0x380;
            Object allAction = composer.rememberedValue();
            // The all action is rebuilt on a new onSelect or on first composition, so its click
            // reaches the current callback.
            if (selectFlags == 256 || allAction == empty) {
                allAction = new ConstantAction(3, onSelect);
                composer.updateRememberedValue(allAction);
            }
            checkItem(stringAll, canScrollForward, (Supplier) allAction, composer, 0);
            // The loop has its own replace group, so a change in the number of values is confined
            // to this group's children.
            composer.startReplaceGroup(1494864234);
            for (String item : (List<String>) values) {
                // Matching uses ObjectUtils.equal against selected. If values holds the same
                // string twice, both chips are checked together.
                boolean isSelected = ObjectUtils.equal(item, selected);
                // An item's action is rebuilt when onSelect changed or when this position's string
                // changed. After a reorder, each chip's action is therefore bound to the item it
                // shows.
                boolean changed = selectFlags == 256 | composer.changed(item);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ClickAction(14, onSelect, item);
                    composer.updateRememberedValue(rememberedValue);
                }
                checkItem(item, isSelected, (Supplier) rememberedValue, composer, 0);
            }
            // endGroup(false) closes the loop's replace group, then endGroup(true) closes the node
            // opened above. The order must mirror the opening order.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ListUpdate keeps values, selected, onSelect and the caller's flags for a standalone
            // rerun.
            endRestartGroup.block = new ListUpdate(values, selected, onSelect, flags, 17);
        }
    }

    // Подсвечивает префикс системы цветом созвездия
    public static final void constellationLabel(String rawName, boolean selected, Supplier content, Composer composer, int flags) {
        composer.startRestartGroup(-835713415);
        int flags3 = flags | (composer.changed(rawName) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute(flags3 & 1, (flags3 & 0x93) != 146)) {
            LocalKey themeKey = LocalTheme.KEY;
            StateHolder4 theme = (StateHolder4) composer.consume(themeKey);
            LocalKey colorsKey = LocalColorScheme.LOCAL;
            // color is the theme's onSurface colour. It is used for the body text and, dimmed, for
            // a muted suffix.
            long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface;
            // nameChanged reads only the caller's change bits for rawName. The parsed descriptor
            // is therefore cached until those bits report a change or the slot is still empty.
            boolean nameChanged = (flags3 & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            if (nameChanged || rememberedValue == empty) {
                rememberedValue = ComposeUiUtils.parseDescriptor(rawName);
                composer.updateRememberedValue(rememberedValue);
            }
            ParsedDescriptor tn = (ParsedDescriptor) rememberedValue;
            Constellation constellation;
            if (tn != null) {
                String prefix = tn.stationId;
                // The two-letter stationId picks the constellation. GB and BD both map to BEIDOU,
                // and GQ and QZ both map to QZSS. Any other prefix, or a failed parse, leaves it
                // null, and the prefix then takes the primary colour.
                switch (prefix) {
                    case "GA":
                        constellation = Constellation.GALILEO;
                        break;
                    case "GB":
                    case "BD":
                        constellation = Constellation.BEIDOU;
                        break;
                    case "GP":
                        constellation = Constellation.GPS;
                        break;
                    case "GQ":
                    case "QZ":
                        constellation = Constellation.QZSS;
                        break;
                    case "GL":
                        constellation = Constellation.GLONASS;
                        break;
                    case "GI":
                        constellation = Constellation.IRNSS;
                        break;
                    default:
                        constellation = null;
                        break;
                }
            } else {
                constellation = null;
            }
            GammaTint tint;
            if (constellation == null) {
                // Each branch uses its own replace-group key, so the slots of the mapped and
                // unmapped cases stay apart when a label switches between them.
                composer.startReplaceGroup(1187593416);
                composer.endGroup(false);
                tint = null;
            } else {
                composer.startReplaceGroup(1187593417);
                // The flag colour comes from SatelliteUiHelpers.constellationColor, given the
                // constellation and the theme's marker value.
                long flagColor = SatelliteUiHelpers.constellationColor(constellation, ((StateHolder4) composer.consume(themeKey)).marker);
                composer.endGroup(false);
                tint = new GammaTint(flagColor);
            }
            long prefixColor;
            // Without a tint, the prefix falls back to the theme's primary colour.
            if (tint == null) {
                composer.startReplaceGroup(38318370);
                prefixColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(38307334);
                composer.endGroup(false);
                prefixColor = tint.value;
            }
            // The styled text depends on the name, the parse result and both colours. A theme
            // change therefore rebuilds it even when rawName stays the same.
            boolean textChanged = nameChanged | composer.changed(tn) | composer.changed(prefixColor) | composer.changed(color);
            Object textValue = composer.rememberedValue();
            if (textChanged || textValue == empty) {
                TextBuilder builder = new TextBuilder();
                // A name that did not parse is shown as-is, with no spans.
                if (tn == null) {
                    builder.append(rawName);
                } else {
                    // Example: with prefixEnd 2 and suffixStart 9 on a 12-character name,
                    // characters 0–1 are bold in prefixColor, 2–8 are plain, and 9–11 take the
                    // suffix style. With no suffixStart, the plain part runs to the end and no
                    // suffix span is added.
                    Integer suffixStart = tn.suffixStart;
                    int prefixEnd = tn.prefixEnd;
                    FontWeight bold = FontWeight.Bold;
                    int pushStyle = builder.pushStyle(new SpanStyleBox(prefixColor, 0L, bold, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65530));
                    // The finally block pops the style even if substring throws, so push and pop
                    // stay paired on the builder.
                    try {
                        builder.append(rawName.substring(0, prefixEnd));
                    } finally {
                        builder.pop(pushStyle);
                    }
                    int bodyEnd;
                    if (suffixStart != null) {
                        bodyEnd = suffixStart;
                    } else {
                        bodyEnd = rawName.length();
                    }
                    builder.append(rawName.substring(prefixEnd, bodyEnd));
                    if (suffixStart != null) {
                        // A muted suffix uses onSurface at 45% alpha. Otherwise it takes the
                        // theme's primary colour.
                        long suffixColor = ObjectUtils.equal(tn.muted, Boolean.TRUE)
                                ? GammaTint.withAlpha(0.45F, color) : theme.chrome.primary;
                        int suffixStyle = builder.pushStyle(new SpanStyleBox(suffixColor, 0L, null, null, null, null,
                                null, 0L, null, null, null, 0L, null, null, 65534));
                        try {
                            builder.append(rawName.substring(bodyEnd));
                        } finally {
                            builder.pop(suffixStyle);
                        }
                    }
                }
                textValue = builder.toAnnotatedString();
                composer.updateRememberedValue(textValue);
            }
            TextHolder text = (TextHolder) textValue;
            // The whole full-width row is clickable and runs content on click.
            UiModifier modifier = Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), false,
                    null, null, content, 15);
            long style = TextUnits.sp(9);
            // A selected label may wrap over any number of lines, while an unselected one is held
            // to one line. The text is 9 sp monospace with a 12 sp line height.
            int maxLines = selected ? Integer.MAX_VALUE : 1;
            long lineHeight = TextUnits.sp(12);
            TextComposableKt.annotatedText(text, modifier, color, style, FontFamilies.monospace, 0L, lineHeight, 0, false,
                    maxLines, 0, null, null, null, composer, 24576, 48, 505704);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelUpdate(rawName, selected, content, flags, 0);
        }
    }

    /**
     * Draws one selectable chip. When checked, the label is prefixed with a check mark and drawn
     * bold in the highlight colour over an 18% alpha tint of the content colour. When unchecked,
     * it is drawn plain in the content colour over a transparent background.
     */
    public static final void checkItem(String text, boolean checked, Supplier onClick, Composer composer, int flags) {
        composer.startRestartGroup(-14982630);
        int flags3 = flags | (composer.changed(text) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(flags3 & 1, (flags3 & 0x93) != 146)) {
            CornerShape chipShape = ShapeDefaults.sizeShape(4.0f);
            String label = checked ? "\u2713 " + text : text;
            long value;
            if (checked) {
                composer.startReplaceGroup(-1513398301);
                value = AppUiUtils.colors(composer).highlight;
            } else {
                composer.startReplaceGroup(-1513396982);
                value = AppUiUtils.colors(composer).content;
            }
            // This single endGroup closes whichever of the two replace groups the branch opened.
            composer.endGroup(false);
            long l = TextUnits.sp(9);
            FontWeight weight = checked ? FontWeight.Bold : FontWeight.Normal;
            UiModifier modifier = ObjectUtils.clip(DpUnit.INSTANCE, chipShape);
            long background;
            if (checked) {
                composer.startReplaceGroup(-1513388147);
                background = GammaTint.withAlpha(0.18F, AppUiUtils.colors(composer).content);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1513387163);
                composer.endGroup(false);
                background = GammaTint.TRANSPARENT;
            }
            // The modifier chain clips to the 4-unit chip shape, fills the background, and draws
            // an outline border in the same shape. It then makes the chip selectable with onClick
            // and pads the label by 7 and 3. The text is held to one line.
            TextComposableKt.text(label, ComposeRuntime.padding(ComposeRuntime.selectable(Backgrounds.border(
                    Backgrounds.background(modifier, background, RectangleShape.INSTANCE), AppUiUtils.colors(composer).outline,
                    chipShape), checked, new Position(3), onClick), 7.0f, 3.0f), value, l, weight, 0L, null, null, 0L, 0,
                    false, 1, 0, null, composer, 24576, 24576, 245672);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelUpdate(text, checked, onClick, flags, 1);
        }
    }

    /**
     * Draws one table row for a measurement: a constellation badge followed by seven fixed-width
     * cells, in the same order and widths as the headers of signalMetrics.
     */
    public static final void satelliteItem(GnssMeasurementSample m, Composer composer, int flags) {
        composer.startRestartGroup(-794686551);
        int flags3 = flags | (composer.changed(m) ? 4 : 2);
        if (composer.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
            GnssStrings lbls = ((ResourceHost) composer.consume(LocalResourceHost.key)).getLabels();
            ComposeModifier base = DpUnit.INSTANCE;
            UiModifier modifier = SizeModifiers.sizeSquare(SizeModifiers.fillMaxWidth(base, 1.0f), SatelliteUiHelpers.sectionSpacing);
            LayoutPolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(SatelliteUiHelpers.labelTextStyle,
                    Alignments.verticalCenter, composer, 48);
            int outer = Long.hashCode(composer.compoundKeyHash);
            LocalMap scope = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUiUtils.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(Alignments.setMeasurePolicy, composer, columnMeasurePolicy);
            ComposerUpdater.updateIfChanged(Alignments.setLocalMap, composer, scope);
            Integer keyHash = outer;
            ComposerUpdater.updateIfChanged(Alignments.setCompositeKeyHash, composer, keyHash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(Alignments.setModifier, composer, materialized);
            Constellation constellation = m.constellation;
            int multiPathIndicator = m.multipathIndicator;
            int state = m.accumulatedDeltaRangeState;
            double cn0 = m.cn0DbHz;
            SatelliteUiHelpers.ConstellationBadge(constellation, composer, 0);
            String codeType = m.codeType;
            int svId = m.svid;
            // For example, svid 12 with codeType "C" shows "12/C", and a null codeType shows just
            // "12".
            String itemValues = codeType != null ? StringConcat.concat(svId, "/", codeType) : String.valueOf(svId);
            UiModifier idModifier = SizeModifiers.requiredSize(base, 30.0f);
            long style = TextUnits.sp(9);
            LocalKey colorsKey = LocalColorScheme.LOCAL;
            TextComposableKt.text(itemValues, idModifier, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary, style, null,
                    0L, null, new TextAlignValue(3), 0L, 0, false, 1, 0, null, composer, 24624, 24576, 244712);
            String freqStr = FrequencyFormatter.format(m.carrierFrequencyHz);
            String adrText = "\u2014";
            // A carrier frequency that formats to null is shown as a dash.
            String freqStr4 = freqStr == null ? "\u2014" : freqStr;
            UiModifier freqModifier = SizeModifiers.requiredSize(base, 30.0f);
            long freqStyle = TextUnits.sp(10);
            TextComposableKt.text(freqStr4, freqModifier, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface, freqStyle,
                    null, 0L, null, new TextAlignValue(3), 0L, 0, false, 1, 0, null, composer, 24624, 24576, 244712);
            // C/N₀ is rounded to a whole number, so 41.6 becomes "42". Its colour comes from
            // ColorMath.colorForTemperature applied to the unrounded value.
            SatelliteUiHelpers.SectionHeader(String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(cn0)}, 1)),
                    ColorMath.colorForTemperature(cn0), SizeModifiers.requiredSize(base, 26.0f), composer, 384);
            // The sign is always printed, and an ASCII minus is swapped for the Unicode minus
            // sign: -3.24 shows as "−3.2" and 1.5 as "+1.5". String.format uses the default
            // locale, so the decimal separator may be a comma.
            String rateStr = String.format("%+.1f",
                    Arrays.copyOf(new Object[]{Double.valueOf(m.pseudorangeRateMetersPerSecond)}, 1)).replace('-', '\u2212');
            UiModifier rateModifier = SizeModifiers.requiredSize(base, 54.0f);
            long rateStyle = TextUnits.sp(10);
            TextComposableKt.text(rateStr, rateModifier, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary, rateStyle,
                    null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            Number gain = m.automaticGainControlLevelDb;
            // A missing AGC level shows a dash; otherwise the level is rounded to a whole number.
            String str8 = gain != null
                    ? String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(gain.doubleValue())}, 1)) : "\u2014";
            UiModifier gainModifier = SizeModifiers.requiredSize(base, 32.0f);
            long gainStyle = TextUnits.sp(10);
            TextComposableKt.text(str8, gainModifier, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface, gainStyle, null,
                    0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            AdrState adrStates = AdrStateTable.current;
            // Reset or slip (any bit of mask 6) takes priority over the valid bit. State 7 shows
            // the reset/slip label, 1 the valid label, 8 the other label, and 0 keeps the dash.
            int resetOrSlip = state & 6;
            boolean adrFlagged = resetOrSlip != 0;
            if (resetOrSlip != 0) {
                adrText = lbls.adrResetOrSlipLabel();
            } else if ((state & 1) != 0) {
                adrText = lbls.adrValidLabel();
            } else if (state != 0) {
                adrText = lbls.adrOtherLabel();
            }
            UiModifier adrModifier = SizeModifiers.requiredSize(base, 30.0f);
            long adrStyle = TextUnits.sp(9);
            long adrColor;
            // Only the reset/slip case is drawn in the primary colour; every other ADR state uses
            // onSurface.
            if (adrFlagged) {
                composer.startReplaceGroup(-1008978864);
                adrColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1008977731);
                adrColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface;
                composer.endGroup(false);
            }
            TextComposableKt.text(adrText, adrModifier, adrColor, adrStyle, null, 0L, null, new TextAlignValue(3), 0L, 0,
                    false, 1, 0, null, composer, 24624, 24576, 244712);
            // Indicator 1 shows the detected label, 2 the not-detected label, and any other value
            // shows "?".
            String str9 = multiPathIndicator != 1
                    ? multiPathIndicator != 2 ? "?" : lbls.multipathNotDetectedLabel()
                    : lbls.multipathDetectedLabel();
            UiModifier modifier3 = SizeModifiers.requiredSize(base, 34.0f);
            long style5 = TextUnits.sp(9);
            long multipathColor;
            // Only a detected multipath is drawn in the primary colour. The shared endGroup below
            // closes whichever branch group was opened.
            if (multiPathIndicator == 1) {
                composer.startReplaceGroup(-1008960464);
                multipathColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
            } else {
                composer.startReplaceGroup(-1008959331);
                multipathColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface;
            }
            composer.endGroup(false);
            TextComposableKt.text(str9, modifier3, multipathColor, style5, null, 0L, null, new TextAlignValue(3), 0L, 0,
                    false, 1, 0, null, composer, 24624, 24576, 244712);
            // Closes the row node opened before the cells.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SnapshotUpdate(m, flags, 24);
        }
    }

    // Показывает переданный content в контейнере.
    public static final void showCard(Supplier content, Composer composer, int flags) {
        composer.startRestartGroup(-930188365);
        int flags2 = (composer.changedInstance(content) ? 4 : 2) | flags;
        if (composer.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
            // The content is passed to ScrollUtils.panel through a remembered composable lambda
            // under this function's own key, so the same lambda instance is reused across
            // recompositions.
            ScrollUtils.panel(null, true, ComposeRuntime.rememberComposableLambda(-1913977237,
                    new ScreenContentLambda2(14, content), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentUpdate(flags, 5, content);
        }
    }

    // Идентично showCard по API.
    public static final void showPanel(Supplier content, Composer composer, int flags) {
        composer.startRestartGroup(-293776032);
        int flags2 = (composer.changedInstance(content) ? 4 : 2) | flags;
        if (composer.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
            // This differs from showCard only in its restart-group key, its lambda key, and the
            // tags given to ScreenContentLambda2 and ContentUpdate.
            ScrollUtils.panel(null, true, ComposeRuntime.rememberComposableLambda(-1089420376,
                    new ScreenContentLambda2(12, content), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentUpdate(flags, 3, content);
        }
    }

    /**
     * Draws the header row of the satellite table on a background with the 4-unit shape, applying
     * topPadding through ComposeRuntime.offset. A leading spacer of rowPadding takes the badge's
     * place, so each label sits over the satelliteItem cell of the same width.
     */
    public static final void signalMetrics(float topPadding, Composer composer, int flags) {
        composer.startRestartGroup(-2085780891);
        int flags2 = flags | (composer.changed(topPadding) ? 4 : 2);
        if (composer.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
            GnssStrings strs = ((ResourceHost) composer.consume(LocalResourceHost.key)).getLabels();
            ComposeModifier base = DpUnit.INSTANCE;
            UiModifier modifier = ComposeRuntime.offset(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, topPadding, 0.0f, 11);
            long background = AppUiUtils.colors(composer).background;
            Map constellationOrder = SatelliteUiHelpers.constellationOrder;
            UiModifier padded = ComposeRuntime.paddingWithDefaults(
                    Backgrounds.background(modifier, background, ShapeDefaults.sizeShape(4.0f)), 0.0f, 3.0f, 1);
            LayoutPolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(SatelliteUiHelpers.labelTextStyle,
                    Alignments.verticalCenter, composer, 48);
            int outer = Long.hashCode(composer.compoundKeyHash);
            LocalMap scope = composer.currentCompositionLocalMap();
            UiModifier materialized = ComposeUiUtils.materialize(composer, padded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(Alignments.setMeasurePolicy, composer, columnMeasurePolicy);
            ComposerUpdater.updateIfChanged(Alignments.setLocalMap, composer, scope);
            Integer keyHash = outer;
            ComposerUpdater.updateIfChanged(Alignments.setCompositeKeyHash, composer, keyHash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(Alignments.setModifier, composer, materialized);
            LayoutSpacers.spacer(composer, SizeModifiers.requiredSize(base, SatelliteUiHelpers.rowPadding));
            UiModifier modifier2 = SizeModifiers.requiredSize(base, 30.0f);
            long style1 = TextUnits.sp(9);
            TextComposableKt.text("ID", modifier2, AppUiUtils.colors(composer).content, style1, null, 0L, null,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
            UiModifier modifier3 = SizeModifiers.requiredSize(base, 30.0f);
            long style4 = TextUnits.sp(9);
            TextComposableKt.text(strs.frequencyHeader(), modifier3, AppUiUtils.colors(composer).content, style4, null, 0L,
                    null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            UiModifier modifier4 = SizeModifiers.requiredSize(base, 26.0f);
            long style5 = TextUnits.sp(9);
            TextComposableKt.text("C/N₀", modifier4, AppUiUtils.colors(composer).content, style5, null, 0L, null,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
            UiModifier freqStr = SizeModifiers.requiredSize(base, 54.0f);
            long j3 = TextUnits.sp(9);
            // The range-rate header is the only one given a maxLines of 1; the other headers pass
            // 0.
            TextComposableKt.text(strs.rangeRateHeader(), freqStr, AppUiUtils.colors(composer).content, j3, null, 0L, null,
                    new TextAlignValue(3), 0L, 0, false, 1, 0, null, composer, 24624, 24576, 244712);
            UiModifier freqStr2 = SizeModifiers.requiredSize(base, 32.0f);
            long style = TextUnits.sp(9);
            TextComposableKt.text("AGC", freqStr2, AppUiUtils.colors(composer).content, style, null, 0L, null,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
            String adrHeader = strs.adrHeader();
            UiModifier freqStr3 = SizeModifiers.requiredSize(base, 30.0f);
            long style2 = TextUnits.sp(9);
            TextComposableKt.text(adrHeader, freqStr3, AppUiUtils.colors(composer).content, style2, null, 0L, null,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            String multipathHeader = strs.multipathHeader();
            UiModifier freqStr4 = SizeModifiers.requiredSize(base, 34.0f);
            long style3 = TextUnits.sp(9);
            TextComposableKt.text(multipathHeader, freqStr4, AppUiUtils.colors(composer).content, style3, null, 0L, null,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            // Closes the header row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SizedLambda keeps topPadding and the caller's flags for a standalone rerun.
            endRestartGroup.block = new SizedLambda(topPadding, flags, 1);
        }
    }

    public static final void showHeader(Supplier content, Composer composer, int flags) {
        composer.startRestartGroup(1769432209);
        int flags2 = (composer.changedInstance(content) ? 4 : 2) | flags;
        if (composer.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
            // This uses the same panel wrapping as showCard and showPanel, with its own keys and
            // tag 13.
            ScrollUtils.panel(null, true, ComposeRuntime.rememberComposableLambda(2076788041,
                    new ScreenContentLambda2(13, content), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentUpdate(flags, 4, content);
        }
    }

    public SatelliteScreenKt() {
    }
}
