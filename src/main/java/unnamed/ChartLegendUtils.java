/*
 * Builds the chart legend UI through composer calls. drawLegendContent keeps its state in
 * remembered slots: the legend's marker and contour id sets, the candidate series not yet in the
 * legend, search-filtered candidate lists, per-metric stats loaded into state maps, and a
 * drag-reorder preview; it passes all of this to LegendContent. drawSeriesLabel and drawValueRow
 * each draw one row with an icon, a name and a value formatted by the current UnitFormatter, and
 * drawValueRow draws drawBackground inside its drag handle. settleScrollOffset turns an
 * accumulated drag offset into whole index steps. Each of the four composables opens a restart
 * group, calls skipToGroupEnd when shouldExecute rejects its dirty bits, and registers a block
 * that re-invokes it with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ChartLegendUtils {
	public static final long labelTextSize = TextUnits.sp(12);
	/**
	 * The marker a suspend call returns when it suspended (COROUTINE_SUSPENDED), as the cached list
	 * load (CachedValueLoader) reads it first, the way compiled suspend functions do.
	 */
	public static final Object baseSize = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
	/**
	 * Width of one legend bar before density conversion. drawLegendContent turns it into pixels
	 * with density.toPx, and drawValueRow passes it to its row modifier.
	 */
	public static final float barWidth;
	/**
	 * Gap between bars before density conversion. Adding it to barWidth gives the per-item step,
	 * for example (44 + 6) × 2 = 100 px at density 2.
	 */
	public static final float barSpacing;

	static {
		barWidth = 44.0f;
		barSpacing = 6.0f;
	}

	// Moves the index one slot per full item width of accumulated offset, within the list bounds
	public static final void settleScrollOffset(MutableState seriesState, float itemWidthPx, FeedbackSink npHolder, FloatStateHolder scrollOffsetHolder, IntStateHolder indexHolder) {
		// For an empty list this is -1, so the method returns without touching the offset or
		// index.
		int lastIndex = CollectionsKt.getLastIndex((List) seriesState.getValue());
		if (lastIndex >= 0) {
			while (true) {
				int direction;
				// An offset of at least one full item width steps forward, and one of at most
				// minus that width steps back. Anything strictly inside (-itemWidthPx,
				// itemWidthPx) ends the loop.
				if (scrollOffsetHolder.getFloatValue() >= itemWidthPx) {
					direction = 1;
				} else if (scrollOffsetHolder.getFloatValue() <= -itemWidthPx) {
					direction = -1;
				} else {
					direction = 0;
				}
				if (direction == 0) {
					return;
				}
				// Example: itemWidthPx 100, offset 250, index 3, lastIndex 10. The first pass
				// moves to 4 with offset 150, the second to 5 with offset 50, and the third pass
				// finds direction 0 and returns.
				int target = RangesKt.coerceIn(indexHolder.h() + direction, 0, lastIndex);
				// At an end of the list the clamp yields the same index; the leftover offset is
				// zeroed so it cannot keep requesting moves past the bound. Example: index 10 of
				// 10 with offset 120 resets to 0.
				if (target == indexHolder.h()) {
					scrollOffsetHolder.setFloatValue(0.0f);
					return;
				}
				indexHolder.setIntValue(target);
				// Subtracting one width per step keeps the sub-item remainder, so a large fling is
				// consumed over several loop passes instead of being lost.
				scrollOffsetHolder.setFloatValue(scrollOffsetHolder.getFloatValue() - direction * itemWidthPx);
				((FeedbackPort) npHolder).perform(26);
			}
		}
	}

	public static final void drawBackground(ff1 modifier, Composer composer, int changed) {
		composer.startRestartGroup(-1585186904);
		// OR-ing 6 sets the first parameter slot's bits on top of the caller's flags. That leaves
		// bit 0 of changed as the only input to the second shouldExecute argument.
		int dirty = changed | 6;
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			long bgColor = ((oo) composer.consume(qo.a)).s;
			cf1 dpUnit = cf1.a;
			ff1 sizeModifier = as2.i(dpUnit, 16.0f);
			boolean changedColor = composer.changed(bgColor);
			// The draw block is rebuilt only when the consumed colour differs from last time, or
			// on first composition when the slot holds Composer.Empty.
			Object drawBlock = composer.rememberedValue();
			if (changedColor || drawBlock == Composer.Empty) {
				drawBlock = new ColorDrawLambda(bgColor, 22);
				composer.updateRememberedValue(drawBlock);
			}
			s4.b(sizeModifier, (li0) drawBlock, composer, 0);
			modifier = dpUnit;
		} else {
			composer.skipToGroupEnd();
		}
		// endRestartGroup returns null when nothing read inside the group can trigger
		// recomposition, so the restart block is only set when a scope exists.
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ModifierRecomposeLambda(modifier, changed, 2);
		}
	}
	public static final void drawSeriesLabel(LegendItem item, GeoPoint labelPoint, li0 onSelect, Composer composer, int changed) {
		composer.startRestartGroup(2081024399);
		// Each parameter takes a 3-bit slot: item at bits 1-3, labelPoint at 4-6, onSelect at 7-9.
		// A slot gets 4 when the value changed and 2 when it matched. For item, bit 3 of changed
		// chooses instance comparison over equality comparison.
		int dirty = changed | (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | (composer.changedInstance(labelPoint) ? 32 : 16)
				| (composer.changedInstance(onSelect) ? 256 : 128);
		// 0x93 masks bit 0 plus the low "same" bit of each slot. It equals 146 only when all three
		// slots read "same" and bit 0 is clear.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			cf1 dpUnit = cf1.a;
			ff1 background = gf0.c0(as2.c(dpUnit, 1.0f), 0L, composer, 3);
			int onSelectChanged = (dirty & 0x380) == 256 ? 1 : 0;
			int itemBits = dirty & 0xe;
			// The click callback is stale when item's slot reads changed, when a caller-set bit 3
			// makes the instance check report a change, or when onSelect's slot equals 256.
			int invalid = (itemBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1) | onSelectChanged;
			Object onClick = composer.rememberedValue();
			if (invalid != 0 || onClick == Composer.Empty) {
				// Captures onSelect and item, so it is remembered and rebuilt only when one of
				// them changes. This keeps a stable callback instance across recompositions
				// otherwise.
				onClick = new ItemCallback(2, onSelect, item);
				composer.updateRememberedValue(onClick);
			}
			ff1 rowModifier = ha2.Y(l92.s(background, false, null, null, (Function0) onClick, 15), 10.0f, 8.0f);
			ag verticalAlignment = y2.p;
			sa2 measurePolicy = qa2.a(hv.b, verticalAlignment, composer, 48);
			int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap localMap = composer.currentCompositionLocalMap();
			ff1 materialized = uv.J(composer, rowModifier);
			sr.c.getClass();
			composer.startReusableNode();
			// On first insertion the layout node is created; on recomposition the existing node is
			// reused. Either way, the following updateIfChanged calls set measure policy, locals,
			// key hash and modifier only when they differ.
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ComposerUpdater.updateIfChanged(y2.B, composer, measurePolicy);
			ComposerUpdater.updateIfChanged(y2.A, composer, localMap);
			Integer keyHash = compositeKeyHash;
			ComposerUpdater.updateIfChanged(y2.C, composer, keyHash);
			ComposerUpdater.dispatchEmpty(composer);
			ComposerUpdater.updateIfChanged(y2.z, composer, materialized);
			// itemBits forwards item's change slot, so LegendIcon can skip when the item is
			// unchanged.
			MiscUtilsKt.LegendIcon(item, 12.0f, composer, itemBits | 0x30);
			i23.b(item.getName(), ha2.b0(dpUnit, 10.0f, 0.0f, 0.0f, 0.0f, 14).then(new v01(1.0f, true)), 0L, k33.f(13), null, 0L,
					null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241644);
			String formatted = null;
			Number value;
			// With no label point there is no series to sample, so the row falls through to the
			// placeholder dash.
			if (labelPoint != null) {
				value = SeriesValues.valueAt(labelPoint, MiscUtilsKt.seriesFor(item, labelPoint));
			} else {
				value = null;
			}
			if (value == null) {
				// The two branches use different replace-group keys, so the formatter lookup
				// present in only one of them never reuses the other branch's slots.
				composer.startReplaceGroup(764004104);
			} else {
				composer.startReplaceGroup(764004105);
				double doubleValue = value.doubleValue();
				formatted = ((UnitFormatter) composer.consume(LocalUnitFormatter.KEY)).format(doubleValue);
			}
			composer.end(false);
			String valueText = formatted == null ? "—" : formatted;
			long size2 = k33.f(11);
			i23.b(valueText, null, ((oo) composer.consume(qo.a)).s, size2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
					262122);
			// end(true) closes the row node opened by startReusableNode; the preceding end(false)
			// closes only the replace group.
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new RecomposeLambda(item, labelPoint, onSelect, changed, 12);
		}
	}


	public static final void drawLegendContent(MapPoint telemetryForLegend, List chartSeries, List userStats, boolean showPreviewValues,
			li0 onSelectSeries, PointSet mapDataForDebug, GeoPoint contourTimeScrubberPoint, List legendSeries, li0 onSeriesReorder,
			Function0 brushHeightPx, li0 onSeriesYLevelChange, Function0 isDraggingEnabled, Composer composer, int changed) {
		composer.startRestartGroup(-1677603136);
		// Parameter slots run at 3 bits each, from telemetryForLegend at bits 1-3 up to
		// legendSeries at bits 22-24. Callbacks are compared by instance, data by equality.
		int dirty = changed | (composer.changed(telemetryForLegend) ? 4 : 2) | (composer.changed(chartSeries) ? 32 : 16)
				| (composer.changed(userStats) ? 256 : 128) | (composer.changed(showPreviewValues) ? 2048 : 1024)
				| (composer.changedInstance(onSelectSeries) ? 16384 : 8192) | (composer.changedInstance(mapDataForDebug) ? 131072 : 65536)
				| (composer.changedInstance(contourTimeScrubberPoint) ? 1048576 : 524288)
				| (composer.changed(legendSeries) ? 8388608 : 4194304);
		// 0x30 marks the following slot as unchanged. Only onSeriesYLevelChange is compared, so
		// (dirty1 & 0x13) is 18 when it matched and 16 when it changed.
		int dirty1 = 0x30 | (composer.changedInstance(onSeriesYLevelChange) ? 4 : 2);
		boolean legendDependent = true;
		// 306783378 is 0x12492492: all eight slots report "same" and bit 0 is clear. The body runs
		// if either that fails or onSeriesYLevelChange changed.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
			UnitFormatter numberFormatter = (UnitFormatter) composer.consume(LocalUnitFormatter.KEY);
			xm1 textFormatter = ((ResourceHost) composer.consume(ThemeKeyA.LOCAL)).getProvider();
			// Each rememberedValue call reads the next slot in order, so the sequence of remember
			// blocks below must stay identical on every composition or values land in the wrong
			// slots.
			Object draggedSlot = composer.rememberedValue();
			RememberSentinel empty = Composer.Empty;
			if (draggedSlot == empty) {
				draggedSlot = bh0.J(null);
				composer.updateRememberedValue(draggedSlot);
			}
			MutableState draggedItem = (MutableState) draggedSlot;
			Object fromSlot = composer.rememberedValue();
			// -1 in dragFromIndex and dragToIndex means no drag is in progress; the reorder
			// preview further down requires both to be non-negative.
			IntStateHolder dragFromIndex = (IntStateHolder) (fromSlot == empty ? IntStateHolder.rememberNew(-1, composer) : fromSlot);
			Object toSlot = composer.rememberedValue();
			IntStateHolder dragToIndex = (IntStateHolder) (toSlot == empty ? IntStateHolder.rememberNew(-1, composer) : toSlot);
			Object offsetSlot = composer.rememberedValue();
			if (offsetSlot == empty) {
				offsetSlot = new FloatStateHolder(0.0f);
				composer.updateRememberedValue(offsetSlot);
			}
			FloatStateHolder dragOffset = (FloatStateHolder) offsetSlot;
			Object metricSlot = composer.rememberedValue();
			if (metricSlot == empty) {
				// The selected metric starts at DISTANCE and keys both stats caches.
				metricSlot = bh0.J(TripState.DISTANCE);
				composer.updateRememberedValue(metricSlot);
			}
			MutableState selectedMetric = (MutableState) metricSlot;
			Object tabSlot = composer.rememberedValue();
			MarkerTabs markerTabs = MarkerTabs.MARKERS;
			if (tabSlot == empty) {
				// Start on the contours tab only when every legend entry is a contour
				MarkerTabs initialTab;
				// Example: [Contour, Contour] exhausts the iterator and picks CONTOURS, [Contour,
				// Marker] stops at the marker and picks MARKERS, and an empty list picks MARKERS.
				selectTab: {
					if (!legendSeries.isEmpty()) {
						allContours: {
							if (!legendSeries.isEmpty()) {
								Iterator iterator = legendSeries.iterator();
								do {
									if (!iterator.hasNext()) {
										break allContours;
									}
								} while (iterator.next() instanceof ContourLegendItem);
								initialTab = markerTabs;
								break selectTab;
							}
						}
						initialTab = MarkerTabs.CONTOURS;
					} else {
						initialTab = markerTabs;
					}
				}
				tabSlot = bh0.J(initialTab);
				composer.updateRememberedValue(tabSlot);
			}
			MutableState selectedTab = (MutableState) tabSlot;
			boolean isMarkersTab;
			if (selectedTab.getValue() == markerTabs) {
				isMarkersTab = true;
			} else {
				isMarkersTab = false;
			}
			Object expandedSlot = composer.rememberedValue();
			if (expandedSlot == empty) {
				expandedSlot = bh0.J(Boolean.FALSE);
				composer.updateRememberedValue(expandedSlot);
			}
			MutableState expandedState = (MutableState) expandedSlot;
			Object querySlot = composer.rememberedValue();
			if (querySlot == empty) {
				querySlot = bh0.J("");
				composer.updateRememberedValue(querySlot);
			}
			MutableState searchQuery = (MutableState) querySlot;
			MutableState seriesState = bh0.M(legendSeries, composer);
			// Casts the consumed local to an Android View. The resulting haptic sink is shared by
			// the drag scroll effect and LegendContent.
			FeedbackSink haptics = new FeedbackPort((android.view.View) composer.consume(PlatformLocals.LOCAL_VIEW));
			Object scrollSlot = composer.rememberedValue();
			if (scrollSlot == empty) {
				scrollSlot = new FloatStateHolder(0.0f);
				composer.updateRememberedValue(scrollSlot);
			}
			FloatStateHolder scrollOffset = (FloatStateHolder) scrollSlot;
			Density density = (Density) composer.consume(LocalDensity.CURRENT);
			float itemWidthPx = density.toPx(barWidth);
			// Pixel distance from one bar to the next, used to map drag and scroll distances to
			// item indices.
			float itemStepPx = density.toPx(ChartLegendUtils.barSpacing) + itemWidthPx;
			int legendBits = 0x1c00000 & dirty;
			// legendSeries' slot equals 8388608 (4 shifted to bits 22-24) only when it changed, so
			// both id sets below are recomputed only then or on first composition.
			int legendChanged = legendBits != 8388608 ? 0 : 1;
			Object markerIdsSlot = composer.rememberedValue();
			if (legendChanged != 0 || markerIdsSlot == empty) {
				ArrayList markerItems = new ArrayList<>();
				for (Object entry : legendSeries) {
					if (entry instanceof MarkerLegendItem) {
						markerItems.add(entry);
					}
				}
				// LinkedHashSet drops duplicate marker ids while keeping legend order. It serves
				// only as a membership filter for candidates.
				Collection markerIdSet = new LinkedHashSet<>();
				int size = markerItems.size();
				int index = 0;
				while (index < size) {
					Object entry = markerItems.get(index);
					index++;
					markerIdSet.add(((MarkerLegendItem) entry).marker.id);
				}
				composer.updateRememberedValue(markerIdSet);
				markerIdsSlot = markerIdSet;
			}
			Set legendMarkerIds = (Set) markerIdsSlot;
			int contourChanged = legendBits != 8388608 ? 0 : 1;
			Object contourIdsSlot = composer.rememberedValue();
			if (contourChanged != 0 || contourIdsSlot == empty) {
				ArrayList contourItems = new ArrayList<>();
				for (Object entry : legendSeries) {
					if (entry instanceof ContourLegendItem) {
						contourItems.add(entry);
					}
				}
				LinkedHashSet contourIdSet = new LinkedHashSet<>();
				contourIdsSlot = contourIdSet;
				int size = contourItems.size();
				int index = 0;
				while (index < size) {
					Object entry = contourItems.get(index);
					index++;
					// Contour entries are identified by their group's item id, the same id tested
					// against userStats groups below.
					contourIdSet.add(((ContourLegendItem) entry).group.item.id);
				}
				composer.updateRememberedValue(contourIdsSlot);
			}
			Set legendContourIds = (Set) contourIdsSlot;
			int userStatsBits = dirty & 0x380;
			// True when chartSeries (slot value 32) or userStats (slot value 256) changed, so the
			// exclusion is recomputed only for new inputs.
			int orderChanged = ((dirty & 0x70) != 32 ? 0 : 1) | (userStatsBits != 256 ? 0 : 1);
			Object orderedSlot = composer.rememberedValue();
			if (orderChanged != 0 || orderedSlot == empty) {
				orderedSlot = CoroutineUtils.excludeItems(chartSeries, userStats);
				composer.updateRememberedValue(orderedSlot);
			}
			List activeSeries = (List) orderedSlot;
			boolean hasExtraSeries;
			if (activeSeries.size() != chartSeries.size()) {
				hasExtraSeries = true;
			} else {
				hasExtraSeries = false;
			}
			// The reduced list is used only when preview values are shown and the exclusion
			// actually removed series. Example: 5 chart series reduced to 3 with previews on gives
			// 3; with previews off it gives all 5.
			if (!showPreviewValues || !hasExtraSeries) {
				activeSeries = chartSeries;
			}
			int telemetryChanged = (dirty & 0xe) != 4 ? 0 : 1;
			Object hoverSlot = composer.rememberedValue();
			if (telemetryChanged != 0 || hoverSlot == empty) {
				// A null telemetry point yields a null hover point rather than a GeoPoint.
				if (telemetryForLegend != null) {
					hoverSlot = new GeoPoint(telemetryForLegend.latitude, telemetryForLegend.longitude);
				} else {
					hoverSlot = null;
				}
				composer.updateRememberedValue(hoverSlot);
			}
			GeoPoint hoverPoint = (GeoPoint) hoverSlot;
			// A non-null time scrubber point takes precedence over the telemetry hover point; the
			// cache keys on its value.
			boolean cursorChanged = composer.changed(contourTimeScrubberPoint) | composer.changed(hoverPoint);
			Object cursorSlot = composer.rememberedValue();
			if (cursorChanged || cursorSlot == empty) {
				if (contourTimeScrubberPoint != null) {
					hoverPoint = contourTimeScrubberPoint;
				}
				composer.updateRememberedValue(hoverPoint);
				cursorSlot = hoverPoint;
			}
			GeoPoint scrubberPoint = (GeoPoint) cursorSlot;
			// A new StateMap replaces the cache whenever the active series or the cursor point
			// change, so stats loaded for an older cursor are dropped instead of shown.
			boolean seriesCacheChanged = composer.changed(activeSeries) | composer.changed(scrubberPoint);
			Object seriesCacheSlot = composer.rememberedValue();
			if (seriesCacheChanged || seriesCacheSlot == empty) {
				seriesCacheSlot = new StateMap();
				composer.updateRememberedValue(seriesCacheSlot);
			}
			StateMap snapshotCache = (StateMap) seriesCacheSlot;
			TripState metric = (TripState) selectedMetric.getValue();
			boolean loaderChanged = composer.changed(snapshotCache) | composer.changedInstance(activeSeries) | composer.changedInstance(scrubberPoint);
			Object loaderSlot = composer.rememberedValue();
			if (loaderChanged || loaderSlot == empty) {
				// The final argument is 0 here and 1 for the userStats loader below; both loaders
				// write into their own cache keyed by the selected metric.
				loaderSlot = new LegendStatsLoader(snapshotCache, selectedMetric, activeSeries, scrubberPoint, null, 0);
				composer.updateRememberedValue(loaderSlot);
			}
			lf3.m(snapshotCache, metric, (Function2) loaderSlot, composer);
			// If the selected metric has not loaded yet, the last loaded list for any metric is
			// shown, and the empty fallback list is used only when the cache holds nothing.
			Iterable statsForDisplay = (List) snapshotCache.get((TripState) selectedMetric.getValue());
			Iterable emptyList = y90.e;
			if (statsForDisplay == null) {
				statsForDisplay = (List) CollectionsKt.lastOrNull(snapshotCache.values());
				if (statsForDisplay == null) {
					statsForDisplay = emptyList;
				}
			}
			// Either userStats' slot reporting a change (256) or a new cursor point discards the
			// user stats cache.
			boolean userCacheChanged = userStatsBits == 256 | composer.changed(scrubberPoint);
			Object userCacheSlot = composer.rememberedValue();
			if (userCacheChanged || userCacheSlot == empty) {
				userCacheSlot = new StateMap();
				composer.updateRememberedValue(userCacheSlot);
			}
			StateMap userStatsCache = (StateMap) userCacheSlot;
			TripState userMetric = (TripState) selectedMetric.getValue();
			boolean userLoaderChanged = composer.changed(userStatsCache) | userStatsBits == 256 | composer.changedInstance(scrubberPoint);
			Object userLoaderSlot = composer.rememberedValue();
			Object userLoader;
			if (!userLoaderChanged && userLoaderSlot != empty) {
				userLoader = userLoaderSlot;
			} else {
				userLoader = new LegendStatsLoader(userStatsCache, selectedMetric, userStats, scrubberPoint, null, 1);
				composer.updateRememberedValue(userLoader);
			}
			lf3.m(userStatsCache, userMetric, (Function2) userLoader, composer);
			Iterable seriesPreviewValues = (List) userStatsCache.get((TripState) selectedMetric.getValue());
			if (seriesPreviewValues == null) {
				seriesPreviewValues = (List) CollectionsKt.lastOrNull(userStatsCache.values());
				if (seriesPreviewValues == null) {
					seriesPreviewValues = emptyList;
				}
			}
			// Loading is judged only for the active tab and only on the selected metric, so it can
			// be true while a fallback list from another metric is on screen.
			boolean isLoading = isMarkersTab ? snapshotCache.get((TripState) selectedMetric.getValue()) == null
					: userStatsCache.get((TripState) selectedMetric.getValue()) == null;
			// The count is recomputed when any of the inputs it reads changes, including a switch
			// between tabs.
			boolean countChanged = userStatsBits == 256 | (composer.changed(activeSeries) | composer.changed(seriesPreviewValues))
					| composer.changed(legendMarkerIds) | composer.changed(legendContourIds) | composer.changed(isMarkersTab);
			Object countSlot = composer.rememberedValue();
			if (countChanged || countSlot == empty) {
				// Number of entries that are not yet part of the legend
				int count;
				if (isMarkersTab) {
					if (!activeSeries.isEmpty()) {
						Iterator iterator = activeSeries.iterator();
						count = 0;
						while (iterator.hasNext()) {
							// Counts chart series whose id is missing from the legend. Example:
							// ids {1, 2, 3} with legend ids {2} gives 2. Wrapping past
							// Integer.MAX_VALUE throws via throwCountOverflow.
							if (!legendMarkerIds.contains(((MapPoint) iterator.next()).id) && ++count < 0) {
								CollectionsKt.throwCountOverflow();
								throw null;
							}
						}
					} else {
						count = 0;
					}
				} else if (!userStats.isEmpty()) {
					Iterator iterator = userStats.iterator();
					count = 0;
					while (iterator.hasNext()) {
						// On the contours tab the count comes from userStats groups whose item id
						// is not already in the legend.
						if (!legendContourIds.contains(((ItemGroup) iterator.next()).item.id) && ++count < 0) {
							CollectionsKt.throwCountOverflow();
							throw null;
						}
					}
				} else {
					count = 0;
				}
				// Stored boxed as an Integer, which is why it is read back through Number.
				countSlot = count;
				composer.updateRememberedValue(countSlot);
			}
			int availableCount = ((Number) countSlot).intValue();
			boolean markersChanged = composer.changed(statsForDisplay) | composer.changed(legendMarkerIds);
			Object markersSlot = composer.rememberedValue();
			// Candidate markers come from the loaded stats rather than activeSeries, so a list
			// still loading yields no candidates even if the count above is non-zero.
			if (markersChanged || markersSlot == empty) {
				ArrayList markerList = new ArrayList<>();
				markersSlot = markerList;
				for (Object entry : statsForDisplay) {
					if (!legendMarkerIds.contains(((MapPoint) entry).id)) {
						markerList.add(entry);
					}
				}
				composer.updateRememberedValue(markersSlot);
			}
			List availableMarkers = (List) markersSlot;
			boolean groupsChanged = composer.changed(seriesPreviewValues) | composer.changed(legendContourIds);
			Object groupsSlot = composer.rememberedValue();
			if (groupsChanged || groupsSlot == empty) {
				ArrayList groupList = new ArrayList<>();
				groupsSlot = groupList;
				for (Object entry : seriesPreviewValues) {
					if (!legendContourIds.contains(((ItemGroup) entry).item.id)) {
						groupList.add(entry);
					}
				}
				composer.updateRememberedValue(groupsSlot);
			}
			Iterable availableGroups = (List) groupsSlot;
			String query = (String) searchQuery.getValue();
			boolean markersListChanged = composer.changed(availableMarkers);
			// When mapDataForDebug's slot already reports a change, the || short-circuits and
			// composer.changed is not called for it.
			boolean filterChanged = composer.changed(query) | markersListChanged | ((dirty & 0x70000) == 131072 || composer.changed(mapDataForDebug));
			Object filteredSlot = composer.rememberedValue();
			if (filterChanged || filteredSlot == empty) {
				filteredSlot = SearchFilters.filterMarkers(availableMarkers, (String) searchQuery.getValue(), mapDataForDebug);
				composer.updateRememberedValue(filteredSlot);
			}
			List filteredMarkers = (List) filteredSlot;
			String groupQuery = (String) searchQuery.getValue();
			boolean groupsListChanged = composer.changed(availableGroups);
			boolean groupFilterChanged = composer.changed(groupQuery) | groupsListChanged;
			Object filteredGroupsSlot = composer.rememberedValue();
			if (groupFilterChanged || filteredGroupsSlot == empty) {
				ArrayList groupMatches = new ArrayList<>();
				filteredGroupsSlot = groupMatches;
				for (Object entry : availableGroups) {
					// Group candidates are matched by item name against the current query.
					if (SearchFilters.matches(((ItemGroup) entry).item.name, (String) searchQuery.getValue())) {
						groupMatches.add(entry);
					}
				}
				composer.updateRememberedValue(filteredGroupsSlot);
			}
			List filteredGroups = (List) filteredGroupsSlot;
			// visibleCount reflects the filtered list of whichever tab is active.
			int visibleCount = isMarkersTab ? filteredMarkers.size() : filteredGroups.size();
			s21 listState = u21.a(composer);
			s21 markerListState = u21.a(composer);
			// The marker list state is passed together with the stats list and the current query.
			gf0.j(markerListState, new Object[]{statsForDisplay, (String) searchQuery.getValue()}, composer, 0);
			LegendItem dragged = (LegendItem) draggedItem.getValue();
			int fromIndex = dragFromIndex.h();
			int toIndex = dragToIndex.h();
			// legendDependent is true here, so this term is true exactly when legendSeries' slot
			// reports a change.
			boolean reorderChanged = (legendBits != 8388608 ? false : legendDependent) | composer.changed(dragged) | composer.changed(fromIndex)
					| composer.changed(toIndex);
			Object reorderedSlot = composer.rememberedValue();
			if (reorderChanged || reorderedSlot == empty) {
				// Preview the order while an item is being dragged
				if (draggedItem.getValue() != null && dragFromIndex.h() >= 0 && dragToIndex.h() >= 0) {
					ArrayList reordered = new ArrayList<>(legendSeries);
					reorderedSlot = reordered;
					reordered.add(dragToIndex.h(), reordered.remove(dragFromIndex.h()));
				} else {
					reorderedSlot = legendSeries;
				}
				composer.updateRememberedValue(reorderedSlot);
			}
			List reorderedSeries = (List) reorderedSlot;
			boolean valuesChanged = composer.changed(reorderedSeries) | composer.changed(scrubberPoint);
			Object valuesSlot = composer.rememberedValue();
			if (valuesChanged || valuesSlot == empty) {
				// Values are computed against the reordered list, so they stay aligned with the
				// previewed row order during a drag.
				valuesSlot = MiscUtilsKt.valuesAt(scrubberPoint, reorderedSeries);
				composer.updateRememberedValue(valuesSlot);
			}
			List seriesValues = (List) valuesSlot;
			LegendItem draggedKey = (LegendItem) draggedItem.getValue();
			boolean scrollChanged = composer.changed(density) | composer.changed(listState) | composer.changed(seriesState) | composer.changed(itemStepPx)
					| composer.changedInstance(haptics);
			Object scrollEffectSlot = composer.rememberedValue();
			if (scrollChanged || scrollEffectSlot == empty) {
				// The effect receives dragToIndex, the scroll and drag offsets and itemStepPx, the
				// state that settleScrollOffset-style stepping updates. It is rebuilt when
				// density, list state, series state, step size or the haptic sink change.
				scrollEffectSlot = new DragScrollEffect(density, listState, draggedItem, scrollOffset, dragOffset, seriesState, itemStepPx,
						haptics, dragToIndex);
				composer.updateRememberedValue(scrollEffectSlot);
			}
			// The effect call is given the dragged item as its key argument.
			lf3.l((Function2) scrollEffectSlot, composer, draggedKey);
			wd1.q(null, false,
					ha2.f0(1271207176,
					new LegendContent(textFormatter, isDraggingEnabled, legendSeries, contourTimeScrubberPoint, scrubberPoint,
					onSeriesReorder, chartSeries, userStats, availableCount, isMarkersTab, visibleCount, hasExtraSeries,
					showPreviewValues, onSelectSeries, onSeriesYLevelChange, brushHeightPx, listState, reorderedSeries, itemStepPx,
					seriesValues, seriesState, itemWidthPx, haptics, draggedItem, dragOffset, dragFromIndex, dragToIndex,
					scrollOffset, numberFormatter, selectedTab, searchQuery, expandedState, selectedMetric, isLoading,
					markerListState, filteredMarkers, filteredGroups), composer),
					composer, 384, 3);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart block replays the original changed flags instead of the computed dirty
			// bits, so the next pass re-evaluates every comparison.
			scope.block = new ComposeLambdaBlock2(telemetryForLegend, chartSeries, userStats, showPreviewValues, onSelectSeries,
					mapDataForDebug, contourTimeScrubberPoint, legendSeries, onSeriesReorder, brushHeightPx, onSeriesYLevelChange,
					isDraggingEnabled, changed);
		}
	}

	public static final void drawValueRow(LegendItem item, int originalindex, boolean isSelected, Double value, boolean hasPreview,
			boolean highlight, Function0 onOpenContext, ff1 dragModifier, ff1 modifier, Composer composer, int changed) {
		composer.startRestartGroup(1947094253);
		// Slots: item bits 1-3, originalindex 4-6, isSelected 7-9, value 10-12, hasPreview 13-15;
		// highlight is not compared, so a change in it alone does not clear this check.
		int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(originalindex) ? 32 : 16) | (composer.changed(isSelected) ? 256 : 128)
				| (composer.changed(value) ? 2048 : 1024) | (composer.changed(hasPreview) ? 16384 : 8192);
		// onOpenContext and dragModifier are compared only when the caller left their slot bits at
		// zero; otherwise the caller's bits are kept as they are.
		if ((changed & 0x180000) == 0) {
			dirty |= composer.changedInstance(onOpenContext) ? 1048576 : 524288;
		}
		int dirty1 = ((changed & 0xc00000) == 0 ? dirty | (composer.changed(dragModifier) ? 8388608 : 4194304) : dirty)
				| (composer.changed(modifier) ? 67108864 : 33554432);
		// 38347922 is 0x2492492: the body is skipped only if all slots from bits 1 to 27 read
		// "same" and bit 0 is clear.
		if (composer.shouldExecute(dirty1 & 1, (0x2492493 & dirty1) != 38347922)) {
			ff1 rowSize = as2.e(as2.c(modifier, 1.0f), barWidth);
			long accentColor;
			// highlight chooses the theme's primary colour for the row accent instead of the
			// colour-scheme value used otherwise.
			if (highlight) {
				composer.startReplaceGroup(-1448142669);
				accentColor = ((va3) composer.consume(LocalTheme.KEY)).palette.primary;
			} else {
				composer.startReplaceGroup(-1448141452);
				accentColor = ((oo) composer.consume(qo.a)).A;
			}
			composer.end(false);
			ff1 rowModifier = Paddings.padding(gf0.c0(rowSize, accentColor, composer, 1), 8.0f, 0.0f, 2);
			ag verticalAlignment = y2.p;
			sa2 measurePolicy = qa2.a(hv.b, verticalAlignment, composer, 48);
			int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap localMap = composer.currentCompositionLocalMap();
			ff1 materialized = uv.J(composer, rowModifier);
			sr.c.getClass();
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			yq setMeasurePolicy = y2.B;
			ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
			yq setLocalMap = y2.A;
			ComposerUpdater.updateIfChanged(setLocalMap, composer, localMap);
			Integer keyHash = compositeKeyHash;
			yq setKeyHash = y2.C;
			ComposerUpdater.updateIfChanged(setKeyHash, composer, keyHash);
			ComposerUpdater.dispatchEmpty(composer);
			yq setModifier = y2.z;
			ComposerUpdater.updateIfChanged(setModifier, composer, materialized);
			cf1 dpUnit = cf1.a;
			// The 26-unit box that holds the "×" glyph is given onOpenContext.
			ff1 closeModifier = l92.s(rv0.n(as2.i(dpUnit, 26.0f), s92.a), false, null, null, onOpenContext, 15);
			bg center = y2.j;
			de1 closePolicy = kh.c(center, false);
			int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap closeLocalMap = composer.currentCompositionLocalMap();
			ff1 closeMaterialized = uv.J(composer, closeModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, closePolicy);
			ComposerUpdater.updateIfChanged(setLocalMap, composer, closeLocalMap);
			a2.r(closeKeyHash, composer, setKeyHash, composer);
			ComposerUpdater.updateIfChanged(setModifier, composer, closeMaterialized);
			long closeSize = k33.f(16);
			x70 colorsLocal = qo.a;
			i23.b("×", null, ((oo) composer.consume(colorsLocal)).s, closeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
					262122);
			composer.end(true);
			// dirty1 & 0xe forwards item's change slot, so the icon can skip when the item is
			// unchanged.
			MiscUtilsKt.LegendIcon(item, 10.0f, composer, dirty1 & 0xe | 0x30);
			i23.b(item.getName(), ha2.b0(dpUnit, 8.0f, 0.0f, 0.0f, 0.0f, 14).then(new v01(1.0f, true)), 0L, k33.f(13), null, 0L,
					null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241644);
			String formatted;
			if (value == null) {
				composer.startReplaceGroup(1634499076);
				composer.end(false);
				formatted = null;
			} else {
				composer.startReplaceGroup(1634499077);
				double doubleValue = value.doubleValue();
				// Example: value 12.5 with hasPreview true renders "↑ " followed by the
				// formatter's output for 12.5. A null value renders "—".
				formatted = (hasPreview ? "↑ " : "").concat(((UnitFormatter) composer.consume(LocalUnitFormatter.KEY)).format(doubleValue));
				composer.end(false);
			}
			String valueText = formatted == null ? "—" : formatted;
			ff1 valueModifier = ha2.b0(dpUnit, 6.0f, 0.0f, 0.0f, 0.0f, 14);
			long valueSize = k33.f(10);
			i23.b(valueText, valueModifier, ((oo) composer.consume(colorsLocal)).s, valueSize, null, 0L, null, null, 0L, 0, false, 1, 0, null,
					composer, 24624, 24576, 245736);
			ff1 badgeBoxModifier = ha2.b0(dpUnit, 8.0f, 0.0f, 0.0f, 0.0f, 14);
			de1 badgeBoxPolicy = kh.c(y2.f, false);
			int badgeBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap badgeBoxLocalMap = composer.currentCompositionLocalMap();
			ff1 badgeBoxMaterialized = uv.J(composer, badgeBoxModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, badgeBoxPolicy);
			ComposerUpdater.updateIfChanged(setLocalMap, composer, badgeBoxLocalMap);
			a2.r(badgeBoxKeyHash, composer, setKeyHash, composer);
			ComposerUpdater.updateIfChanged(setModifier, composer, badgeBoxMaterialized);
			ff1 badgeShape = rv0.n(as2.i(dpUnit, 18.0f), s92.b(5.0f));
			long rowBg;
			// Selection takes the same theme colour for the badge fill and border; unselected rows
			// get a transparent fill and the scheme border colour.
			if (isSelected) {
				composer.startReplaceGroup(-1510620721);
				rowBg = ((va3) composer.consume(LocalTheme.KEY)).c.a;
				composer.end(false);
			} else {
				composer.startReplaceGroup(-1510620233);
				composer.end(false);
				rowBg = ColorDefaults.transparent;
			}
			ff1 badgeFilled = s4.B(badgeShape, rowBg, RectangleShape.INSTANCE);
			long rowBorder;
			if (isSelected) {
				composer.startReplaceGroup(-1510617233);
				rowBorder = ((va3) composer.consume(LocalTheme.KEY)).c.a;
			} else {
				composer.startReplaceGroup(-1510616109);
				rowBorder = ((oo) composer.consume(colorsLocal)).A;
			}
			composer.end(false);
			ff1 badgeModifier = s4.D(badgeFilled, rowBorder, s92.b(5.0f));
			de1 badgePolicy = kh.c(center, false);
			int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap badgeLocalMap = composer.currentCompositionLocalMap();
			ff1 badgeMaterialized = uv.J(composer, badgeModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, badgePolicy);
			ComposerUpdater.updateIfChanged(setLocalMap, composer, badgeLocalMap);
			a2.r(badgeKeyHash, composer, setKeyHash, composer);
			ComposerUpdater.updateIfChanged(setModifier, composer, badgeMaterialized);
			// originalindex is printed exactly as passed, with no offset added.
			String indexText = String.valueOf(originalindex);
			long indexSize = k33.f(9);
			long rowText;
			if (isSelected) {
				composer.startReplaceGroup(714829300);
				rowText = ((va3) composer.consume(LocalTheme.KEY)).d.l;
				composer.end(false);
			} else {
				composer.startReplaceGroup(714830774);
				rowText = ((oo) composer.consume(colorsLocal)).s;
				composer.end(false);
			}
			long lineHeight = k33.f(9);
			i23.b(indexText, null, rowText, indexSize, null, 0L, null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer, 24576, 48,
					259050);
			// The two ends close the badge node and then the box that holds it.
			composer.end(true);
			composer.end(true);
			// The caller's dragModifier is appended after the 28-unit sizing, so drag handling
			// covers the handle area drawn by drawBackground.
			ff1 dragBoxModifier = as2.i(ha2.b0(dpUnit, 4.0f, 0.0f, 0.0f, 0.0f, 14), 28.0f).then(dragModifier);
			de1 dragPolicy = kh.c(center, false);
			int dragKeyHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap dragLocalMap = composer.currentCompositionLocalMap();
			ff1 dragMaterialized = uv.J(composer, dragBoxModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, dragPolicy);
			ComposerUpdater.updateIfChanged(setLocalMap, composer, dragLocalMap);
			a2.r(dragKeyHash, composer, setKeyHash, composer);
			ComposerUpdater.updateIfChanged(setModifier, composer, dragMaterialized);
			drawBackground(null, composer, 0);
			// The two ends close the drag-handle box and then the outer row opened at the top of
			// the method.
			composer.end(true);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ValueRowRestart(item, originalindex, isSelected, value, hasPreview, highlight, onOpenContext, dragModifier,
					modifier, changed);
		}
	}
}
