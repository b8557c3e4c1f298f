/*
 * Composable body for a page header with summary cards. When not skipped, invoke emits a
 * full-width row holding a small label, then either an icon or a place label, a title that takes
 * the remaining width, and an optional inner row for two actions. After that row it emits two
 * SummaryCards and a full-width detail section. All data comes from fields captured at
 * construction. invoke only reads them and passes subsets to the SummaryInvoker and
 * PageDetailContent lambdas, which draw the card and detail contents.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageHeaderView implements Function3 {
    public final LocalizedStrings2 pagerState;
    public final Failure2 pageData;
    public final Integer currentPage;
    public final Contour titleIcon;
    public final MapPoint subtitle;
    public final String fallbackTitle;
    public final Function0 previousAction;
    public final Function0 nextAction;
    public final DistanceFormatter colors;
    public final double startOffset;
    public final double endOffset;
    public final double topOffset;
    public final boolean enabled;
    public final double bottomOffset;
    public final double endPadding;
    public final Function0 onClick;
    public final Shape shape;
    public final GeoPoint style;
    public final double spacing;
    public final Long startTime;
    public final Long endTime;
    public final double height;

    public PageHeaderView(
            LocalizedStrings2 pagerState,
            Failure2 pageData,
            Integer currentPage,
            Contour titleIcon,
            MapPoint subtitle,
            String fallbackTitle,
            Function0 previousAction,
            Function0 nextAction,
            DistanceFormatter colors,
            double startOffset,
            double endOffset,
            double topOffset,
            boolean enabled,
            double bottomOffset,
            double endPadding,
            Function0 onClick,
            Shape shape,
            GeoPoint style,
            double spacing,
            Long startTime,
            Long endTime,
            double height
    ) {
        this.pagerState = pagerState;
        this.pageData = pageData;
        this.currentPage = currentPage;
        this.titleIcon = titleIcon;
        this.subtitle = subtitle;
        this.fallbackTitle = fallbackTitle;
        this.previousAction = previousAction;
        this.nextAction = nextAction;
        this.colors = colors;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.topOffset = topOffset;
        this.enabled = enabled;
        this.bottomOffset = bottomOffset;
        this.endPadding = endPadding;
        this.onClick = onClick;
        this.shape = shape;
        this.style = style;
        this.spacing = spacing;
        this.startTime = startTime;
        this.endTime = endTime;
        this.height = height;
    }

    @Override
    public final Object invoke(Object tag, Object o1, Object o2) {
        ComposeTag composeTag = (ComposeTag) tag;
        Composer composer = (Composer) o1;
        int changed = ((Integer) o2);
        // Dereferences the tag so a null tag fails here; the tag is not used otherwise.
        composeTag.getClass();
        // Bit 0 of changed forces execution, and (changed & 0x11) == 16 means nothing changed, so
        // the whole body is skipped via composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 1), (changed & 0x11) != 16)) {
            DpUnit unit = DpUnit.INSTANCE;
            // A fraction of 1.0 makes the row fill the full available width.
            ComposeModifier fill = SizeModifiers.fillMaxWidthFraction(unit, 1.0f);
            VerticalAlignment align = Alignments.p;
            // Measure policy for the outer row, built with 8.0f spacing and the shared vertical
            // alignment; the inner action row reuses the same alignment with 4.0f.
            RowMeasurePolicy column = LayoutPolicies.rowMeasurePolicy(new BoxConstraints(8.0f, true, new GammaCurve(0)), align, composer, 54);
            // The key hash, the local map and the materialized modifier are gathered before the
            // node starts, then written into it by the setters below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap policy = composer.currentCompositionLocalMap();
            ComposeModifier fillGroup = CoroutineUtils.materializeModifier(composer, fill);

            Colors2.c.getClass();
            // On the first composition the composer is inserting and creates the node; on later
            // passes it reuses the existing one. The matching close is the end(true) after the
            // action row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // updateIfChanged writes each value into the node only when it differs from the
            // previous pass. The same setter functions are reused for the inner action row.
            Function2 measurePolicySetter = Alignments.B;
            ComposerUpdater.updateIfChanged(measurePolicySetter, composer, column);
            Function2 policySetter = Alignments.A;
            ComposerUpdater.updateIfChanged(policySetter, composer, policy);
            Integer hashValue = hashCode;
            Function2 hashSetter = Alignments.C;
            ComposerUpdater.updateIfChanged(hashSetter, composer, hashValue);
            ComposerUpdater.dispatchEmpty(composer);
            Function2 modifierSetter = Alignments.z;
            ComposerUpdater.updateIfChanged(modifierSetter, composer, fillGroup);

            // Small leading label: a string from the resource provider, drawn in the scheme's
            // onSurfaceVariant color at size 11.
            TextComposableKt.text(
                    ((ResourceHost) composer.consume(ThemeKeyA.a)).getProvider().M0(),
                    null,
                    ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).onSurfaceVariant,
                    Geometry.f(11),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24576,
                    0,
                    262122
            );

            Contour titleIconLocal = this.titleIcon;
            MapPoint subtitleLocal = this.subtitle;
            // The two branches open groups with different keys, so switching between icon and
            // place label replaces the content instead of reusing it. The single end(false) closes
            // whichever group was opened.
            if (titleIconLocal != null) {
                composer.startReplaceGroup(-1535578728);
                CoroutineUtils.drawSeriesValue(titleIconLocal, 13.0f, composer, 48);
            } else {
                composer.startReplaceGroup(-1535577452);
                MiscUtilsKt.PlaceLabelOrNull(subtitleLocal, composer, 0);
            }
            composer.end(false);

            // Title resolution order is the icon's text, then the subtitle's text if
            // StringsKt.isBlank rejects it, then fallbackTitle. fallbackTitle may still be null.
            String title = titleIconLocal != null ? titleIconLocal.name : null;
            if (title == null) {
                title = subtitleLocal != null ? subtitleLocal.name : null;
                if (title != null && !StringsKt.isBlank(title)) {
                } else {
                    title = null;
                }
                if (title == null) {
                    title = this.fallbackTitle;
                }
            }

            // The weight modifier with 1.0f gives the title all the row width left after its
            // fixed-size siblings, so the actions that follow end up at the row's end.
            TextComposableKt.text(
                    title,
                    new WeightModifier(1.0f, true),
                    0L,
                    Geometry.f(18),
                    FontWeight.SemiBold,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    1597440,
                    24960,
                    241580
            );

            Function0 previousActionLocal = this.previousAction;
            Function0 nextActionLocal = this.nextAction;
            // With no actions it still opens and closes an empty group, so the group structure has
            // the same shape whichever branch runs.
            if (previousActionLocal == null && nextActionLocal == null) {
                composer.startReplaceGroup(-356979028);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-357282704);
                RowMeasurePolicy column1 = LayoutPolicies.rowMeasurePolicy(new BoxConstraints(4.0f, true, new GammaCurve(0)), align, composer, 54);
                int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                LocalMap policy1 = composer.currentCompositionLocalMap();
                ComposeModifier fill1 = CoroutineUtils.materializeModifier(composer, unit);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(measurePolicySetter, composer, column1);
                ComposerUpdater.updateIfChanged(policySetter, composer, policy1);
                // Writes the key hash through a different helper from the outer row, passing the
                // same hash setter.
                NodeUpdates.setCompositeKeyHash(hashCode1, composer, hashSetter, composer);
                ComposerUpdater.updateIfChanged(modifierSetter, composer, fill1);

                // Both actions go to drawLocationIcon even when one is null; the boolean argument
                // (false, then true) is the only difference between the two calls.
                AppUiUtils.drawLocationIcon(6, previousActionLocal, composer, false);
                AppUiUtils.drawLocationIcon(6, nextActionLocal, composer, true);
                // end(true) closes the inner row node, and end(false) closes the replace group
                // opened for this branch.
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer row node opened by startReusableNode.
            composer.end(true);

            Failure2 pageDataLocal = this.pageData;
            String pageLabel;
            if (pageDataLocal instanceof Polyline) {
                Integer currentPageLocal = this.currentPage;
                // A null currentPage counts as 0, and the total is the point count minus one. For
                // example, currentPage 2 with 5 points gives "3/4"; data that is not a Polyline
                // always shows "1/1".
                pageLabel = ((currentPageLocal != null ? currentPageLocal : 0) + 1)
                        + "/"
                        + (((Polyline) pageDataLocal).points.size() - 1);
            } else {
                pageLabel = "1/1";
            }

            LocalizedStrings2 pagerStateLocal = this.pagerState;
            // First card: its heading comes from Z0 applied to the page label, and its content
            // uses startOffset, endOffset, topOffset, enabled and variant 0.
            ComposeUtilsKt.SummaryCard(
                    pagerStateLocal.Z0(pageLabel),
                    null,
                    true,
                    null,
                    ComposableLambdas.composableLambda(
                            -480975534,
                            new SummaryInvoker(
                                    pagerStateLocal,
                                    this.colors,
                                    this.startOffset,
                                    this.endOffset,
                                    this.topOffset,
                                    this.enabled,
                                    0
                            ),
                            composer
                    ),
                    composer,
                    24960,
                    10
            );

            // Second card: heading from B(), content from bottomOffset, endPadding, the same
            // topOffset and enabled, and variant 1.
            ComposeUtilsKt.SummaryCard(
                    pagerStateLocal.B(),
                    null,
                    true,
                    null,
                    ComposableLambdas.composableLambda(
                            1431008457,
                            new SummaryInvoker(
                                    pagerStateLocal,
                                    this.colors,
                                    this.bottomOffset,
                                    this.endPadding,
                                    this.topOffset,
                                    this.enabled,
                                    1
                            ),
                            composer
                    ),
                    composer,
                    24960,
                    10
            );

            // Full-width detail section that gets the click handler and the remaining fields.
            CoroutineUtils.drawWithAlignment(
                    SizeModifiers.fillMaxWidthFraction(unit, 1.0f),
                    null,
                    ComposableLambdas.composableLambda(
                            -1474904344,
                            new PageDetailContent(
                                    this.onClick,
                                    pagerStateLocal,
                                    this.shape,
                                    this.style,
                                    this.enabled,
                                    this.colors,
                                    this.spacing,
                                    this.startTime,
                                    this.endTime,
                                    this.height
                            ),
                            composer
                    ),
                    composer,
                    3078
            );
        } else {
            // Nothing changed and execution wasn't forced, so the previous output of this group is
            // kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
