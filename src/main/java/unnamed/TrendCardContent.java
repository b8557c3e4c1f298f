/*
 * A composable lambda, run with a Composer and change flags, that draws a card summarizing a
 * vertex chain from captured state. invoke first emits a row holding a divider, a status text
 * chosen from the vertex count, closure and measured values, an optional bearing and three
 * surfaces. It then draws either a single title text or a row with a place marker or icon beside a
 * formatted name. Last comes a full-width indicator whose content lambda receives the footer,
 * extra and trailing suppliers.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TrendCardContent implements Function2 {
    public final boolean $isEnabled;
    public final boolean $isPrimary;
    public final boolean $isSecondary;
    public final MapPoint $point;
    /**
     * True forces the plain title branch and picks compactTitle unless the primary or secondary
     * flag wins; it also makes strongText the title colour.
     */
    public final boolean $compact;
    public final StringResources4 $resources;
    public final StateHolder4 $theme;
    public final String $title;
    public final OutlineChain $dataSet;
    public final Measurement $summary;
    public final ContourMode $gridMode;
    public final String $subtitle;
    public final String $label;
    public final Supplier $topContent;
    public final Supplier $middleContent;
    public final Supplier $bottomContent;
    public final boolean $expanded;
    public final Supplier $footer;
    public final ResourceStrings $options;
    public final Supplier $extra;
    public final Supplier $trailing;

    /**
     * Parameters come in a different order from the field declarations, and callers must follow
     * this order; several neighbours share a type (String, boolean, Supplier), so a swap would
     * still compile.
     */
    public TrendCardContent(MapPoint point, String title, boolean compact, StringResources4 resources,
            ContourMode gridMode, OutlineChain dataSet, Measurement summary, String subtitle,
            String label, boolean isPrimary, boolean isSecondary, Supplier topContent,
            Supplier middleContent, Supplier bottomContent, boolean expanded, StateHolder4 theme,
            Supplier footer, boolean isEnabled, ResourceStrings options, Supplier extra,
            Supplier trailing) {
        $point = point;
        $title = title;
        $compact = compact;
        $resources = resources;
        $gridMode = gridMode;
        $dataSet = dataSet;
        $summary = summary;
        $subtitle = subtitle;
        $label = label;
        $isPrimary = isPrimary;
        $isSecondary = isSecondary;
        $topContent = topContent;
        $middleContent = middleContent;
        $bottomContent = bottomContent;
        $expanded = expanded;
        $theme = theme;
        $footer = footer;
        $isEnabled = isEnabled;
        $options = options;
        $extra = extra;
        $trailing = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Skipping is allowed only when the low two flag bits read 2 and bit 0 is clear.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            LayoutMeasurePolicy columnPolicy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 54);
            int consume = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentPolicy = composer.currentCompositionLocalMap();
            DpUnit dpUnit = DpUnit.Default;
            ComposeModifier materialize = CoroutineUtils.materialize(composer, dpUnit);
            Colors2.DefaultValues.getClass();
            // A node is created on first insertion and reused afterwards. The setters below must
            // run before any child is emitted, and the node is closed by end(true) further
            // down.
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
            DistanceUtil.drawDivider(SizeModifiers.requiredSize(dpUnit, 18.0f), 0L, composer, 6);
            DistanceFormatter distanceFormatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
            StringResources4 stringResources = $resources;
            // These getClass calls throw NullPointerException if the resources, the formatter, the
            // data set or the summary is null, before anything is read from them.
            stringResources.getClass();
            distanceFormatter.getClass();
            OutlineChain outlineChain = $dataSet;
            outlineChain.getClass();
            boolean z = outlineChain.closed;
            List list = outlineChain.vertices;
            Measurement measurement = $summary;
            measurement.getClass();
            ChainVertex originPoint = measurement.origin;
            Double d = measurement.secondaryValue;
            double d2 = measurement.primaryValue;
            int size = list.size();
            ContourMode contourMode = ContourMode.CONTOUR;
            ContourMode gridMode = $gridMode;
            // Fewer than 2 vertices gives a placeholder chosen by grid mode, and an open chain
            // shows the primary distance. A closed chain without a secondary value shows
            // distanceToFinish, otherwise distanceRange. Example: 5 closed vertices with primary
            // 1200 and secondary 3400 give distanceRange of the formatted 1200 distance and the
            // 3400 area.
            String trackPlaceholder = size < 2 ? gridMode == contourMode ? stringResources.contourPlaceholder() : stringResources.trackPlaceholder() : !z ? stringResources.distanceOnly(distanceFormatter.formatLongDistance(d2)) : d == null ? stringResources.distanceToFinish(distanceFormatter.formatLongDistance(d2)) : stringResources.distanceRange(distanceFormatter.formatLongDistance(d2), distanceFormatter.formatArea(d.doubleValue()));
            // Weight 1 lets the text take the row width that the fixed-size children leave.
            TextComposableKt.Text(trackPlaceholder, new WeightModifier(1.0f, true), ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).onSurface, TextUnits.sp(14), FontWeight.Normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            // A null bearing still opens and closes an empty group. Otherwise it is rounded and
            // then reduced mod 360: 359.6 gives 360 and then 0, while -10.4 gives -10, since
            // Java's % keeps the sign. Kotlin's roundToInt throws on NaN.
            Number number = measurement.bearing;
            if (number == null) {
                composer.startReplaceGroup(453816372);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(453816373);
                TextComposableKt.Text(stringResources.bearingLabel(kotlin.math.MathKt.roundToInt(number.doubleValue()) % 360), null, ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endGroup(false);
            }
            // Only the middle surface gets true for its boolean argument, and only with two or
            // more vertices; the top one also receives a content lambda built from expanded.
            DistanceUtil.drawSurface($topContent, null, 0L, false, ComposableLambdas.composableLambda(1120024295, new ContentLambda(1, $expanded), composer), composer, 24576, 14);
            DistanceUtil.drawSurface($middleContent, null, 0L, list.size() >= 2, FontFinder.middleIcon, composer, 24576, 6);
            DistanceUtil.drawSurface($bottomContent, null, 0L, false, FontFinder.bottomIcon, composer, 24576, 14);
            // Closes the row node opened above, so the title and the indicator below are siblings
            // of that row, not its children.
            composer.endGroup(true);
            MapPoint mapPoint = $point;
            String str = $title;
            boolean z2 = $compact;
            String str2 = $subtitle;
            // The plain title text is used when there is neither a point nor a title, or when
            // compact is set; otherwise a row with a marker and a formatted name is drawn.
            if (mapPoint == null && str == null || z2) {
                composer.startReplaceGroup(-983925762);
                // Checked in order: primary, secondary, compact, subtitle, origin on a closed
                // chain, origin alone, label, then vertex count. With none of these set, an open
                // two-vertex chain gives shortListTitle, while a closed chain or three or more
                // vertices gives multiLineTitle if canBeClosed, else null.
                String primaryTitle = $isPrimary ? stringResources.primaryTitle() : $isSecondary ? stringResources.secondaryTitle() : z2 ? stringResources.compactTitle() : str2 != null ? str2 : originPoint != null && z ? stringResources.linkedTitle() : originPoint != null ? stringResources.linkTitle() : $label != null ? $label : list.isEmpty() && gridMode == contourMode ? stringResources.emptyContourTitle() : list.isEmpty() ? stringResources.emptyTitle() : list.size() == 1 ? stringResources.singleItemTitle() : (z || list.size() >= 3) ? outlineChain.canBeClosed() ? stringResources.multiLineTitle() : null : stringResources.shortListTitle();
                // A null title emits only an empty group, which keeps the replace groups balanced.
                if (primaryTitle == null) {
                    composer.startReplaceGroup(-983925763);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-983925762);
                    long color;
                    if (z2) {
                        composer.startReplaceGroup(-787497948);
                        color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
                        composer.endGroup(false);
                    } else if (originPoint == null && str2 == null) {
                        composer.startReplaceGroup(-787492367);
                        color = ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).onSurfaceVariant;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-787494457);
                        color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
                        composer.endGroup(false);
                    }
                    TextComposableKt.Text(primaryTitle, null, color, TextUnits.sp(11.5f), null, 0L, null, null, TextUnits.sp(15), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-985227545);
                // A nested row with spacing 7 for the marker and the name; its node is closed by
                // the endGroup(true) after the text.
                LayoutMeasurePolicy columnPolicy2 = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(7.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 54);
                int consume2 = Long.hashCode(composer.compoundKeyHash);
                LocalMap currentPolicy2 = composer.currentCompositionLocalMap();
                ComposeModifier materialize2 = CoroutineUtils.materialize(composer, dpUnit);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(Alignments.SetMeasurePolicy, composer, columnPolicy2);
                ComposerUpdater.updateIfChanged(Alignments.SetDensity, composer, currentPolicy2);
                ComposeHelpers.setKeyHash(consume2, composer, Alignments.SetCompoundKey, composer);
                ComposerUpdater.updateIfChanged(Alignments.SetModifier, composer, materialize2);
                // A point shows its PlaceTitle at size 12; otherwise a 12-size box is drawn by an
                // IconPainter remembered per theme.
                if (mapPoint != null) {
                    composer.startReplaceGroup(1223234126);
                    MiscUtilsKt.PlaceTitle(mapPoint, 12.0f, composer, 48);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1223328800);
                    ComposeModifier requiredSize = SizeModifiers.requiredSize(dpUnit, 12.0f);
                    StateHolder4 stateHolder4 = $theme;
                    boolean changed = composer.changed(stateHolder4);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Empty) {
                        rememberedValue = new IconPainter(stateHolder4, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ColorUtils.ComposableBox(requiredSize, (Transform) rememberedValue, composer, 6);
                    composer.endGroup(false);
                }
                String str3;
                // The name prefers the point's own name, then the title; a point with no name and
                // a null title falls back to an empty string.
                if (mapPoint != null && (str3 = mapPoint.name) != null) {
                    str = str3;
                } else if (str == null) {
                    str = "";
                }
                String formatTitle = stringResources.formatTitle(str);
                long j;
                // Both colour branches open a group that the single endGroup(false) after the if
                // closes.
                if (mapPoint != null) {
                    composer.startReplaceGroup(-1345989146);
                    ChromeColors accent = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
                    j = accent.primary;
                } else {
                    composer.startReplaceGroup(-1345987058);
                    j = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
                }
                composer.endGroup(false);
                TextComposableKt.Text(formatTitle, null, j, TextUnits.sp(11.5f), null, 0L, null, null, TextUnits.sp(15), 2, false, 1, 0, null, composer, 24576, 25008, 239594);
                composer.endGroup(true);
                // Closes the replace group of the row branch, after the endGroup(true) above
                // closed the row node.
                composer.endGroup(false);
            }
            // The indicator spans the full width; its lambda captures the subtitle along with the
            // suppliers, the options, the enabled flag and the data set.
            Closeables.drawIndicator(SizeModifiers.fillMaxWidthFraction(dpUnit, 1.0f), 0.0f, ComposableLambdas.composableLambda(-1246149618, new ComposeRowAction(stringResources, $footer, $isEnabled, $options, $extra, outlineChain, $trailing, str2), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
