/*
 * Composes the marker cards of the navigation screen around one MarkerEditing. That object is
 * created once per composition slot by remember and refreshed with the current values on every
 * recomposition. cards, picked and file read its mutable states (clash, form, list, importing,
 * importSheet, deleting) to decide which cards appear. The card bodies are Function objects that
 * hold the editing and send each button through MarkerEditing.Action or a small handler class.
 * Each card sits in its own replace group, and every group is ended on every path. Imported points
 * go from CoordinateImport.read, through the import card or the file card, to the options sheet,
 * and ImportSave turns the sheet's answer into markers or a contour.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The navigation screen's marker cards (SettingsScreenUi), over the screen's MarkerEditing: the
 * marker form (name, colour, shape and emoji) with the sheet that asks when the marker would stand
 * where one already does (PointSheetContent); the picked marker's card (edit, delete, copy its
 * coordinates); the marker list (search and sort, MultiStepCoroutine2 3); the import of typed,
 * pasted or picked coordinates (CoordinateImport), and the card of a file shared with the app,
 * read as coordinates.
 */
public final class MarkerCards {
    /**
     * Keys for the composer's replace groups and composable lambdas, one per card, so the slots of
     * different cards never share a group.
     */
    public static final int FORM_KEY = 1520367450;
    public static final int SHEET_KEY = 1520367451;
    public static final int PICKED_KEY = 1520367452;
    public static final int LIST_KEY = 1520367453;
    public static final int IMPORT_KEY = 1520367454;
    public static final int FILE_KEY = 1520367455;
    public static final int OPTIONS_KEY = 1520367456;

    /** The marker shapes as the form offers them, by shapeIndex (the map draws the same ones). */
    public static final String[] SHAPES = {"●", "■", "▲", "◆"};

    /**
     * Holds only static members, so it is never instantiated.
     */
    private MarkerCards() {
    }

    /**
     * The editing of the screen, remembered with it; its screen fields take what is composed now:
     * save writes markers, pick picks one and unpick lets it go.
     */
    public static MarkerEditing remember(MarkerSave save, Transform pick, Function0 unpick, MapPoint picked, PointSet markers, int reachMeters,
            LocalizedStrings2 strings, Composer composer) {
        // On the first composition the slot is empty, so a new MarkerEditing is stored; later
        // recompositions get that same instance back, and the state it holds survives.
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new MarkerEditing();
            composer.updateRememberedValue(slot);
        }
        MarkerEditing editing = (MarkerEditing) slot;
        // These fields are written again on every recomposition, so actions that run later see the
        // latest save, pick, picked marker, markers and reach, not the ones from the first
        // composition.
        editing.save = save;
        editing.pick = pick;
        editing.unpick = unpick;
        editing.picked = picked;
        editing.markers = markers;
        editing.reachMeters = reachMeters;
        // Composition locals are read each time as well, so the editing follows the current
        // ThemeSource and Context.
        editing.clipboard = (ThemeSource) composer.consume(CompositionKeys.LocalThemeSource);
        editing.context = (Context) composer.consume(PlatformLocals.CONTEXT);
        editing.strings = strings;
        return editing;
    }

    /** The form and, over it, the sheet of a clash; the list and the import card while they are open. */
    public static void cards(MarkerEditing editing, LocalizedStrings2 strings, ResourceStrings words, Composer composer) {
        // The clash sheet and the form share this outer group, and the clash is tested first, so
        // while a clash is pending the sheet takes the form's place.
        composer.startReplaceGroup(FORM_KEY);
        // clash[1] is the marker being saved and clash[0] is given to the sheet with it; an id of
        // 0 on the added marker tells the sheet that this marker is new rather than an edit.
        MapPoint[] clash = (MapPoint[]) editing.clash.getValue();
        if (clash != null) {
            composer.startReplaceGroup(SHEET_KEY);
            MapPoint added = clash[1];
            UiComponents.card(null, true, ComposableLambdas.composableLambda(SHEET_KEY, new PointSheetContent(strings,
                    new MarkerEditing.Action(editing, MarkerEditing.Action.BACK_TO_FORM, null), null, added.id == 0L,
                    new MarkerEditing.Action(editing, MarkerEditing.Action.KEEP_OLD, null), new MarkerEditing.Action(editing, MarkerEditing.Action.REPLACE, null),
                    clash[0], new GeoPoint(added.latitude, added.longitude)), composer), composer, 0, 1);
            composer.end(false);
        } else if (editing.form.getValue() != null) {
            // The form branch uses a key different from SHEET_KEY, so switching between sheet and
            // form replaces the group instead of reusing the other branch's slots.
            composer.startReplaceGroup(FORM_KEY + 100);
            UiComponents.card(null, true, ComposableLambdas.composableLambda(FORM_KEY, new Form(editing, strings), composer), composer, 0, 1);
            composer.end(false);
        }
        composer.end(false);

        composer.startReplaceGroup(LIST_KEY);
        // The list card is composed only while editing.list holds a SearchState; null means the
        // list is closed.
        SearchState search = (SearchState) editing.list.getValue();
        if (search != null) {
            // The query pairs the typed text with the chosen sort order, and it is rebuilt on
            // every composition from the search's states.
            MapItemQuery query = new MapItemQuery((String) search.query.getValue(), (CacheKey) search.sortOrder.getValue());
            List all = editing.stored();
            MapAnchor anchor = new MapAnchor(search.repository);
            // The effect is keyed on the query, the stored markers and the anchor, so a change to
            // any of them starts the sort again; its result is written into editing.sorted, which
            // MarkerList reads.
            Effects.launchedEffect(new Object[]{query, all, anchor}, MarkerJobsKt.sortMarkers(query, anchor, all, editing.sorted), composer);
            // all.isEmpty() is passed on so the list can tell "no saved markers" apart from "the
            // search found nothing".
            UiComponents.card(null, true, ComposableLambdas.composableLambda(LIST_KEY, new MarkerList(editing, search, all.isEmpty(), strings, words),
                    composer), composer, 0, 1);
        }
        composer.end(false);

        GeometryCards.export(editing, composer);

        composer.startReplaceGroup(IMPORT_KEY);
        // The picker launcher is registered only while the import card is open.
        if (((Boolean) editing.importing.getValue()).booleanValue()) {
            // The OpenDocumentContract goes through remembered, so the first instance is kept
            // across recompositions even though a new one is built on each call.
            LauncherHolder picker = ActivityResults.rememberLauncher((ResultContract) remembered(new OpenDocumentContract(), composer), new FilePicked(editing), composer, 0);
            UiComponents.card(null, true, ComposableLambdas.composableLambda(IMPORT_KEY, new Import(editing, picker, strings, words), composer),
                    composer, 0, 1);
        }
        composer.end(false);

        // The import's options sheet (TaggedLambda 2): markers or a contour, their colour and names.
        composer.startReplaceGroup(OPTIONS_KEY);
        CoordinateImport found = (CoordinateImport) editing.importSheet.getValue();
        if (found != null) {
            // Each pair holds an imported point ([0]) and the stored marker it would take the
            // place of ([1]), or null; ImportSave depends on this layout.
            List pairs = editing.importPairs(found);
            // Without a fix, the sheet gets a null coordinate.
            DestinationViews.card(new TaggedLambda(editing.fix != null ? editing.fix.coordinate : null, new ImportSave(editing, found),
                    editing.contourThrough(pairs), pairs, editing.stored(), editing.asContour, editing.importColor, editing.contourName,
                    editing.hideMarkers, editing.takeTheirs, editing.prefix), composer);
        }
        composer.end(false);
    }

    /**
     * The picked marker's card: its name and coordinates, Close (unpick), Edit (the form), Delete
     * (asked first: Delete deletes it, Cancel takes the question back), Copy (its coordinates on
     * the clipboard) and Export marker (the export screen).
     */
    public static void picked(MarkerEditing editing, MapPoint picked, Function0 unpick, LocalizedStrings2 strings, ResourceStrings words, Composer composer) {
        composer.startReplaceGroup(PICKED_KEY);
        // These coordinate lines are shown only in the normal card; while deleting is asked, the
        // card lists the marker's name instead.
        List lines = CollectionsKt.listOf(new Pair(strings.coordinates(), GnssCardRows.coordinates(new GeoPoint(picked.latitude, picked.longitude))));
        DashboardText content;
        // While deleting is true, the question card and its two buttons replace the usual actions;
        // Cancel clears the question without unpicking the marker.
        if (((Boolean) editing.deleting.getValue()).booleanValue()) {
            content = new DashboardText(strings.deleteLabelQuestion(), CollectionsKt.listOf(new Pair(strings.labelName(), picked.name)), CollectionsKt.listOf(
                    new Pair(words.delete(), new MarkerEditing.Action(editing, MarkerEditing.Action.DELETE, picked)),
                    new Pair(strings.cancelLabel(), new MarkerEditing.Action(editing, MarkerEditing.Action.CANCEL_DELETE, null))));
        } else {
            content = new DashboardText(picked.name, lines, CollectionsKt.listOf(new Pair(words.close(), unpick),
                    new Pair(strings.editLabel(), new MarkerEditing.Action(editing, MarkerEditing.Action.OPEN_FORM, picked)),
                    new Pair(words.delete(), new MarkerEditing.Action(editing, MarkerEditing.Action.ASK_DELETE, null)),
                    new Pair(words.copy(), new MarkerEditing.Action(editing, MarkerEditing.Action.COPY, picked)),
                    new Pair(strings.exportMarker(), new GeometryCards.OpenExport(editing, strings.exportMarker(), CollectionsKt.listOf(picked),
                            CollectionsKt.emptyList()))));
        }
        DestinationViews.card(ComposableLambdas.composableLambda(PICKED_KEY, content, composer), composer);
        composer.end(false);
    }

    /**
     * A file shared with the app (or picked for the import), read as coordinates: its name, then
     * what is wrong with it, or how many markers it makes, with Import (which adds them and lets
     * the file go); Close lets it go.
     */
    public static void file(MarkerEditing editing, Uri uri, Function0 close, LocalizedStrings2 strings, ResourceStrings words, Composer composer) {
        composer.startReplaceGroup(FILE_KEY);
        // The file's text is held in a remembered state; it stays null until readText has written
        // a result.
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(slot);
        }
        MutableState text = (MutableState) slot;
        // The read is keyed on the uri, so a different shared file is read again into the same
        // state.
        Effects.launchedEffect(uri, MarkerJobsKt.readText(editing.context, uri, text), composer);
        Object read = text.getValue();
        // A geometry file is checked first and handed to GeometryCards; FILE_KEY's group must
        // still be ended before the early return, or the composer's groups would not balance.
        if (read instanceof TextContent && GeometryCards.isGeometry(((TextContent) read).content)) {
            // A geometry exchange file (markers and contours, as the export writes them) has a card of its own.
            GeometryCards.file(editing, uri, close, strings, words, composer);
            composer.end(false);
            return;
        }
        // While read is still null, the note stays null and only Close is offered.
        String note = null;
        List actions = CollectionsKt.listOf(new Pair(words.close(), close));
        if (read instanceof TextContent) {
            // New names continue the numbering after the names the stored markers already carry.
            CoordinateImport found = CoordinateImport.read(((TextContent) read).content, strings, CoordinateImport.nextNumber(editing.stored(), strings));
            note = found.error != null ? found.error : strings.willCreateLabels(found.points.size());
            // Import is offered only when parsing gave no error and at least one point; a valid
            // but empty file gets only Close.
            if (found.error == null && !found.points.isEmpty()) {
                actions = CollectionsKt.listOf(new Pair(strings.importVerb(), new FileImport(editing, found, close)), new Pair(words.close(), close));
            }
        } else if (read instanceof TextTooLarge) {
            // UriInspector reads at most 8 MiB of a file.
            note = strings.fileTooLargeMb(8);
        } else if (read != null) {
            // Any other non-null result, neither text nor too large, is shown as a damaged file.
            note = strings.fileCorrupted();
        }
        DestinationViews.card(ComposableLambdas.composableLambda(FILE_KEY, new DashboardText(note, CollectionsKt.listOf(new Pair(strings.fromFile(),
                uri.getLastPathSegment())), actions), composer), composer);
        composer.end(false);
    }

    /**
     * A minimal remember: the initial value is built by the caller on every call, but only the
     * first one is stored and returned after that.
     */
    private static Object remembered(Object initial, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = initial;
            composer.updateRememberedValue(slot);
        }
        return slot;
    }

    /** A line of the list: the name, and on the right its value; a tap on it runs onClick. */
    static void row(String name, String value, Function0 onClick, Composer composer) {
        // Colours come from the theme local on every call, so a theme change recolours the rows.
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // The whole row is clickable across the full width, with 8 dp between children and 6 dp
        // above and below.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0), Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null, null, onClick, 0), 0.0f, 6.0f));
        // The name takes all the width left over through weight 1, which pushes the value to the
        // right end.
        TextComposableKt.text(name, WeightModifier.createFilled(1.0f), chrome.primary, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        TextComposableKt.text(value, DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        // Ends the row node opened by startNode; the two calls must stay paired.
        composer.end(true);
    }

    /** A text in the muted colour. */
    static void note(String text, Composer composer) {
        long muted = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        TextComposableKt.text(text, DpUnit.INSTANCE, muted, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
    }

    /** A row of the cancel and the main button, each half the width. */
    static void buttons(String cancel, Function0 onCancel, String confirm, Function0 onConfirm, boolean enabled, Composer composer) {
        long accent = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        // Both buttons get weight 1, so each takes half the row; enabled applies only to the
        // confirm button, and Cancel is always enabled.
        Widgets.secondaryButton(cancel, onCancel, WeightModifier.weight(1.0f), composer, 0, 0);
        Widgets.primaryButton(confirm, accent, onConfirm, WeightModifier.weight(1.0f), enabled, null, composer, 0, 32);
        composer.end(true);
    }

    /**
     * The marker form (scope, composer, changed): its title (a new marker's or the edit's), the
     * name, the colour, the shape and the emoji (the keyboard's emoji only: other characters typed
     * are left out), Cancel and Save; a blank name can't be saved.
     */
    public static final class Form implements Function3 {
        public final MarkerEditing editing;
        public final LocalizedStrings2 strings;

        public Form(MarkerEditing editing, LocalizedStrings2 strings) {
            this.editing = editing;
            this.strings = strings;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            MarkerEditing editing = this.editing;
            LocalizedStrings2 strings = this.strings;
            // Never null here, because cards composes the form only while editing.form holds a
            // marker.
            MapPoint point = (MapPoint) editing.form.getValue();
            // The same close action serves the header's close and Cancel.
            Supplier close = new MarkerEditing.Action(editing, MarkerEditing.Action.CLOSE_FORM, null);
            // An id of 0 marks a marker that has not been stored yet, so the title reads as adding
            // rather than editing.
            Widgets.sectionHeader(point.id == 0L ? strings.addMarkAction() : strings.editLabel(), close, null, null, composer, 0, 12);
            String name = (String) editing.name.getValue();
            TextFields.outlinedField(name, new ValueSetter(editing.name, 4), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), strings.labelName(), null,
                    false, true, 0, 0, null, null, composer, 0, 0, 16 | 32 | 128 | 256 | 512 | 1024);
            note(strings.color(), composer);
            FontFinder.picker(editing.color.getIntValue(), new IndexSetter(0, editing.color), null, composer, 0);
            note(strings.shape(), composer);
            // The options are built from SHAPES, with each option's value equal to its index,
            // which is the marker's shape index.
            List shapes = new java.util.ArrayList();
            for (int index = 0; index < SHAPES.length; index++) {
                shapes.add(new OptionItem(Integer.valueOf(index), SHAPES[index]));
            }
            Selectors.optionGroup(shapes, Integer.valueOf(editing.shape.getIntValue()), null, false, new IndexSetter(0, editing.shape), composer, 0, 4);
            TextFields.outlinedField((String) editing.emoji.getValue(), new EmojiOnly(editing.emoji), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f),
                    strings.tapFieldForEmoji(), strings.emoji(), false, true, 0, 0, null, null, composer, 0, 0, 32 | 128 | 256 | 512 | 1024);
            // Cancel and confirm labels come from the ResourceHost local, not from strings.
            ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
            // Save is enabled only when the trimmed name is not empty; a name of only spaces keeps
            // it disabled.
            buttons(texts.getOptions().cancelLabel(), close, texts.getOptions().confirmLabel(),
                    new MarkerEditing.Action(editing, MarkerEditing.Action.SAVE_FORM, null), !name.trim().isEmpty(), composer);
            return Unit.INSTANCE;
        }
    }

    /** The emoji field's edits: only the code points of emoji (EmojiCodePointPredicate) are kept. */
    public static final class EmojiOnly implements Transform {
        public final MutableState emoji;

        public EmojiOnly(MutableState emoji) {
            this.emoji = emoji;
        }

        @Override
        public final Object transform(Object value) {
            StringBuilder kept = new StringBuilder();
            ((String) value).codePoints().filter(new EmojiCodePointPredicate()).forEach(kept::appendCodePoint);
            // The field shows whatever this state holds, so rejected characters vanish from the
            // field as soon as they are typed.
            this.emoji.setValue(kept.toString());
            return Unit.INSTANCE;
        }
    }

    /**
     * The marker list (scope, composer, changed): the search by name, the order (by distance from
     * where the list was opened, or by name), and the markers found, each with its distance; a tap
     * picks one. While the sort runs it says so.
     */
    public static final class MarkerList implements Function3 {
        public final MarkerEditing editing;
        public final SearchState search;
        public final boolean empty;
        public final LocalizedStrings2 strings;
        public final ResourceStrings words;

        public MarkerList(MarkerEditing editing, SearchState search, boolean empty, LocalizedStrings2 strings, ResourceStrings words) {
            this.editing = editing;
            this.search = search;
            this.empty = empty;
            this.strings = strings;
            this.words = words;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            MarkerEditing editing = this.editing;
            LocalizedStrings2 strings = this.strings;
            SearchState search = this.search;
            // The header's close runs CLOSE_LIST, which closes the card.
            Widgets.sectionHeader(strings.labels(), new MarkerEditing.Action(editing, MarkerEditing.Action.CLOSE_LIST, null), null, null, composer, 0, 12);
            TextFields.outlinedField((String) search.query.getValue(), new ValueSetter((MutableState) search.query, 3), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f),
                    null, this.words.searchByName(), false, true, 0, 0, null, null, composer, 0, 0, 32 | 128 | 256 | 512 | 1024);
            // Both sort options write into search.sortOrder; the change alters the query in cards
            // and starts a new sort.
            Selectors.optionGroup(CollectionsKt.listOf(new Object[]{new OptionItem(CacheKey.DISTANCE, strings.distanceLabel()), new OptionItem(CacheKey.NAME,
                    strings.nameLabel())}), search.sortOrder.getValue(), null, false, new ValueSetter((MutableState) search.sortOrder, 3), composer, 0, 4);
            // sorted is null until the sort effect has written its result.
            List sorted = (List) editing.sorted.getValue();
            UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
            // Checked in this order: no stored markers at all, sort still running, search matched
            // nothing, and only then the rows.
            if (this.empty) {
                note(strings.noSavedLabels(), composer);
            } else if (sorted == null) {
                note(strings.sorting(), composer);
            } else if (sorted.isEmpty()) {
                note(strings.nothingFound(), composer);
            } else {
                for (Object item : sorted) {
                    MapPoint point = (MapPoint) item;
                    // A null anchor gives a null distance, and the row then shows an empty value.
                    Double distance = (Double) new MarkerDistance().invoke(search.repository, point);
                    row(point.name, distance != null ? units.formatLongDistance(distance.doubleValue()) : "", new Picked(editing, point), composer);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /** A marker of the list tapped: it is picked, and the list closes. */
    public static final class Picked implements Function0 {
        public final MarkerEditing editing;
        public final MapPoint point;

        public Picked(MarkerEditing editing, MapPoint point) {
            this.editing = editing;
            this.point = point;
        }

        @Override
        public final Object invoke() {
            // Goes through the PICK_FROM_LIST action, with the tapped marker as its argument.
            return new MarkerEditing.Action(this.editing, MarkerEditing.Action.PICK_FROM_LIST, null).transform(this.point);
        }
    }

    /** A marker's name, as the list searches and sorts by it. */
    public static final class MarkerName implements Transform {
        @Override
        public final Object transform(Object point) {
            return ((MapPoint) point).name;
        }
    }

    /** A marker's distance in metres from a place (anchor, marker), or null without a place. */
    public static final class MarkerDistance implements Function2 {
        @Override
        public final Object invoke(Object anchor, Object point) {
            MapPoint marker = (MapPoint) point;
            // A null anchor returns null rather than a distance.
            return anchor != null ? Double.valueOf(GeoMath.distanceMeters((GeoPoint) anchor, new GeoPoint(marker.latitude, marker.longitude))) : null;
        }
    }

    /**
     * The import card (scope, composer, changed): where the coordinates come from (typed in the
     * field, the clipboard's text put into it, or a file picked, which opens in the file card), what
     * the typed text makes (how many markers, or what is wrong with it), Cancel and Import.
     */
    public static final class Import implements Function3 {
        public final MarkerEditing editing;
        public final LauncherHolder picker;
        public final LocalizedStrings2 strings;
        public final ResourceStrings words;

        public Import(MarkerEditing editing, LauncherHolder picker, LocalizedStrings2 strings, ResourceStrings words) {
            this.editing = editing;
            this.picker = picker;
            this.strings = strings;
            this.words = words;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            MarkerEditing editing = this.editing;
            LocalizedStrings2 strings = this.strings;
            // The same close action serves the header and Cancel.
            Supplier close = new MarkerEditing.Action(editing, MarkerEditing.Action.CLOSE_IMPORT, null);
            Widgets.sectionHeader(strings.importCoordinates(), close, null, null, composer, 0, 12);
            note(strings.chooseCoordSource(), composer);
            DestinationViews.action(strings.fromBuffer(), new MarkerEditing.Action(editing, MarkerEditing.Action.PASTE, null), composer);
            DestinationViews.action(strings.importFromFile(), new PickFile(this.picker), composer);
            String typed = (String) editing.typed.getValue();
            // The typed text is parsed on every composition; blank text gives no result, no status
            // and a disabled Import.
            CoordinateImport found = typed.trim().isEmpty() ? null : CoordinateImport.read(typed, strings, CoordinateImport.nextNumber(editing.stored(), strings));
            // The status line shows the parse error if there is one, otherwise how many markers
            // would be created.
            String status = found == null ? null : found.error != null ? found.error : strings.willCreateLabels(found.points.size());
            TextFields.outlinedField(typed, new ValueSetter(editing.typed, 3), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), status, strings.coordsOrList(),
                    false, false, 0, 0, null, null, composer, 0, 0, 128 | 256 | 512 | 1024);
            // Ready needs a parse with no error and at least one point.
            boolean ready = found != null && found.error == null && !found.points.isEmpty();
            // The IMPORT action carries the parse only when ready; otherwise it gets null, and the
            // button is disabled anyway.
            buttons(strings.cancelLabel(), close, strings.importVerb(), new MarkerEditing.Action(editing, MarkerEditing.Action.IMPORT,
                    ready ? found : null), ready, composer);
            return Unit.INSTANCE;
        }
    }

    /** Import from a file: the document picker, for a coordinate list, a geometry exchange file or any text. */
    public static final class PickFile implements Function0 {
        public final LauncherHolder picker;

        public PickFile(LauncherHolder picker) {
            this.picker = picker;
        }

        @Override
        public final Object invoke() {
            // Accepts any text type, JSON and generic binary, so files whose type the provider
            // does not know can still be picked.
            this.picker.launch(new String[]{"text/*", "application/json", "application/octet-stream"});
            return Unit.INSTANCE;
        }
    }

    /** The picked document: the import card closes and the document opens on the map, in the file card. */
    public static final class FilePicked implements Fn1 {
        public final MarkerEditing editing;

        public FilePicked(MarkerEditing editing) {
            this.editing = editing;
        }

        @Override
        public final Object invoke(Object uri) {
            // A null uri, such as a picker closed with nothing chosen, changes nothing, and the
            // import card stays open.
            if (uri != null) {
                // The import card closes before the file opens, so the two cards are never shown
                // together.
                this.editing.importing.setValue(Boolean.FALSE);
                this.editing.openFile.transform(uri);
            }
            return Unit.INSTANCE;
        }
    }

    /** The file card's Import: the import's options sheet opens over its points and the file is let go. */
    public static final class FileImport implements Function0 {
        public final MarkerEditing editing;
        public final CoordinateImport found;
        public final Function0 close;

        public FileImport(MarkerEditing editing, CoordinateImport found, Function0 close) {
            this.editing = editing;
            this.found = found;
            this.close = close;
        }

        @Override
        public final Object invoke() {
            // The options sheet is opened with the parsed points before the file is let go.
            this.editing.openImport(this.found);
            this.close.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * The options sheet's end (options, takeTheirs; SaveTask 0 makes them): no options close it; a
     * BasicRequest (markers only) reads as a Request without a name; a Request saves the points
     * as markers (a point that takes a standing marker adds none), or, with a name, as a contour of
     * that name (databaseSyncCoroutine2), an open line in the request's colour whose markers hide as
     * it says; those whose line gave no name are named with the request's prefix and a number after
     * those the stored markers carry (a point that takes a standing marker takes none).
     */
    public static final class ImportSave implements Function2 {
        public final MarkerEditing editing;
        public final CoordinateImport found;

        public ImportSave(MarkerEditing editing, CoordinateImport found) {
            this.editing = editing;
            this.found = found;
        }

        @Override
        public final Object invoke(Object options, Object takeTheirsArg) {
            MarkerEditing editing = this.editing;
            // The sheet is cleared first, so it closes whether or not options came back.
            editing.importSheet.setValue(null);
            if (options == null) {
                return Unit.INSTANCE;
            }
            // A BasicRequest becomes a Request with an empty name, which sends it down the
            // markers-only path below.
            Request request = options instanceof BasicRequest ? new Request("", ((BasicRequest) options).colorIndex, ((BasicRequest) options).prefix, false) : (Request) options;
            boolean takeTheirs = ((Boolean) takeTheirsArg).booleanValue();
            // Numbering starts after the names the stored markers carry under this prefix.
            int number = CoordinateImport.nextNumber(editing.stored(), request.prefix);
            java.util.ArrayList points = new java.util.ArrayList();
            for (Object element : editing.importPairs(this.found)) {
                MapPoint[] pair = (MapPoint[]) element;
                MapPoint point = pair[0];
                // Only points without a name get one, and a point that takes a standing marker
                // under takeTheirs takes no number. For example, with a next number of 4 and three
                // unnamed points where only the second takes a standing marker, the names are
                // prefix+4, none, then prefix+5.
                if (point.name.isEmpty() && !(takeTheirs && pair[1] != null)) {
                    // The new point gets id 0, so it is stored as new rather than matched to a
                    // stored one.
                    point = new MapPoint(0L, request.prefix + number++, point.description, point.colorIndex, point.shapeIndex, point.emoji,
                            point.latitude, point.longitude, point.createdAtMillis, point.updatedAtMillis);
                }
                points.add(point);
            }
            if (request.name.isEmpty()) {
                // Markers only: those that take no standing marker are added, in the request's colour.
                java.util.ArrayList added = new java.util.ArrayList();
                // Pairs are fetched again and matched to points by index, which needs importPairs
                // to give the same order on both calls.
                List pairs = editing.importPairs(this.found);
                for (int index = 0; index < points.size(); index++) {
                    MapPoint point = (MapPoint) points.get(index);
                    if (!(takeTheirs && ((MapPoint[]) pairs.get(index))[1] != null)) {
                        // The request's colour replaces the point's own colour.
                        added.add(new MapPoint(0L, point.name, point.description, request.colorIndex, point.shapeIndex, point.emoji, point.latitude,
                                point.longitude, point.createdAtMillis, point.updatedAtMillis));
                    }
                }
                editing.save.as(MarkerSave.ADD_ALL, null).transform(added);
                return Unit.INSTANCE;
            }
            // One timestamp serves as both the contour's creation and update time.
            long now = System.currentTimeMillis();
            // A contour with id 0 is new; the points, takeTheirs and the stores go to
            // importCoordinates, which saves them.
            MarkerJobsKt.importCoordinates(request, points, takeTheirs, new Contour(0L, request.name, request.colorIndex, false, request.hideMarkers, now, now),
                    editing.importConfig(), editing.save.scope, editing.save.markers, (land.vekha.data.VekhaDatabase) editing.contourStore.getDatabase(),
                    editing.contourStore, editing.importedContours);
            return Unit.INSTANCE;
        }
    }
}
