/*
 * Composable lambda that gathers display data for a filtered list and hands it to
 * BuildersKt.filterList. From FilterCounts it derives a title, a count label, the total match
 * count, a name for each match looked up in the PointSet, a remembered empty-state label and a
 * summary line. It also collects the ids of MapPoint items to find a selected index. It remembers
 * a selector lambda and a dismiss action, rebuilding the selector only when its inputs change. The
 * three remembered slots are read in a fixed order, which the Composer relies on to match them
 * between recompositions.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FilteredListContent implements Function2 {
    public final StringResources source;
    public final FilterCounts counts;
    public final boolean compact;
    public final List filters;
    public final boolean collapsed;
    public final PointSet nameMapper;
    public final CoroutineScope sorter;
    public final Function0 selection;
    public final MutableState selectedState;

    /**
     * The constructor stores pointSet as nameMapper, scope as sorter and callback as selection;
     * invoke reads those field names.
     */
    public FilteredListContent(
            StringResources resources,
            FilterCounts counts,
            boolean compact,
            List filters,
            boolean collapsed,
            PointSet pointSet,
            CoroutineScope scope,
            Function0 callback,
            MutableState selectedState) {
        this.source = resources;
        this.counts = counts;
        this.compact = compact;
        this.filters = filters;
        this.collapsed = collapsed;
        this.nameMapper = pointSet;
        this.sorter = scope;
        this.selection = callback;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        FilterCounts counts = this.counts;
        ArrayList allFilters = counts.items;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changedFlags;
        // shouldExecute gets bit 0 of flags and whether the low two bits differ from 2. When it
        // returns false, nothing below runs and the group is skipped.
        if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
            StringResources resources = this.source;
            String titleText = resources.listTitle();
            String receiverCountText =
                    resources.countLabel(allFilters.size(), this.compact);
            int totalMatchCount = counts.countAll();
            ArrayList matches = counts.matches;
            ArrayList sampleNames = new ArrayList();
            Iterator iterator = matches.iterator();
            // Match names come from the PointSet: indexOf turns a pointId into an index, and the
            // name is read from pointSet.index. A match with no index or no name adds nothing, and
            // so does every match when pointSet is null, so sampleNames can be shorter than
            // matches.
            PointSet pointSet = this.nameMapper;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Match currentItem = (Match) iterator.next();
                Object resolvedName = null;
                if (pointSet != null) {
                    Number numberIndexOf = pointSet.indexOf(currentItem.pointId);
                    if (numberIndexOf != null) {
                        resolvedName = pointSet.index.get(
                                numberIndexOf.intValue());
                    }
                }
                if (resolvedName != null) {
                    sampleNames.add(resolvedName);
                }
            }
            // The empty-state label is rebuilt only when counts or filters differ from the last
            // composition, or on first composition while the slot still holds Composer.Empty;
            // otherwise the stored String is reused.
            boolean hasStateChanged = composer2.changed(counts);
            List activeFilters = this.filters;
            boolean filtersChanged = hasStateChanged | composer2.changed(activeFilters);
            Object rememberedLabel = composer2.rememberedValue();
            RememberSentinel emptyMarker = Composer.Empty;
            if (filtersChanged || rememberedLabel == emptyMarker) {
                rememberedLabel = FontFinder.buildLabel(counts, activeFilters);
                composer2.updateRememberedValue(rememberedLabel);
            }
            String emptyMessage = (String) rememberedLabel;
            // The summary stays null when collapsed. Otherwise allMatched takes precedence over
            // someMatched, and noneMatchedSummary is used when neither flag is set.
            boolean isCollapsed = this.collapsed;
            String collapsedSummary = null;
            if (!isCollapsed) {
                if (counts.allMatched) {
                    collapsedSummary = resources.allMatchedSummary();
                } else if (counts.someMatched) {
                    collapsedSummary = resources.someMatchedSummary();
                } else {
                    collapsedSummary = resources.noneMatchedSummary();
                }
            }
            // Only MapPoint entries of counts.items contribute. Their ids are boxed as Long in
            // item order and passed with pointSet to indexOfFirst.
            ArrayList validSamples = new ArrayList();
            Iterator allFiltersIterator = allFilters.iterator();
            while (allFiltersIterator.hasNext()) {
                Object filterItem = allFiltersIterator.next();
                if (filterItem instanceof MapPoint) {
                    validSamples.add(filterItem);
                }
            }
            ArrayList validSampleValues = new ArrayList(
                    CollectionUtil.collectionSizeOrDefault(validSamples, 10));
            Iterator validSamplesIterator = validSamples.iterator();
            while (validSamplesIterator.hasNext()) {
                validSampleValues.add(
                        Long.valueOf(((MapPoint) validSamplesIterator.next()).id));
            }
            Integer selectedRouteIndex =
                    CoroutineUtils.indexOfFirst(validSampleValues, pointSet);
            // The selector is recreated when counts, sorter or selection is a different instance,
            // or when compact changed. The non-short-circuit | makes every changed call run, so
            // each slot comparison happens in the same order on every pass.
            boolean countsChanged = composer2.changedInstance(counts);
            boolean selectionChanged = countsChanged | composer2.changedInstance(this.sorter);
            boolean contentChanged = selectionChanged
                    | composer2.changedInstance(this.selection)
                    | composer2.changed(this.compact);
            Object rememberedSelector = composer2.rememberedValue();
            MutableState selectedMatchState = this.selectedState;
            if (contentChanged || rememberedSelector == emptyMarker) {
                FilterLambda filterLambda = new FilterLambda(
                        counts, this.sorter, selectedMatchState, this.selection, this.compact);
                composer2.updateRememberedValue(filterLambda);
                rememberedSelector = filterLambda;
            }
            Function2 selector = (Function2) rememberedSelector;
            // The dismiss action is created only on first composition and never refreshed, so it
            // keeps the selectedState captured at that time.
            Object rememberedDismissAction = composer2.rememberedValue();
            if (rememberedDismissAction == emptyMarker) {
                rememberedDismissAction = new StateActions(selectedMatchState, 25);
                composer2.updateRememberedValue(rememberedDismissAction);
            }
            Supplier onDismissRequest = (Supplier) rememberedDismissAction;
            EmptyMarker factoryMarker = PointSet.FACTORY;
            // Everything gathered above goes to filterList together with fixed arguments that are
            // not derived here.
            BuildersKt.filterList(titleText, receiverCountText, totalMatchCount, sampleNames,
                    emptyMessage, isCollapsed, collapsedSummary, false, false,
                    selectedRouteIndex, pointSet, selector, onDismissRequest, null,
                    composer2, 0, 8576);
        } else {
            composer2.skipToGroupEnd();
        }
        // Both the executed and the skipped path return Unit, since Function2 must return a value.
        return Unit.INSTANCE;
    }
}
