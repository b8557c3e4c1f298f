/*
 * Gathers fix-trust checks, preview downsampling, stop ordering, small composable glyphs, and
 * pointer, key and geometry helpers. The fix checks share private helpers: these measure time by
 * elapsed realtime when both fixes carry it, and treat a missing accuracy as zero. The route
 * functions build on resolveLocation, where a stop's place depends on where the walk comes from,
 * so lengths and orders are always computed along the whole walk. All members are static, and the
 * class holds no state of its own.
 */
package unnamed;

/**
 * Top-level functions of the program that have no class of their own. Each part keeps its own
 * functions here under the names its callers use.
 */
// Open to subclasses: small state holders of the program (TimestampHolder, TimedState) are made
// as its subclasses, as the program was built.
public class MiscUtilsKt {
    /** Fastest travel a fix may imply before it counts as a jump: 100 m/s, faster than any car. */
    public static final double MAX_PLAUSIBLE_SPEED_MPS = 100.0;
    /** A held run of fixes that agree with each other this long is taken as the real place. */
    public static final double RUN_ACCEPT_SECONDS = 30.0;
    /** Below this reported speed the device counts as standing still. */
    public static final double STILL_SPEED_MPS = 0.5;
    /** Slack for speed noise when the distance moved is set against the reported speed. */
    public static final double SPEED_TOLERANCE_MPS = 5.0;
    /** A network fix older than this, next to the GPS fix, is not compared with it. */
    public static final long NETWORK_FIX_MAX_AGE_NANOS = 60_000_000_000L;
    /** Slack over the two accuracies before the network and GPS fixes disagree. */
    public static final double NETWORK_SLACK_METERS = 100.0;
    /** The receiver's clock within this of the phone's is in step (the tracker's ordering check trusts as much). */
    public static final long CLOCK_IN_STEP_MILLIS = 300_000L;

    protected MiscUtilsKt() {
    }

    public static GeoPoint toGeoPoint(SessionTrackPoint point) {
        return new GeoPoint(point.latitudeDeg, point.longitudeDeg);
    }

    /**
     * The trust verdict of a GPS fix, judged against the last trusted fix and the run of held-back
     * fixes since (filter), the previous GPS fix, and the last network fix. Of the checks that
     * fail, the heaviest gives the verdict: a jump, motion that the reported speed cannot explain,
     * a network fix far away, then a repeated old fix. The clock skew is the receiver's time less
     * the phone's, told only when the two are out of step.
     */
    public static GnssTrust classifyLocationFix(LocationSample2 fix, long wallNowMillis, LocationSample2 networkFix,
            FixFilter filter, LocationSample2 previous) {
        // For example, a fix stamped 400000 ms ahead of the wall clock gives a skew of 400000,
        // past the 300000 limit, so it is reported; a skew of 200000 gives null. Every verdict
        // below carries this value.
        long skew = fix.timestampMillis - wallNowMillis;
        Long clockSkewMillis = Math.abs(skew) > CLOCK_IN_STEP_MILLIS ? Long.valueOf(skew) : null;
        // The jump check needs a filter. Without one, no jump can be found, and the speed check
        // falls back to the previous GPS fix.
        if (filter != null && isJump(filter, fix)) {
            return new GnssTrust(TrustVerdict.TELEPORT, null, clockSkewMillis);
        }
        // Speed is checked against the filter's latest held fix when there is a filter, else
        // against the previous GPS fix.
        LocationSample2 reference = filter != null ? filter.latest : previous;
        if (reference != null) {
            double seconds = secondsBetween(reference, fix);
            double apart = GeoMath.distanceMeters(reference.coordinate, fix.coordinate);
            Float speed = fix.speedMetersPerSecond;
            // Skipped when time does not move forward (zero or fewer seconds) or the fix reports
            // no speed.
            if (seconds > 0.0 && speed != null) {
                Float speedAccuracy = fix.speedAccuracyMetersPerSecond;
                // For example, speed 2 with accuracy 0.5 allows 2 + 1 + 5 = 8 m/s. Ten seconds on,
                // the fixes may then lie 80 m apart, beyond both accuracies, before the check
                // fails.
                double speedLimit = speed + 2.0 * (speedAccuracy != null ? speedAccuracy : 0.0f) + SPEED_TOLERANCE_MPS;
                double unexplained = apart - accuracyOf(reference) - accuracyOf(fix);
                if (unexplained > speedLimit * seconds) {
                    // Below 0.5 m/s the verdict carries how far the fix moved; otherwise it
                    // carries no detail.
                    PlaceDoubt doubt = speed < STILL_SPEED_MPS ? new MovedWhileStill(apart) : null;
                    return new GnssTrust(TrustVerdict.SPEED_MISMATCH, doubt, clockSkewMillis);
                }
            }
        }
        if (networkFix != null && isRecent(networkFix, fix)) {
            double apart = GeoMath.distanceMeters(networkFix.coordinate, fix.coordinate);
            // For example, accuracies of 20 and 10 allow 2 × 30 + 100 = 160 m before the network
            // fix disagrees.
            if (apart > 2.0 * (accuracyOf(networkFix) + accuracyOf(fix)) + NETWORK_SLACK_METERS) {
                return new GnssTrust(TrustVerdict.NETWORK_DISAGREEMENT, new NetworkDisagreement(apart), clockSkewMillis);
            }
        }
        // Only the previous GPS fix is compared here, never the filter. Equal receiver times count
        // as a repeat.
        if (previous != null && fix.timestampMillis <= previous.timestampMillis) {
            // The receiver's time did not move on: the fix repeats an old one after a silence.
            long previousNanos = previous.elapsedRealtimeNanos;
            // The gap comes from secondsBetween, so by elapsed realtime it can be positive even
            // though the receiver's time stood still. The previous elapsed time is passed only
            // when it is set.
            return new GnssTrust(TrustVerdict.REPLAYED,
                    new Replayed(secondsBetween(previous, fix), previousNanos > 0L ? Long.valueOf(previousNanos) : null),
                    clockSkewMillis);
        }
        // Reached only when every check passed; the skew is still reported.
        return new GnssTrust(TrustVerdict.TRUSTED, null, clockSkewMillis);
    }

    /**
     * A fix lies further from the last trusted one than it could have travelled, unless the run
     * of held fixes has lasted long enough and the fix agrees with the latest of them: then the
     * jump was real (a long tunnel, a ride) and the new place is taken.
     */
    private static boolean isJump(FixFilter filter, LocationSample2 fix) {
        LocationSample2 anchor = filter.anchor;
        // For example, accuracies of 10 and 10 with fixes 5 s apart give a reach of 20 + 100 × 5 =
        // 520 m. The time is floored at 1 s, so even simultaneous fixes get 100 m of travel.
        double reach = accuracyOf(anchor) + accuracyOf(fix)
                + MAX_PLAUSIBLE_SPEED_MPS * Math.max(1.0, secondsBetween(anchor, fix));
        if (GeoMath.distanceMeters(anchor.coordinate, fix.coordinate) <= reach) {
            return false;
        }
        // The jump stands while nothing is held beyond the anchor, or while the filter has held
        // its run for under 30 s.
        if (filter.latest == anchor || filter.heldSeconds() < RUN_ACCEPT_SECONDS) {
            return true;
        }
        LocationSample2 latest = filter.latest;
        double stepReach = accuracyOf(latest) + accuracyOf(fix)
                + MAX_PLAUSIBLE_SPEED_MPS * Math.max(1.0, secondsBetween(latest, fix));
        // After a long enough run, the fix is a jump only if it is also out of reach of the latest
        // held fix. A fix that fits the run is accepted.
        return GeoMath.distanceMeters(latest.coordinate, fix.coordinate) > stepReach;
    }

    private static boolean isRecent(LocationSample2 networkFix, LocationSample2 fix) {
        long from = networkFix.elapsedRealtimeNanos;
        long to = fix.elapsedRealtimeNanos;
        // Elapsed realtime is used only when both fixes carry it. Otherwise wall times are
        // compared against the same limit in milliseconds, 60000.
        if (from > 0L && to > 0L) {
            return Math.abs(to - from) <= NETWORK_FIX_MAX_AGE_NANOS;
        }
        return Math.abs(fix.timestampMillis - networkFix.timestampMillis) <= NETWORK_FIX_MAX_AGE_NANOS / 1_000_000L;
    }

    /** Seconds from one fix to the next, by elapsed realtime when both carry it, else by their times. */
    private static double secondsBetween(LocationSample2 from, LocationSample2 to) {
        // Negative when to is older than from.
        if (from.elapsedRealtimeNanos > 0L && to.elapsedRealtimeNanos > 0L) {
            return (to.elapsedRealtimeNanos - from.elapsedRealtimeNanos) / 1.0E9;
        }
        return (to.timestampMillis - from.timestampMillis) / 1000.0;
    }

    /** A fix without an accuracy is taken as exact, so it never widens what a check allows. */
    private static double accuracyOf(LocationSample2 fix) {
        Float accuracy = fix.horizontalAccuracyMeters;
        return accuracy != null ? accuracy.doubleValue() : 0.0;
    }

    /**
     * Spreads a budget of preview samples over the segments of a track in proportion to their
     * points. A track within the budget keeps every point; otherwise each segment keeps at least its
     * two ends (one for a single point), so no segment drops out of the preview. Empty segments get
     * nothing.
     */
    public static SamplePlan downsamplePoints(int[] segmentLengths, int budget) {
        // total is a long, so a sum over many long segments cannot overflow an int.
        long total = 0L;
        int nonEmpty = 0;
        for (int length : segmentLengths) {
            total += length;
            if (length > 0) {
                nonEmpty++;
            }
        }
        int[] segments = new int[nonEmpty];
        int[] counts = new int[nonEmpty];
        int next = 0;
        for (int index = 0; index < segmentLengths.length; index++) {
            int length = segmentLengths[index];
            if (length == 0) {
                continue;
            }
            // The product is taken in long to avoid int overflow. For example, lengths [1000, 3,
            // 0] with budget 100 give a total of 1003. Segment 0 gets 100000 / 1003 = 99, segment
            // 1 gets 0, which is raised to 2 below, and segment 2 is skipped. The plan then holds
            // 101 samples, slightly over budget.
            int count = total <= budget ? length : (int) (length * (long) budget / total);
            segments[next] = index;
            // Clamped to the segment: at least min(length, 2), at most length.
            counts[next] = Math.min(length, Math.max(count, Math.min(length, 2)));
            next++;
        }
        // segments holds the original indices of the kept segments, and counts holds their sample
        // counts in the same order.
        return new SamplePlan(segments, counts);
    }

    /**
     * Count indices spread evenly over a segment of length points, ascending and without repeats,
     * the first and the last always among them.
     */
    public static int[] sampleIndices(int length, int count) {
        // A count above length is cut to length; a count of 0 gives an empty array.
        int taken = Math.min(length, count);
        int[] indices = new int[taken];
        // A single sample is index 0 alone, which also avoids dividing by zero below.
        if (taken == 1) {
            return indices;
        }
        for (int i = 0; i < taken; i++) {
            // For example, length 10 and count 4 give 9 × i / 3, which is 0, 3, 6, 9.
            indices[i] = (int) Math.round(i * (length - 1) / (double) (taken - 1));
        }
        return indices;
    }

    /**
     * A saved point's glyph, sizeDp across: its emoji, or else a dot in its marker colour (the
     * palette's swatch of its colour index, the last swatch for an index past the end).
     */
    public static void PlaceTitle(MapPoint point, float sizeDp, Composer composer, int changed) {
        java.util.List swatches = ((StateHolder4) composer.consume(LocalTheme.KEY)).marker.swatches;
        // The index is clamped at both ends, so a negative index takes the first swatch.
        long color = ((ColorDefaults) swatches.get(Math.max(0, Math.min(point.colorIndex, swatches.size() - 1)))).value;
        ColorUtils.ComposableBox(SizeModifiers.size(DpUnit.INSTANCE, sizeDp), new PointGlyph(point.emoji, color), composer, 0);
    }

    /** A pointer's id as text, for example "PointerId(value=3)". */
    public static String pointerIdToString(long id) {
        return "PointerId(value=" + id + ")";
    }

    /** Whether two pointer ids name the same pointer. */
    public static boolean isSameId(long id, long other) {
        return id == other;
    }

    /**
     * screens': the modifier keys held with a key, as the text field's key table reads them: 1 Alt,
     * 2 Ctrl, 4 Meta, 8 Shift (so 10 is Ctrl and Shift).
     */
    public static int metaStateOf(android.view.KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    // A planned route's stops (Waypoint: markers and contours), walked from a start (the fix, or
    // null to start at the first stop): where each is reached, how long the walk is, and the
    // order that makes it shortest (StateUpdateLambda 0 offers it).

    /** Where the stop is reached coming from from: a marker's position, a contour's point nearest to from (its first without one). */
    public static GeoPoint resolveLocation(Waypoint stop, GeoPoint from) {
        if (stop.contour == null) {
            return stop.position;
        }
        // Without a starting point, a contour is entered at its first point, so the contour must
        // have at least one point.
        return from != null ? ResultUtils.nearestOnContour(stop.contour, from) : (GeoPoint) stop.contour.points.get(0);
    }

    /** Metres from from through the stops in order, each reached where it is nearest to the one before. */
    public static double computeRouteLength(GeoPoint from, java.util.List stops) {
        double length = 0.0;
        GeoPoint at = from;
        for (Object stop : stops) {
            GeoPoint next = resolveLocation((Waypoint) stop, at);
            // With a null start the first stop adds nothing, so the length is measured from the
            // first stop. For example, stops A and B 500 m apart give 500.
            if (at != null) {
                length += DistanceUtil.distance(at, next);
            }
            at = next;
        }
        return length;
    }

    /**
     * The stops in the order that walks them shortest from from: every order is tried while there are few stops
     * (EXACT_STOPS), one already longer than the shortest found left early, the search starting from the nearest-first
     * order turned round piecewise (2-opt), which alone answers for more stops; of orders as short, the stops' own stays.
     */
    public static java.util.List optimizeRouteOrder(GeoPoint from, java.util.List stops) {
        java.util.List searched = nearestThenTurned(from, stops);
        // The heuristic order replaces the given one only when it is shorter by more than 1e-6 m,
        // so on ties the stops' own order stays.
        java.util.ArrayList best = new java.util.ArrayList(computeRouteLength(from, searched) < computeRouteLength(from, stops) - 1e-6 ? searched : stops);
        if (stops.size() <= EXACT_STOPS) {
            // For up to nine stops, the exact search refines best in place, with the length of
            // best as its starting bound. The bound is a one-element array, so every branch of the
            // recursion sees it lowered.
            shortestOrder(from, new java.util.ArrayList(stops), new java.util.ArrayList(), 0.0, best, new double[]{computeRouteLength(from, best)});
        }
        return best;
    }

    /** Up to this many stops every order is tried (9! orders at most, most left early). */
    private static final int EXACT_STOPS = 9;

    /** Each time the nearest stop not yet taken, then pieces of the order turned round while that shortens the walk. */
    private static java.util.List nearestThenTurned(GeoPoint from, java.util.List stops) {
        java.util.ArrayList left = new java.util.ArrayList(stops);
        java.util.ArrayList order = new java.util.ArrayList();
        GeoPoint at = from;
        while (!left.isEmpty()) {
            Object nearest = left.get(0);
            // With no start, the first stop left is taken as it stands.
            if (at != null) {
                double best = Double.MAX_VALUE;
                for (Object stop : left) {
                    double distance = DistanceUtil.distance(at, resolveLocation((Waypoint) stop, at));
                    // Strict < keeps the earlier stop on ties.
                    if (distance < best) {
                        best = distance;
                        nearest = stop;
                    }
                }
            }
            left.remove(nearest);
            order.add(nearest);
            // The walk moves on to where this stop was reached, which for a contour is its point
            // nearest the last position.
            at = resolveLocation((Waypoint) nearest, at);
        }
        boolean shorter = true;
        while (shorter) {
            shorter = false;
            for (int first = 0; first < order.size() - 1; first++) {
                for (int last = first + 1; last < order.size(); last++) {
                    java.util.ArrayList turned = new java.util.ArrayList(order);
                    // The sublist is a view, so reversing it turns that stretch of the copy. Each
                    // improving turn is kept and the scan goes on with it, until a full pass finds
                    // none.
                    java.util.Collections.reverse(turned.subList(first, last + 1));
                    // A stop's place depends on the way in, so the whole length is computed again
                    // rather than only the changed edges.
                    if (computeRouteLength(from, turned) < computeRouteLength(from, order) - 1e-6) {
                        order = turned;
                        shorter = true;
                    }
                }
            }
        }
        return order;
    }

    /** Goes on from at (walked metres so far) through the stops left in every order, keeping the shortest whole one in best. */
    private static void shortestOrder(GeoPoint at, java.util.List left, java.util.ArrayList order, double walked, java.util.ArrayList best,
            double[] bestLength) {
        // An order is only completed below the bound, so each whole order that arrives here is the
        // shortest so far.
        if (left.isEmpty()) {
            bestLength[0] = walked;
            best.clear();
            best.addAll(order);
            return;
        }
        for (int index = 0; index < left.size(); index++) {
            GeoPoint next = resolveLocation((Waypoint) left.get(index), at);
            double length = walked + (at != null ? DistanceUtil.distance(at, next) : 0.0);
            // Branches that already reach the best length are cut off. The 1e-6 margin stops an
            // equally long order from replacing the one found first.
            if (length < bestLength[0] - 1e-6) {
                java.util.ArrayList rest = new java.util.ArrayList(left);
                // rest.remove(index) both takes the stop out of the copy and appends it to order.
                // The remove after the call restores order for the next branch.
                order.add(rest.remove(index));
                shortestOrder(next, rest, order, length, best, bestLength);
                order.remove(order.size() - 1);
            }
        }
    }

    /** Fails a restore of the navigation back stack whose saved state lacks a value it names. */
    public static void throwMissingSavedState(String key) {
        throw new IllegalStateException("Restoring the Navigation back stack failed: the saved state has no " + key);
    }

    /** How far the direction from lies clockwise of the direction to, in degrees from -180 up to 180. */
    public static double angleDelta(double from, double to) {
        // Java's % keeps the sign of from - to, so delta starts in (-360, 360), and one fold
        // brings it into (-180, 180]. For example, from 10 to 350 gives -340, folded to 20; from
        // 350 to 10 gives 340, folded to -20.
        double delta = (from - to) % 360.0;
        if (delta > 180.0) {
            delta -= 360.0;
        } else if (delta <= -180.0) {
            delta += 360.0;
        }
        return delta;
    }

    /** A short fact on a rounded surface (LabelTexts kind 4), as LabelledAction restarts it. */
    public static void InfoChip(String label, Composer composer, int changed) {
        LabelTexts.show(4, label, composer, changed);
    }

    /**
     * A legend entry's icon, sizeDp across: a marker's own glyph (PlaceTitle), a contour's dot in
     * the map's contour colour.
     */
    public static void LegendIcon(LegendItem item, float sizeDp, Composer composer, int changed) {
        // Only marker entries get their own glyph; any other entry draws the contour dot.
        if (item instanceof MarkerLegendItem) {
            PlaceTitle(((MarkerLegendItem) item).marker, sizeDp, composer, 0);
            return;
        }
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).map.contourColor;
        ColorUtils.ComposableBox(SizeModifiers.size(DpUnit.INSTANCE, sizeDp), new PointGlyph(null, color), composer, 0);
    }

    /** A legend entry's places, nearest to the point first, as SeriesValues.valueAt reads them. */
    public static java.util.List seriesFor(LegendItem item, GeoPoint point) {
        java.util.ArrayList<GeoPoint> places = new java.util.ArrayList<>(item.getPoints());
        // A copy is sorted, so the entry's own list keeps its order; the distance is computed
        // again at each comparison.
        places.sort(java.util.Comparator.comparingDouble(place -> GeoMath.distanceMeters(point, place)));
        return places;
    }

    /** The value of each legend entry at the point, in the entries' order; all null without a point. */
    public static java.util.List valuesAt(GeoPoint point, java.util.List items) {
        java.util.ArrayList<Double> values = new java.util.ArrayList<>(items.size());
        for (Object item : items) {
            // There is one value per entry, even without a point, so the result lines up with
            // items by index.
            values.add(point == null ? null : SeriesValues.valueAt(point, seriesFor((LegendItem) item, point)));
        }
        return values;
    }

    /** A saved point's glyph at the size of the title line's icon (PageHeaderView), or nothing without a point. */
    public static void PlaceLabelOrNull(MapPoint point, Composer composer, int changed) {
        // The replace group wraps the optional glyph, so the composition's groups stay matched
        // whether or not the glyph appears.
        composer.startReplaceGroup(-1535577453);
        if (point != null) {
            PlaceTitle(point, 13.0f, composer, 0);
        }
        composer.end(false);
    }
    /**
     * A contour group's icon in a list, sizeDp across: the contour dot in the map's contour colour,
     * as the legend shows a contour (LegendIcon).
     */
    public static void GroupIcon(GroupItem item, float sizeDp, Composer composer, int changed) {
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).map.contourColor;
        ColorUtils.ComposableBox(SizeModifiers.size(DpUnit.INSTANCE, sizeDp), new PointGlyph(null, color), composer, 0);
    }

    /**
     * The part of a layout that is visible, in its own coordinates (Compose's visibleBounds): its
     * bounds in the root, clipped by the layouts around it, taken back into the layout.
     */
    public static Bounds transformBounds(Coordinates coordinates) {
        Coordinates root = DistanceUtil.rootOf(coordinates);
        // Passing true clips the box by the layouts between the root and this one.
        Bounds inRoot = root.localBoundingBoxOf(coordinates, true);
        // Each corner of the clipped box is mapped from the root back into local coordinates, and
        // the box is rebuilt from the two mapped corners.
        long topLeft = coordinates.localPositionOf(root, Meters.pack(inRoot.left, inRoot.top));
        long bottomRight = coordinates.localPositionOf(root, Meters.pack(inRoot.right, inRoot.bottom));
        return new Bounds(Meters.x(topLeft), Meters.y(topLeft), Meters.x(bottomRight), Meters.y(bottomRight));
    }
}
