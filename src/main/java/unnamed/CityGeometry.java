/*
 * Builds fixed geographic points around an origin when the class loads. It makes a west and an
 * east point at set metre offsets, and a center point 60 m off the segment joining them. For each
 * Language it makes a seeded-random list of name/point pairs between 100 and 1200 m from the
 * origin. createTrack builds a GnssSnapshot of GPS satellites that share one signal value.
 * offsetPoint moves a point by east and north metres on a flat-earth approximation.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class CityGeometry {
	public static final GeoPoint origin = new GeoPoint(55.755819, 37.617644);
	public static final GeoPoint westPoint;
	public static final GeoPoint eastPoint;
	public static final GeoPoint centerPoint;
	public static final LinkedHashMap districtPoints;

	public static final GnssSnapshot createTrack(int count, float cnoBase, boolean usedInFix, Long timestampElapsedNanos) {
		List satellites = new ArrayList(CollectionsKt.collectionSizeOrDefault(new IntRange(1, count), 10));
		int rangeIterator = 1;
		// A count below 1 skips the loop, so the snapshot has no satellites.
		if (rangeIterator <= count) {
			while (true) {
				int counter = rangeIterator;
				// Satellite i passes i*40 and i*5+30 as its fourth and fifth values. For example,
				// count 3 gives 40/35, 80/40 and 120/45.
				satellites.add(new SatelliteInfo(counter, Constellation.GPS, cnoBase, counter * 40.0F, counter * 5.0F + 30.0F, false, true, usedInFix, null, null));
				if (rangeIterator == count) {
					break;
				}

				++rangeIterator;
			}
		}

		return new GnssSnapshot(satellites, timestampElapsedNanos);
	}

	public static final GeoPoint offsetPoint(GeoPoint anchor, double eastMeters, double northMeters) {
		// One degree of latitude is taken as 111320 m, and a degree of longitude shrinks by
		// cos(latitude). At latitude 60 (cos 0.5), 1113.2 m east adds 1113.2/55660 = 0.02 degrees.
		return new GeoPoint(anchor.latitude + northMeters / 111320.0, anchor.longitude + eastMeters / (111320.0 * Math.cos(Math.toRadians(anchor.latitude))));
	}

	public static final List getPointsOf(Language lang) {
		// getValue throws for a key with no entry, but the static block puts a list under every
		// Language entry.
		return (List) MapsKt.getValue(districtPoints, lang);
	}

	static {
		double eastMeters = -275.0;
		double northMeters = -802.0;
		double mag;
		// A zero-length offset keeps the origin and avoids using a zero distance below.
		if ((mag = Math.hypot(eastMeters, northMeters)) == 0.0) {
			westPoint = origin;
		} else {
			// atan2(east, north) measures the bearing clockwise from north.
			double bearingRad = Math.atan2(eastMeters, northMeters);
			// The first guess converts metres to arc with metersPerDegree at the origin's
			// latitude. The wanted metres are then divided by scaleBetween the origin and that
			// guess, and the result is used as the final arc.
			double dist = mag / DistanceUtil.scaleBetween(origin, GeoMath.destinationByArc(origin, bearingRad, mag / DistanceUtil.metersPerDegree(55.755819)));
			westPoint = GeoMath.destinationByArc(origin, bearingRad, dist);
		}

		eastMeters = 1459.0;
		northMeters = 878.0;
		if ((mag = Math.hypot(eastMeters, northMeters)) == 0.0) {
			eastPoint = origin;
		} else {
			double bearingRad = Math.atan2(eastMeters, northMeters);
			double dist = mag / DistanceUtil.scaleBetween(origin, GeoMath.destinationByArc(origin, bearingRad, mag / DistanceUtil.metersPerDegree(55.755819)));
			eastPoint = GeoMath.destinationByArc(origin, bearingRad, dist);
		}

		eastMeters = 2122.0;
		northMeters = 96.0;
		if ((mag = Math.hypot(eastMeters, northMeters)) != 0.0) {
			double bearingRad = Math.atan2(eastMeters, northMeters);
			double dist = mag / DistanceUtil.scaleBetween(origin, GeoMath.destinationByArc(origin, bearingRad, mag / DistanceUtil.metersPerDegree(55.755819)));
			GeoMath.destinationByArc(origin, bearingRad, dist);
		}

		// project the origin onto the west-east segment, then step 60 m from it towards the origin
		Offset west = GeoMath.offsetBetween(westPoint, eastPoint);
		Offset originToWest = GeoMath.offsetBetween(westPoint, origin);
		double westEastDotProduct = west.eastMeters * west.eastMeters + west.northMeters * west.northMeters;
		double originDotWestEast = originToWest.eastMeters * west.eastMeters + originToWest.northMeters * west.northMeters;
		// d is the fraction along west→east where the origin projects. Clamping it to [0, 1] keeps
		// the closest point on the segment itself.
		double d = originDotWestEast / westEastDotProduct;
		double clamped = RangesKt.coerceIn(d, 0.0, 1.0);
		double closestEast = west.eastMeters * clamped;
		double closestNorth = west.northMeters * clamped;
		double perp_a = originToWest.eastMeters - closestEast;
		double perp_b = originToWest.northMeters - closestNorth;
		double perpLen = Math.hypot(perp_a, perp_b);
		double eastMetersOffset = 60.0;
		// The unit vector (perp_a, perp_b)/perpLen points from the closest point toward the
		// origin. Scaled by 60 and added to the closest point, it gives the center's offset from
		// westPoint.
		centerPoint = offsetPoint(westPoint, perp_a / perpLen * eastMetersOffset + closestEast, perp_b / perpLen * eastMetersOffset + closestNorth);

		EnumEntries languages = Language.entries;
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(languages, 10));
		// The map never starts smaller than 16 buckets.
		LinkedHashMap pointsByLanguage = new LinkedHashMap(capacity < 16 ? 16 : capacity);
		Iterator languageIterator = languages.iterator();

		while(languageIterator.hasNext()) {
			Object element = languageIterator.next();
			Language lang = (Language)element;
			// The generator is reseeded for each language, so the i-th name of every language gets
			// the same bearing and distance and lands on the same point.
			Random random = RandomKt.Random(20_260_813);
			Iterable names = CoroutineUtils.stateForType(lang).getFullNames();
			List points = new ArrayList(CollectionUtil.sizeOrDefault(names, 10));
			Iterator nameIterator = names.iterator();

			while(nameIterator.hasNext()) {
				String name = (String)nameIterator.next();
				double bearingDeg = random.nextDouble(0.0, 360.0);
				double distanceMeters = random.nextDouble(100.0, 1200.0);
				double bearingRad = Math.toRadians(bearingDeg);
				// The bearing is measured from north, so sin gives the east component and cos
				// gives the north component.
				GeoPoint point = offsetPoint(origin, distanceMeters * Math.sin(bearingRad), distanceMeters * Math.cos(bearingRad));
				points.add(new Pair(name, point));
			}

			pointsByLanguage.put(element, points);
		}

		districtPoints = pointsByLanguage;
	}
}
