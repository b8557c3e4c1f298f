package unnamed;

import kotlin.enums.EnumEntries;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.KeyEvent;

import java.util.List;
import java.util.Locale;
import kotlin.coroutines.CoroutineContext;

/**
 * Each method switches on variant, so one class serves several roles: variant 13 picks the
 * spelled-out labels, variant 22 picks its own key table, and variants 2 and 3 have names. Any
 * other variant takes the default branches.
 */
public class EmptyMarker implements CoroutineContext.Key, StringResolver {
    public final int variant;

    public EmptyMarker(int variant) {
        this.variant = variant;
    }

    /**
     * Returns the first entry of MapOrientation.entries, in declaration order, whose matches
     * accepts all five flags, so entry order decides when several match. When none match,
     * throwNoSuchElement is called instead of returning an entry.
     */
    public static MapOrientation orientationFor(boolean first, boolean second, boolean third, boolean fourth, boolean fifth) {
        Object obj;
        EnumEntries entries = MapOrientation.entries;
        entries.getClass();
        Iterator arrayIterator = entries.iterator();
        while (true) {
            if (!arrayIterator.hasNext()) {
                obj = null;
                break;
            }
            obj = arrayIterator.next();
            if (((MapOrientation) obj).accepts(first, second, third, fourth, fifth)) {
                break;
            }
        }
        MapOrientation mapOrientation = (MapOrientation) obj;
        if (mapOrientation != null) {
            return mapOrientation;
        }
        ThrowHelper.throwNoSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * A null list throws NullPointerException at getClass before anything is built. An empty list
     * anchors the index at (0, 0); otherwise the first point is the anchor.
     */
    public static PointSet fromPoints(List list) {
        GeoPoint origin;
        list.getClass();
        Object obj = PointSet.FACTORY;
        MapPoint firstPoint = (MapPoint) CollectionsKt.firstOrNull(list);
        if (firstPoint != null) {
            origin = new GeoPoint(firstPoint.latitude, firstPoint.longitude);
        } else {
            origin = new GeoPoint(0.0d, 0.0d);
        }
        // The index is sized from list.size() up front. Each point goes into both the index and
        // its sortedItems in list order, and the list itself is passed on to the PointSet as well.
        SpatialIndex spatialIndex = new SpatialIndex(list.size(), origin);
        for (MapPoint point : (List<MapPoint>) list) {
            spatialIndex.add(point);
            spatialIndex.sortedItems.add(point);
        }
        return new PointSet(spatialIndex, list);
    }

    // Falls back to English when no language matches the locale.
    public static Language fromLocale(Locale locale) {
        // Only the language part of the locale is compared, by exact string equality against code,
        // so country and script are ignored. The first matching entry in declaration order wins.
        EnumEntries entries = Language.entries;
        entries.getClass();
        Iterator arrayIterator = entries.iterator();
        Object obj;
        do {
            if (!arrayIterator.hasNext()) {
                obj = null;
                break;
            }
            obj = arrayIterator.next();
        } while (!((Language) obj).code.equals(locale.getLanguage()));
        Language language = (Language) obj;
        if (language == null) {
            return Language.ENGLISH;
        }
        return language;
    }

    // One channel of an HSV to RGB conversion.
    public static float hsvChannel(int n, float hue, float saturation, float value) {
        // n picks the channel (5 red, 3 green, 1 blue). For example, with hue 0, saturation 1 and
        // value 1: n = 5 gives k = 5, a clamp term of max(0, min(5, -1)) = 0 and a result of 1; n
        // = 3 gives k = 3, a term of 1 and a result of 0. Java's % keeps the sign of the dividend,
        // so a hue below -60 * n gives a negative k, the term clamps to 0 and the channel returns
        // value.
        float k = (hue / 60.0F + n) % 6.0F;
        return value - Math.max(0.0F, Math.min(k, Math.min(4.0F - k, 1.0F))) * (saturation * value);
    }

    @Override
    public String formatKey(String str) {
        switch (variant) {
            case 13:
                return "rise/set: ".concat(str);
            default:
                return "rise/set: ".concat(str);
        }
    }

    @Override
    public String formatValue(String str) {
        // Only variant 13 gets the spelled-out prefix; every other variant gets the abbreviation.
        switch (variant) {
            case 13:
                return "bearing: ".concat(str);
            default:
                return "brg.: ".concat(str);
        }
    }

    @Override
    public String getLabel() {
        switch (variant) {
            case 13:
                return "rise";
            default:
                return "rise";
        }
    }

    @Override
    public String getTitle() {
        switch (variant) {
            case 13:
                return "set";
            default:
                return "set";
        }
    }

    @Override
    public String localize(String str) {
        // As with formatValue, only variant 13 spells the word out.
        switch (variant) {
            case 13:
                return ", elevation: ".concat(str);
            default:
                return ", el.: ".concat(str);
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES; without it the signatures field of the result is
     * null. Throws NameNotFoundException when no package by that name is installed.
     */
    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public String toString() {
        // Variants other than 2 and 3 fall back to Object.toString, which gives the class name and
        // hash code.
        switch (variant) {
            case 2:
                return "Empty";
            case 3:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
