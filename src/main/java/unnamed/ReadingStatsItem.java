/*
 * Renders a details section as composable content. It emits a header, then a row with the contour
 * icon, the name and optional distance or area text, and then a label line. Two or three labeled
 * value rows follow, then a credits title, then a final row of two action titles. Composer calls
 * run in a fixed order of group starts, node setup and remembered slots, and captured fields
 * decide which labels, actions and optional rows appear.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ReadingStatsItem implements Function3 {
    public final LocalizedStrings2 $strings;
    public final Supplier $topic;
    public final Contour $accent;
    public final ItemGroup $stats;
    public final boolean $distanceStyle;
    public final boolean $useRemoteLabel;
    public final Double $distanceToBattle;
    public final Supplier $listener;
    public final boolean $linkIntegrityCheck;
    public final Supplier $onHistoryLate;
    public final Supplier $onStatsError;
    public final Supplier $onCreditsFailure;
    public final boolean $open;
    public final ValueState $rateOnMarket;
    public final ValueState $contactSupport;

    public ReadingStatsItem(LocalizedStrings2 localizedStrings2, Supplier supplier, Contour accent, ItemGroup stats, boolean z, boolean z2, Double d, Supplier supplier2, boolean z3, Supplier supplier3, Supplier supplier4, Supplier supplier5, boolean z4, ValueState valueState, ValueState valueState2) {
        this.$strings = localizedStrings2;
        this.$topic = supplier;
        this.$accent = accent;
        this.$stats = stats;
        this.$distanceStyle = z;
        this.$useRemoteLabel = z2;
        this.$distanceToBattle = d;
        this.$listener = supplier2;
        this.$linkIntegrityCheck = z3;
        this.$onHistoryLate = supplier3;
        this.$onStatsError = supplier4;
        this.$onCreditsFailure = supplier5;
        this.$open = z4;
        this.$rateOnMarket = valueState;
        this.$contactSupport = valueState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive as Object: the scope, the Composer and a boxed int bit field; a null
        // third argument throws on unboxing.
        ComposeTag composeTag = (ComposeTag) obj;
        Composer composerImpl = (Composer) obj2;
        int intValue = (Integer) obj3;
        composeTag.getClass();
        // Worked flags: 16 gives (16 & 0x11) == 16, so the second argument is false and the first
        // is 0; 0, 1 or 17 make the second argument true. When shouldExecute returns false, the
        // group is skipped and nothing below runs.
        if (!composerImpl.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            composerImpl.skipToGroupEnd();
            return VoidResult.INSTANCE;
        }
        LocalizedStrings2 strings = this.$strings;
        Widgets.sectionHeader(strings.getScreenTitle(), this.$topic, null, null, composerImpl, 0, 12);
        VerticalAlignment verticalAlignment = Alignments.centerVertically;
        // The row's measure policy, key hash, locals and modifier are all computed first, then
        // applied by the setters after the node is created or reused.
        RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(new BoxConstraints(8.0f, true, new GammaCurve(0)), verticalAlignment, composerImpl, 54);
        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
        LocalMap locals = composerImpl.currentCompositionLocalMap();
        DpUnit dpUnit = DpUnit.INSTANCE;
        ComposeModifier materialize = ComposeUiUtils.materialize(composerImpl, dpUnit);
        composerImpl.startReusableNode();
        // inserting chooses between creating a new node and reusing the existing one; the setter
        // calls that follow run in both cases.
        if (composerImpl.inserting) {
            composerImpl.createNode();
        } else {
            composerImpl.useNode();
        }
        Function2 composerSetter = Alignments.setMeasurePolicy;
        ComposerUpdater.updateIfChanged(composerSetter, composerImpl, rowPolicy);
        Function2 composerSetter2 = Alignments.setLocals;
        ComposerUpdater.updateIfChanged(composerSetter2, composerImpl, locals);
        Function2 composerSetter3 = Alignments.setCompositeKeyHash;
        Integer intBox = keyHash;
        Function2 composerSetter4 = Alignments.setModifier;
        ComposerUpdater.updateIfChanged(composerSetter3, composerImpl, intBox);
        ComposerUpdater.dispatchEmpty(composerImpl);
        ComposerUpdater.updateIfChanged(composerSetter4, composerImpl, materialize);
        Contour contour = this.$accent;
        ComposeUiUtils.contourIcon(contour, 14.0f, composerImpl, 48);
        TextComposableKt.text(contour.name, WeightModifier.weight(1.0f), 0L, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262124);
        ItemGroup itemGroup = this.$stats;
        // Null stats still open and close an empty replace group, so both branches occupy a group,
        // each with its own key.
        if (itemGroup == null) {
            composerImpl.startReplaceGroup(2099619359);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceGroup(2099619360);
            DistanceFormatter distanceFormatter = (DistanceFormatter) composerImpl.consume(TrackingContent.keyFast);
            distanceFormatter.getClass();
            Double d = itemGroup.extraValue;
            double d2 = itemGroup.value;
            // Example: value 1500 with extraValue 2.0 yields formatLongDistance(1500), then " · ",
            // then formatArea(2.0); with extraValue null, only the distance text is shown.
            TextComposableKt.text(d == null ? distanceFormatter.formatLongDistance(d2) : StringConcat.concat(distanceFormatter.formatLongDistance(d2), " · ", distanceFormatter.formatArea(d.doubleValue())), null, ((ColorScheme) composerImpl.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            composerImpl.endGroup(false);
        }
        // Closes the row node opened by the first startReusableNode, so the label text below sits
        // outside that row.
        composerImpl.endGroup(true);
        LocalThemeKey resourcesKey = ThemeKeyA.local;
        ResourceHost resourceHost = (ResourceHost) composerImpl.consume(resourcesKey);
        boolean closed = contour.closed;
        // The label depends on contour.closed and, when stats exist, on their count; otherwise
        // null is passed.
        TextComposableKt.text(ComposeUiUtils.formatLabel(resourceHost.getProvider(), closed, itemGroup != null ? Integer.valueOf(itemGroup.count) : null), null, ((ColorScheme) composerImpl.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
        String toBattleLabel = strings.getToBattleLabel();
        boolean z = this.$distanceStyle;
        boolean z2 = this.$useRemoteLabel;
        Double d3 = this.$distanceToBattle;
        String remoteLabel;
        // Branch order matters: distanceStyle wins over useRemoteLabel, and only the third branch
        // reads the distance. Each branch, including the empty ones, opens its own keyed replace
        // group, so every branch keeps a distinct group key.
        if (z) {
            composerImpl.startReplaceGroup(-1942925004);
            composerImpl.endGroup(false);
            remoteLabel = strings.getRadarSizeLabel();
        } else if (!z2) {
            composerImpl.startReplaceGroup(-1942922888);
            composerImpl.endGroup(false);
            remoteLabel = strings.describeSunOrMoonDirection();
        } else if (d3 != null) {
            composerImpl.startReplaceGroup(-1942914968);
            remoteLabel = strings.formatDistanceLabel(((DistanceFormatter) composerImpl.consume(TrackingContent.keyFast)).formatLongDistance(d3));
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceGroup(-1942911564);
            composerImpl.endGroup(false);
            remoteLabel = strings.getEmptyLabel();
        }
        LocalThemeKey colorsKey = ThemeKeyB.local;
        long j = ((StateHolder4) composerImpl.consume(colorsKey)).chrome.primary;
        // z3 is true exactly when the formatted-distance branch was taken, for example
        // distanceStyle false, useRemoteLabel true and distance 1200.0; every other combination
        // gives false.
        boolean z3 = z2 && !z && d3 != null;
        ColorDefaults colorBox = new ColorDefaults(j);
        // rememberedValue takes no key, so remembered slots are matched by call order. The Empty
        // sentinel means the slot holds nothing yet, and the icon is stored once. Adding, removing
        // or reordering remember calls outside a group shifts which value each later call reads.
        Object rememberedLabel = composerImpl.rememberedValue();
        RememberSentinel emptyMarker = Composer.Empty;
        if (rememberedLabel == emptyMarker) {
            rememberedLabel = IconKind.distanceIcon;
            composerImpl.updateRememberedValue(rememberedLabel);
        }
        ComposableSlot onCreditsLate = (ComposableSlot) rememberedLabel;
        CursorUtils.LabeledValueRow(toBattleLabel, remoteLabel, this.$listener, colorBox, onCreditsLate, z3, composerImpl, 196608, 16);
        // The optional row lives in its own replace group, so its remembered icon slot exists only
        // while the flag is set.
        if (this.$linkIntegrityCheck) {
            composerImpl.startReplaceGroup(-100205799);
            String linkCheckLabel = strings.getLinkCheckLabel();
            // In distance style, the value text reuses the radar size label and z4 is false.
            String radarSizeLabel = z ? strings.getRadarSizeLabel() : strings.getLinkCheckValue();
            boolean z4 = !z;
            Object rememberedNotes = composerImpl.rememberedValue();
            if (rememberedNotes == emptyMarker) {
                rememberedNotes = IconKind.linkCheckIcon;
                composerImpl.updateRememberedValue(rememberedNotes);
            }
            ComposableSlot emitMore = (ComposableSlot) rememberedNotes;
            CursorUtils.LabeledValueRow(linkCheckLabel, radarSizeLabel, this.$onHistoryLate, null, emitMore, z4, composerImpl, 196608, 24);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceGroup(-99876827);
            composerImpl.endGroup(false);
        }
        String statsLabel = strings.getStatsLabel();
        String statsValue = strings.getStatsValue();
        Object rememberedFooter = composerImpl.rememberedValue();
        if (rememberedFooter == emptyMarker) {
            rememberedFooter = IconKind.statsIcon;
            composerImpl.updateRememberedValue(rememberedFooter);
        }
        // The stats row always appears and always passes false in that argument.
        CursorUtils.LabeledValueRow(statsLabel, statsValue, this.$onStatsError, null, (ComposableSlot) rememberedFooter, false, composerImpl, 196608, 88);
        String primaryAction = strings.getActionLink();
        // primaryAction is the action link only when $open is true; it then replaces the click
        // action of both the credits title and the support title below.
        if (!this.$open) {
            primaryAction = null;
        }
        String systemInfo = strings.getCreditsLabel();
        long j2 = ((StateHolder4) composerImpl.consume(colorsKey)).chrome.mutedText;
        Supplier onStateLate = this.$onCreditsFailure;
        // getClass() throws NullPointerException if the captured supplier is null, even when it is
        // about to be replaced.
        onStateLate.getClass();
        if (primaryAction != null) {
            onStateLate = new DeferredAction(1, primaryAction);
        }
        ComposeModifier fillMaxWidth = SizeModifiers.fillMaxWidthFraction(dpUnit, 1.0f);
        Object rememberedSystemInfo = composerImpl.rememberedValue();
        if (rememberedSystemInfo == emptyMarker) {
            rememberedSystemInfo = IconKind.creditsIcon;
            composerImpl.updateRememberedValue(rememberedSystemInfo);
        }
        Closeables.drawTitleText(systemInfo, j2, onStateLate, fillMaxWidth, false, (ComposableSlot) rememberedSystemInfo, composerImpl, 199680, 16);
        ComposeModifier fillMaxWidth2 = SizeModifiers.fillMaxWidthFraction(dpUnit, 1.0f);
        // The second row is full width with top alignment and the same node setup as the first
        // row; StringFormat.setKeyHash takes the place of the separate key-hash update.
        RowMeasurePolicy rowPolicy2 = RowLayouts.rowPolicy(new BoxConstraints(8.0f, true, new GammaCurve(0)), Alignments.top, composerImpl, 6);
        int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
        LocalMap locals2 = composerImpl.currentCompositionLocalMap();
        ComposeModifier materialize2 = ComposeUiUtils.materialize(composerImpl, fillMaxWidth2);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode();
        } else {
            composerImpl.useNode();
        }
        ComposerUpdater.updateIfChanged(composerSetter, composerImpl, rowPolicy2);
        ComposerUpdater.updateIfChanged(composerSetter2, composerImpl, locals2);
        StringFormat.setKeyHash(keyHash2, composerImpl, composerSetter3, composerImpl);
        ComposerUpdater.updateIfChanged(composerSetter4, composerImpl, materialize2);
        String rateLabel = strings.getRateLabel();
        long colorSecondary = ((StateHolder4) composerImpl.consume(colorsKey)).chrome.primary;
        ComposeModifier weightModifier = WeightModifier.weight(1.0f);
        ValueState onTap = this.$rateOnMarket;
        boolean nChanged = composerImpl.changed(onTap);
        Object rememberedData = composerImpl.rememberedValue();
        // The StateAction is rebuilt when the captured state changed or the slot is empty;
        // otherwise the remembered one is reused.
        if (nChanged || rememberedData == emptyMarker) {
            rememberedData = new StateAction(onTap, 8);
            composerImpl.updateRememberedValue(rememberedData);
        }
        Supplier actionLate = (Supplier) rememberedData;
        Object rememberedLeadingIcon = composerImpl.rememberedValue();
        if (rememberedLeadingIcon == emptyMarker) {
            rememberedLeadingIcon = IconKind.rateIcon;
            composerImpl.updateRememberedValue(rememberedLeadingIcon);
        }
        Closeables.drawTitleText(rateLabel, colorSecondary, actionLate, weightModifier, false, (ComposableSlot) rememberedLeadingIcon, composerImpl, 196608, 16);
        String createLinkText = ((ResourceHost) composerImpl.consume(resourcesKey)).getPalette().delete();
        long colorPrimary = ((StateHolder4) composerImpl.consume(colorsKey)).chrome.danger;
        ValueState onLongTap = this.$contactSupport;
        boolean nChanged2 = composerImpl.changed(onLongTap);
        Object rememberedData2 = composerImpl.rememberedValue();
        if (nChanged2 || rememberedData2 == emptyMarker) {
            rememberedData2 = new StateAction(onLongTap, 9);
            composerImpl.updateRememberedValue(rememberedData2);
        }
        Supplier openUrlLate = (Supplier) rememberedData2;
        openUrlLate.getClass();
        // Same override as the credits title: when open with a link, a DeferredAction replaces the
        // remembered support action.
        Supplier action = primaryAction != null ? new DeferredAction(1, primaryAction) : openUrlLate;
        ComposeModifier weightModifier2 = WeightModifier.weight(1.0f);
        Object rememberedSponsors = composerImpl.rememberedValue();
        if (rememberedSponsors == emptyMarker) {
            rememberedSponsors = IconKind.supportIcon;
            composerImpl.updateRememberedValue(rememberedSponsors);
        }
        Closeables.drawTitleText(createLinkText, colorPrimary, action, weightModifier2, false, (ComposableSlot) rememberedSponsors, composerImpl, 196608, 16);
        // Closes the second row node.
        composerImpl.endGroup(true);
        return VoidResult.INSTANCE;
    }
}
