/*
 * Holds the marker cards' open state as Compose snapshot state and turns the cards' presses into
 * changes of that state and into writes to the marker store. Action is the one entry point: each
 * instance carries a kind and a value, and its get or transform either sets state fields or calls
 * write. write asks standingAt for a stored marker at the same place before handing the marker to
 * MarkerSave. The plain fields must be set before an action runs, because write, REPLACE, DELETE
 * and COPY read save, pick, unpick, clipboard and strings without a null check. The import helpers
 * pair a CoordinateImport's points with stored markers within reachMeters and look for a stored
 * contour that runs through those markers.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;

import java.util.List;

import kotlin.Unit;

/**
 * What the navigation screen's marker cards (MarkerCards) have open, kept for the screen: the
 * marker form (the marker it was opened with, id 0 for a new one, and its fields), the sheet over
 * it when the marker would stand where another one does (clash: the old marker and the new one),
 * the picked marker's Delete question, the marker list (its SearchState, and what its sort gave,
 * null while it sorts), the import card and its typed coordinates. The fields below them are the
 * screen's as it was composed last, for the actions: how markers are written, how one is picked
 * and let go, how a file opens on the map (its card), the markers stored, the reach within which two markers stand at one place, the
 * clipboard and the texts.
 */
public final class MarkerEditing {
    /**
     * Holds the MapPoint the form edits and is null while the form is closed; formPoint and
     * SAVE_FORM need it set.
     */
    public final MutableState form = SnapshotMutableState.mutableStateOf(null);
    /**
     * name, color, shape and emoji are the form's editable copies, which Action.transform loads
     * from the marker; an empty emoji means the marker has none.
     */
    public final MutableState name = SnapshotMutableState.mutableStateOf("");
    public final IntStateHolder color = new IntStateHolder(0);
    public final IntStateHolder shape = new IntStateHolder(0);
    public final MutableState emoji = SnapshotMutableState.mutableStateOf("");
    /**
     * Holds a two-element MapPoint array: index 0 is the stored marker already at the place and
     * index 1 is the marker being written; REPLACE reads both.
     */
    public final MutableState clash = SnapshotMutableState.mutableStateOf(null);
    public final MutableState deleting = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final MutableState list = SnapshotMutableState.mutableStateOf(null);
    /**
     * OPEN_LIST sets this to null, so the list shows its sorting state until sortMarkers stores a
     * result.
     */
    public final MutableState sorted = SnapshotMutableState.mutableStateOf(null);
    public final MutableState importing = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    /**
     * CLOSE_IMPORT and IMPORT empty this text, and PASTE writes the clipboard over it.
     */
    public final MutableState typed = SnapshotMutableState.mutableStateOf("");
    /** The export screen while it is open (GeometryCards.Request: its title and the file to write). */
    public final MutableState export = SnapshotMutableState.mutableStateOf(null);
    /** The export to a file waiting for its document: its writer (GeometryWriter), which CoroutineTask2 1 runs. */
    public final MutableState exportWriter = SnapshotMutableState.mutableStateOf(null);
    /** The document maker the export to a file asks (GeometryCards.exportLauncher). */
    public LauncherHolder exportLauncher;
    /**
     * The import's options sheet while it is open: the CoordinateImport it saves, and its choices
     * (a contour or markers only, the colour, the contour's name, whether its markers hide, whether a
     * point where a marker stands takes that marker, the prefix of the markers without a name).
     */
    public final MutableState importSheet = SnapshotMutableState.mutableStateOf(null);
    public final MutableState asContour = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final IntStateHolder importColor = new IntStateHolder(0);
    public final MutableState contourName = SnapshotMutableState.mutableStateOf("");
    public final MutableState hideMarkers = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
    public final MutableState takeTheirs = SnapshotMutableState.mutableStateOf(Boolean.TRUE);
    public final MutableState prefix = SnapshotMutableState.mutableStateOf("");
    /** The contours as the last import's save stored them (SyncWorkerCoroutine publishes them). */
    public final MutableState importedContours = SnapshotMutableState.mutableStateOf(java.util.Collections.emptyList());

    /**
     * This is a template writer: write, REPLACE and DELETE call as on it to get a writer of the
     * right kind, which launches in the template's scope.
     */
    public MarkerSave save;
    public Transform pick;
    /**
     * REPLACE compares this marker's id with the replaced marker's id to decide whether to let the
     * pick go.
     */
    public MapPoint picked;
    public Transform openFile;
    public kotlin.jvm.functions.Function0 unpick;
    public PointSet markers;
    /**
     * In meters. standingAt uses it directly and importConfig passes the same value to imports, so
     * the form and the import use one threshold for "the same place".
     */
    public double reachMeters;
    public ThemeSource clipboard;
    public Context context;
    public LocalizedStrings2 strings;
    /** The fix (null without one), the stored contours (ContourWithMarkers) and their store. */
    public LocationSample2 fix;
    public List contours;
    public ContourStore contourStore;

    /** Whether the form, its sheet, the marker list, the import card or the export screen is open. */
    public final boolean isOpen() {
        // Any one of these being non-null or true counts as open; the two Boolean fields are
        // unboxed here, so they must never hold null.
        return this.form.getValue() != null || this.clash.getValue() != null || this.list.getValue() != null
                || ((Boolean) this.importing.getValue()).booleanValue() || this.export.getValue() != null || this.importSheet.getValue() != null;
    }

    /** The marker the form makes of its fields: the one it was opened with, named and drawn anew. */
    public final MapPoint formPoint() {
        // Needs the form open, because base is read without a null check. Id, description,
        // coordinates and creation time are kept from base, so the form never moves a marker; only
        // the name, colour, shape and emoji change, and updatedAtMillis is set to now.
        MapPoint base = (MapPoint) this.form.getValue();
        String emoji = (String) this.emoji.getValue();
        // The name is trimmed, so "  Well " is saved as "Well" and a blank name becomes empty.
        return new MapPoint(base.id, ((String) this.name.getValue()).trim(), base.description, this.color.getIntValue(), this.shape.getIntValue(),
                emoji.isEmpty() ? null : emoji, base.latitude, base.longitude, base.createdAtMillis, System.currentTimeMillis());
    }

    /** The stored markers (MapPoint), none before they are first read. */
    public final List stored() {
        return this.markers != null ? this.markers.points : java.util.Collections.emptyList();
    }

    /** The stored marker nearest point's place within the reach, other than point itself; null when none is. */
    public final MapPoint standingAt(MapPoint point) {
        MapPoint nearest = null;
        // best starts at the reach and shrinks to each closer match, so the nearest marker inside
        // the reach is returned; because the test is distance <= best, a later marker at an equal
        // distance wins. Example: with a reach of 10 m and stored markers at 7 m and then 4 m, the
        // first sets best to 7, the second sets it to 4, and the second is returned.
        double best = this.reachMeters;
        GeoPoint place = new GeoPoint(point.latitude, point.longitude);
        for (Object element : stored()) {
            MapPoint other = (MapPoint) element;
            double distance = GeoMath.distanceMeters(place, new GeoPoint(other.latitude, other.longitude));
            // Skipping equal ids keeps a stored marker from clashing with its own place; a new
            // point has id 0, so it is checked against every stored marker whose id is not 0.
            if (other.id != point.id && distance <= best) {
                nearest = other;
                best = distance;
            }
        }
        return nearest;
    }

    /**
     * Writes point: a new one is added, a stored one written over; the sheet and the form close, and
     * an edited marker stays picked as it is now. A marker put where another one stands asks first
     * (the sheet), unless it is a stored one that keeps its place.
     */
    final void write(MapPoint point, MapPoint before) {
        // moved is true for a new marker, for a drag (before is null) or for changed coordinates.
        // Through SAVE_FORM a stored marker keeps base's coordinates, so moved is false and no
        // clash is looked for; a new marker (id 0) is always checked.
        boolean moved = point.id == 0L || before == null || before.latitude != point.latitude || before.longitude != point.longitude;
        MapPoint old = moved ? standingAt(point) : null;
        // On a clash nothing is written and the form stays set, so the sheet opens over it and
        // BACK_TO_FORM returns to the form.
        if (old != null) {
            this.clash.setValue(new MapPoint[]{old, point});
            return;
        }
        // The write is launched as a coroutine, so the form closes before the store has changed; a
        // non-zero id selects EDIT and id 0 selects ADD.
        this.save.as(point.id != 0L ? MarkerSave.EDIT : MarkerSave.ADD, null).transform(point);
        this.form.setValue(null);
        // A new marker (id 0) is not picked here.
        if (point.id != 0L) {
            this.pick.transform(point);
        }
    }

    /**
     * Opens the import's options sheet over found (its points), the choices as they start: markers
     * only, the first colour, no name, markers shown, and a point where a marker stands takes it.
     */
    final void openImport(CoordinateImport found) {
        // The choices are reset on every opening, so the sheet never starts with the previous
        // import's options.
        this.asContour.setValue(Boolean.FALSE);
        this.importColor.setIntValue(0);
        this.contourName.setValue("");
        this.hideMarkers.setValue(Boolean.FALSE);
        this.takeTheirs.setValue(Boolean.TRUE);
        this.prefix.setValue("");
        // The card closes before the sheet opens; isOpen counts both, so the screen stays open
        // throughout.
        this.importing.setValue(Boolean.FALSE);
        this.importSheet.setValue(found);
    }

    /** What the import's save matches its points against: the reach within which a marker stands where a point is. */
    public final Config importConfig() {
        return new Config(this.reachMeters);
    }

    /**
     * The points of found, each with the stored marker that stands where it is (MapPoint[]{point,
     * marker}, marker null where none does; a marker stands for one point only); a point whose line
     * gave no name has an empty one.
     */
    public final List importPairs(CoordinateImport found) {
        // stored is read once, so every point is matched against the same list.
        List stored = stored();
        Config config = importConfig();
        // taken collects each marker already matched and is passed to every later lookup; points
        // are matched in file order, so an earlier point claims a marker first.
        java.util.ArrayList taken = new java.util.ArrayList();
        java.util.ArrayList pairs = new java.util.ArrayList();
        for (int index = 0; index < found.points.size(); index++) {
            MapPoint point = (MapPoint) found.points.get(index);
            // An unnamed point is rebuilt with id 0 and an empty name, and its other fields are
            // kept.
            if (found.unnamed.contains(Integer.valueOf(index))) {
                point = new MapPoint(0L, "", point.description, point.colorIndex, point.shapeIndex, point.emoji, point.latitude, point.longitude,
                        point.createdAtMillis, point.updatedAtMillis);
            }
            MapPoint standing = config.standingAt(point, stored, taken);
            if (standing != null) {
                taken.add(standing);
            }
            // Exactly one pair is added per point, in the points' order, so the result has
            // found.points.size() entries.
            pairs.add(new MapPoint[]{point, standing});
        }
        return pairs;
    }

    /** The stored contour (as its Request) that runs through a marker standing where a point is, or null. */
    public final SyncOptions contourThrough(List pairs) {
        // Returns null until the contours have been read.
        if (this.contours == null) {
            return null;
        }
        // Contours are scanned in stored order, and the first one with a row whose pointId equals
        // any matched marker's id wins; a pair with no matched marker never matches.
        for (Object element : this.contours) {
            ContourWithMarkers stored = (ContourWithMarkers) element;
            for (Object pair : pairs) {
                MapPoint standing = ((MapPoint[]) pair)[1];
                for (Object row : stored.points) {
                    if (standing != null && ((ContourPointRow) row).pointId == standing.id) {
                        // The Request carries the contour's name, colour and hideMarkers, with an
                        // empty string in its third place.
                        return new Request(stored.contour.name, stored.contour.colorIndex, "", stored.contour.hideMarkers);
                    }
                }
            }
        }
        return null;
    }

    /**
     * The cards' actions, by kind, over the editing (value: what the kind takes). As a Supplier: 0
     * opens the form with value (a marker), 1 closes it, 2 saves it, 3 keeps the old marker of the
     * sheet (the new one or the edits are dropped), 4 replaces it by the new one, 5 goes back from the
     * sheet to the form, 6 asks whether to delete the picked marker (value), 7 takes the question
     * back, 8 deletes the marker, 9 copies the marker's coordinates, 10 opens the marker list at value
     * (a GeoPoint or null), 11 closes it, 13 opens the import
     * card, 14 closes it, 15 puts the clipboard's text into its field, 16 opens the import's options
     * sheet over value (the CoordinateImport) and closes the card. As a Transform: 0 opens the form with the
     * marker given, 17 picks the marker given from the list (and closes it), 18 moves the marker
     * given (the map's drag: value is the marker at its new place).
     */
    public static final class Action implements Supplier, Transform {
        public static final int OPEN_FORM = 0;
        public static final int CLOSE_FORM = 1;
        public static final int SAVE_FORM = 2;
        public static final int KEEP_OLD = 3;
        public static final int REPLACE = 4;
        public static final int BACK_TO_FORM = 5;
        public static final int ASK_DELETE = 6;
        public static final int CANCEL_DELETE = 7;
        public static final int DELETE = 8;
        public static final int COPY = 9;
        public static final int OPEN_LIST = 10;
        public static final int CLOSE_LIST = 11;
        public static final int OPEN_IMPORT = 13;
        public static final int CLOSE_IMPORT = 14;
        public static final int PASTE = 15;
        public static final int IMPORT = 16;
        public static final int PICK_FROM_LIST = 17;
        public static final int MOVE = 18;

        public final MarkerEditing editing;
        public final int kind;
        /**
         * get reads value; transform takes its marker as an argument, and OPEN_FORM forwards value
         * to it.
         */
        public final Object value;

        public Action(MarkerEditing editing, int kind, Object value) {
            this.editing = editing;
            this.kind = kind;
            this.value = value;
        }

        @Override
        public final Object transform(Object value) {
            MarkerEditing editing = this.editing;
            // The argument is cast to MapPoint for every kind, so transform accepts only markers.
            MapPoint point = (MapPoint) value;
            switch (this.kind) {
                // Picking from the list closes the list and leaves the form untouched.
                case PICK_FROM_LIST:
                    editing.pick.transform(point);
                    editing.list.setValue(null);
                    break;
                // Every other kind, including OPEN_FORM and MOVE, loads the marker into the form
                // and its fields and drops any open sheet.
                default:
                    editing.form.setValue(point);
                    editing.name.setValue(point.name);
                    editing.color.setIntValue(point.colorIndex);
                    editing.shape.setIntValue(point.shapeIndex);
                    // A null emoji becomes an empty field, and formPoint turns an empty field back
                    // into null.
                    editing.emoji.setValue(point.emoji != null ? point.emoji : "");
                    editing.clash.setValue(null);
                    // A marker dragged on the map is written at once, through the sheet when it
                    // comes to stand where another one does (whose back leads to the form).
                    if (this.kind == MOVE) {
                        // Because before is null, write always checks for a clash. Without a
                        // clash, the form that was just set is closed again at once, and a stored
                        // marker (non-zero id) is picked at its new place.
                        editing.write(point, null);
                    }
                    break;
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object get() {
            MarkerEditing editing = this.editing;
            switch (this.kind) {
                case OPEN_FORM:
                    // Only OPEN_FORM goes through transform, and it passes the action's own value.
                    return transform(this.value);
                case CLOSE_FORM:
                // KEEP_OLD shares CLOSE_FORM's path: both close the sheet and the form and write
                // nothing, so the clashing marker or the edits are dropped.
                case KEEP_OLD:
                    editing.clash.setValue(null);
                    editing.form.setValue(null);
                    break;
                case SAVE_FORM:
                    // The form's current marker is passed as before, so write can tell whether the
                    // coordinates changed.
                    editing.write(editing.formPoint(), (MapPoint) editing.form.getValue());
                    break;
                case REPLACE: {
                    // Needs the sheet open, because clash is read without a null check.
                    MapPoint[] clash = (MapPoint[]) editing.clash.getValue();
                    // clash[0] is deleted first, and clash[1] is then added or written over, all
                    // in one launched coroutine.
                    editing.save.as(MarkerSave.REPLACE, clash[0]).transform(clash[1]);
                    editing.clash.setValue(null);
                    editing.form.setValue(null);
                    // The new marker is picked when it is stored. A new one (id 0) is not picked;
                    // instead, if the deleted old marker was the picked one, the pick is let go.
                    if (clash[1].id != 0L) {
                        editing.pick.transform(clash[1]);
                    } else if (editing.picked != null && editing.picked.id == clash[0].id) {
                        editing.unpick.invoke();
                    }
                    break;
                }
                case BACK_TO_FORM:
                    editing.clash.setValue(null);
                    break;
                case ASK_DELETE:
                    editing.deleting.setValue(Boolean.TRUE);
                    break;
                case CANCEL_DELETE:
                    editing.deleting.setValue(Boolean.FALSE);
                    break;
                case DELETE:
                    // value is the marker to delete. The question closes and the pick is dropped
                    // right away, before the launched delete completes.
                    editing.save.as(MarkerSave.DELETE, null).transform(this.value);
                    editing.deleting.setValue(Boolean.FALSE);
                    editing.unpick.invoke();
                    break;
                case COPY: {
                    MapPoint point = (MapPoint) this.value;
                    // The clip is labelled with the localized coordinates string and holds the
                    // text coordinateText makes of the marker's place.
                    editing.clipboard.manager.setPrimaryClip(ClipData.newPlainText(editing.strings.coordinates(),
                            CoroutineHelpers.coordinateText(new GeoPoint(point.latitude, point.longitude))));
                    Logger.log(editing.strings.coordsCopied(), Severity.INFO);
                    break;
                }
                case OPEN_LIST:
                    // Clearing sorted first keeps an earlier sort's result from showing while the
                    // new one runs.
                    editing.sorted.setValue(null);
                    editing.list.setValue(new SearchState((GeoPoint) this.value));
                    break;
                case CLOSE_LIST:
                    editing.list.setValue(null);
                    break;
                case OPEN_IMPORT:
                    editing.importing.setValue(Boolean.TRUE);
                    break;
                case CLOSE_IMPORT:
                    editing.importing.setValue(Boolean.FALSE);
                    // Closing the card also empties the typed coordinates, so the card reopens
                    // blank.
                    editing.typed.setValue("");
                    break;
                case PASTE:
                    TextFieldClipboardKt.pasteOver(editing.typed, editing.clipboard);
                    break;
                case IMPORT:
                    // openImport closes the card and opens the sheet; typed is emptied so the card
                    // reopens blank.
                    editing.openImport((CoordinateImport) this.value);
                    editing.typed.setValue("");
                    break;
            }
            // Kinds with no case in this switch, such as PICK_FROM_LIST or MOVE, do nothing when
            // called through get.
            return Unit.INSTANCE;
        }
    }
}
