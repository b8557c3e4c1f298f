/*
 * Static helpers shared by several screens. The composables open a group keyed by their constant,
 * emit nodes through the composer and consume the theme locals. The restartable ones store a
 * lambda on the restart scope that calls them again with the same arguments. The drawing helpers
 * paint track polylines and their end marks onto a DrawScope in palette colours, and the packing
 * helpers place points on the canvas. The pure helpers filter and sort lists, normalise colour
 * stops and invert a 4x4 matrix; none keep state between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
public final class ComposeMapUtilsKt {
    /**
     * Every member is static; the private constructor keeps instances from being made outside the
     * class.
     */
    private ComposeMapUtilsKt() {
    }

    /**
     * Runs the gesture block for each gesture in the pointer input handler (Compose's
     * awaitEachGesture, PointerGestureParts.kt): COROUTINE_SUSPENDED while it waits.
     */
    public static Object awaitGestures(PointerScope scope, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Pure delegation: the continuation passes through untouched, so suspension and resumption
        // happen inside awaitEachGesture.
        return PointerGesturePartsKt.awaitEachGesture(scope, block, continuation);
    }

    /**
     * Whether an indirect-touch pointer has just gone down and nothing took it yet.
     */
    public static boolean isStartHandleOnly(TouchChange change) {
        // All three tests must hold. A change that is pressed, was not pressed before and is
        // unconsumed gives true. A change already consumed, or one held down since the previous
        // event, gives false.
        return !change.consumed && !change.previousPressed && change.pressed;
    }

    /**
     * A card's source read under a guard (StateHelpers.rememberDerived): what source gives, except
     * while guard says to hold (the card's list is dragged), when it gives what it gave last.
     */
    public static Supplier collectState(ValueSource guard, Supplier source, Composer composer, int changed) {
        // The cast assumes rememberDerived returns a Supplier. composer and changed pass through,
        // so the remembered state lives in the caller's group.
        return (Supplier) StateHelpers.rememberDerived(guard, source, composer, changed);
    }

    /** screens': a key from the platform's key code (KeyCodes.toKey), as the text field's key table compares keys. */
    public static long packIntHigh(int keyCode) {
        // Returns KeyCodes.toKey's result unchanged; no packing happens in this method.
        return KeyCodes.toKey(keyCode);
    }

    /** screens': a full-width line 1 dp high in the colour (ContentLambda's mode 0 draws one in the outline colour). */
    public static void Separator(long color, Composer composer, int changed) {
        // No group is opened here, so the line is only recomposed with its caller. The modifiers
        // apply from the inside out: full width, then 1 dp height, then a rectangular background
        // in color.
        TextComposableKt.childlessNode(composer, DrawModifiers.background(
                SizeModifiers.height(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 1.0f), color, DrawModifiers.RECTANGLE));
    }

    /** Appends an element to a joined text: transformed when a transform is given, else as its text. */
    public static void appendValue(StringBuilder builder, Object element, kotlin.jvm.functions.Function1 transform) {
        // A transform result that is not a CharSequence fails the cast. Without a transform,
        // StringBuilder.append(Object) writes String.valueOf(element), so a null element appends
        // the text null.
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else {
            builder.append(element);
        }
    }

    /**
     * The marker list's sort (MultiStepCoroutine2 3): the items whose label (label, an item's name)
     * holds the query's text, ignoring case, nearest first by distance (an item's distance from the
     * list's anchor, a Double; null, with no anchor, puts it last) or by name (ignoring case), as the
     * query's order says. A new list; items stays as it was.
     */
    public static java.util.List sortItems(java.util.List items, MapItemQuery query, Transform label, Transform distance) {
        // Trimming and lower-casing in Locale.ROOT keep the match independent of the device
        // locale. Each label is lower-cased the same way below, so both sides compare in one form.
        String text = query.text.trim().toLowerCase(java.util.Locale.ROOT);
        java.util.ArrayList found = new java.util.ArrayList();
        // Filtering comes first. The label transform runs once per item here and again for each
        // comparison during the sort.
        for (Object item : items) {
            if (((String) label.transform(item)).toLowerCase(java.util.Locale.ROOT).contains(text)) {
                found.add(item);
            }
        }
        java.util.Comparator order;
        // Any order other than NAME falls through to sorting by distance.
        if (query.order == CacheKey.NAME) {
            order = java.util.Comparator.comparing(item -> (String) label.transform(item), String.CASE_INSENSITIVE_ORDER);
        } else {
            // nullsLast puts items with no distance after every measured one, and Double's natural
            // order ascends. For example, 2.0, null and 0.4 sort to 0.4, 2.0, null.
            order = java.util.Comparator.comparing(item -> (Double) distance.transform(item), java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder()));
        }
        // ArrayList.sort is stable, so items with equal names or distances keep their input order.
        found.sort(order);
        return found;
    }

    /** A navigation controller for the screens, as the root makes it, with the compose navigator registered. */
    public static Host createEditorConfig(android.content.Context context) {
        // The compose navigator is added to the host's observer registry before return, so every
        // caller gets a host that already has it.
        Host host = new Host(context);
        host.hub.observers.register(new ComposeNavigator());
        return host;
    }

    public static final int PROGRESS_SECTION_KEY = -1174062915;

    /**
     * A notice's card (the message centre's, Logger.TAG): the swipe-away card (PreviewCardContent 0)
     * with the notice's text, its border and dot in the colour of its kind. While shown it is swiped
     * away (NoticeSwipe) or closed with its ×; once flag says it has gone it is not drawn.
     */
    public static void ProgressSection(AppNotification notice, SyncController sync, boolean flag, Composer composer, int changed) {
        // A replace group rather than a restart group: this function has no restart scope and only
        // recomposes along with its caller.
        composer.startReplaceGroup(PROGRESS_SECTION_KEY);
        StateHolder4 theme = (StateHolder4) composer.consume(LocalTheme.KEY);
        // ERROR takes the danger colour, WARNING the amber accent, and every other kind the
        // primary colour.
        long color = notice.kind == Severity.ERROR ? theme.chrome.danger : notice.kind == Severity.WARNING ? theme.accent.amber : theme.chrome.primary;
        // The card is invoked directly as a lambda, inside this group, with a null first argument
        // and changed 0.
        new PreviewCardContent(sync, !flag, Effects.rememberCoroutineScope(composer), color, new CardLabel(notice.text)).invoke(null, composer, Integer.valueOf(0));
        // Closes the replace group opened above; every path must reach it to keep groups balanced.
        composer.end(false);
    }

    public static final int SUMMARY_CARD_KEY = -1174062914;

    /**
     * A summary line on the surface: the text leading gives at the start, the one trailing gives at
     * the end, both in the muted colour when not enabled. Bit 4 of defaults leaves the modifier
     * empty, bit 8 leaves it enabled. A restart draws it again through ComposableCall.
     */
    public static void SummaryCard(Function0 leading, Function0 trailing, ComposeModifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(SUMMARY_CARD_KEY);
        // A set bit 4 means the caller left modifier at its default. For example, defaults 12 sets
        // bits 4 and 8, giving the empty modifier and enabled true.
        ComposeModifier shown = (defaults & 4) != 0 ? DpUnit.INSTANCE : modifier;
        boolean on = (defaults & 8) != 0 || enabled;
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // Built from the inside out: full width, then the surface-coloured background in the
        // sizeShape(12) shape, then padding of 14 and 10 inside that background.
        ComposeModifier card = Paddings.padding(DrawModifiers.background(SizeModifiers.fillMaxWidth(shown, 1.0f), chrome.surface, ShapeDefaults.sizeShape(12.0f)), 14.0f, 10.0f);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 0), card);
        // The leading text has weight 1, so it fills the row's spare width and pushes the trailing
        // text to the end. String.valueOf turns a null result into the text null.
        TextComposableKt.text(String.valueOf(leading.invoke()), WeightModifier.createFilled(1.0f), on ? chrome.strongText : chrome.mutedText, TextUnits.sp(14), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        TextComposableKt.text(String.valueOf(trailing.invoke()), DpUnit.INSTANCE, on ? chrome.primary : chrome.mutedText, TextUnits.sp(14), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        // Closes the row node opened by startNode.
        composer.end(true);
        // No shouldExecute check is made, so every run of this group draws both texts again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original modifier and enabled are stored, not the resolved ones, so a restart
            // resolves the defaults again from the same bits.
            scope.block = new ComposableCall(leading, trailing, modifier, enabled, changed, defaults);
        }
    }

    public static final int TOGGLE_CONTAINER_KEY = -1174062913;

    /**
     * Content that is there only while visible: it leaves the composition (and forgets what it
     * remembered) when visible goes false. SwitchFunction kind 2 restarts it.
     */
    public static void ToggleContainer(boolean visible, Runner content, Composer composer, int changed) {
        composer.startRestartGroup(TOGGLE_CONTAINER_KEY);
        int dirty = changed;
        // When the caller has not already reported visible's state in bits 1–2, it is compared
        // here: 4 means changed, 2 means the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(visible) ? 4 : 2;
        }
        // Likewise for content in bits 4–5, compared by instance: 32 means changed, 16 means the
        // same.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the two 'same' bits; the result equals 18 only when both
        // parameters are known unchanged and no run is forced. For example, dirty 18 may skip,
        // while a new content instance gives 34, and 34 & 19 is 2, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startReplaceGroup(TOGGLE_CONTAINER_KEY);
            // The call sits in its own replace group, so when this branch is not taken the
            // composer removes just the content's slots.
            if (visible) {
                // (dirty >> 3) & 14 shifts content's bits 4–5 down to bits 1–2. For example, 16
                // becomes 2, so content receives its own unchanged state.
                content.invoke(composer, Integer.valueOf((dirty >> 3) & 14));
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the original changed rather than dirty, so a restart compares both parameters
            // again.
            scope.block = new SwitchFunction(visible, content, changed, 2);
        }
    }

    /**
     * The markers of items whose name holds the query, both in the form the point set's name index
     * keeps names in (SearchIndexes.normalizeName); an empty query keeps every item. A marker the
     * set holds is matched by the name its index stored, another by its own name. A new list;
     * items stays as it was.
     */
    public static java.util.List filterItemsByQuery(java.util.List items, String query, PointSet points) {
        // The query is normalised once, outside the loop.
        String wanted = SearchIndexes.normalizeName(query);
        java.util.ArrayList found = new java.util.ArrayList();
        for (Object element : items) {
            MapPoint point = (MapPoint) element;
            // The lookup is by the point's id. A null slot means the set does not hold the point,
            // so its own name is normalised instead of reading the stored one.
            Integer slot = points.indexOf(point.id);
            String name = slot != null ? points.index.names[slot] : SearchIndexes.normalizeName(point.name);
            // A plain substring test on the two normalised forms; nothing else is trimmed or
            // folded beyond what normalizeName does.
            if (name.contains(wanted)) {
                found.add(point);
            }
        }
        return found;
    }

    /**
     * ui's: the dot a track starts at, as the line-style glyphs (ScenePainter) draw it: a disc in
     * the track's colour, 4 dp across times scale, on a halo in the palette's effect colour (the
     * outline the map draws its markers with) 2.2 times as wide.
     */
    public static void drawStartMarker(DrawScope scope, long center, long color, StateHolder4 theme, float scale) {
        // toPx turns dp into pixels at the scope's density. For example, at scale 1.5 the disc has
        // a radius of 3 dp and the halo a radius of 6.6 dp.
        float radius = scope.toPx(2.0F) * scale;
        // The halo is drawn first, so the disc paints over its centre and leaves only a rim of the
        // effect colour.
        DrawScope.drawCircle(scope, theme.effect.color, radius * 2.2F, center, 0.0F, null, 120);
        DrawScope.drawCircle(scope, color, radius, center, 0.0F, null, 120);
    }

    /**
     * ui's: the mark a track ends at: a ring in the track's colour (a start dot's size, 1.5 dp wide
     * times scale) over the same ring in the effect colour 2.2 times as wide, so it reads as hollow
     * where the start is filled.
     */
    public static void drawEndMarker(DrawScope scope, long center, long color, StateHolder4 theme, float scale) {
        // For example, at scale 2 the ring has a radius of 6 dp and a stroke of 3 dp, over a halo
        // stroke 6.6 dp wide.
        float radius = scope.toPx(3.0F) * scale;
        float width = scope.toPx(1.5F) * scale;
        DrawScope.drawCircle(scope, theme.effect.color, radius, center, 0.0F, new DrawStyle(width * 2.2F, 0.0F, 0, 0, null, 30), 104);
        // Drawn second, the narrower coloured stroke lies centred on the wider halo stroke, which
        // shows on both sides of it.
        DrawScope.drawCircle(scope, color, radius, center, 0.0F, new DrawStyle(width, 0.0F, 0, 0, null, 30), 104);
    }

    /**
     * The track preview's place on the canvas (packed floats) of a point x metres east and y north of
     * the projection origin: its offset from the track's centre (centerX, centerY) scaled by zoom
     * about the canvas centre (width, height: half the canvas), north up.
     */
    public static long packFloatPair(float width, float centerX, float zoom, float height, float centerY, double x, double y) {
        // Canvas y grows downward, so the north offset is subtracted. For example, width 100,
        // centerX 10, zoom 2 and x 15 give 100 + 5 × 2 = 110, and height 50, centerY 0 and y 10
        // give 50 − 20 = 30.
        return Meters.pack(width + ((float) x - centerX) * zoom, height - ((float) y - centerY) * zoom);
    }

    /**
     * The place (packed floats) at a fractional index of a polyline's points (Meters): 1.5 is halfway
     * between points 1 and 2; an index past the last point gives the last point.
     */
    public static long interpolateOffset(java.util.List points, float index) {
        // The list must hold at least one point: an empty one makes last −1, and the get below
        // then fails.
        int last = points.size() - 1;
        int at = (int) Math.floor(index);
        // For example, with three points (last is 2), an index of 2.0 or of 7.3 returns point 2 as
        // it is.
        if (at >= last) {
            return ((Meters) points.get(last)).packed;
        }
        at = Math.max(0, at);
        // Index 1.5 gives at 1 and fraction 0.5, the midpoint of points 1 and 2. Each coordinate
        // is mixed as from + (to − from) × fraction.
        float fraction = index - at;
        long from = ((Meters) points.get(at)).packed;
        long to = ((Meters) points.get(at + 1)).packed;
        return Meters.pack(Meters.x(from) + (Meters.x(to) - Meters.x(from)) * fraction, Meters.y(from) + (Meters.y(to) - Meters.y(from)) * fraction);
    }

    /**
     * A track preview's polylines (of Meters) as thin lines in the track's colour at alpha, width
     * strokeWidth; a polyline of one point as a dot of dotRadius; closed joins each line's ends.
     */
    public static void drawPolylines(DrawScope scope, java.util.List polylines, float strokeWidth, float alpha, float dotRadius, boolean closed, StateHolder4 theme) {
        // One colour, the theme's track colour, is used for every polyline.
        long color = theme.track.trackColor;
        for (Object element : polylines) {
            java.util.List points = ((Polyline) element).points;
            // An empty polyline draws nothing. A single point cannot form a path, so it becomes a
            // filled dot instead.
            if (points.isEmpty()) {
                continue;
            }
            if (points.size() == 1) {
                DrawScope.drawCircle(scope, color, dotRadius, ((Meters) points.get(0)).packed, alpha, null, 16);
                continue;
            }
            // Each polyline gets a new path, so separate polylines never join up.
            ShapePath line = PathFactory.create();
            for (int i = 0; i < points.size(); i++) {
                long point = ((Meters) points.get(i)).packed;
                if (i == 0) {
                    line.moveTo(Meters.x(point), Meters.y(point));
                } else {
                    line.lineTo(Meters.x(point), Meters.y(point));
                }
            }
            // close joins the last point back to the first of this polyline only.
            if (closed) {
                line.close();
            }
            DrawScope.drawPath(scope, line, color, alpha, new DrawStyle(strokeWidth, 0.0f, 1, 1, null, 18), 0);
        }
    }

    /**
     * The start and end marks of a track preview: the start dot at the first point of the first
     * polyline that has one, the end ring at the last point of the last, in the track's colour.
     */
    public static void drawEndpoints(DrawScope scope, java.util.List polylines, StateHolder4 theme, float scale) {
        // first and last are set in the same branch, so last is never null once first is set.
        Meters first = null;
        Meters last = null;
        for (Object element : polylines) {
            java.util.List points = ((Polyline) element).points;
            if (!points.isEmpty()) {
                if (first == null) {
                    first = (Meters) points.get(0);
                }
                // last is overwritten by every non-empty polyline, so it ends at the final point
                // of the last non-empty one.
                last = (Meters) points.get(points.size() - 1);
            }
        }
        // When every polyline is empty, nothing is drawn. The end ring is drawn after the start
        // dot, so on a one-point track it sits over the dot.
        if (first != null) {
            drawStartMarker(scope, first.packed, theme.track.trackColor, theme, scale);
            drawEndMarker(scope, last.packed, theme.track.trackColor, theme, scale);
        }
    }

    public static final int DATE_PICKER_KEY = -1174062913;

    /**
     * A day to pick: the date between a step back (onPrevious) and a step on (onNext), then today's
     * date (onToday), Cancel (onDismiss) and OK (onConfirm, only while enabled). While not
     * editable the steps and today's button are left out. Restartable: DatePickerContentLambda
     * calls it again with what it was given.
     */
    public static void DatePickerContent(DatePickerModel model, DatePickerStyle style, DatePickerOptions options, boolean enabled,
            java.time.LocalDate date, SessionSummary2 summary, boolean editable, Transform onDateChange, Supplier onConfirm, Supplier onDismiss,
            Supplier onPrevious, Supplier onNext, Supplier onToday, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(DATE_PICKER_KEY);
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.local)).getPalette();
        StateHolder4 theme = (StateHolder4) composer.consume(LocalTheme.KEY);
        // The formatter takes the default locale, and it is used both for the shown date and for
        // today's button.
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM);
        // Three nodes open here: the outer column, then two rows in turn. Each row is closed
        // before the next one starts and the column is closed last, so the three end(true) calls
        // must keep this order.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(AlignmentDefaults.TOP, Alignments.START, composer, 0),
                SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        if (editable) {
            Widgets.secondaryButton("\u2039", onPrevious, DpUnit.INSTANCE, composer, 0, 0);
        }
        // The date text has weight 1, so it spans the row between the step buttons, or the whole
        // row when they are left out.
        TextComposableKt.text(date.format(format), WeightModifier.weight(1.0f), theme.chrome.strongText, TextUnits.sp(16), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        if (editable) {
            Widgets.secondaryButton("\u203a", onNext, DpUnit.INSTANCE, composer, 0, 0);
        }
        composer.end(true);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        if (editable) {
            // LocalDate.now() reads the system clock in the default zone, so today's label only
            // changes when this recomposes.
            Widgets.secondaryButton(java.time.LocalDate.now().format(format), onToday, WeightModifier.weight(1.0f), composer, 0, 0);
        }
        // Cancel is shown even while not editable; only the confirm button takes enabled.
        Widgets.secondaryButton(words.cancelLabel(), onDismiss, DpUnit.INSTANCE, composer, 0, 0);
        Widgets.primaryButton(words.ok(), theme.chrome.primary, onConfirm, DpUnit.INSTANCE, enabled, null, composer, 0, 32);
        composer.end(true);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures every argument plus the original changed and defaults, so a restart draws
            // with the same values.
            scope.block = new DatePickerContentLambda(model, style, options, enabled, date, summary, editable, onDateChange, onConfirm, onDismiss, onPrevious,
                    onNext, onToday, changed, defaults);
        }
    }

    /**
     * ui's: the lookahead root of a lookahead layer: the outermost layer reached by going out
     * through the wrapping coordinators while they have a lookahead layer.
     */
    public static LookaheadLayer findRootNode(LookaheadLayer layer) {
        // If no outer coordinator has a lookahead layer, the given layer is its own root.
        LookaheadLayer root = layer;
        // The walk does not stop at a coordinator without a layer. It goes to the end of the
        // wrappedBy chain and keeps the last layer found, which is the outermost.
        for (NodeCoordinator outer = layer.coordinator.wrappedBy; outer != null; outer = outer.wrappedBy) {
            LookaheadLayer outerLayer = outer.lookaheadLayer();
            if (outerLayer != null) {
                root = outerLayer;
            }
        }
        return root;
    }

    /**
     * The stops of a track's colour ramp, one list per segment (ChartPathUtils.getSeriesRanges): each value of the
     * segment's series as its place between the least and the greatest value of all segments (0 the least, 1 the
     * greatest), so that the segments share one scale. A series with one value throughout gives 0 everywhere; values
     * that are not numbers stay so.
     */
    public static java.util.ArrayList buildGradientStops(java.util.List series) {
        // Starting at the infinities lets the first number set both bounds.
        float least = Float.POSITIVE_INFINITY;
        float greatest = Float.NEGATIVE_INFINITY;
        for (Object segment : series) {
            for (Object value : (java.util.List) segment) {
                float number = ((Float) value).floatValue();
                // NaN is left out of the bounds; in the second pass it still gives NaN, since NaN
                // minus anything is NaN.
                if (!Float.isNaN(number)) {
                    least = Math.min(least, number);
                    greatest = Math.max(greatest, number);
                }
            }
        }
        // A zero span would divide by zero, so 1 is used instead. For example, [[2, 4], [6]] gives
        // least 2, span 4 and stops [[0, 0.5], [1]].
        float span = greatest > least ? greatest - least : 1.0f;
        java.util.ArrayList stops = new java.util.ArrayList(series.size());
        for (Object segment : series) {
            java.util.List values = (java.util.List) segment;
            java.util.ArrayList segmentStops = new java.util.ArrayList(values.size());
            for (Object value : values) {
                segmentStops.add(Float.valueOf((((Float) value).floatValue() - least) / span));
            }
            stops.add(segmentStops);
        }
        return stops;
    }

    public static final int ROUTE_DETAILS_KEY = -1174062912;

    /**
     * A session's details: its row (SessionRows.render: name, when, distance and length, the state
     * of its summary; a tap runs onOpen or else onSelect, delete hands the session to onDelete, the
     * current one marked), then its content slots (first and second), or while loading the
     * progress slot. The other values (index, count, value, the second and third transforms and
     * the three actions) only go on to FormFieldLambda, which restarts it with the same arguments.
     */
    public static void RouteDetails(SessionEntity session, SessionSummary summary, SessionOptions error, boolean current, int index, java.time.LocalDate today,
            Transform onDelete, Transform secondTransform, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function2 first, int count,
            kotlin.jvm.functions.Function2 second, kotlin.jvm.functions.Function0 secondAction, double value, boolean loading, Transform thirdTransform,
            Supplier onSelect, Supplier onOpen, kotlin.jvm.functions.Function2 progress, Supplier thirdAction, Composer composer, int changed) {
        composer.startRestartGroup(ROUTE_DETAILS_KEY);
        // No parameter is compared here; the second argument is fixed at true, unlike
        // ToggleContainer's computed check.
        if (composer.shouldExecute(changed & 1, true)) {
            ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(AlignmentDefaults.TOP, Alignments.START, composer, 0);
            DestinationViews.startNode(composer, policy, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
            // error is cast to ArchiveErrorKind; a SessionOptions that is not one fails here.
            SessionRows.render(session, summary, (ArchiveErrorKind) error, today, onSelect, onOpen, onDelete, current, composer, 0);
            if (loading) {
                // Keys 1 and 2 give the two branches separate groups. Switching loading therefore
                // removes one branch's slots and remembered state and inserts the other's, rather
                // than reusing them.
                composer.startReplaceGroup(1);
                progress.invoke(composer, Integer.valueOf(0));
                composer.end(false);
            } else {
                composer.startReplaceGroup(2);
                // Both slots get changed 0 and are called in this order, so first sits above
                // second in the column.
                first.invoke(composer, Integer.valueOf(0));
                second.invoke(composer, Integer.valueOf(0));
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FormFieldLambda receives every argument plus changed, so a restart calls this with
            // the same values.
            scope.block = new FormFieldLambda(session, summary, error, current, index, today, onDelete, secondTransform, firstAction, first, count, second,
                    secondAction, value, loading, thirdTransform, onSelect, onOpen, progress, thirdAction, changed);
        }
    }

    /**
     * Writes the inverse of a 4x4 matrix into inverse (by cofactors); false, leaving inverse as it
     * was, where the matrix has none (its determinant is 0).
     */
    public static boolean invertMatrix4x4(float[] m, float[] inverse) {
        // Every element is read into locals before inverse is written, so inverse may be the same
        // array as m.
        float a00 = m[0], a01 = m[1], a02 = m[2], a03 = m[3];
        float a10 = m[4], a11 = m[5], a12 = m[6], a13 = m[7];
        float a20 = m[8], a21 = m[9], a22 = m[10], a23 = m[11];
        float a30 = m[12], a31 = m[13], a32 = m[14], a33 = m[15];
        // b00–b05 are the six 2×2 minors of the first two rows and b06–b11 those of the last two.
        // The determinant is their paired sum, the Laplace expansion by complementary minors.
        float b00 = a00 * a11 - a01 * a10;
        float b01 = a00 * a12 - a02 * a10;
        float b02 = a00 * a13 - a03 * a10;
        float b03 = a01 * a12 - a02 * a11;
        float b04 = a01 * a13 - a03 * a11;
        float b05 = a02 * a13 - a03 * a12;
        float b06 = a20 * a31 - a21 * a30;
        float b07 = a20 * a32 - a22 * a30;
        float b08 = a20 * a33 - a23 * a30;
        float b09 = a21 * a32 - a22 * a31;
        float b10 = a21 * a33 - a23 * a31;
        float b11 = a22 * a33 - a23 * a32;
        float det = b00 * b11 - b01 * b10 + b02 * b09 + b03 * b08 - b04 * b07 + b05 * b06;
        // Only an exact zero is refused; a nearly singular matrix passes and gives very large
        // entries.
        if (det == 0.0f) {
            return false;
        }
        // One division, then each entry is its cofactor expression times 1/det. For example, the
        // identity has det 1, and inverse[0] = a11·b11 = 1.
        float inv = 1.0f / det;
        inverse[0] = (a11 * b11 - a12 * b10 + a13 * b09) * inv;
        inverse[1] = (-a01 * b11 + a02 * b10 - a03 * b09) * inv;
        inverse[2] = (a31 * b05 - a32 * b04 + a33 * b03) * inv;
        inverse[3] = (-a21 * b05 + a22 * b04 - a23 * b03) * inv;
        inverse[4] = (-a10 * b11 + a12 * b08 - a13 * b07) * inv;
        inverse[5] = (a00 * b11 - a02 * b08 + a03 * b07) * inv;
        inverse[6] = (-a30 * b05 + a32 * b02 - a33 * b01) * inv;
        inverse[7] = (a20 * b05 - a22 * b02 + a23 * b01) * inv;
        inverse[8] = (a10 * b10 - a11 * b08 + a13 * b06) * inv;
        inverse[9] = (-a00 * b10 + a01 * b08 - a03 * b06) * inv;
        inverse[10] = (a30 * b04 - a31 * b02 + a33 * b00) * inv;
        inverse[11] = (-a20 * b04 + a21 * b02 - a23 * b00) * inv;
        inverse[12] = (-a10 * b09 + a11 * b07 - a12 * b06) * inv;
        inverse[13] = (a00 * b09 - a01 * b07 + a02 * b06) * inv;
        inverse[14] = (-a30 * b03 + a31 * b01 - a32 * b00) * inv;
        inverse[15] = (a20 * b03 - a21 * b01 + a22 * b00) * inv;
        return true;
    }
}
