package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public abstract class ChartLegendUtils {
	public static final long labelTextSize = k33.f(12);
	public static final float barWidth;
	public static final float barSpacing;

	static {
		barWidth = 44.0f;
		barSpacing = 6.0f;
	}

	public static final void drawSeriesLabel(LegendItem item, GeoPoint labelPoint, li0 onSelect, ij0 composer, int changed) {
		composer.c0(2081024399);
		int dirty = changed | (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2) | (composer.i(labelPoint) ? 32 : 16)
				| (composer.i(onSelect) ? 256 : 128);
		if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
			cf1 dpUnit = cf1.a;
			ff1 background = gf0.c0(as2.c(dpUnit, 1.0f), 0L, composer, 3);
			// Flag is 1 when onSelect changed, so the cached click handler is rebuilt with the new
			// callback.
			int onSelectChanged = (dirty & 0x380) == 256 ? 1 : 0;
			int itemBits = dirty & 0xe;
			// The click handler is recreated when the item or onSelect changed, so it never
			// captures a stale item.
			int invalid = (itemBits != 4 && ((dirty & 8) == 0 || !composer.i(item)) ? 0 : 1) | onSelectChanged;
			Object onClick = composer.P();
			if (invalid != 0 || onClick == yr.a) {
				onClick = new ItemCallback(2, onSelect, item);
				composer.k0(onClick);
			}
			ff1 rowModifier = ha2.Y(l92.s(background, false, null, null, (ai0) onClick, 15), 10.0f, 8.0f);
			ag verticalAlignment = y2.p;
			sa2 measurePolicy = qa2.a(hv.b, verticalAlignment, composer, 48);
			int compositeKeyHash = Long.hashCode(composer.T);
			px1 localMap = composer.m();
			ff1 materialized = uv.J(composer, rowModifier);
			sr.c.getClass();
			composer.e0();
			if (composer.S) {
				composer.l();
			} else {
				composer.n0();
			}
			x43.f(y2.B, composer, measurePolicy);
			x43.f(y2.A, composer, localMap);
			Integer keyHash = compositeKeyHash;
			x43.f(y2.C, composer, keyHash);
			x43.e(composer);
			x43.f(y2.z, composer, materialized);
			MiscUtilsKt.LegendIcon(item, 12.0f, composer, itemBits | 0x30);
			i23.b(item.getName(), ha2.b0(dpUnit, 10.0f, 0.0f, 0.0f, 0.0f, 14).e(new v01(1.0f, true)), 0L, k33.f(13), null, 0L,
					null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241644);
			String formatted = null;
			Number value;
			// Without a label point there is no value to show, and the row shows a dash.
			if (labelPoint != null) {
				value = SeriesValues.valueAt(labelPoint, MiscUtilsKt.seriesFor(item, labelPoint));
			} else {
				value = null;
			}
			if (value == null) {
				composer.b0(764004104);
			} else {
				composer.b0(764004105);
				double doubleValue = value.doubleValue();
				formatted = ((NumberFormatter) composer.k(NumberFormatterKt.LocalNumberFormatter)).format(doubleValue);
			}
			composer.q(false);
			// A dash stands in for a missing or null value, so the row keeps its layout.
			String valueText = formatted == null ? "—" : formatted;
			long size2 = k33.f(11);
			i23.b(valueText, null, ((oo) composer.k(qo.a)).s, size2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
					262122);
			composer.q(true);
		} else {
			composer.V();
		}
		// The restart lambda re-invokes this row with the same arguments when its inputs are
		// invalidated.
		z52 scope = composer.u();
		if (scope != null) {
			scope.d = new RecomposeLambda(item, labelPoint, onSelect, changed, 12);
		}
	}

	public static final void drawBackground(ff1 modifier, ij0 composer, int changed) {
		composer.c0(-1585186904);
		int dirty = changed | 6;
		if (composer.S(dirty & 1, (dirty & 3) != 2)) {
			long bgColor = ((oo) composer.k(qo.a)).s;
			cf1 dpUnit = cf1.a;
			ff1 sizeModifier = as2.i(dpUnit, 16.0f);
			boolean changedColor = composer.f(bgColor);
			Object drawBlock = composer.P();
			if (changedColor || drawBlock == yr.a) {
				drawBlock = new ColorDrawLambda(bgColor, 22);
				composer.k0(drawBlock);
			}
			s4.b(sizeModifier, (li0) drawBlock, composer, 0);
			// After drawing, the modifier passed to the restart lambda is the base modifier rather
			// than the caller's.
			modifier = dpUnit;
		} else {
			composer.V();
		}
		z52 scope = composer.u();
		if (scope != null) {
			scope.d = new ModifierRecomposeLambda(modifier, changed, 2);
		}
	}

	public static final void drawLegendContent(MapPoint telemetryForLegend, List chartSeries, List userStats, boolean showPreviewValues,
			li0 onSelectSeries, PointSet mapDataForDebug, GeoPoint contourTimeScrubberPoint, List legendSeries, li0 onSeriesReorder,
			ai0 brushHeightPx, li0 onSeriesYLevelChange, ai0 isDraggingEnabled, ij0 composer, int changed) {
		composer.c0(-1677603136);
		int dirty = changed | (composer.g(telemetryForLegend) ? 4 : 2) | (composer.g(chartSeries) ? 32 : 16)
				| (composer.g(userStats) ? 256 : 128) | (composer.h(showPreviewValues) ? 2048 : 1024)
				| (composer.i(onSelectSeries) ? 16384 : 8192) | (composer.i(mapDataForDebug) ? 131072 : 65536)
				| (composer.i(contourTimeScrubberPoint) ? 1048576 : 524288)
				| (composer.g(legendSeries) ? 8388608 : 4194304);
		int dirty1 = 0x30 | (composer.i(onSeriesYLevelChange) ? 4 : 2);
		boolean legendDependent = true;
		if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
			NumberFormatter numberFormatter = (NumberFormatter) composer.k(NumberFormatterKt.LocalNumberFormatter);
			xm1 textFormatter = ((za3) composer.k(ab3.a)).c();
			Object draggedSlot = composer.P();
			zj empty = yr.a;
			if (draggedSlot == empty) {
				draggedSlot = bh0.J(null);
				composer.k0(draggedSlot);
			}
			ti1 draggedItem = (ti1) draggedSlot;
			Object fromSlot = composer.P();
			vv1 dragFromIndex = (vv1) (fromSlot == empty ? fa1.g(-1, composer) : fromSlot);
			Object toSlot = composer.P();
			vv1 dragToIndex = (vv1) (toSlot == empty ? fa1.g(-1, composer) : toSlot);
			Object offsetSlot = composer.P();
			if (offsetSlot == empty) {
				offsetSlot = new uv1(0.0f);
				composer.k0(offsetSlot);
			}
			uv1 dragOffset = (uv1) offsetSlot;
			Object metricSlot = composer.P();
			if (metricSlot == empty) {
				metricSlot = bh0.J(TripState.DISTANCE);
				composer.k0(metricSlot);
			}
			ti1 selectedMetric = (ti1) metricSlot;
			Object tabSlot = composer.P();
			MarkerTabs markerTabs = MarkerTabs.MARKERS;
			if (tabSlot == empty) {
				// Start on the contours tab only when every legend entry is a contour
				MarkerTabs initialTab;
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
						// Reached only when legendSeries is non-empty and every entry is a
						// ContourLegendItem; any other entry stops the loop and keeps MARKERS.
						initialTab = MarkerTabs.CONTOURS;
					} else {
						initialTab = markerTabs;
					}
				}
				tabSlot = bh0.J(initialTab);
				composer.k0(tabSlot);
			}
			ti1 selectedTab = (ti1) tabSlot;
			boolean isMarkersTab;
			if (selectedTab.getValue() == markerTabs) {
				isMarkersTab = true;
			} else {
				isMarkersTab = false;
			}
			Object expandedSlot = composer.P();
			if (expandedSlot == empty) {
				expandedSlot = bh0.J(Boolean.FALSE);
				composer.k0(expandedSlot);
			}
			ti1 expandedState = (ti1) expandedSlot;
			Object querySlot = composer.P();
			if (querySlot == empty) {
				querySlot = bh0.J("");
				composer.k0(querySlot);
			}
			ti1 searchQuery = (ti1) querySlot;
			ti1 seriesState = bh0.M(legendSeries, composer);
			en0 haptics = (en0) composer.k(ss.l);
			Object scrollSlot = composer.P();
			if (scrollSlot == empty) {
				scrollSlot = new uv1(0.0f);
				composer.k0(scrollSlot);
			}
			uv1 scrollOffset = (uv1) scrollSlot;
			w20 density = (w20) composer.k(ss.h);
			// Converts the fixed bar width and spacing from dp to pixels; for example, at density
			// 2, 44 dp gives 88 px and the step is 88 + 12 = 100 px.
			float itemWidthPx = density.F(barWidth);
			float itemStepPx = density.F(ChartLegendUtils.barSpacing) + itemWidthPx;
			// These bits hold the change state of legendSeries; the value 8388608 means it
			// changed, and then both id sets are rebuilt.
			int legendBits = 0x1c00000 & dirty;
			int legendChanged = legendBits != 8388608 ? 0 : 1;
			Object markerIdsSlot = composer.P();
			if (legendChanged != 0 || markerIdsSlot == empty) {
				ArrayList markerItems = new ArrayList<>();
				for (Object entry : legendSeries) {
					if (entry instanceof MarkerLegendItem) {
						markerItems.add(entry);
					}
				}
				// A LinkedHashSet drops duplicate ids while keeping legend order.
				Collection markerIdSet = new LinkedHashSet<>();
				int size = markerItems.size();
				int index = 0;
				while (index < size) {
					Object entry = markerItems.get(index);
					index++;
					markerIdSet.add(((MarkerLegendItem) entry).marker.id);
				}
				composer.k0(markerIdSet);
				markerIdsSlot = markerIdSet;
			}
			Set legendMarkerIds = (Set) markerIdsSlot;
			int contourChanged = legendBits != 8388608 ? 0 : 1;
			Object contourIdsSlot = composer.P();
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
					contourIdSet.add(((ContourLegendItem) entry).group.item.id);
				}
				composer.k0(contourIdsSlot);
			}
			Set legendContourIds = (Set) contourIdsSlot;
			int userStatsBits = dirty & 0x380;
			int orderChanged = ((dirty & 0x70) != 32 ? 0 : 1) | (userStatsBits != 256 ? 0 : 1);
			Object orderedSlot = composer.P();
			if (orderChanged != 0 || orderedSlot == empty) {
				orderedSlot = uv.H(chartSeries, userStats);
				composer.k0(orderedSlot);
			}
			List activeSeries = (List) orderedSlot;
			boolean hasExtraSeries;
			if (activeSeries.size() != chartSeries.size()) {
				hasExtraSeries = true;
			} else {
				hasExtraSeries = false;
			}
			// The preview list is used only when preview values are enabled and the merged list
			// differs in size from chartSeries; otherwise chartSeries is used as given.
			if (!showPreviewValues || !hasExtraSeries) {
				activeSeries = chartSeries;
			}
			int telemetryChanged = (dirty & 0xe) != 4 ? 0 : 1;
			Object hoverSlot = composer.P();
			if (telemetryChanged != 0 || hoverSlot == empty) {
				if (telemetryForLegend != null) {
					hoverSlot = new GeoPoint(telemetryForLegend.latitude, telemetryForLegend.longitude);
				} else {
					hoverSlot = null;
				}
				composer.k0(hoverSlot);
			}
			GeoPoint hoverPoint = (GeoPoint) hoverSlot;
			// A non-null time scrubber point takes precedence over the telemetry hover point; the
			// cache keys on whether it is present, not on its value.
			boolean cursorChanged = composer.h(contourTimeScrubberPoint != null) | composer.g(hoverPoint);
			Object cursorSlot = composer.P();
			if (cursorChanged || cursorSlot == empty) {
				if (contourTimeScrubberPoint != null) {
					hoverPoint = contourTimeScrubberPoint;
				}
				composer.k0(hoverPoint);
				cursorSlot = hoverPoint;
			}
			GeoPoint scrubberPoint = (GeoPoint) cursorSlot;
			boolean seriesCacheChanged = composer.g(activeSeries) | composer.g(scrubberPoint);
			Object seriesCacheSlot = composer.P();
			if (seriesCacheChanged || seriesCacheSlot == empty) {
				seriesCacheSlot = new fu2();
				composer.k0(seriesCacheSlot);
			}
			fu2 snapshotCache = (fu2) seriesCacheSlot;
			TripState metric = (TripState) selectedMetric.getValue();
			boolean loaderChanged = composer.g(snapshotCache) | composer.i(activeSeries) | composer.i(scrubberPoint);
			Object loaderSlot = composer.P();
			if (loaderChanged || loaderSlot == empty) {
				loaderSlot = new LegendStatsLoader(snapshotCache, selectedMetric, activeSeries, scrubberPoint, null, 0);
				composer.k0(loaderSlot);
			}
			lf3.m(snapshotCache, metric, (Function2) loaderSlot, composer);
			// Falls back to the most recent entry in the cache when the selected metric has not
			// loaded yet, and to an empty list when nothing has loaded, so the list does not go
			// blank while the metric switches.
			Iterable statsForDisplay = (List) snapshotCache.get((TripState) selectedMetric.getValue());
			Iterable emptyList = y90.e;
			if (statsForDisplay == null) {
				statsForDisplay = (List) yn.A0(snapshotCache.h);
				if (statsForDisplay == null) {
					statsForDisplay = emptyList;
				}
			}
			boolean userCacheChanged = userStatsBits == 256 | composer.g(scrubberPoint);
			Object userCacheSlot = composer.P();
			if (userCacheChanged || userCacheSlot == empty) {
				userCacheSlot = new fu2();
				composer.k0(userCacheSlot);
			}
			fu2 userStatsCache = (fu2) userCacheSlot;
			TripState userMetric = (TripState) selectedMetric.getValue();
			boolean userLoaderChanged = composer.g(userStatsCache) | userStatsBits == 256 | composer.i(scrubberPoint);
			Object userLoaderSlot = composer.P();
			Object userLoader;
			if (!userLoaderChanged && userLoaderSlot != empty) {
				userLoader = userLoaderSlot;
			} else {
				userLoader = new LegendStatsLoader(userStatsCache, selectedMetric, userStats, scrubberPoint, null, 1);
				composer.k0(userLoader);
			}
			lf3.m(userStatsCache, userMetric, (Function2) userLoader, composer);
			Iterable seriesPreviewValues = (List) userStatsCache.get((TripState) selectedMetric.getValue());
			if (seriesPreviewValues == null) {
				seriesPreviewValues = (List) yn.A0(userStatsCache.h);
				if (seriesPreviewValues == null) {
					seriesPreviewValues = emptyList;
				}
			}
			// Loading is judged only for the metric actually selected on the active tab, even when
			// the fallback list is shown.
			boolean isLoading = isMarkersTab ? snapshotCache.get((TripState) selectedMetric.getValue()) == null
					: userStatsCache.get((TripState) selectedMetric.getValue()) == null;
			boolean countChanged = userStatsBits == 256 | (composer.g(activeSeries) | composer.g(seriesPreviewValues))
					| composer.g(legendMarkerIds) | composer.g(legendContourIds) | composer.h(isMarkersTab);
			Object countSlot = composer.P();
			if (countChanged || countSlot == empty) {
				// Number of entries that are not yet part of the legend
				int count;
				if (isMarkersTab) {
					if (!activeSeries.isEmpty()) {
						Iterator iterator = activeSeries.iterator();
						count = 0;
						while (iterator.hasNext()) {
							if (!legendMarkerIds.contains(((MapPoint) iterator.next()).id) && ++count < 0) {
								lf3.e0();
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
						if (!legendContourIds.contains(((ItemGroup) iterator.next()).item.id) && ++count < 0) {
							lf3.e0();
							throw null;
						}
					}
				} else {
					count = 0;
				}
				countSlot = count;
				composer.k0(countSlot);
			}
			int availableCount = ((Number) countSlot).intValue();
			// Entries already present in the legend are removed from the available list, so the
			// picker never offers a duplicate.
			boolean markersChanged = composer.g(statsForDisplay) | composer.g(legendMarkerIds);
			Object markersSlot = composer.P();
			if (markersChanged || markersSlot == empty) {
				ArrayList markerList = new ArrayList<>();
				markersSlot = markerList;
				for (Object entry : statsForDisplay) {
					if (!legendMarkerIds.contains(((MapPoint) entry).id)) {
						markerList.add(entry);
					}
				}
				composer.k0(markersSlot);
			}
			List availableMarkers = (List) markersSlot;
			boolean groupsChanged = composer.g(seriesPreviewValues) | composer.g(legendContourIds);
			Object groupsSlot = composer.P();
			if (groupsChanged || groupsSlot == empty) {
				ArrayList groupList = new ArrayList<>();
				groupsSlot = groupList;
				for (Object entry : seriesPreviewValues) {
					if (!legendContourIds.contains(((ItemGroup) entry).item.id)) {
						groupList.add(entry);
					}
				}
				composer.k0(groupsSlot);
			}
			Iterable availableGroups = (List) groupsSlot;
			String query = (String) searchQuery.getValue();
			boolean markersListChanged = composer.g(availableMarkers);
			// The filter reruns when the query, the available list or the debug map data changes.
			boolean filterChanged = composer.g(query) | markersListChanged | ((dirty & 0x70000) == 131072 || composer.g(mapDataForDebug));
			Object filteredSlot = composer.P();
			if (filterChanged || filteredSlot == empty) {
				filteredSlot = SearchFilters.filterMarkers(availableMarkers, (String) searchQuery.getValue(), mapDataForDebug);
				composer.k0(filteredSlot);
			}
			List filteredMarkers = (List) filteredSlot;
			String groupQuery = (String) searchQuery.getValue();
			boolean groupsListChanged = composer.g(availableGroups);
			boolean groupFilterChanged = composer.g(groupQuery) | groupsListChanged;
			Object filteredGroupsSlot = composer.P();
			if (groupFilterChanged || filteredGroupsSlot == empty) {
				ArrayList groupMatches = new ArrayList<>();
				filteredGroupsSlot = groupMatches;
				for (Object entry : availableGroups) {
					if (SearchFilters.matches(((ItemGroup) entry).item.name, (String) searchQuery.getValue())) {
						groupMatches.add(entry);
					}
				}
				composer.k0(filteredGroupsSlot);
			}
			List filteredGroups = (List) filteredGroupsSlot;
			int visibleCount = isMarkersTab ? filteredMarkers.size() : filteredGroups.size();
			s21 listState = u21.a(composer);
			s21 markerListState = u21.a(composer);
			gf0.j(markerListState, new Object[]{statsForDisplay, (String) searchQuery.getValue()}, composer, 0);
			LegendItem dragged = (LegendItem) draggedItem.getValue();
			int fromIndex = dragFromIndex.h();
			// The cached reorder is recomputed when legendSeries, the dragged item or either index
			// changes, so the preview follows each drag step.
			int toIndex = dragToIndex.h();
			boolean reorderChanged = (legendBits != 8388608 ? false : legendDependent) | composer.g(dragged) | composer.e(fromIndex)
					| composer.e(toIndex);
			Object reorderedSlot = composer.P();
			if (reorderChanged || reorderedSlot == empty) {
				// Preview the order while an item is being dragged
				if (draggedItem.getValue() != null && dragFromIndex.h() >= 0 && dragToIndex.h() >= 0) {
					ArrayList reordered = new ArrayList<>(legendSeries);
					reorderedSlot = reordered;
					// Remove-then-insert moves one entry; for example, from 0 to 2 on [A, B, C, D]
					// gives [B, C, A, D], and the list size never changes.
					reordered.add(dragToIndex.h(), reordered.remove(dragFromIndex.h()));
				} else {
					reorderedSlot = legendSeries;
				}
				composer.k0(reorderedSlot);
			}
			List reorderedSeries = (List) reorderedSlot;
			boolean valuesChanged = composer.g(reorderedSeries) | composer.g(scrubberPoint);
			Object valuesSlot = composer.P();
			if (valuesChanged || valuesSlot == empty) {
				valuesSlot = MiscUtilsKt.valuesAt(scrubberPoint, reorderedSeries);
				composer.k0(valuesSlot);
			}
			List seriesValues = (List) valuesSlot;
			LegendItem draggedKey = (LegendItem) draggedItem.getValue();
			boolean scrollChanged = composer.g(density) | composer.g(listState) | composer.g(seriesState) | composer.d(itemStepPx)
					| composer.i(haptics);
			Object scrollEffectSlot = composer.P();
			if (scrollChanged || scrollEffectSlot == empty) {
				scrollEffectSlot = new DragScrollEffect(density, listState, draggedItem, scrollOffset, dragOffset, seriesState, itemStepPx,
						haptics, dragToIndex, null);
				composer.k0(scrollEffectSlot);
			}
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
			composer.V();
		}
		z52 scope = composer.u();
		if (scope != null) {
			scope.d = new LegendContentRestart(telemetryForLegend, chartSeries, userStats, showPreviewValues, onSelectSeries,
					mapDataForDebug, contourTimeScrubberPoint, legendSeries, onSeriesReorder, brushHeightPx, onSeriesYLevelChange,
					isDraggingEnabled, changed);
		}
	}

	// Moves the index one slot per full item width of accumulated offset, within the list bounds
	public static final void settleScrollOffset(ti1 seriesState, float itemWidthPx, en0 npHolder, uv1 scrollOffsetHolder, vv1 indexHolder) {
		int lastIndex = lf3.J((List) seriesState.getValue());
		// An empty series list gives lastIndex -1, and nothing moves.
		if (lastIndex >= 0) {
			while (true) {
				int direction;
				if (scrollOffsetHolder.h() >= itemWidthPx) {
					direction = 1;
				} else if (scrollOffsetHolder.h() <= -itemWidthPx) {
					direction = -1;
				} else {
					direction = 0;
				}
				if (direction == 0) {
					return;
				}
				int target = vf0.z(indexHolder.h() + direction, 0, lastIndex);
				// At a list bound the index cannot move, so the leftover offset is dropped to stop
				// the loop from spinning.
				if (target == indexHolder.h()) {
					scrollOffsetHolder.i(0.0f);
					return;
				}
				indexHolder.i(target);
				scrollOffsetHolder.i(scrollOffsetHolder.h() - direction * itemWidthPx);
				((vy1) npHolder).a(26);
			}
		}
	}

	public static final void drawValueRow(LegendItem item, int originalindex, boolean isSelected, Double value, boolean hasPreview,
			boolean highlight, ai0 onOpenContext, ff1 dragModifier, ff1 modifier, ij0 composer, int changed) {
		composer.c0(1947094253);
		int dirty = changed | (composer.g(item) ? 4 : 2) | (composer.e(originalindex) ? 32 : 16) | (composer.h(isSelected) ? 256 : 128)
				| (composer.g(value) ? 2048 : 1024) | (composer.h(hasPreview) ? 16384 : 8192);
		// The onOpenContext and dragModifier checks run only when the caller has not already
		// supplied their change state.
		if ((changed & 0x180000) == 0) {
			dirty |= composer.i(onOpenContext) ? 1048576 : 524288;
		}
		int dirty1 = ((changed & 0xc00000) == 0 ? dirty | (composer.g(dragModifier) ? 8388608 : 4194304) : dirty)
				| (composer.g(modifier) ? 67108864 : 33554432);
		if (composer.S(dirty1 & 1, (0x2492493 & dirty1) != 38347922)) {
			ff1 rowSize = as2.e(as2.c(modifier, 1.0f), barWidth);
			long accentColor;
			if (highlight) {
				composer.b0(-1448142669);
				accentColor = ((va3) composer.k(wa3.a)).a.k;
			} else {
				composer.b0(-1448141452);
				accentColor = ((oo) composer.k(qo.a)).A;
			}
			composer.q(false);
			ff1 rowModifier = ha2.Z(gf0.c0(rowSize, accentColor, composer, 1), 8.0f, 0.0f, 2);
			ag verticalAlignment = y2.p;
			sa2 measurePolicy = qa2.a(hv.b, verticalAlignment, composer, 48);
			int compositeKeyHash = Long.hashCode(composer.T);
			px1 localMap = composer.m();
			ff1 materialized = uv.J(composer, rowModifier);
			sr.c.getClass();
			composer.e0();
			if (composer.S) {
				composer.l();
			} else {
				composer.n0();
			}
			yq setMeasurePolicy = y2.B;
			x43.f(setMeasurePolicy, composer, measurePolicy);
			yq setLocalMap = y2.A;
			x43.f(setLocalMap, composer, localMap);
			Integer keyHash = compositeKeyHash;
			yq setKeyHash = y2.C;
			x43.f(setKeyHash, composer, keyHash);
			x43.e(composer);
			yq setModifier = y2.z;
			x43.f(setModifier, composer, materialized);
			cf1 dpUnit = cf1.a;
			ff1 closeModifier = l92.s(rv0.n(as2.i(dpUnit, 26.0f), s92.a), false, null, null, onOpenContext, 15);
			bg center = y2.j;
			de1 closePolicy = kh.c(center, false);
			int closeKeyHash = Long.hashCode(composer.T);
			px1 closeLocalMap = composer.m();
			ff1 closeMaterialized = uv.J(composer, closeModifier);
			composer.e0();
			if (composer.S) {
				composer.l();
			} else {
				composer.n0();
			}
			x43.f(setMeasurePolicy, composer, closePolicy);
			x43.f(setLocalMap, composer, closeLocalMap);
			a2.r(closeKeyHash, composer, setKeyHash, composer);
			x43.f(setModifier, composer, closeMaterialized);
			long closeSize = k33.f(16);
			x70 colorsLocal = qo.a;
			i23.b("×", null, ((oo) composer.k(colorsLocal)).s, closeSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
					262122);
			composer.q(true);
			MiscUtilsKt.LegendIcon(item, 10.0f, composer, dirty1 & 0xe | 0x30);
			i23.b(item.getName(), ha2.b0(dpUnit, 8.0f, 0.0f, 0.0f, 0.0f, 14).e(new v01(1.0f, true)), 0L, k33.f(13), null, 0L,
					null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241644);
			String formatted;
			if (value == null) {
				composer.b0(1634499076);
				composer.q(false);
				formatted = null;
			} else {
				composer.b0(1634499077);
				double doubleValue = value.doubleValue();
				// An up arrow prefix marks a preview value; a null value shows a dash instead.
				formatted = (hasPreview ? "↑ " : "").concat(((NumberFormatter) composer.k(NumberFormatterKt.LocalNumberFormatter)).format(doubleValue));
				composer.q(false);
			}
			String valueText = formatted == null ? "—" : formatted;
			ff1 valueModifier = ha2.b0(dpUnit, 6.0f, 0.0f, 0.0f, 0.0f, 14);
			long valueSize = k33.f(10);
			i23.b(valueText, valueModifier, ((oo) composer.k(colorsLocal)).s, valueSize, null, 0L, null, null, 0L, 0, false, 1, 0, null,
					composer, 24624, 24576, 245736);
			ff1 badgeBoxModifier = ha2.b0(dpUnit, 8.0f, 0.0f, 0.0f, 0.0f, 14);
			de1 badgeBoxPolicy = kh.c(y2.f, false);
			int badgeBoxKeyHash = Long.hashCode(composer.T);
			px1 badgeBoxLocalMap = composer.m();
			ff1 badgeBoxMaterialized = uv.J(composer, badgeBoxModifier);
			composer.e0();
			if (composer.S) {
				composer.l();
			} else {
				composer.n0();
			}
			x43.f(setMeasurePolicy, composer, badgeBoxPolicy);
			x43.f(setLocalMap, composer, badgeBoxLocalMap);
			a2.r(badgeBoxKeyHash, composer, setKeyHash, composer);
			x43.f(setModifier, composer, badgeBoxMaterialized);
			ff1 badgeShape = rv0.n(as2.i(dpUnit, 18.0f), s92.b(5.0f));
			long rowBg;
			if (isSelected) {
				composer.b0(-1510620721);
				rowBg = ((va3) composer.k(wa3.a)).c.a;
				composer.q(false);
			} else {
				composer.b0(-1510620233);
				composer.q(false);
				rowBg = go.f;
			}
			ff1 badgeFilled = s4.B(badgeShape, rowBg, s4.j);
			long rowBorder;
			if (isSelected) {
				composer.b0(-1510617233);
				rowBorder = ((va3) composer.k(wa3.a)).c.a;
			} else {
				composer.b0(-1510616109);
				rowBorder = ((oo) composer.k(colorsLocal)).A;
			}
			composer.q(false);
			ff1 badgeModifier = s4.D(badgeFilled, rowBorder, s92.b(5.0f));
			de1 badgePolicy = kh.c(center, false);
			int badgeKeyHash = Long.hashCode(composer.T);
			px1 badgeLocalMap = composer.m();
			ff1 badgeMaterialized = uv.J(composer, badgeModifier);
			composer.e0();
			if (composer.S) {
				composer.l();
			} else {
				composer.n0();
			}
			x43.f(setMeasurePolicy, composer, badgePolicy);
			x43.f(setLocalMap, composer, badgeLocalMap);
			a2.r(badgeKeyHash, composer, setKeyHash, composer);
			x43.f(setModifier, composer, badgeMaterialized);
			// The badge shows the item's original index, not its position after reordering.
			String indexText = String.valueOf(originalindex);
			long indexSize = k33.f(9);
			long rowText;
			if (isSelected) {
				composer.b0(714829300);
				rowText = ((va3) composer.k(wa3.a)).d.l;
				composer.q(false);
			} else {
				composer.b0(714830774);
				rowText = ((oo) composer.k(colorsLocal)).s;
				composer.q(false);
			}
			long lineHeight = k33.f(9);
			i23.b(indexText, null, rowText, indexSize, null, 0L, null, new gz2(3), lineHeight, 0, false, 0, 0, null, composer, 24576, 48,
					259050);
			composer.q(true);
			composer.q(true);
			ff1 dragBoxModifier = as2.i(ha2.b0(dpUnit, 4.0f, 0.0f, 0.0f, 0.0f, 14), 28.0f).e(dragModifier);
			de1 dragPolicy = kh.c(center, false);
			int dragKeyHash = Long.hashCode(composer.T);
			px1 dragLocalMap = composer.m();
			ff1 dragMaterialized = uv.J(composer, dragBoxModifier);
			composer.e0();
			if (composer.S) {
				composer.l();
			} else {
				composer.n0();
			}
			x43.f(setMeasurePolicy, composer, dragPolicy);
			x43.f(setLocalMap, composer, dragLocalMap);
			a2.r(dragKeyHash, composer, setKeyHash, composer);
			x43.f(setModifier, composer, dragMaterialized);
			// The drag handle draws its grip inside a 28 dp box that carries the caller's drag
			// modifier.
			drawBackground(null, composer, 0);
			composer.q(true);
			composer.q(true);
		} else {
			composer.V();
		}
		z52 scope = composer.u();
		if (scope != null) {
			scope.d = new ValueRowRestart(item, originalindex, isSelected, value, hasPreview, highlight, onOpenContext, dragModifier,
					modifier, changed);
		}
	}
}
