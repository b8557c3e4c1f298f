/*
 * An immutable bundle of the thirty-seven inputs to one map draw, with no methods: every field is
 * final and set once by the constructor. Angles are in degrees, and plane positions are metres
 * east and north of origin. Several fields are null while their value is absent or unknown, and
 * activeLevel uses -1 instead for none, so a reader must test each one before use.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One frame of the navigation map as RadarLayerRenderer draws it: the camera and the local plane
 * (origin), the fix with its heading, pitch and sun, the markers, contours, recorded track, walked
 * route with its chainage, the line being drawn (ruler) and the target. The host builds a new one
 * whenever one of its inputs changes; the renderer only reads it.
 */
public final class RadarState {
    /** The line being drawn on the map: its vertices, whether it closes, the picked vertex. */
    public final RulerState rulerState;
    /** The route being walked, or null. */
    public final Polyline route;
    /** Contour id (Long) to its number (Integer, from 0) among the selected contours. */
    public final Map selectedLevels;
    /**
     * camera, location, routeStyle and rulerStyle carry no note of their own; like every field,
     * they are kept exactly as passed, and none is checked for null here.
     */
    public final Camera camera;
    /** What the drawn line is (measure or a new contour), or null while nothing is drawn. */
    public final ContourMode ruler;
    /** The contours (ContourItem), in the order of the renderer's series list. */
    public final List contours;
    /** The point being walked to, or null. */
    public final GeoPoint target;
    /** The compass heading in degrees (Double), or null while unknown. */
    public final ReadableState heading;
    /** Whether a recorded session is being replayed instead of the live fix. */
    public final boolean replayMode;
    /** Whether the radar disc is shown round the fix. */
    public final boolean radarVisible;
    /** The point the map's local plane (east/north metres) is laid around. */
    public final GeoPoint origin;
    public final LocationFix location;
    /** The grid's cell sizes (metres) with their fade, for the current zoom. */
    public final ZoomController grid;
    /** The point the grid lines run through. */
    public final GeoPoint gridStyle;
    /** The sun's elevation (degrees) at the fix, or null while unknown. */
    public final Double sunElevation;
    /** The sun's azimuth (degrees) at the fix, or null while unknown. */
    public final Double sunAzimuth;
    /** The course from movement with its spread, or null. */
    public final QualityInfo quality;
    /** The heading (Float degrees) recorded with the replayed session. */
    public final ReadableState replayHeading;
    /** The phone's pitch (Float degrees), or null. */
    public final ReadableState pitch;
    /** The bearing from the fix to the target in degrees, or null without a target. */
    public final Double targetBearing;
    /** What the compass is being aligned to by hand, or null. */
    public final AlignMode alignMode;
    /** Whether the heading is held (locked) instead of following the compass. */
    public final boolean locked;
    /** The recorded track of the open session, or null. */
    public final TrackBuffer track;
    public final RouteStyle routeStyle;
    /** The index of the route's leg being walked (legs before it are walked). */
    public final int routeSegments;
    /** The chainage stakes (Stake) of the walked route; empty when it has none. */
    public final List chainageMarks;
    /** The part of the route, in metres along it, whose stakes are labelled. */
    public final double chainageFrom;
    /**
     * chainageFrom and chainageTo bound the labelled stretch in metres along the route, and
     * chainageStep spaces the labels: from 0, to 500 and step 100 label the stakes at each
     * 100-metre multiple in that stretch. Nothing here checks that from is below to or that step
     * is positive.
     */
    public final double chainageTo;
    /** Every how many metres a stake gets its chainage label. */
    public final double chainageStep;
    /** The markers, or null before they are loaded. */
    public final PointSet points;
    /** The ids (Long) of the markers whose names are shown at every zoom. */
    public final List pointLabels;
    /** Marker id to a colour (ColorDefaults) that replaces its palette colour. */
    public final Map pointColors;
    /**
     * The number being worked on: the selected contour of that number has its label active, and
     * the marker on the stop of that index its badge highlighted; -1 for none.
     */
    public final int activeLevel;
    /** The ids (Long) of markers that are not drawn. */
    public final Set hiddenPoints;
    /** Only markers whose name contains this text are drawn; null or blank draws all. */
    public final String pointFilter;
    /**
     * The ruler arrives in three separate fields: its vertices in rulerState, its style here and
     * its selected segments in rulerLabels. Nothing ties the indices in rulerLabels to the
     * segments that rulerState actually has.
     */
    public final RulerStyle rulerStyle;
    /** The ruler's segments (Integer) that are selected. */
    public final Set rulerLabels;

    /**
     * The collections are raw types, so the compiler does not check the element types named in the
     * field notes; a wrong element shows up only as a ClassCastException where a reader casts it.
     * heading, replayHeading and pitch arrive as ReadableState objects, whereas the sun angles and
     * targetBearing are plain boxed Doubles fixed for this frame.
     */
    public RadarState(RulerState rulerState, Polyline route, Map selectedLevels, Camera camera, ContourMode ruler, List contours,
            GeoPoint target, ReadableState heading, boolean replayMode, boolean radarVisible, GeoPoint origin, LocationFix location,
            ZoomController grid, GeoPoint gridStyle, Double sunElevation, Double sunAzimuth, QualityInfo quality,
            ReadableState replayHeading, ReadableState pitch, Double targetBearing, AlignMode alignMode, boolean locked,
            TrackBuffer track, RouteStyle routeStyle, int routeSegments, List chainageMarks, double chainageFrom, double chainageTo,
            double chainageStep, PointSet points, List pointLabels, Map pointColors, int activeLevel, Set hiddenPoints,
            String pointFilter, RulerStyle rulerStyle, Set rulerLabels) {
        // Plain field copies: nothing is validated, copied or derived. Lists, maps and sets are
        // therefore shared with the caller, and a later change the caller makes to one shows up in
        // this frame too.
        this.rulerState = rulerState;
        this.route = route;
        this.selectedLevels = selectedLevels;
        this.camera = camera;
        this.ruler = ruler;
        this.contours = contours;
        this.target = target;
        this.heading = heading;
        this.replayMode = replayMode;
        this.radarVisible = radarVisible;
        this.origin = origin;
        this.location = location;
        this.grid = grid;
        this.gridStyle = gridStyle;
        this.sunElevation = sunElevation;
        this.sunAzimuth = sunAzimuth;
        this.quality = quality;
        this.replayHeading = replayHeading;
        this.pitch = pitch;
        this.targetBearing = targetBearing;
        this.alignMode = alignMode;
        this.locked = locked;
        this.track = track;
        this.routeStyle = routeStyle;
        this.routeSegments = routeSegments;
        this.chainageMarks = chainageMarks;
        this.chainageFrom = chainageFrom;
        this.chainageTo = chainageTo;
        this.chainageStep = chainageStep;
        this.points = points;
        this.pointLabels = pointLabels;
        this.pointColors = pointColors;
        this.activeLevel = activeLevel;
        this.hiddenPoints = hiddenPoints;
        this.pointFilter = pointFilter;
        this.rulerStyle = rulerStyle;
        this.rulerLabels = rulerLabels;
    }
}
