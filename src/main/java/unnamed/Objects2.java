/*
 * Collects static helpers under one class: int and long comparisons, null-tolerant equality, a
 * coroutine failure reporter, and three composables. renderTrackSummary turns the picked cell into
 * height and slope text and shows both in a column with a close button. renderContent is a
 * restartable pass-through that only tracks change flags before running content. showContourEditor
 * remembers the editable fields for each contour and hands them to the card body.
 */
package unnamed;

/**
 * Small comparisons and checks under the name the slot table code calls them by; each hands on to
 * the library's own.
 */
public final class Objects2 {
    private Objects2() {
    }

    /** Integer.compare: negative, zero or positive as first is less than, equal to or greater than second. */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Whether two values are equal, null equal only to null (Intrinsics.areEqual). */
    public static boolean h(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The same test under the name a focus search calls it by (CoroutineStep 5). */
    public static boolean same(Object first, Object second) {
        return h(first, second);
    }

    /** Long.compare, as TimeInstant orders its seconds. */
    public static int compareLong(long first, long second) {
        return Long.compare(first, second);
    }

    /** Integer.compare, as TimeInstant orders its nanoseconds. */
    public static int compareInt(int first, int second) {
        return Integer.compare(first, second);
    }

    /** lang's: hands a coroutine's failure to the context's exception handler (kotlinx's handleCoroutineException). */
    public static void report(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // Hands the throwable to the context's CoroutineExceptionHandler if it has one; otherwise
        // it goes to kotlinx's fallback handling.
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * The card of a session map's picked elevation cell (ElevationPick; the grid's cells counted
     * from origin): the cell's height above the lowest ground (the grid's highest pressure, as the
     * map's height span), the slope of the ground there (TrackSummary.valueAt) in degrees, a dash
     * where either is not known, and Close, which runs onClose. A restart draws it again through
     * WrapperAction.
     */
    public static void renderTrackSummary(TrackSummary summary, ElevationPick pick, GeoPoint origin, Callback0 onClose, ComposeModifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1734907865);
        ResourceStrings strings = ((ResourceHost) composer.consume(LocalResources.current)).getPalette();
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyles styles = (TextStyles) composer.consume(LocalTextStyles.LOCAL);
        UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
        // This is null when the grid has no pressure for this level, column and row; the height
        // then shows a dash.
        Double pressure = SessionMap.pressureAt(summary, pick.level, pick.column, pick.row);
        // Both pressures go through the same SessionMap.heightOf, so the text is the cell's height
        // relative to the height of summary.maxValue, formatted by the unit formatter.
        String height = pressure != null
                ? units.formatElevation(SessionMap.heightOf(pressure.floatValue()) - SessionMap.heightOf(summary.maxValue)) : "\u2014";
        Double slope = summary.valueAt(pick.level, pick.column, pick.row);
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale; for
        // example, a slope of 12.36 prints as 12.4 followed by the degree sign.
        String value = slope != null ? String.format(java.util.Locale.ROOT, "%.1f\u00b0", slope) : "\u2014";
        // A replace group around the card's layout; composer.end(false) closes it after the
        // column's own end(true).
        composer.startReplaceGroup(-1734907866);
        // The background is drawn on the caller's modifier with the shape from
        // ShapeDefaults.sizeShape(12), and the 12 dp padding goes inside it, so the children sit
        // inset from the card's edge.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), Paddings.padding(DrawModifiers.background(modifier, palette.chrome.surface, ShapeDefaults.sizeShape(12.0f)), 12.0f));
        TextComposableKt.text(strings.heightAboveLowest(), DpUnit.INSTANCE, palette.chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                styles.labelMedium, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        TextComposableKt.text(height, DpUnit.INSTANCE, palette.chrome.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, styles.titleMedium,
                composer, 0, 0, TextFields.TEXT_DEFAULTS);
        TextComposableKt.text(strings.slopeTitle(), DpUnit.INSTANCE, palette.chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                styles.labelMedium, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        TextComposableKt.text(value, DpUnit.INSTANCE, palette.chrome.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, styles.titleMedium,
                composer, 0, 0, TextFields.TEXT_DEFAULTS);
        Widgets.secondaryButton(strings.close(), onClose, DpUnit.INSTANCE, composer, 0, 0);
        // Order matters: the column's node closes first (true), then the replace group (false);
        // swapping them would unbalance the group stack.
        composer.end(true);
        composer.end(false);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WrapperAction(summary, pick, origin, onClose, modifier, changed, 0);
        }
    }

    /** Clips the content to the shape (GraphicsLayers.clip), as the history card clips its track preview. */
    public static UiModifier clip(ComposeModifier modifier, Shape shape) {
        return GraphicsLayers.clip(modifier, shape);
    }

    /** The same as h, under the name the modifier elements call it by. */
    public static boolean areEqual(Object first, Object second) {
        return h(first, second);
    }
    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static final int TEXT_FIELD_MENU_AREA_KEY = -1985516685;

    /**
     * A text field's content under its context menu. On a touch screen the selection's menu is the floating
     * text toolbar that the selection shows itself, so the area adds no layout or input of its own
     * and draws the content as is; the selection (Handler2 here, the first commit's name for the
     * selection a text field or area keeps) is taken so that the menu has its owner. A restart draws
     * it again through ComposableLambda3 kind 0.
     */
    public static void renderContent(Handler2 selection, Runner content, Composer composer, int changed) {
        composer.startRestartGroup(TEXT_FIELD_MENU_AREA_KEY);
        // dirty starts from the caller's flags and gains change bits for an argument only where
        // the caller left that argument's state unknown.
        int dirty = changed;
        // Mask 6 covers selection: when the caller gave no state for it, 4 marks it as changed and
        // 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(selection) ? 4 : 2;
        }
        // Mask 48 does the same for content, which is compared by instance identity.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // (dirty & 19) != 18 asks whether anything changed or the force bit is set. For example,
        // dirty 18 (both unchanged, no force) skips, while 20 (selection changed) runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Shifting right by 3 and masking with 14 moves content's change bits into the slot of
            // a first parameter, so content sees whether it changed itself; for example, dirty 34
            // gives 4.
            content.invoke(composer, Integer.valueOf((dirty >> 3) & 14));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed mask is kept rather than dirty, so a rerun works out the change
            // bits afresh.
            scope.block = new ComposableLambda3(selection, content, changed, 0);
        }
    }

    /** Where a drag event stands in the view, packed as an offset (x high, y low). */
    public static long positionOf(android.view.DragEvent event) {
        // Raw float bits keep signs and NaN payloads intact, and masking y with 0xffffffffL stops
        // its sign extension from overwriting x. For example, x 1.0 and y 2.0 pack to
        // 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(event.getX()) << 32) | (Float.floatToRawIntBits(event.getY()) & 0xffffffffL);
    }

    /**
     * The contour's settings card (ComposableScreen) in place of its sheet: name, colour and whether
     * its markers are hidden, edited on states kept per contour; Save hands onSave the edited copy,
     * Cancel runs onClose. count is the number of the contour's markers the card tells.
     */
    public static void showContourEditor(Contour contour, int count, Transform onSave, Supplier onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1930244127);
        boolean changedContour = composer.changed(contour);
        Object fields = composer.rememberedValue();
        // A different contour, or the first composition, builds fresh field states from it;
        // otherwise edits in progress survive recomposition.
        if (changedContour || fields == Composer.Empty) {
            // Slot order matters: 0 holds the name state, 1 the colour index holder and 2 the
            // hide-markers flag, and the casts below read them in that order.
            fields = new Object[]{SnapshotMutableState.mutableStateOf(contour.name), new IntStateHolder(contour.colorIndex),
                    SnapshotMutableState.mutableStateOf(Boolean.valueOf(contour.hideMarkers))};
            composer.updateRememberedValue(fields);
        }
        Object[] remembered = (Object[]) fields;
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.LOCAL)).getProvider();
        // The body lambda receives the strings, both callbacks, the contour, the count, and the
        // three field states read back from the remembered array.
        UiComponents.card(null, true, ComposableLambdas.composableLambda(-1930244128, new ComposableScreen(strings, onClose, contour, count,
                (MutableState) remembered[0], (CacheTimer) remembered[1], (MutableState) remembered[2], onSave), composer), composer, 0, 1);
        composer.end(false);
    }
}
