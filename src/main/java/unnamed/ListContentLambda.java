/*
 * Recomputes on every composition what the import sheet shows, then hands everything to
 * StakeContent. invoke keeps one remembered flag for whether the prefix was edited. It walks pairs
 * once to collect the standing markers and count the unnamed points, and sorts the standing
 * markers when a fix is known. It then works out the prefix shown and passes the user's state
 * objects through unchanged, so StakeContent can write to them. Close ends the sheet without
 * options, and Nearest orders markers by distance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The import's options sheet in its column (scope, composer, changed): what the points make, told
 * by the sheet (StakeContent). pairs are the points, each with the stored marker that stands where
 * it is (MapPoint[]{point, marker}; a point whose line gave no name has an empty one); stored the
 * stored markers; through the stored contour (its Request) that runs through such a marker, if one
 * does; fix the place the markers already standing are listed from, nearest first (none: in the
 * points' order). The states are the sheet's choices: a contour or markers only, the colour, the
 * contour's name, whether its markers hide, whether a point where a marker stands takes it, and the
 * prefix typed for the markers without a name (until one is typed, the contour's name, or the new
 * marker's name, and a number after those the stored markers carry). finish is handed the options
 * and the choice of the standing markers on Save, and no options on Close or Cancel.
 */
public final class ListContentLambda implements Function3 {
    public final GeoPoint fix;
    public final Function2 finish;
    public final SyncOptions through;
    public final List pairs;
    public final List stored;
    public final MutableState asContour;
    public final IntState color;
    public final MutableState name;
    public final MutableState hideMarkers;
    public final MutableState takeTheirs;
    public final MutableState prefix;

    public ListContentLambda(GeoPoint fix, Function2 finish, SyncOptions through, List pairs, List stored, MutableState asContour, IntState color,
            MutableState name, MutableState hideMarkers, MutableState takeTheirs, MutableState prefix) {
        this.fix = fix;
        this.finish = finish;
        this.through = through;
        this.pairs = pairs;
        this.stored = stored;
        this.asContour = asContour;
        this.color = color;
        this.name = name;
        this.hideMarkers = hideMarkers;
        this.takeTheirs = takeTheirs;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The strings are read from the composition local on each pass.
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        // The slot is created once, holding false, on the first composition (Composer.Empty) and
        // returned as is afterwards. The edited flag therefore survives recompositions.
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(slot);
        }
        MutableState edited = (MutableState) slot;
        // Read once here, so all the counting below uses one value.
        boolean takeTheirs = ((Boolean) this.takeTheirs.getValue()).booleanValue();
        ArrayList standing = new ArrayList();
        int unnamed = 0;
        for (Object element : this.pairs) {
            MapPoint[] pair = (MapPoint[]) element;
            // A point with a marker standing at it puts that marker into standing; a point with a
            // null marker does not.
            if (pair[1] != null) {
                standing.add(pair[1]);
            }
            // A point counts as unnamed when its name is empty, unless takeTheirs is on and a
            // marker stands there. Example: three points, the first and third with empty names and
            // a marker only at the third. With takeTheirs on, standing holds one marker and
            // unnamed is 1; with takeTheirs off, unnamed is 2.
            if (pair[0].name.isEmpty() && !(takeTheirs && pair[1] != null)) {
                unnamed++;
            }
        }
        // Without a fix, standing keeps the order of pairs. Markers at equal distances keep their
        // order too, since List.sort is stable.
        if (this.fix != null) {
            standing.sort(new Nearest(this.fix));
        }
        // Trimmed, so a name of only spaces counts as no name.
        String contourName = ((String) this.name.getValue()).trim();
        // Once edited is true, the typed prefix is shown as is. Before that, the prefix is
        // derived: the trimmed contour name when a contour is chosen and named, otherwise
        // strings.newLabel(), followed by one space. Example: asContour on with the name Ridge
        // gives Ridge followed by a space.
        String prefix = ((Boolean) edited.getValue()).booleanValue() ? (String) this.prefix.getValue()
                : (((Boolean) this.asContour.getValue()).booleanValue() && !contourName.isEmpty() ? contourName : strings.newLabel()) + " ";
        // count comes from pairs. count minus standing.size() is the number of points with no
        // marker standing: 5 points with 2 standing give 3. count >= 2 is true only with two
        // points or more.
        int count = this.pairs.size();
        // nextNumber gets the prefix just derived, so the suggested number follows whatever prefix
        // is shown. A null through passes a null name. The same finish goes both to Close and,
        // last, to StakeContent.
        new StakeContent(strings.importCoordinates(), new Close(this.finish), strings.e1(count), count >= 2, strings, this.asContour, strings.r(),
                standing, count - standing.size(), this.through != null ? ((Request) this.through).name : null, unnamed, prefix,
                CoordinateImport.nextNumber(this.stored, prefix), this.name, this.hideMarkers, this.takeTheirs, edited, this.prefix, this.color,
                this.finish).e(scope, composer, changed);
        return Unit.INSTANCE;
    }

    /** Close and Cancel: finish with no options. */
    public static final class Close implements Function0 {
        public final Function2 finish;

        public Close(Function2 finish) {
            this.finish = finish;
        }

        @Override
        public final Object invoke() {
            // False fills the slot where Save passes the choice of the standing markers.
            return this.finish.invoke(null, Boolean.FALSE);
        }
    }

    /** Orders markers (MapPoint) by their distance from a place, nearest first. */
    public static final class Nearest implements java.util.Comparator {
        public final GeoPoint place;

        public Nearest(GeoPoint place) {
            this.place = place;
        }

        @Override
        public final int compare(Object first, Object second) {
            MapPoint one = (MapPoint) first;
            MapPoint other = (MapPoint) second;
            // Compares distances in metres from place to each marker's latitude and longitude with
            // Double.compare, so equal distances give 0. A new GeoPoint is built for each marker
            // on every comparison.
            return Double.compare(GeoMath.distanceMeters(this.place, new GeoPoint(one.latitude, one.longitude)),
                    GeoMath.distanceMeters(this.place, new GeoPoint(other.latitude, other.longitude)));
        }
    }
}
