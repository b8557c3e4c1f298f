/*
 * Gathers everything the map draws and the callbacks it calls for one composition, and provides
 * the remembered pieces behind it. rememberCamera, rememberGrid and rememberOrigin each keep one
 * object in their own composer group, so pan, zoom and the plane's origin outlive recompositions.
 * The constructor derives locating and the north indicator from the camera as it stands at that
 * moment. The static helpers turn stored contours into drawn ones. withMarkersShown applies the
 * hide setting, contoursOf resolves each contour's rows to marker coordinates, and hiddenMarkers
 * and markerDots decide which markers become coloured dots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * What the navigation map shows, for one composition of its screen: the camera and the grid
 * (remembered by the screen, so that pan and zoom outlive the composition), the point the map's
 * local plane is laid around, the fix and the compass heading, the markers and contours, the route
 * being walked with its stops, the leg being walked and its chainage, the target and its marker,
 * the recorded track, and, while a contour is edited, the editor's snapshot for the drag gesture;
 * and whom to tell where the camera went.
 */
public final class MapState {
    /**
     * Group key for rememberCamera; rememberGrid and rememberOrigin use the next two values, so
     * each remembered slot has a group of its own.
     */
    public static final int CAMERA_KEY = 1836413293;

    /** The zoom a new map starts at: 2 pixels a metre, a street's width. */
    public static final float START_ZOOM = 2.0f;
    public static final float MIN_ZOOM = 0.02f;
    public static final float MAX_ZOOM = 60.0f;

    public final Camera camera;
    public final ZoomController grid;
    public final GeoPoint origin;
    /** The fix, or null before the first one: the map draws nothing until then. */
    public final LocationFix location;
    /** The compass heading (Double degrees) or null. */
    public final ReadableState heading;
    public final PointSet points;
    /** The contours (ContourItem). */
    public final List contours;
    public final GeoPoint target;
    /** The marker that stands on the target, or null. */
    public final MapPoint focus;
    public final Polyline route;
    /** The route's stops (GeoPoint), in order. */
    public final List stops;
    /** The index of the leg being walked. */
    public final int leg;
    public final ChainageModel chainage;
    public final TrackBuffer track;
    public final PointLookup lookup;
    public final boolean radarVisible;
    /**
     * The contour editor's snapshot for the canvas's width and height (Float, Float) ->
     * RouteSnapshot, or null while no contour is edited.
     */
    public final Function2 routeSnapshot;
    /**
     * Told where a pan takes the camera (the centre, a GeoPoint) and when a double tap lets it
     * follow the fix again (null); or null when nobody keeps the camera's place.
     */
    public final Transform onMove;
    /** What the map's controls act on (the camera). */
    public final MapControlState controlState;
    /** The locate control's click: the camera follows the fix again (MapAction 6). */
    public final Function2 onLocate;
    /** Whether the camera follows the fix. */
    public final boolean locating;
    /** The map's turn from north up, in whole degrees, or null while north is up. */
    public final Integer indicator;
    /** The line being drawn (a ruler or a contour: the map draws it as the ruler layer), or null. */
    public final RouteEditor line;

    public MapState(Camera camera, ZoomController grid, GeoPoint origin, LocationFix location, ReadableState heading, PointSet points,
            List contours, GeoPoint target, MapPoint focus, Polyline route, List stops, int leg, ChainageModel chainage, TrackBuffer track,
            PointLookup lookup, boolean radarVisible, Function2 routeSnapshot, Transform onMove) {
        // Builds the state with no line being drawn.
        this(camera, grid, origin, location, heading, points, contours, target, focus, route, stops, leg, chainage, track, lookup, radarVisible,
                routeSnapshot, onMove, null);
    }

    public MapState(Camera camera, ZoomController grid, GeoPoint origin, LocationFix location, ReadableState heading, PointSet points,
            List contours, GeoPoint target, MapPoint focus, Polyline route, List stops, int leg, ChainageModel chainage, TrackBuffer track,
            PointLookup lookup, boolean radarVisible, Function2 routeSnapshot, Transform onMove, RouteEditor line) {
        this.line = line;
        this.camera = camera;
        this.grid = grid;
        this.origin = origin;
        this.location = location;
        this.heading = heading;
        this.points = points;
        this.contours = contours;
        this.target = target;
        this.focus = focus;
        this.route = route;
        this.stops = stops;
        this.leg = leg;
        this.chainage = chainage;
        this.track = track;
        this.lookup = lookup;
        this.radarVisible = radarVisible;
        this.routeSnapshot = routeSnapshot;
        this.onMove = onMove;
        // Both are built from the camera and from this state, so every new MapState gets fresh
        // ones.
        this.controlState = new MapControlState(camera);
        this.onLocate = new MapAction(this, 6);
        // locating and indicator are read from the camera's states once, here; a later pan or turn
        // shows only in the next MapState.
        this.locating = camera.focus.getValue() == null;
        // Math.round, then Java's %, which keeps the sign. A rotation of -30.4 rounds to -30, and
        // (-30 + 360) % 360 = 330. A rotation of 725 gives 5. A rotation of 359.6 rounds to 360,
        // which is 0, so indicator is null.
        int turn = Math.round(camera.rotation.getFloatValue()) % 360;
        this.indicator = turn != 0 ? Integer.valueOf((turn + 360) % 360) : null;
    }

    /**
     * Whether the map is moving: its scale still animates towards the grid's tick after a zoom;
     * a tap then lands on a map about to change under it.
     */
    public final boolean isMoving() {
        // Reads the job once into a local, so the null check and isActive see the same job; a
        // finished or cancelled job counts as not moving.
        kotlinx.coroutines.Job job = this.grid.animationJob;
        return job != null && job.isActive();
    }

    /** The fix on the local plane, or null before the first fix. */
    public final Offset fixLocal() {
        return this.location != null ? GeoSupport.toLocal(this.origin, this.location.position) : null;
    }

    /**
     * The camera of a map, remembered: START_ZOOM, north up, following the fix (no focus of its
     * own until it is panned).
     */
    public static Camera rememberCamera(Composer composer) {
        // rememberedValue gives Composer.Empty only the first time this group runs at this place.
        // After that the same Camera comes back, so its states keep the user's pan and zoom.
        composer.startReplaceGroup(CAMERA_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            // Zoom START_ZOOM, rotation 0 and a null focus, which the constructor reads as
            // locating.
            remembered = new Camera(new FloatStateHolder(START_ZOOM), new FloatStateHolder(0.0f), SnapshotMutableState.mutableStateOf(null));
            composer.updateRememberedValue(remembered);
        }
        // Every path closes the group opened above, keeping the composer's groups balanced.
        composer.end(false);
        return (Camera) remembered;
    }

    /**
     * The grid of a map, remembered for the measurement system: cells of round sizes (1-2-5 m, or
     * feet and miles) near cellPixels on screen at the camera's zoom.
     */
    public static ZoomController rememberGrid(Camera camera, float cellPixels, MeasurementSystem system, Composer composer) {
        composer.startReplaceGroup(CAMERA_KEY + 1);
        // Uses | rather than ||, so changed is called for both keys on every composition, not only
        // until the first one reports a change.
        boolean changed = composer.changed(system) | composer.changed(cellPixels);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Empty) {
            // A new grid starts from the camera's current zoom, so a change of system or cell size
            // replaces the controller without resetting the view's scale.
            remembered = new ZoomController(cellPixels, camera.zoom.getFloatValue(), system);
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        return (ZoomController) remembered;
    }

    /**
     * The point the map's plane is laid around, remembered: the first fix the map gets (null
     * before it). It stays while the map is shown, so the camera's metres keep their meaning.
     */
    public static GeoPoint rememberOrigin(GeoPoint fix, Composer composer) {
        composer.startReplaceGroup(CAMERA_KEY + 2);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState origin = (MutableState) remembered;
        // Only the first non-null fix is stored; later fixes, and a null, never change it, so the
        // local plane stays put.
        if (origin.getValue() == null && fix != null) {
            origin.setValue(fix);
        }
        composer.end(false);
        return (GeoPoint) origin.getValue();
    }

    /**
     * The contours as the map draws them: each contour's group (ItemGroup) holds its markers as its
     * points, in the order of its rows (a row whose marker is not in the set is left out), and
     * CoroutineUtils.buildItemModels makes the drawn contours of them: in the order they were
     * stored, those of fewer than two points left out, the colour the marker palette's entry of the
     * contour's colour index (an index past the end takes the last).
     */
    public static List contoursOf(List contours, PointSet markers, StateHolder4 palette) {
        ArrayList groups = new ArrayList();
        // If either input is null, an empty list is returned without calling buildItemModels.
        if (contours == null || markers == null) {
            return groups;
        }
        // Indexed by id; if two markers share an id, the later one wins.
        HashMap byId = new HashMap();
        for (Object element : markers.points) {
            MapPoint point = (MapPoint) element;
            byId.put(Long.valueOf(point.id), point);
        }
        for (Object element : contours) {
            ContourWithMarkers contour = (ContourWithMarkers) element;
            ArrayList coordinates = new ArrayList();
            ArrayList ids = new ArrayList();
            for (Object row : contour.points) {
                long pointId = ((ContourPointRow) row).pointId;
                MapPoint point = (MapPoint) byId.get(Long.valueOf(pointId));
                // A row whose marker is absent adds to neither list, so coordinates and ids stay
                // the same length and aligned.
                if (point != null) {
                    coordinates.add(new GeoPoint(point.latitude, point.longitude));
                    ids.add(Long.valueOf(pointId));
                }
            }
            // The map marks no ends on a stored contour; only the editor's line shows where it grows.
            groups.add(new ItemGroup(contour.contour, coordinates, null, null, ids));
        }
        return CoroutineUtils.buildItemModels(groups, palette);
    }

    /**
     * The markers the map leaves out: those of contours (ContourItem) that hide their markers, but
     * not one that a contour showing its markers holds too.
     */
    public static java.util.Set hiddenMarkers(List contours) {
        // Example: A hides ids {1, 2} and B shows {2, 3}, so hidden = {1, 2} and shown = {2, 3};
        // removing shown leaves {1}. Removal waits until every contour has been seen, so list
        // order does not matter.
        java.util.HashSet hidden = new java.util.HashSet();
        java.util.HashSet shown = new java.util.HashSet();
        for (Object element : contours) {
            ContourItem item = (ContourItem) element;
            (item.hidden ? hidden : shown).addAll(item.ids);
        }
        hidden.removeAll(shown);
        return hidden;
    }

    /**
     * The dots the map draws in place of the markers it leaves out (hiddenMarkers): marker id
     * (Long) to the colour (ColorDefaults) of the first contour that hides it.
     */
    public static java.util.Map markerDots(List contours) {
        // Example: A hides {1} in one colour and a later contour C hides {1} in another, so 1 maps
        // to A's colour because containsKey stops C. An id that a showing contour also holds is
        // not in hidden and gets no dot.
        java.util.Set hidden = hiddenMarkers(contours);
        HashMap dots = new HashMap();
        for (Object element : contours) {
            ContourItem item = (ContourItem) element;
            if (item.hidden) {
                for (Object id : item.ids) {
                    if (hidden.contains(id) && !dots.containsKey(id)) {
                        dots.put(id, new ColorDefaults(item.color));
                    }
                }
            }
        }
        return dots;
    }

    /**
     * The contours as the map shows them: while the contours' markers are not hidden (the setting,
     * hideMarkers off) none hides its own.
     */
    public static List withMarkersShown(List contours, boolean hideMarkers) {
        // With the setting on, the same list object comes back and each contour's own hideMarkers
        // decides.
        if (hideMarkers) {
            return contours;
        }
        ArrayList shown = new ArrayList();
        for (Object element : contours) {
            ContourWithMarkers contour = (ContourWithMarkers) element;
            // A contour already showing its markers is kept as the same object. One that hides
            // them is replaced by a copy of its contour, paired with the same point rows.
            shown.add(contour.contour.hideMarkers
                    ? new ContourWithMarkers(Contour.copy(contour.contour, null, 0, false, false, 0L, 0L, 0x2 | 0x4 | 0x8 | 0x20 | 0x40), contour.points)
                    : contour);
        }
        return shown;
    }
}
