/*
 * Draws a location status panel from a satellite snapshot and a location sample. ItemSection
 * places a fixed title, Summary and, when a click handler is given, TextButton in one full-width
 * box. Summary builds a pill holding Header's dot, a source text, and either Bars sized from
 * horizontal accuracy or LevelBars sized from average satellite signal. levelFor, LevelBars and
 * sourceLabel turn raw readings into a bar count or a label. Every composable opens a restart
 * group, folds per-parameter change flags into an int, skips its body when nothing changed, and
 * hands the restart scope an object holding its arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

public abstract class ChartSections {
    /**
     * Corner shape shared by the Summary pill and by TextButton's clip, background and shadow, so
     * both keep matching outlines.
     */
    public static final CornerShape pillShape = ShapeDefaults.percentShape(33);
    public static final float smallGap;
    public static final float mediumGap;
    public static final float dividerWidth;

    static {
        smallGap = 8.0f;
        // Side of the square dot that Header draws.
        mediumGap = 12.0f;
        dividerWidth = 1.0f;
    }

    /**
     * The int i carries two flag bits per parameter in argument order (masks 6, 48, 384, 3072).
     * Where both bits are zero the composer is asked, and 4 or 2, shifted into place, records
     * changed or unchanged. For the snapshot and the sample, bit 8 or bit 64 picks changedInstance
     * over changed.
     */
    public static final void ItemSection(GnssSnapshot snapshot, LocationSample2 locationSample2, boolean current, Supplier supplier, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1627073152);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(snapshot) : composer.changedInstance(snapshot)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(locationSample2) : composer.changedInstance(locationSample2)) ? 32 : 16;
        }
        int i3 = i2;
        if ((i & 384) == 0) {
            i3 |= composer.changed(current) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(supplier) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the unchanged value for all four parameters, so the body is
        // skipped only when each one reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            ComposeModifier fillMaxWidthFraction = SizeModifiers.fillMaxWidthFraction(DpUnit.Default, 1.0f);
            // The box measure policy is built once and kept in the slot; later passes read it back
            // instead of allocating a new one.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Empty) {
                rememberedValue = LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, false);
                composer.updateRememberedValue(rememberedValue);
            }
            BoxMeasurePolicy boxMeasurePolicy2 = (BoxMeasurePolicy) rememberedValue;
            int consume = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentPolicy = composer.currentCompositionLocalMap();
            ComposeModifier materialize = CoroutineUtils.materialize(composer, fillMaxWidthFraction);
            Colors2.DefaultValues.getClass();
            // The node must exist, with its measure policy, locals, key and modifier set, before
            // any child is emitted; the endGroup(true) after the optional button closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(Alignments.SetMeasurePolicy, composer, boxMeasurePolicy2);
            ComposerUpdater.updateIfChanged(Alignments.SetDensity, composer, currentPolicy);
            ComposerUpdater.updateIfChanged(Alignments.SetCompoundKey, composer, Integer.valueOf(consume));
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(Alignments.SetModifier, composer, materialize);
            TextStyleHolder textStyle = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleLarge;
            FontWeight weight = FontWeight.Normal;
            TextComposableKt.Text("Vekha", null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131002);
            GnssSnapshot defaultSnapshot = GnssSnapshot.EMPTY;
            // Summary uses the same flag positions, so the three masks pass through unshifted; 72
            // sets bits 8 and 64 so that Summary compares the snapshot and the sample by instance.
            Summary(snapshot, locationSample2, current, composer, (i3 & 14) | 72 | (i3 & 112) | (i3 & 896));
            // Each branch opens a replace group under its own key, closed by the endGroup(false)
            // after the if; the null branch leaves its group empty.
            if (supplier != null) {
                composer.startReplaceGroup(-2048646317);
                // Shifting by 9 moves the supplier's flags from mask 3072 down to mask 6, the slot
                // of TextButton's first parameter.
                TextButton(supplier, composer, (i3 >> 9) & 14);
            } else {
                composer.startReplaceGroup(916500523);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart; otherwise the scope keeps an
        // ItemSectionRestart holding the same arguments and the caller's original flags i, not the
        // computed i3.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemSectionRestart(snapshot, locationSample2, current, supplier, i);
        }
    }

    /**
     * i2 holds defaults: bit 2 means current was not supplied, which marks its flags as 48 and
     * sets it to false inside the body, so omitting it behaves like passing false.
     */
    public static final void Header(LocationSample2 locationSample2, boolean current, Composer composer, int i, int i2) {
        int i3;
        composer.startRestartGroup(2050008044);
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer.changed(locationSample2) : composer.changedInstance(locationSample2)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(current) ? 32 : 16;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            if (i4 != 0) {
                current = false;
            }
            String str2 = locationSample2 != null ? locationSample2.provider : null;
            StateHolder4 stateHolder4 = (StateHolder4) composer.consume(LocalTheme.KEY);
            stateHolder4.getClass();
            String str;
            if (str2 != null) {
                // Lowercasing with Locale.ROOT keeps the network check independent of the device
                // language; a null provider or sample leaves str null and picks positionSource.
                str = str2.toLowerCase(Locale.ROOT);
                str.getClass();
            } else {
                str = null;
            }
            long j = Intrinsics.areEqual(str, "network") ? stateHolder4.accent.amber : stateHolder4.status.positionSource;
            // i5 rebuilds the flags as they would sit for a callee: the sample's bits stay at mask
            // 14 with bit 8 forced, and current's bits move from mask 48 to mask 384.
            int i5 = (i3 << 3) & 896 | ((i3 & 14) | 8);
            MutableState rememberState = LocationComposeUtils.rememberStateOf(locationSample2, composer);
            // The float holder is made once and shared by the effect body and the PulseRingDrawer
            // below.
            Object rememberedValue = composer.rememberedValue();
            RememberSentinel cache = Composer.Empty;
            if (rememberedValue == cache) {
                rememberedValue = new FloatStateHolder(0.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            FloatStateHolder floatStateHolder = (FloatStateHolder) rememberedValue;
            Float valueOf = 150.0f;
            Boolean currentValue = current;
            // Tracing current's flags: reported changed (256) forces true, unchanged (128) or
            // static (384) skips the check, and unknown (0) gives 0^384=384>256, so the composer
            // is asked. A change to the sample state or to 150 also rebuilds the effect body.
            boolean changed = (((i5 & 896) ^ 384) > 256 && composer.changed(current) || (i5 & 384) == 256) | composer.changed(rememberState) | composer.changed(150.0f);
            Object loadContinuation = composer.rememberedValue();
            if (changed || loadContinuation == cache) {
                loadContinuation = new LoadContinuation(current, floatStateHolder, rememberState, null);
                composer.updateRememberedValue(loadContinuation);
            }
            // The effect is keyed on 150 and current, with the remembered LoadContinuation as its
            // body.
            Effects.launchedEffect(new Object[]{valueOf, currentValue}, (Function2) loadContinuation, composer);
            long j2 = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surfaceTint;
            ComposeModifier requiredSize = SizeModifiers.requiredSize(DpUnit.Default, mediumGap);
            boolean changed2 = composer.changed(j) | composer.changed(floatStateHolder) | composer.changed(j2);
            Object pulseRingDrawer = composer.rememberedValue();
            // The drawer is rebuilt when the dot colour, the shared float holder or the surface
            // tint changes, and is reused otherwise.
            if (changed2 || pulseRingDrawer == cache) {
                PulseRingDrawer drawer = new PulseRingDrawer(j, floatStateHolder, j2);
                composer.updateRememberedValue(drawer);
                pulseRingDrawer = drawer;
            }
            ColorUtils.ComposableBox(requiredSize, (Transform) pulseRingDrawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ProgressDrawer keeps both i and the defaults i2, so a restart reapplies the same
            // defaults.
            endRestartGroup.block = new ProgressDrawer(locationSample2, current, i, i2);
        }
    }

    public static final void Summary(GnssSnapshot gnssSnapshot, final LocationSample2 locationSample2, final boolean current, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1236603903);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(gnssSnapshot) : composer.changedInstance(gnssSnapshot)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(locationSample2) : composer.changedInstance(locationSample2)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(current) ? 256 : 128;
        }
        // 146 is 2+16+128, the unchanged value for all three parameters.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            long j = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface;
            DpUnit dpUnit = DpUnit.Default;
            CornerShape roundedShape = pillShape;
            // Surface background in pillShape, then the theme shadow in the same shape, then
            // symmetric padding of 10 and 6.
            ComposeModifier paddingSymmetric = Closeables.paddingSymmetric(ColorUtils.withShadow(ColorUtils.withBackgroundColor(dpUnit, j, roundedShape), ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.shadow, roundedShape), 10.0f, 6.0f);
            ColumnMeasurePolicy columnPolicy = LayoutPolicies.measurePolicy(new BoxConstraints(7.0f, true, new GammaCurve(0)), Alignments.Start, composer, 54);
            int consume = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentPolicy = composer.currentCompositionLocalMap();
            ComposeModifier materialize = CoroutineUtils.materialize(composer, paddingSymmetric);
            Colors2.DefaultValues.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(Alignments.SetMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.updateIfChanged(Alignments.SetDensity, composer, currentPolicy);
            ComposerUpdater.updateIfChanged(Alignments.SetCompoundKey, composer, Integer.valueOf(consume));
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(Alignments.SetModifier, composer, materialize);
            String provider;
            String lowerCase;
            if (locationSample2 != null && (provider = locationSample2.provider) != null) {
                lowerCase = provider.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
            } else {
                lowerCase = null;
            }
            // When this is true the sample is non-null, since lowercase is null otherwise; the
            // network branch below relies on this to read horizontalAccuracyMeters.
            boolean areEqual = Objects2.areEqual(lowerCase, "network");
            int i3 = i2 >> 3;
            // Shifting right by 3 moves the sample's flags from mask 48 to mask 6 and current's
            // from 384 to 48. Bit 8 makes Header compare the sample by instance, and defaults 0
            // means current is supplied.
            Header(locationSample2, current, composer, (i3 & 112) | ((i3 & 14) | 8), 0);
            // For network fixes only the source label shows; otherwise formatFraction adds the
            // used and total satellite counts with the two separators, both counts 0 without a
            // snapshot.
            String str = sourceLabel(((ResourceHost) composer.consume(ThemeKeyA.Key)).getProvider(), locationSample2 != null ? locationSample2.provider : null).concat(areEqual ? "" : FormatUtils.formatFraction(gnssSnapshot != null ? gnssSnapshot.countUsedSatellites() : 0, gnssSnapshot != null ? gnssSnapshot.satellites.size() : 0, " \u00b7 ", "/"));
            long dp = TextUnits.sp(12);
            TextComposableKt.Text(str, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, dp, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            if (areEqual) {
                composer.startReplaceGroup(502228735);
                // Example: an accuracy of 120 m gives level 3, so the colour comes from
                // celsiusStops entry 3, or from the last entry when the list is shorter.
                int levelFor = levelFor(locationSample2.horizontalAccuracyMeters);
                List iterable = ColorMath.celsiusStops;
                Bars(levelFor, ColorMath.colorForTemperature(((Number) iterable.get(MathUtils.coerceIn(levelFor, 0, CollectionsKt.getLastIndex(iterable)))).doubleValue()), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(502368173);
                List iterable2;
                double average;
                // The satellites' cn0DbHz values are averaged, and no snapshot gives 0.0. Kotlin's
                // average of an empty list is NaN, and LevelBars then shows 0 bars since every
                // comparison with NaN fails.
                if (gnssSnapshot != null && (iterable2 = gnssSnapshot.satellites) != null) {
                    ArrayList arrayList = new ArrayList<>(CollectionUtil.sizeOrDefault(iterable2, 10));
                    for (SatelliteInfo satelliteInfo : (Iterable<SatelliteInfo>) iterable2) {
                        arrayList.add(Float.valueOf(satelliteInfo.cn0DbHz));
                    }
                    average = CollectionsKt.averageOfFloat(arrayList);
                } else {
                    average = 0.0;
                }
                LevelBars(average, composer, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartLambda(gnssSnapshot, locationSample2, current, i, 1);
        }
    }

    public static final void Bars(int i, final long j, Composer composer, final int i2) {
        composer.startRestartGroup(1691003311);
        // Both parameters are always asked of the composer, whatever the caller's flags say; 18 is
        // the unchanged value 2+16.
        int changed = (composer.changed(i) ? 4 : 2) | i2 | (composer.changed(j) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            RowMeasurePolicy columnPolicy = LayoutPolicies.measurePolicy(new BoxConstraints(2.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 54);
            int consume = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentPolicy = composer.currentCompositionLocalMap();
            DpUnit dpUnit = DpUnit.Default;
            ComposeModifier materialize = CoroutineUtils.materialize(composer, dpUnit);
            Colors2.DefaultValues.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(Alignments.SetMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.updateIfChanged(Alignments.SetDensity, composer, currentPolicy);
            ComposerUpdater.updateIfChanged(Alignments.SetCompoundKey, composer, Integer.valueOf(consume));
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(Alignments.SetModifier, composer, materialize);
            composer.startReplaceGroup(194605361);
            // Four bars of growing height; the first i use the active color.
            for (int index = 0; index < 4; index++) {
                // The second size grows by 3 per bar: 4, 7, 10 and 13 for indexes 0 to 3.
                ComposeModifier requiredSizeIn = SizeModifiers.requiredSizeIn(dpUnit, 3.0f, index * 3 + 4);
                long color;
                // A level of 4 or more lights all bars and 0 or less lights none; the inactive
                // colour is read inside its own replace group.
                if (index < i) {
                    composer.startReplaceGroup(1504275528);
                    composer.endGroup(false);
                    color = j;
                } else {
                    composer.startReplaceGroup(1504276941);
                    color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surfaceVariant;
                    composer.endGroup(false);
                }
                SwitchSupport.drawBar(ColorUtils.withBackgroundColor(requiredSizeIn, color, ColorUtils.bufferPolicy), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BarsRestart(i, i2, j);
        }
    }

    public static final void LevelBars(double d, Composer composer, int i) {
        composer.startRestartGroup(1165709987);
        int changed = (composer.changed(d) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Maps average signal to a bar count: 35 or more gives 4, 25 up to 35 gives 3, 15 up
            // to 25 gives 2, above 0 gives 1, and anything else 0, so 28.4 yields 3. The colour
            // comes from d itself, not from a stop list.
            int i4 = d >= 35.0d ? 4 : d >= 25.0d ? 3 : d >= 15.0d ? 2 : d > 0.0d ? 1 : 0;
            Bars(i4, ColorMath.colorForTemperature(d), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ZoomAction(d, i);
        }
    }

    /**
     * Maps horizontal accuracy to a bar count, with fewer meters giving more bars: null gives 0,
     * up to 50 gives 4, up to 200 gives 3, up to 1000 gives 2, and beyond 1000 gives 1. Exactly
     * 1000 gives 2, and NaN fails every test and also gives 2.
     */
    public static final int levelFor(Float f) {
        if (f == null) {
            return 0;
        }
        if (f.floatValue() <= 50.0f) {
            return 4;
        }
        if (f.floatValue() <= 200.0f) {
            return 3;
        }
        return f.floatValue() > 1000.0f ? 1 : 2;
    }

    public static final void TextButton(final Supplier supplier, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(422613885);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(supplier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            long j = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
            // Clips to pillShape, fills with the surface colour, adds the theme shadow in the same
            // shape, then makes the pill clickable with supplier as the handler.
            ComposeModifier clickable = Clickables.clickable(ColorUtils.withShadow(ColorUtils.withBackgroundColor(ObjectUtils.clipToShape(DpUnit.Default, pillShape), ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface, ColorUtils.bufferPolicy), ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.shadow, pillShape), false, null, null, supplier, 15);
            boolean changed = composer.changed(j);
            Object rememberedValue = composer.rememberedValue();
            // The ActionDispatcher drawing is rebuilt only when the text colour changes.
            if (changed || rememberedValue == Composer.Empty) {
                rememberedValue = new ActionDispatcher(j, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Transform transform = (Transform) rememberedValue;
            ColorUtils.ComposableBox(clickable, transform, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchingLambda(i, 0, supplier);
        }
    }

    /**
     * A null localizedStrings2 throws NullPointerException at getClass. Matching ignores case
     * under Locale.ROOT: GPS gives GNSS, network gives networkLabel, a null provider also gives
     * GNSS, and any other provider gets fallbackLabel.
     */
    public static final String sourceLabel(LocalizedStrings2 localizedStrings2, String str) {
        localizedStrings2.getClass();
        String lowerCase = str != null ? str.toLowerCase(Locale.ROOT) : null;
        return Objects2.areEqual(lowerCase, "gps") ? "GNSS" : Objects2.areEqual(lowerCase, "network") ? localizedStrings2.networkLabel() : lowerCase == null ? "GNSS" : localizedStrings2.fallbackLabel();
    }
}
