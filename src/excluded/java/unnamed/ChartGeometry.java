package unnamed;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.math.MathKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static geometry and drawing helpers for chart series, labels and markers. Screen points are
 * passed as a long that packs two floats: the raw bits of x in the high 32 bits and the raw bits
 * of y in the low 32 bits.
 */
public abstract class ChartGeometry {
  public static final StyleSpec DEFAULT_STYLE;
  static {
    LambdaPair parts = MathUtil.pairOf(new SelectorLambda(25), new SelectorLambda(26));
    DEFAULT_STYLE = new StyleSpec(3, parts);
  }

  /**
   * Maps each id that appears only in hidden items to that item's colour. Any id that also appears
   * in a visible item is left out. If several hidden items share an id, the result depends on how
   * ColorMap.put handles repeated keys.
   */
  public static final ColorMap buildSeries(List items) {
    ArrayList visibleItems = new ArrayList<>();
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      if (!((ItemModel) item).hidden) {
        visibleItems.add(item);
      }
    }
    ArrayList visibleIdList = new ArrayList<>();
    int visibleCount = visibleItems.size();
    int index = 0;
    while (index < visibleCount) {
      Object item = visibleItems.get(index);
      index++;
      CollectionsKt.addAll(visibleIdList, ((ItemModel) item).ids);
    }
    Set visibleIds = CollectionsKt.toSet(visibleIdList);
    ColorMap built = new ColorMap();

    ArrayList hiddenItems = new ArrayList<>();
    Iterator hiddenIterator = items.iterator();
    while (hiddenIterator.hasNext()) {
      Object item = hiddenIterator.next();
      if (((ItemModel) item).hidden) {
        hiddenItems.add(item);
      }
    }
    int hiddenCount = hiddenItems.size();
    int hiddenIndex = 0;
    while (hiddenIndex < hiddenCount) {
      Object element = hiddenItems.get(hiddenIndex);
      hiddenIndex++;
      ItemModel item = (ItemModel) element;
      ArrayList ids = item.ids;
      int idCount = ids.size();
      int idIndex = 0;
      while (idIndex < idCount) {
        Object idElement = ids.get(idIndex);
        idIndex++;
        long id = ((Number) idElement).longValue();
        // ids only present in hidden items keep the item's colour
        if (!visibleIds.contains(id)) {
          Long boxedId = id;
          long color = item.colorValue;
          built.put(boxedId, new ColorDefaults(color));
        }
      }
    }

    return built.build();
  }

  /**
   * Converts each item's coordinates to local points around origin. Bounds are null when an item
   * has no coordinates. Start and end markers are converted only when present.
   */
  public static final ArrayList toSeries(GeoPoint origin, List items) {
    ArrayList series = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
    for (ItemModel item : (List<ItemModel>) items) {
      ArrayList coordinates = item.points;
      ArrayList localPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coordinates, 10));
      int size = coordinates.size();
      int index = 0;
      while (index < size) {
        Object element = coordinates.get(index);
        index++;
        localPoints.add(GeoSupport.toLocal(origin, (GeoPoint) element));
      }
      DoubleBounds bounds;
      if (localPoints.isEmpty()) {
        bounds = null;
      } else {
        Iterator iterator = localPoints.iterator();
        if (!iterator.hasNext()) {
          ThrowHelpers.failNoSuchElement();
          return null;
        }
        double minX = ((LocalPoint) iterator.next()).x;
        while (iterator.hasNext()) {
          minX = Math.min(minX, ((LocalPoint) iterator.next()).x);
        }
        Iterator maxXIterator = localPoints.iterator();
        if (!maxXIterator.hasNext()) {
          ThrowHelpers.failNoSuchElement();
          return null;
        }
        double maxX = ((LocalPoint) maxXIterator.next()).x;
        while (maxXIterator.hasNext()) {
          maxX = Math.max(maxX, ((LocalPoint) maxXIterator.next()).x);
        }
        Iterator minYIterator = localPoints.iterator();
        if (!minYIterator.hasNext()) {
          ThrowHelpers.failNoSuchElement();
          return null;
        }
        double minY = ((LocalPoint) minYIterator.next()).y;
        while (minYIterator.hasNext()) {
          minY = Math.min(minY, ((LocalPoint) minYIterator.next()).y);
        }
        Iterator maxYIterator = localPoints.iterator();
        if (!maxYIterator.hasNext()) {
          ThrowHelpers.failNoSuchElement();
          return null;
        }
        double maxY = ((LocalPoint) maxYIterator.next()).y;
        while (maxYIterator.hasNext()) {
          maxY = Math.max(maxY, ((LocalPoint) maxYIterator.next()).y);
        }
        bounds = new DoubleBounds(minX, maxX, minY, maxY);
      }
      GeoPoint startMarker = item.startMarker;
      LocalPoint startLocal = startMarker != null ? GeoSupport.toLocal(origin, startMarker) : null;
      GeoPoint endMarker = item.endMarker;
      LocalPoint endLocal = endMarker != null ? GeoSupport.toLocal(origin, endMarker) : null;
      series.add(new SeriesGeometry(localPoints, bounds, startLocal, endLocal));
    }
    return series;
  }

}
