/*
 * Draws chart series on a canvas: polylines and polygons, point dots, glyph icons, text labels and
 * markers, each culled against the draw area and an optional clip region. Every 2D point travels
 * as a long that packs two float bit patterns, x in the upper 32 bits and y in the lower 32.
 * toSeries turns each item's geographic points into local points with bounds, and drawSeriesPoints
 * later projects those through a MapTransform2. drawSeries projects a coordinate list, cuts it
 * into plain segments and multi-colour dashed stretches, then hands everything to drawDecorations.
 * The draw methods share one clip rule: a box wholly inside the clip draws once at alpha times
 * innerAlpha; a box crossing its edge draws twice under clipPath ops 0 and 1; otherwise it draws
 * once at plain alpha.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.math.MathKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.collections.builders.MapBuilder;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static, so callers reach the shapes and helpers through the class name alone.
 */
public abstract class ChartGeometry {
  /**
   * The four glyph vertices after the y squeeze in the static block, kept in corner order;
   * drawGlyph uses this list when closed is false.
   */
  public static final ArrayList<Meters> UNIT_SHAPE_POINTS;
  /**
   * The same four vertices in index order 0, 1, 3, 2; drawGlyph uses this list when closed is
   * true, so the closing edge runs from the fourth entry back to the first.
   */
  public static final ArrayList<Meters> INDEXED_SHAPE_POINTS;
  public static final StyleSpec DEFAULT_STYLE;

  static {
    Meters[] corners = new Meters[4];
    // The y bits are masked to the low 32 bits before the OR. Without the mask, a negative float
    // such as -1.0F would give a negative int that sign-extends and overwrites every bit of x.
    long p0 = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
    corners[0] = new Meters(p0);
    long p1 = (long) Float.floatToRawIntBits(0.303F) << 32 | Float.floatToRawIntBits(0.13F) & 0xffffffffL;
    corners[1] = new Meters(p1);
    long p2 = (long) Float.floatToRawIntBits(0.697F) << 32 | Float.floatToRawIntBits(0.87F) & 0xffffffffL;
    corners[2] = new Meters(p2);
    long p3 = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
    corners[3] = new Meters(p3);
    // Each corner is read back from its packed long, remapped and repacked in the loop below.
    Iterable cornerList = CollectionsKt.listOf(corners);
    ArrayList<Meters> scaled = new ArrayList<>(SizeHints.sizeOrDefault(cornerList, 10));
    for (Meters corner : (Iterable<Meters>) cornerList) {
      long packed = corner.packed;
      // An arithmetic shift right by 32 then an int cast keeps exactly the upper word, which is
      // x's raw bits.
      float x = Float.intBitsToFloat((int) (packed >> 32));
      // squeeze y into the middle band of the unit square
      float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * 0.6969697F + 0.15151516F;
      // x is kept as is, so the corners (0,1), (0.303,0.13), (0.697,0.87) and (1,0) become about
      // (0,0.848), (0.303,0.242), (0.697,0.758) and (1,0.152).
      long moved = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      scaled.add(new Meters(moved));
    }
    UNIT_SHAPE_POINTS = scaled;
    // Each index selects one entry of UNIT_SHAPE_POINTS, giving (0,0.848), (0.303,0.242),
    // (1,0.152), (0.697,0.758) in that order; every index is below 4, so get stays in range.
    Iterable order = CollectionsKt.listOf(new Integer[]{0, 1, 3, 2});
    ArrayList<Meters> reordered = new ArrayList<>(SizeHints.sizeOrDefault(order, 10));
    Iterator iterator = order.iterator();
    while (iterator.hasNext()) {
      Meters point = UNIT_SHAPE_POINTS.get(((Number) iterator.next()).intValue());
      reordered.add(point);
    }
    INDEXED_SHAPE_POINTS = reordered;
    LambdaPair parts = MathUtil.pairOf(new SelectorLambda(25), new SelectorLambda(26));
    DEFAULT_STYLE = new StyleSpec(3, parts);
  }

  /**
   * Returns the axis-aligned box around the points, grown by pad on every side, as (left, top,
   * right, bottom). An empty list reaches ThrowHelpers.failNoSuchElement before any bound is computed.
   */
  public static final Bounds expandedBounds(List<Meters> points, float pad) {
    // Makes four separate passes over the list, one per bound, each with a fresh iterator.
    // Example: points (1,2) and (4,-1) with pad 2 give left -1, top -3, right 6, bottom 4.
    Iterator<Meters> iterator = points.iterator();
    if (!iterator.hasNext()) {
      // The following return null is reached only if Errors.noSuchElement returns normally.
      Errors.noSuchElement();
      return null;
    }
    float minX = Float.intBitsToFloat((int) (iterator.next().packed >> 32));
    while (iterator.hasNext()) {
      minX = Math.min(minX, Float.intBitsToFloat((int) (iterator.next().packed >> 32)));
    }
    float left = minX - pad;

    // For a list that stays the same between passes, this check and the ones below cannot fire
    // once the first one has passed.
    iterator = points.iterator();
    if (!iterator.hasNext()) {
      Errors.noSuchElement();
      return null;
    }
    float minY = Float.intBitsToFloat((int) (iterator.next().packed & 0xffffffffL));
    while (iterator.hasNext()) {
      minY = Math.min(minY, Float.intBitsToFloat((int) (iterator.next().packed & 0xffffffffL)));
    }
    float top = minY - pad;

    iterator = points.iterator();
    if (!iterator.hasNext()) {
      Errors.noSuchElement();
      return null;
    }
    float maxX = Float.intBitsToFloat((int) (iterator.next().packed >> 32));
    while (iterator.hasNext()) {
      maxX = Math.max(maxX, Float.intBitsToFloat((int) (iterator.next().packed >> 32)));
    }
    float right = maxX + pad;

    iterator = points.iterator();
    if (!iterator.hasNext()) {
      Errors.noSuchElement();
      return null;
    }
    float maxY = Float.intBitsToFloat((int) (iterator.next().packed & 0xffffffffL));
    while (iterator.hasNext()) {
      maxY = Math.max(maxY, Float.intBitsToFloat((int) (iterator.next().packed & 0xffffffffL)));
    }

    // The bottom bound is computed inline as maxY + pad; the arguments run left, top, right,
    // bottom.
    return new Bounds(left, top, right, maxY + pad);
  }

  /**
   * Starts the path at the first point, adds a line to each later point in list order and closes
   * the figure. drawSeries calls it only when there are at least three projected points.
   */
  public static final ShapePath buildPath(ArrayList points) {
    ShapePath p = PathFactory.create();
    // ListUtil.first is called twice, once for x and once for y of the same first point.
    p.moveTo(Float.intBitsToFloat((int) (((Meters) ListUtil.first(points)).packed >> 32)), Float.intBitsToFloat((int) (((Meters) ListUtil.first(points)).packed & 0xffffffffL)));
    // drop(points, 1) skips the point already used by moveTo, so no zero-length first edge is
    // added.
    Iterator iterator = ListUtil.drop(points, 1).iterator();

    while (iterator.hasNext()) {
      long pt = ((Meters) iterator.next()).packed;
      p.lineTo(Float.intBitsToFloat((int) (pt >> 32)), Float.intBitsToFloat((int) (pt & 0xffffffffL)));
    }

    // close adds the edge from the last point back to the first, so callers need not repeat the
    // first point at the end of the list.
    p.close();
    return p;
  }

  // Even-odd ray casting test
  public static final boolean isInsidePolygon(ArrayList ring, long point) {
    // previous starts at the last vertex, so the first pass of the loop tests the closing edge
    // from the last vertex to vertex 0.
    long previous = ((Meters) ListUtil.last(ring)).packed;
    int size = ring.size();
    boolean inside = false;
    int index = 0;

    while (index < size) {
      Object element = ring.get(index);
      index++;
      long current = ((Meters) element).packed;
      int currentYBits = (int) (current & 0xffffffffL);
      float currentY = Float.intBitsToFloat(currentYBits);
      int pointYBits = (int) (point & 0xffffffffL);
      float pointY = Float.intBitsToFloat(pointYBits);
      // An edge counts only when exactly one end lies strictly above pointY. A vertex whose y
      // equals pointY counts as not above, so the two edges meeting at that vertex are classified
      // consistently and a crossing through the vertex is counted once.
      boolean currentAbove = currentY > pointY;
      int previousYBits = (int) (previous & 0xffffffffL);
      boolean previousAbove = Float.intBitsToFloat(previousYBits) > Float.intBitsToFloat(pointYBits);
      if (currentAbove != previousAbove) {
        int currentXBits = (int) (current >> 32);
        float currentX = Float.intBitsToFloat(currentXBits);
        // t is the fraction from current toward previous at which the edge reaches pointY. The
        // straddle test guarantees the two y values differ, so the denominator is not zero.
        float t = (Float.intBitsToFloat(pointYBits) - Float.intBitsToFloat(currentYBits))
            / (Float.intBitsToFloat(previousYBits) - Float.intBitsToFloat(currentYBits));
        float crossX = (Float.intBitsToFloat((int) (previous >> 32)) - Float.intBitsToFloat(currentXBits)) * t + currentX;
        // Only crossings strictly right of the point flip the flag. Example: for the square
        // (0,0),(2,0),(2,2),(0,2) and point (1,1), the left edge crosses at x 0 (no flip) and the
        // right edge at x 2 (flip), so the result is true.
        if (Float.intBitsToFloat((int) (point >> 32)) < crossX) {
          inside ^= true;
        }
      }
      previous = current;
    }

    return inside;
  }

  /**
   * Returns source itself when none of the three filters is set, and EmptyHolder.INSTANCE for an
   * empty source. Otherwise it copies, in source order, every entry whose key is not hidden, not
   * the focused id and not prioritized. Keys are compared as boxed Long values, so sets holding
   * other number types never match. Example: keys 1,2,3,4 with hidden {2} and focused 4 give
   * {1,3}.
   */
  public static final Map filterMap(Map source, Set hiddenIds, Long focusedId, Set prioritizedIds) {
    if (source.isEmpty()) {
      return EmptyHolder.INSTANCE;
    }
    if (hiddenIds.isEmpty() && focusedId == null && prioritizedIds.isEmpty()) {
      return source;
    }
    AbstractMap filtered = new LinkedHashMap<>();
    for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
      long key = ((Number) entry.getKey()).longValue();
      if (!hiddenIds.contains(key) && (focusedId == null || key != focusedId.longValue()) && !prioritizedIds.contains(key)) {
        filtered.put(entry.getKey(), entry.getValue());
      }
    }
    return filtered;
  }

  /**
   * Bits 0x40, 0x80 and 0x100 of defaults replace skippedIds with an empty set, clipRegion with
   * null, and alpha with 1. The method culls the item by its bounds, works out how the clip region
   * applies, then walks ids alongside geometry.items. Each point is projected, culled, checked for
   * near-duplicates, then drawn at once or deferred for the two clipped passes.
   */
  public static void drawSeriesPoints(DrawingScope drawScope, MapTransform2 projection, ItemModel item, SplitResult geometry, Map pointColors, float radius, ScaledCache grid, Set skippedIds, ClipRegion clipRegion, float alpha, StateHolder4 theme, int defaults) {
    Set skipped;
    if ((defaults & 0x40) != 0) {
      skipped = BlankSet.INSTANCE;
    } else {
      skipped = skippedIds;
    }
    ClipRegion clip;
    if ((defaults & 0x80) != 0) {
      clip = null;
    } else {
      clip = clipRegion;
    }
    float baseAlpha = (defaults & 0x100) != 0 ? 1.0F : alpha;
    // ids and geometry.items are matched by position: the id at position i uses local point i.
    // getOrNull yields null past the end, so extra ids are skipped.
    ArrayList ids = item.ids;
    // Only ids with an entry in pointColors can be drawn, so an empty colour map ends the call
    // here.
    if (!pointColors.isEmpty()) {
      // Three radii of padding are used for the visibility test, the screen box and each point's
      // on-screen test.
      float pad = 3.0F * radius;
      DoubleBounds bounds = geometry.header;
      // A null header, which toSeries produces for an item with no points, means nothing is drawn.
      if (bounds != null) {
        double minX = bounds.minX;
        if (isVisible(projection, bounds, drawScope.getSize(), pad)) {
          double maxY = bounds.maxY;
          double maxX = bounds.maxX;
          double minY = bounds.minY;
          long origin = projection.anchor;
          // Each corner (x,y) of the local bounds is turned into screen space: hypot times
          // pixelsPerMeter gives a distance in pixels, and toDegrees(atan2(x, y)) a bearing, both
          // passed to polarOffset from the anchor. Example: corner (3,4) at scale 2 gives distance
          // 10 and bearing about 36.87. A zero distance uses the anchor directly.
          double hypot = Math.hypot(minX, minY);
          double scale = projection.pixelsPerMeter;
          float distance00 = (float) (hypot * scale);
          long p00;
          if (distance00 == 0.0F) {
            p00 = origin;
          } else {
            p00 = Meters.plus(origin, projection.polarOffset(Math.toDegrees(Math.atan2(minX, minY)), distance00));
          }
          float distance10 = (float) (Math.hypot(maxX, minY) * scale);
          long p10;
          if (distance10 == 0.0F) {
            p10 = origin;
          } else {
            p10 = Meters.plus(origin, projection.polarOffset(Math.toDegrees(Math.atan2(maxX, minY)), distance10));
          }
          float distance11 = (float) (Math.hypot(maxX, maxY) * scale);
          long p11;
          if (distance11 == 0.0F) {
            p11 = origin;
          } else {
            p11 = Meters.plus(origin, projection.polarOffset(Math.toDegrees(Math.atan2(maxX, maxY)), distance11));
          }
          float distance01 = (float) (Math.hypot(minX, maxY) * scale);
          long p01 = origin;
          if (distance01 != 0.0F) {
            p01 = Meters.plus(origin, projection.polarOffset(Math.toDegrees(Math.atan2(minX, maxY)), distance01));
          }
          int x00 = (int) (p00 >> 32);
          int x10 = (int) (p10 >> 32);
          int x11 = (int) (p11 >> 32);
          int x01 = (int) (p01 >> 32);
          // Taking the minimum and maximum over all four projected corners keeps the box covering
          // the bounds whatever direction polarOffset maps each bearing to. The box is then padded
          // by pad on each side.
          float left = MathUtil.minOf4(Float.intBitsToFloat(x00), Float.intBitsToFloat(x10), Float.intBitsToFloat(x11), Float.intBitsToFloat(x01)) - pad;
          int y00 = (int) (p00 & 0xffffffffL);
          int y10 = (int) (p10 & 0xffffffffL);
          int y11 = (int) (p11 & 0xffffffffL);
          int y01 = (int) (p01 & 0xffffffffL);
          float top = MathUtil.minOf4(Float.intBitsToFloat(y00), Float.intBitsToFloat(y10), Float.intBitsToFloat(y11), Float.intBitsToFloat(y01)) - pad;
          float right = MathUtil.maxOf4(Float.intBitsToFloat(x00), Float.intBitsToFloat(x10), Float.intBitsToFloat(x11),
              Float.intBitsToFloat(x01)) + pad;
          float bottom = MathUtil.maxOf4(Float.intBitsToFloat(y00), Float.intBitsToFloat(y10), Float.intBitsToFloat(y11),
              Float.intBitsToFloat(y01)) + pad;
          Bounds screenBounds = new Bounds(left, top, right, bottom);
          // A clip that does not touch the box is dropped, so the points are drawn once at
          // baseAlpha.
          if (clip == null || !clip.intersects(screenBounds)) {
            clip = null;
          }
          // split is true only when the clip touches the box without containing it. Points are
          // then collected rather than drawn, so they can be painted once per side of the clip.
          boolean split = clip != null && !clip.contains(screenBounds);
          ArrayList deferredPoints;
          if (split) {
            deferredPoints = new ArrayList<>(ids.size());
          } else {
            deferredPoints = null;
          }
          ArrayList deferredColors;
          if (split) {
            deferredColors = new ArrayList<>(ids.size());
          } else {
            deferredColors = null;
          }
          // With the box wholly inside the clip, every point is dimmed by innerAlpha. In the split
          // case this value goes unused, because every point is deferred.
          float pointAlpha = clip != null && !split ? baseAlpha * clip.innerAlpha : baseAlpha;
          int idCount = ids.size();
          int index = 0;
          int position = 0;
          while (position < idCount) {
            Object element = ids.get(position);
            position++;
            // index always equals the position of the current id, and is used to look up its local
            // point.
            int nextIndex = index + 1;
            long id = ((Number) element).longValue();
            Long boxedId = id;
            if (!skipped.contains(boxedId)) {
              // The long id is boxed to Long for the lookup, so pointColors must be keyed by Long.
              ColorDefaults color = (ColorDefaults) pointColors.get(id);
              if (color != null) {
                long colorValue = color.value;
                Offset localPoint = (Offset) CollectionsKt.getOrNull(geometry.items, index);
                if (localPoint != null) {
                  long screen = projection.fromCoordinate(localPoint);
                  if (isOnScreen(drawScope, screen, screen, pad)) {
                    float cellSize = grid.scale;
                    HashMap cells = grid.cache;
                    // Cell maps are kept per colour object in grid.cache, created on first use.
                    // Points recorded here stay in that cache after the call, so a later call with
                    // the same grid checks against them unless the cache is cleared.
                    Object bucket = cells.get(color);
                    if (bucket == null) {
                      HashMap created = new HashMap<>();
                      cells.put(color, created);
                      bucket = created;
                    }
                    HashMap cellMap = (HashMap) bucket;
                    // floor sends negative coordinates down a cell: x -0.5 with cellSize 10 gives
                    // cell -1, not 0.
                    int cellX = (int) (float) Math.floor(Float.intBitsToFloat((int) (screen >> 32)) / cellSize);
                    int cellY = (int) (float) Math.floor(Float.intBitsToFloat((int) (screen & 0xffffffffL)) / cellSize);
                    // skip points that land within one cell of an already drawn point of the same colour
                    boolean duplicate = false;
                    // Any point closer than cellSize differs by less than one cell on each axis,
                    // so checking the 3x3 block of cells around this one finds every possible
                    // duplicate.
                    int gx = cellX - 1;
                    int lastX = cellX + 1;
                    if (gx <= lastX) {
                      search:
                      while (true) {
                        int gy = cellY - 1;
                        int lastY = cellY + 1;
                        if (gy <= lastY) {
                          while (true) {
                            // The cell key masks each coordinate to 20 bits, shifts x left by 20
                            // and XORs in y; cell (2,3) gives 2097155. The insert below builds the
                            // same value with its operands in the other order.
                            List neighbours = (List) cellMap.get((gx & 0xfffffL) << 20 ^ gy & 0xfffffL);
                            if (neighbours != null && !neighbours.isEmpty()) {
                              Iterator neighbourIterator = neighbours.iterator();
                              while (neighbourIterator.hasNext()) {
                                Meters neighbour = (Meters) neighbourIterator.next();
                                // The test is strict, so a point exactly cellSize away from an
                                // earlier one is still drawn.
                                if (Meters.length(Meters.minus(neighbour.packed, screen)) < cellSize) {
                                  duplicate = true;
                                  // The labelled break leaves both neighbour loops at the first
                                  // close neighbour.
                                  break search;
                                }
                              }
                            }
                            if (gy == lastY) {
                              break;
                            }
                            gy++;
                          }
                        }
                        if (gx == lastX) {
                          break;
                        }
                        gx++;
                      }
                    }
                    if (!duplicate) {
                      Long cellKey = cellY & 0xfffffL ^ (cellX & 0xfffffL) << 20;
                      Object cell = cellMap.get(cellKey);
                      if (cell == null) {
                        cell = new ArrayList<>(2);
                        cellMap.put(cellKey, cell);
                      }
                      ((List) cell).add(new Meters(screen));
                      // Deferred points and colours are appended in step, so the same index pairs
                      // them in drawPendingPoints.
                      if (deferredPoints != null && deferredColors != null) {
                        deferredPoints.add(new Meters(screen));
                        deferredColors.add(color);
                      } else {
                        drawPoint(drawScope, screen, colorValue, pointAlpha, radius, theme);
                      }
                    }
                  }
                }
              }
            }
            index = nextIndex;
          }
          // The first pass clips with op 0 at baseAlpha, the second with op 1 at baseAlpha times
          // innerAlpha. Each pass saves the canvas first. The first pass restores by hand on
          // success and through DrawStates.restore on a throw; the second restores in a finally
          // block.
          if (deferredPoints != null && deferredColors != null && clip != null) {
            ShapePath outsidePath = clip.getPath();
            DrawContext state = drawScope.getDrawContext();
            // The draw context size is saved so it can be set back after the canvas restore.
            long savedSize = state.getSize();
            state.getCanvas().save();
            try {
              ((TransformOps) state.transform).clipPath(outsidePath, 0);
              drawPendingPoints(deferredPoints, drawScope, deferredColors, radius, theme, baseAlpha);
            } catch (Throwable e) {
              DrawStates.restore(state, savedSize);
              throw e;
            }
            state.getCanvas().restore();
            state.setSize(savedSize);
            ShapePath insidePath = clip.getPath();
            DrawContext insideState = drawScope.getDrawContext();
            long insideSize = insideState.getSize();
            insideState.getCanvas().save();
            try {
              ((TransformOps) insideState.transform).clipPath(insidePath, 1);
              drawPendingPoints(deferredPoints, drawScope, deferredColors, radius, theme, baseAlpha * clip.innerAlpha);
            } finally {
              DrawStates.restore(insideState, insideSize);
            }
          }
        }
      }
    }
  }

  /**
   * points and colors are parallel lists: the colour at an index belongs to the point at that
   * index, so colors must be at least as long as points.
   */
  public static final void drawPendingPoints(ArrayList points, DrawingScope drawScope, ArrayList colors, float radius, StateHolder4 theme, float alpha) {
    int size = points.size();
    int index = 0;
    int position = 0;
    while (position < size) {
      Object element = points.get(position);
      position++;
      int nextIndex = index + 1;
      long point = ((Meters) element).packed;
      Object color = colors.get(index);
      drawPoint(drawScope, point, ((ColorDefaults) color).value, alpha, radius, theme);
      index = nextIndex;
    }
  }

  public static final void drawGlyph(DrawingScope drawScope, boolean closed, long color, float size, float alpha, StateHolder4 theme) {
    // The stroke is 11.5 percent of size but never thinner than toPx(1.1F). The outline is 1.73
    // strokes and the inset 0.9 outlines, and the unit shape is scaled into a square of side span
    // starting at inset. Example: size 40 with a 2.2 floor gives stroke 4.6, outline 7.958, inset
    // 7.162 and span 25.676.
    float strokeWidth = 0.115F * size;
    float minStroke = drawScope.toPx(1.1F);
    if (strokeWidth < minStroke) {
      strokeWidth = minStroke;
    }
    float outlineWidth = strokeWidth * 1.73F;
    float inset = 0.9F * outlineWidth;
    float span = size - 2.0F * inset;
    // When the insets exceed size, span becomes 0 and every vertex collapses onto (inset, inset).
    if (span < 0.0F) {
      span = 0.0F;
    }
    ArrayList shape;
    if (closed) {
      shape = INDEXED_SHAPE_POINTS;
    } else {
      shape = UNIT_SHAPE_POINTS;
    }
    ArrayList scaled = new ArrayList<>(SizeHints.sizeOrDefault(shape, 10));
    int count = shape.size();
    int index = 0;
    while (index < count) {
      Object element = shape.get(index);
      index++;
      long packed = ((Meters) element).packed;
      // Vertex (1, 0.848) in the example above lands at about (32.84, 28.95).
      float x = Float.intBitsToFloat((int) (packed >> 32)) * span + inset;
      float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * span + inset;
      long xBits = Float.floatToRawIntBits(x);
      long moved = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
      scaled.add(new Meters(moved));
    }
    // The wide outline in theme.effect.color is drawn first, then the narrower stroke on top in
    // the glyph colour, so the outline shows as a border. Only the stroke multiplies in the
    // colour's own alpha.
    drawLines(drawScope, scaled, closed, ColorDefaults.withAlpha(alpha, theme.effect.color), outlineWidth);
    drawLines(drawScope, scaled, closed, ColorDefaults.withAlpha(ColorDefaults.alpha(color) * alpha, color), strokeWidth);
  }

  public static final void drawLabel$drawWithOffset(DrawingScope drawScope, long center, float radius, boolean closed, long color, StateHolder4 theme, float alpha) {
    // The translation moves the glyph's box, of side 2 times radius, so it is centred on center.
    // Example: center (100,50) with radius 10 translates by (90,40) for a 20 by 20 box.
    float dx = Float.intBitsToFloat((int) (center >> 32)) - radius;
    float dy = Float.intBitsToFloat((int) (center & 0xffffffffL)) - radius;
    ((TransformOps) drawScope.getDrawContext().transform).translate(dx, dy);
    float size = radius * 2.0F;
    try {
      // The finally block undoes the translation even if drawGlyph throws, so later drawing is not
      // shifted.
      drawGlyph(drawScope, closed, color, size, alpha, theme);
    } finally {
      ((TransformOps) drawScope.getDrawContext().transform).translate(-dx, -dy);
    }
  }

  public static final void drawLines(DrawingScope drawScope, ArrayList projected, boolean closed, long seriesColor, float strokeWidth) {
    // zipWithNext pairs each point with the next, giving one line fewer than there are points. The
    // closing edge is added below only when closed is true.
    for (Pair pair : (List<Pair>) CollectionsKt.zipWithNext(projected)) {
      DrawingScope.drawLine(drawScope, seriesColor, ((Meters) pair.getFirst()).packed, ((Meters) pair.getSecond()).packed, strokeWidth, 1, null, 0.0F, 480);
    }
    if (closed) {
      DrawingScope.drawLine(drawScope, seriesColor, ((Meters) ListUtil.last(projected)).packed, ((Meters) ListUtil.first(projected)).packed, strokeWidth, 1, null, 0.0F, 480);
    }
    // Each vertex also gets a filled circle of radius 0.9 times strokeWidth. That is wider than
    // the line's half width, so it covers the joints between lines.
    int size = projected.size();
    int index = 0;
    while (index < size) {
      Object element = projected.get(index);
      index++;
      DrawingScope.drawCircle(drawScope, seriesColor, strokeWidth * 0.9F, ((Meters) element).packed, 0.0F, null, 120);
    }
  }

  public static void drawLabel(DrawingScope drawScope, long position, Integer badgeIndex, boolean badgeHighlighted, Meters previous, String label, boolean closed, long iconColor, long textColor, ImageCache textMeasurer, float scale, float alpha, ClipRegion clipRegion, StateHolder4 theme, int defaults) {
    // Bit 0x400 of defaults forces alpha to 1 and bit 0x800 drops the clip region.
    if ((defaults & 0x400) != 0) {
      alpha = 1.0F;
    }
    ClipRegion clip = (defaults & 0x800) != 0 ? null : clipRegion;
    // Blank labels are skipped, as are positions further than toPx(60.0F) outside the draw area.
    if (!StringsKt.isBlank(label) && isOnScreen(drawScope, position, position, drawScope.toPx(60.0F))) {
      float labelScale = DrawHelpers.labelSize(scale);
      // radius is the glyph radius: (labelScale times 2 plus 4) through toPx, times 1.3.
      float radius = drawScope.toPx(labelScale * 2.0F + 4.0F) * 1.3F;
      // With a previous point, the label moves 1.6 radii along the normal (-dy, dx) divided by the
      // length. If that normal's y is positive, the XOR flips the sign bit of both halves, so the
      // y used is never positive. Example: previous (0,0) and position (10,0) give normal (-0,-1),
      // so the label moves 1.6r toward smaller y.
      if (previous != null) {
        long delta = Meters.minus(previous.packed, position);
        float length = Meters.length(delta);
        // A zero-length delta, meaning previous equals position, skips the move and avoids
        // dividing by zero.
        if (!(length <= 0.0F)) {
          // push the label away from the previous point along the upward-facing normal
          float normalX = -Float.intBitsToFloat((int) (delta & 0xffffffffL)) / length;
          float normalY = Float.intBitsToFloat((int) (delta >> 32)) / length;
          long normalXBits = Float.floatToRawIntBits(normalX);
          long normal = Float.floatToRawIntBits(normalY) & 0xffffffffL | normalXBits << 32;
          position = Meters.plus(position,
              Meters.times(radius * 1.6F,
              Float.intBitsToFloat((int) (normal & 0xffffffffL)) > 0.0F ? normal ^ 0x8000000080000000L : normal));
        }
      }
      Meters[] corners = new Meters[2];
      // The text is measured once here and reused by every drawTextLayout call below.
      ScaledLayout layout = textMeasurer.scaledLabel(label, DrawHelpers.textSize(labelScale));
      long textSize = layout.size;
      int yBits = (int) (position & 0xffffffffL);
      float y = Float.intBitsToFloat(yBits);
      // The text sits above the point with its lower edge at y - 1.35r, and the badge sits at y +
      // 1.35r + toPx(7.0F). The bounds run from the text's top-left to (x + w/2, badgeY), padded
      // by 1.6r. Example: position (200,300), r 20, text 60 by 14 and a badge offset of 14 give
      // corners (170,259) and (230,341), padded to (138,227,262,373).
      float textOffset = 1.35F * radius;
      float labelY = y - textOffset;
      int xBits = (int) (position >> 32);
      float x = Float.intBitsToFloat(xBits);
      float belowY = Float.intBitsToFloat(yBits) + textOffset;
      float badgeY = drawScope.toPx(7.0F) + belowY;
      long badgePosition = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(badgeY) & 0xffffffffL;
      float textX = Float.intBitsToFloat(xBits);
      int textWidthBits = (int) (textSize >> 32);
      float topLeftX = textX - Float.intBitsToFloat(textWidthBits) / 2.0F;
      float topLeftY = labelY - Float.intBitsToFloat((int) (textSize & 0xffffffffL));
      long topLeftXBits = Float.floatToRawIntBits(topLeftX);
      long topLeft = Float.floatToRawIntBits(topLeftY) & 0xffffffffL | topLeftXBits << 32;
      corners[0] = new Meters(topLeft);
      float centerX = Float.intBitsToFloat(xBits);
      float bottomRightX = Float.intBitsToFloat(textWidthBits) / 2.0F + centerX;
      float bottomRightY = Float.intBitsToFloat((int) (badgePosition & 0xffffffffL));
      long bottomRightXBits = Float.floatToRawIntBits(bottomRightX);
      long bottomRight = Float.floatToRawIntBits(bottomRightY) & 0xffffffffL | bottomRightXBits << 32;
      corners[1] = new Meters(bottomRight);
      Bounds labelBounds = expandedBounds(CollectionsKt.listOf(corners), radius * 1.6F);
      if (clip != null) {
        float innerAlpha = clip.innerAlpha;
        if (clip.intersects(labelBounds)) {
          // When the clip holds the whole padded label box, the label is drawn once, with glyph
          // and text dimmed by innerAlpha. The badge is drawn without any alpha argument in every
          // case.
          if (clip.contains(labelBounds)) {
            float dimmed = alpha * innerAlpha;
            drawLabel$drawWithOffset(drawScope, position, radius, closed, iconColor, theme, dimmed);
            DrawHelpers.drawTextLayout(drawScope, layout, Float.intBitsToFloat(xBits), labelY, textColor, textMeasurer, DrawHelpers.labelStyle(theme), dimmed);
            if (badgeIndex != null) {
              DrawHelpers.drawIndexBadge(drawScope, badgePosition, badgeIndex.intValue(), badgeHighlighted, textMeasurer, theme);
            }
            return;
          }
          // A label crossing the clip edge is drawn twice: under op 0 at alpha, then under op 1
          // with glyph and text at alpha times innerAlpha.
          ShapePath outsidePath = clip.getPath();
          DrawContext state = drawScope.getDrawContext();
          long savedSize = state.getSize();
          state.getCanvas().save();
          try {
            ((TransformOps) state.transform).clipPath(outsidePath, 0);
            drawLabel$drawWithOffset(drawScope, position, radius, closed, iconColor, theme, alpha);
            DrawHelpers.drawTextLayout(drawScope, layout, Float.intBitsToFloat(xBits), labelY, textColor, textMeasurer, DrawHelpers.labelStyle(theme), alpha);
            if (badgeIndex != null) {
              DrawHelpers.drawIndexBadge(drawScope, badgePosition, badgeIndex.intValue(), badgeHighlighted, textMeasurer, theme);
            }
          } catch (Throwable e) {
            DrawStates.restore(state, savedSize);
            throw e;
          }
          state.getCanvas().restore();
          state.setSize(savedSize);
          ShapePath insidePath = clip.getPath();
          DrawContext insideState = drawScope.getDrawContext();
          long insideSize = insideState.getSize();
          insideState.getCanvas().save();
          try {
            ((TransformOps) insideState.transform).clipPath(insidePath, 1);
            float dimmed = alpha * innerAlpha;
            drawLabel$drawWithOffset(drawScope, position, radius, closed, iconColor, theme, dimmed);
            DrawHelpers.drawTextLayout(drawScope, layout, Float.intBitsToFloat(xBits), labelY, textColor, textMeasurer, DrawHelpers.labelStyle(theme), dimmed);
            if (badgeIndex != null) {
              DrawHelpers.drawIndexBadge(drawScope, badgePosition, badgeIndex.intValue(), badgeHighlighted, textMeasurer, theme);
            }
          } finally {
            DrawStates.restore(insideState, insideSize);
          }
          return;
        }
      }
      // Reached when there is no clip or the clip does not touch the label box.
      drawLabel$drawWithOffset(drawScope, position, radius, closed, iconColor, theme, alpha);
      DrawHelpers.drawTextLayout(drawScope, layout, Float.intBitsToFloat(xBits), labelY, textColor, textMeasurer, DrawHelpers.labelStyle(theme), alpha);
      if (badgeIndex == null) {
        return;
      }
      DrawHelpers.drawIndexBadge(drawScope, badgePosition, badgeIndex.intValue(), badgeHighlighted, textMeasurer, theme);
    }
  }

  public static void drawSeries(DrawingScope drawScope, DistanceFormatter formatter, MapTransform2 projection, List points, DoubleBounds viewBounds, boolean closed, Highlight highlight, List labels, long seriesColor, ImageCache textMeasurer, Integer selectedDataPointIndex, Set selectedSegments, Set alignedSegments, Set magnetPoints, Map colorSpans, ClipRegion clipRegion, ColorDefaults highlightColor, float alpha, StateHolder4 theme, int defaults) {
    DoubleBounds bounds;
    // Bits of defaults replace arguments: 8 clears viewBounds, 0x400, 0x800 and 0x1000 empty the
    // selected, aligned and magnet sets, 0x4000 empties colorSpans, 0x8000 drops the clip, 0x10000
    // the highlight colour, and 0x20000 sets alpha to 1.
    if ((defaults & 8) != 0) {
      bounds = null;
    } else {
      bounds = viewBounds;
    }
    int selectedFlag = defaults & 0x400;
    BlankSet empty = BlankSet.INSTANCE;
    Set selected;
    if (selectedFlag != 0) {
      selected = empty;
    } else {
      selected = selectedSegments;
    }
    Set aligned;
    if ((defaults & 0x800) != 0) {
      aligned = empty;
    } else {
      aligned = alignedSegments;
    }
    Set magnets;
    if ((defaults & 0x1000) != 0) {
      magnets = empty;
    } else {
      magnets = magnetPoints;
    }
    boolean drawPoints;
    // Point dots are drawn only when bit 0x2000 is set; no argument supplies this value.
    if ((defaults & 0x2000) != 0) {
      drawPoints = true;
    } else {
      drawPoints = false;
    }
    Map spansBySegment;
    if ((defaults & 0x4000) != 0) {
      spansBySegment = EmptyHolder.INSTANCE;
    } else {
      spansBySegment = colorSpans;
    }
    ClipRegion clip;
    if ((0x8000 & defaults) != 0) {
      clip = null;
    } else {
      clip = clipRegion;
    }
    ColorDefaults mergedColor = (0x10000 & defaults) != 0 ? null : highlightColor;
    if ((defaults & 0x20000) != 0) {
      alpha = 1.0F;
    }
    // An empty list draws nothing. A null bounds skips the visibility test, and otherwise the
    // bounds are culled with the same toPx(37.4F) pad used for screenBounds below.
    if (points.isEmpty() || bounds != null && !isVisible(projection, bounds, drawScope.getSize(), drawScope.toPx(37.4F))) {
      return;
    }
    ArrayList projected = new ArrayList<>(SizeHints.sizeOrDefault(points, 10));
    Iterator iterator = points.iterator();
    while (iterator.hasNext()) {
      long screen = projection.fromCoordinate((Offset) iterator.next());
      projected.add(new Meters(screen));
    }
    // The bound given to until is n when closed with at least three points, and n - 1 otherwise.
    // The modulo below pairs the last index with point 0, which forms the closing edge; a closed
    // pair of two points gets no closing edge.
    IntRange range = DrawHelpers.until(0, closed && projected.size() >= 3 ? projected.size() : projected.size() - 1);
    ArrayList segments = new ArrayList<>(SizeHints.sizeOrDefault(range, 10));
    Iterator rangeIterator = range.iterator();
    while (rangeIterator.hasNext()) {
      int index = ((IntIterator) rangeIterator).nextInt();
      Object start = projected.get(index);
      Object end = projected.get((index + 1) % projected.size());
      segments.add(new Pair(start, end));
    }
    ShapePath fillPath;
    // The fill path is built only for a closed shape of three or more points with no highlight.
    if (closed && projected.size() >= 3 && highlight == null) {
      fillPath = buildPath(projected);
    } else {
      fillPath = null;
    }
    float lineWidth = drawScope.toPx(2.2F);
    // The outline is 1.2 wider than the line, after both are converted with toPx.
    float outlineWidth = drawScope.toPx(1.2F) + lineWidth;
    DashPathEffectHolder dashEffect = DashEffects.dashed(drawScope, 6.0F, 4.0F, 0.0F);
    ArrayList plainSegments = new ArrayList<>();
    ArrayList sharedSegments = new ArrayList<>();
    int segmentCount = segments.size();
    int position = 0;
    int segmentIndex = 0;
    while (position < segmentCount) {
      Object element = segments.get(position);
      position++;
      int nextIndex = segmentIndex + 1;
      Pair segment = (Pair) element;
      Object first = segment.getFirst();
      Object second = segment.getSecond();
      long start = ((Meters) first).packed;
      Meters end = (Meters) second;
      if (isOnScreen(drawScope, start, end.packed, outlineWidth)) {
        // Colour spans are looked up by the boxed Integer segment index. A segment without spans
        // goes whole into plainSegments.
        List spans = (List) spansBySegment.get(segmentIndex);
        BlankList none = BlankList.INSTANCE;
        if (spans == null) {
          spans = none;
        }
        if (spans.isEmpty()) {
          plainSegments.add(segment);
        } else {
          Iterable noIntervals = none;
          float length = Meters.length(Meters.minus(end.packed, ((Meters) segment.getFirst()).packed));
          // covered is the furthest fraction of the segment already handled; spans are visited in
          // the order given by SortLambda(13).
          Iterator spanIterator = ListUtil.sortedWith(spans, new SortLambda(13)).iterator();
          float covered = 0.0F;
          while (spanIterator.hasNext()) {
            SegmentSpan span = (SegmentSpan) spanIterator.next();
            float spanStart = span.start;
            float spanEnd = span.end;
            List spanColors = span.colors;
            // The uncovered gap before a span becomes a plain piece only if it is at least half a
            // pixel long. Example: length 200 and covered 0.2 keep a gap that starts at 0.2025
            // (0.5 px) but drop one at 0.202 (0.4 px).
            if ((spanStart - covered) * length >= 0.5F) {
              plainSegments.add(subSegment(segment, covered, spanStart));
            }
            // A span with no colours still advances covered below, so its stretch is drawn neither
            // plain nor dashed.
            if (!spanColors.isEmpty()) {
              Pair part = subSegment(segment, span.start, spanEnd);
              long partStart = ((Meters) part.getFirst()).packed;
              long partEnd = ((Meters) part.getSecond()).packed;
              int colorCount = spanColors.size();
              long partDelta = Meters.minus(partEnd, partStart);
              float partLength = Meters.length(partDelta);
              Object dashes;
              // A zero-length part still adds an entry, with an empty dash list.
              if (partLength <= 0.0F) {
                dashes = noIntervals;
              } else {
                // direction is the unit vector along the part, so the dash distances below map
                // straight to screen points.
                long direction = Meters.div(partLength, partDelta);
                float dash = drawScope.toPx(6.0F);
                float gap = drawScope.toPx(4.0F);
                Iterable intervals;
                if (!(partLength <= 0.0F) && colorCount >= 1) {
                  // split the part into dashes, a whole number of rounds through the colours
                  float period = dash + gap;
                  // rounds is the rounded number of full colour cycles, at least 1. fit then
                  // stretches dashes and gaps so that dashCount dashes and dashCount - 1 gaps fill
                  // the part exactly. Example: length 100, dash 6, gap 4 and two colours give
                  // rounds 5, dashCount 10 and fit 100/96. The last dash then runs from 93.75 to
                  // 100.
                  int rounds = MathUtil.roundToInt((partLength + gap) / (colorCount * period));
                  if (rounds < 1) {
                    rounds = 1;
                  }
                  int dashCount = rounds * colorCount;
                  float fit = partLength / ((dashCount - 1) * gap + dashCount * dash);
                  IntRange dashRange = DrawHelpers.until(0, dashCount);
                  ArrayList offsets = new ArrayList<>(SizeHints.sizeOrDefault(dashRange, 10));
                  intervals = offsets;
                  Iterator dashIterator = dashRange.iterator();
                  while (dashIterator.hasNext()) {
                    // The start is multiplied by period times fit, so the gaps stretch by the same
                    // factor as the dashes.
                    float from = ((IntIterator) dashIterator).nextInt() * period * fit;
                    Float fromBoxed = from;
                    Float toBoxed = dash * fit + from;
                    offsets.add(new Pair(fromBoxed, toBoxed));
                  }
                } else {
                  intervals = noIntervals;
                }
                ArrayList dashSegments = new ArrayList<>(SizeHints.sizeOrDefault(intervals, 10));
                dashes = dashSegments;
                for (Pair interval : (Iterable<Pair>) intervals) {
                  float from = ((Number) interval.getFirst()).floatValue();
                  float to = ((Number) interval.getSecond()).floatValue();
                  long dashStart = Meters.plus(partStart, Meters.times(from, direction));
                  Meters dashStartPoint = new Meters(dashStart);
                  long dashEnd = Meters.plus(partStart, Meters.times(to, direction));
                  Meters dashEndPoint = new Meters(dashEnd);
                  dashSegments.add(new Pair(dashStartPoint, dashEndPoint));
                }
              }
              // Each entry pairs a dash list with the span's colours; drawDecorations picks a
              // colour by dash index.
              sharedSegments.add(new Pair(dashes, spanColors));
            }
            // Math.max stops covered from moving backwards when spans overlap.
            covered = Math.max(covered, spanEnd);
          }
          // The tail after the last span gets a plain piece only if it is at least half a pixel
          // long.
          if ((1.0F - covered) * length >= 0.5F) {
            plainSegments.add(subSegment(segment, covered, 1.0F));
          }
        }
      }
      segmentIndex = nextIndex;
    }
    ShapePath mergedPath;
    if (mergedColor != null && closed && projected.size() >= 3) {
      mergedPath = buildPath(projected);
    } else {
      mergedPath = null;
    }
    float pointRadius = drawScope.toPx(3.2F);
    float orientation;
    // The probe point lies 2 pixels from the first edge's midpoint along the normal (-dy, dx)
    // divided by the length. If the probe is inside, orientation becomes -1. drawDecorations
    // multiplies each segment normal by this value, so distance labels move to the outside of the
    // polygon.
    if (closed && projected.size() >= 3) {
      long firstPoint = ((Meters) projected.get(0)).packed;
      long edge = Meters.minus(((Meters) projected.get(1)).packed, firstPoint);
      float edgeLength = Meters.length(edge);
      // A zero-length first edge has no normal, so orientation defaults to 1.
      if (edgeLength == 0.0F) {
        orientation = 1.0F;
      } else {
        float normalX = -Float.intBitsToFloat((int) (edge & 0xffffffffL)) / edgeLength;
        float normalY = Float.intBitsToFloat((int) (edge >> 32)) / edgeLength;
        long normalXBits = Float.floatToRawIntBits(normalX);
        long normal = Float.floatToRawIntBits(normalY) & 0xffffffffL | normalXBits << 32;
        // probe beside the first edge's midpoint to see which side of it is inside
        if (isInsidePolygon(projected, Meters.plus(Meters.plus(firstPoint, Meters.div(2.0F, edge)), Meters.times(2.0F, normal)))) {
          orientation = -1.0F;
        } else {
          orientation = 1.0F;
        }
      }
    } else {
      orientation = 1.0F;
    }
    // The screen box uses the same toPx(37.4F) pad as the visibility test.
    Bounds screenBounds = expandedBounds(projected, drawScope.toPx(37.4F));
    // The clip cases match drawLabel: a contained box gets one pass at alpha times innerAlpha, a
    // box crossing the edge gets two passes (op 0 at alpha, op 1 dimmed), and any other case gets
    // one pass at alpha.
    if (clip != null) {
      float innerAlpha = clip.innerAlpha;
      if (clip.intersects(screenBounds)) {
        if (clip.contains(screenBounds)) {
          drawDecorations(seriesColor, fillPath, mergedColor, theme, plainSegments, sharedSegments, aligned, selected, highlight, drawPoints, projected, drawScope, formatter, segments, labels, textMeasurer, orientation, outlineWidth, mergedPath, lineWidth,
              dashEffect, pointRadius, magnets, selectedDataPointIndex, alpha * innerAlpha);
          return;
        }
        ShapePath outsidePath = clip.getPath();
        DrawContext state = drawScope.getDrawContext();
        long savedSize = state.getSize();
        state.getCanvas().save();
        try {
          ((TransformOps) state.transform).clipPath(outsidePath, 0);
          drawDecorations(seriesColor, fillPath, mergedColor, theme, plainSegments, sharedSegments, aligned, selected, highlight, drawPoints, projected, drawScope, formatter, segments, labels, textMeasurer, orientation, outlineWidth, mergedPath, lineWidth,
              dashEffect, pointRadius, magnets, selectedDataPointIndex, alpha);
        } catch (Throwable e) {
          DrawStates.restore(state, savedSize);
          throw e;
        }
        state.getCanvas().restore();
        state.setSize(savedSize);
        ShapePath insidePath = clip.getPath();
        DrawContext insideState = drawScope.getDrawContext();
        long insideSize = insideState.getSize();
        insideState.getCanvas().save();
        try {
          ((TransformOps) insideState.transform).clipPath(insidePath, 1);
          drawDecorations(seriesColor, fillPath, mergedColor, theme, plainSegments, sharedSegments, aligned, selected, highlight, drawPoints, projected, drawScope, formatter, segments, labels, textMeasurer, orientation, outlineWidth, mergedPath, lineWidth,
              dashEffect, pointRadius, magnets, selectedDataPointIndex, alpha * innerAlpha);
        } finally {
          DrawStates.restore(insideState, insideSize);
        }
        return;
      }
    }
    drawDecorations(seriesColor, fillPath, mergedColor, theme, plainSegments, sharedSegments, aligned, selected, highlight, drawPoints, projected, drawScope, formatter, segments, labels, textMeasurer, orientation, outlineWidth, mergedPath, lineWidth, dashEffect, pointRadius, magnets,
        selectedDataPointIndex, alpha);
  }

  public static final void drawDecorations(long markerColor, ShapePath curvePath, ColorDefaults mergedColor, StateHolder4 theme, ArrayList rawSegments, ArrayList intersectedSegments, Set alignedSegments, Set selectedSegments, Highlight highlight, boolean touchPoints, ArrayList projected, DrawingScope drawScope, DistanceFormatter formatter, ArrayList segments, List yValues, ImageCache textMeasurer, float orientation, float outlineWidth, ShapePath mergedPath, float lineWidth, DashPathEffectHolder dashEffect, float pointRadius, Set magnetPoints, Integer selectedPointIndex, float alpha) {
    // The layers are painted in this order, each over the last: fill, highlight lines, outlines of
    // plain pieces and dashes, plain lines, coloured dashes, aligned segments, selected or
    // highlighted segments, point dots, then distance labels.
    EffectColors surface = theme.effect;
    RulerColors accents = theme.ruler;
    // lineColor keeps markerColor's hue with its own alpha scaled by alpha.
    long lineColor = ColorDefaults.withAlpha(ColorDefaults.alpha(markerColor) * alpha, markerColor);
    if (curvePath != null) {
      // The fill multiplies lineColor's alpha further by accents.fillAlpha.
      DrawingScope.drawPath(drawScope, curvePath, ColorDefaults.withAlpha(ColorDefaults.alpha(lineColor) * accents.fillAlpha, lineColor), 0.0F, null, 60);
    }
    if (mergedColor != null) {
      long mergedValue = mergedColor.value;
      long mergedLineColor = ColorDefaults.withAlpha(ColorDefaults.alpha(mergedValue) * alpha, mergedValue);
      // The wide highlight line is the outline width plus two times toPx(1.5F).
      float mergedWidth = drawScope.toPx(1.5F) * 2.0F + outlineWidth;
      // With a path, the clip uses op 1 and each segment is drawn wide and then narrow; the state
      // is restored in finally. Without a path, only the narrow lines are drawn.
      if (mergedPath != null) {
        DrawContext state = drawScope.getDrawContext();
        long savedSize = state.getSize();
        state.getCanvas().save();
        try {
          ((TransformOps) state.transform).clipPath(mergedPath, 1);
          int size = segments.size();
          int index = 0;
          while (index < size) {
            Object element = segments.get(index);
            index++;
            Pair segment = (Pair) element;
            DrawingScope.drawLine(drawScope, mergedLineColor, ((Meters) segment.getFirst()).packed, ((Meters) segment.getSecond()).packed, mergedWidth, 0, null, 0.0F, 480);
          }
          int count = segments.size();
          for (int i = 0; i < count; i++) {
            Pair segment = (Pair) segments.get(i);
            DrawingScope.drawLine(drawScope, mergedLineColor, ((Meters) segment.getFirst()).packed, ((Meters) segment.getSecond()).packed, lineWidth, 1, null, 0.0F, 480);
          }
        } finally {
          DrawStates.restore(state, savedSize);
        }
      } else {
        int size = segments.size();
        int index = 0;
        while (index < size) {
          Object element = segments.get(index);
          index++;
          Pair segment = (Pair) element;
          DrawingScope.drawLine(drawScope, mergedLineColor, ((Meters) segment.getFirst()).packed, ((Meters) segment.getSecond()).packed, lineWidth, 1, null, 0.0F, 480);
        }
      }
    }
    // The outline is the theme surface colour at 0.8 times alpha.
    long outlineColor = ColorDefaults.withAlpha(0.8F * alpha, surface.color);
    int rawCount = rawSegments.size();
    int rawIndex = 0;
    while (rawIndex < rawCount) {
      Object element = rawSegments.get(rawIndex);
      rawIndex++;
      Pair segment = (Pair) element;
      // Plain pieces are outlined with dashEffect. Dash pieces below are already split, so they
      // are outlined without a path effect.
      DrawingScope.drawLine(drawScope, outlineColor, ((Meters) segment.getFirst()).packed, ((Meters) segment.getSecond()).packed, outlineWidth, 1, dashEffect, 0.0F, 448);
    }
    // Each entry in intersectedSegments is a pair of a dash list and a colour list, built by
    // drawSeries.
    int sharedCount = intersectedSegments.size();
    int sharedIndex = 0;
    while (sharedIndex < sharedCount) {
      Object element = intersectedSegments.get(sharedIndex);
      sharedIndex++;
      for (Pair dash : (List<Pair>) ((Pair) element).getFirst()) {
        DrawingScope.drawLine(drawScope, outlineColor, ((Meters) dash.getFirst()).packed, ((Meters) dash.getSecond()).packed, outlineWidth, 1, null, 0.0F, 480);
      }
    }
    int lineCount = rawSegments.size();
    int lineIndex = 0;
    while (lineIndex < lineCount) {
      Object element = rawSegments.get(lineIndex);
      lineIndex++;
      Pair segment = (Pair) element;
      DrawingScope.drawLine(drawScope, lineColor, ((Meters) segment.getFirst()).packed, ((Meters) segment.getSecond()).packed, lineWidth, 1, dashEffect, 0.0F, 448);
    }
    int dashedCount = intersectedSegments.size();
    int dashedIndex = 0;
    while (dashedIndex < dashedCount) {
      Object element = intersectedSegments.get(dashedIndex);
      dashedIndex++;
      Pair shared = (Pair) element;
      Iterable dashes = (List) shared.getFirst();
      List colors = (List) shared.getSecond();
      int dashIndex = 0;
      // drawSeries adds only spans with colours, so colors.size() is never zero here. Example:
      // with three colours, dash 4 takes colour 1.
      for (Object dashElement : dashes) {
        int nextDash = dashIndex + 1;
        Pair dash = (Pair) dashElement;
        long from = ((Meters) dash.getFirst()).packed;
        long to = ((Meters) dash.getSecond()).packed;
        // dashes cycle through the colours sharing this stretch
        long color = ((ColorDefaults) colors.get(dashIndex % colors.size())).value;
        DrawingScope.drawLine(drawScope, ColorDefaults.withAlpha(ColorDefaults.alpha(color) * alpha, color), from, to, lineWidth, 1, null, 0.0F, 480);
        dashIndex = nextDash;
      }
    }
    ArrayList aligned = new ArrayList<>();
    // Indices outside the segment list are ignored through getOrNull.
    for (Number number : (Iterable<Number>) alignedSegments) {
      Pair segment = (Pair) CollectionsKt.getOrNull(segments, number.intValue());
      if (segment != null) {
        aligned.add(segment);
      }
    }
    int alignedCount = aligned.size();
    int alignedIndex = 0;
    while (alignedIndex < alignedCount) {
      Object element = aligned.get(alignedIndex);
      alignedIndex++;
      Pair segment = (Pair) element;
      long from = ((Meters) segment.getFirst()).packed;
      long to = ((Meters) segment.getSecond()).packed;
      DrawingScope.drawLine(drawScope, ColorDefaults.withAlpha(alpha, accents.aligned), from, to, lineWidth, 1, dashEffect, 0.0F, 448);
    }
    // A non-empty selection takes precedence: highlight's fromIndex and toIndex segments are drawn
    // only when selectedSegments is empty.
    if (selectedSegments.isEmpty()) {
      if (highlight != null) {
        Iterable highlighted = CollectionsKt.listOf(new Integer[]{highlight.fromIndex, highlight.toIndex});
        ArrayList highlightedSegments = new ArrayList<>();
        for (Number number : (Iterable<Number>) highlighted) {
          Pair segment = (Pair) CollectionsKt.getOrNull(segments, number.intValue());
          if (segment != null) {
            highlightedSegments.add(segment);
          }
        }
        int count = highlightedSegments.size();
        int index = 0;
        while (index < count) {
          Object element = highlightedSegments.get(index);
          index++;
          Pair segment = (Pair) element;
          long from = ((Meters) segment.getFirst()).packed;
          long to = ((Meters) segment.getSecond()).packed;
          DrawingScope.drawLine(drawScope, ColorDefaults.withAlpha(alpha, accents.crossing), from, to, lineWidth, 1, dashEffect, 0.0F, 448);
        }
      }
    } else {
      ArrayList selected = new ArrayList<>();
      for (Number number : (Iterable<Number>) selectedSegments) {
        Pair segment = (Pair) CollectionsKt.getOrNull(segments, number.intValue());
        if (segment != null) {
          selected.add(segment);
        }
      }
      int count = selected.size();
      int index = 0;
      while (index < count) {
        Object element = selected.get(index);
        index++;
        Pair segment = (Pair) element;
        long from = ((Meters) segment.getFirst()).packed;
        long to = ((Meters) segment.getSecond()).packed;
        DrawingScope.drawLine(drawScope, ColorDefaults.withAlpha(alpha, accents.merge), from, to, lineWidth, 1, dashEffect, 0.0F, 448);
      }
    }
    if (touchPoints) {
      int count = projected.size();
      int position = 0;
      int pointIndex = 0;
      while (position < count) {
        Object element = projected.get(position);
        position++;
        int nextIndex = pointIndex + 1;
        long point = ((Meters) element).packed;
        // Dots further than three point radii outside the draw area are skipped. Magnet indices
        // take accents.magnet instead of markerColor.
        if (isOnScreen(drawScope, point, point, 3.0F * pointRadius)) {
          long color;
          if (magnetPoints.contains(pointIndex)) {
            color = accents.magnet;
          } else {
            color = markerColor;
          }
          drawPoint(drawScope, point, color, alpha, drawScope.toPx(3.2F), theme);
          // The selected point gets an extra stroked ring of radius toPx(8.0F) in lineColor.
          if (selectedPointIndex != null && pointIndex == selectedPointIndex.intValue()) {
            DrawingScope.drawCircle(drawScope, lineColor, drawScope.toPx(8.0F), point, 0.0F, new StrokeStyle(drawScope.toPx(1.4F), 0.0F, 0, 0, null, 30), 104);
          }
        }
        pointIndex = nextIndex;
      }
    }
    // A label needs a value at its segment index, a segment at least toPx(34.0F) long, and a
    // midpoint within that distance of the draw area.
    float minLabelLength = drawScope.toPx(34.0F);
    float labelGap = drawScope.toPx(4.0F);
    int segmentCount = segments.size();
    int segmentIndex = 0;
    int position = 0;
    while (position < segmentCount) {
      Object element = segments.get(position);
      position++;
      int nextIndex = segmentIndex + 1;
      Pair segment = (Pair) element;
      long start = ((Meters) segment.getFirst()).packed;
      long end = ((Meters) segment.getSecond()).packed;
      Double value = (Double) ListUtil.getOrNull(segmentIndex, yValues);
      if (value != null) {
        double doubleValue = value;
        long delta = Meters.minus(end, start);
        float length = Meters.length(delta);
        if (!(length < minLabelLength)) {
          long midpoint = Meters.plus(start, Meters.div(2.0F, delta));
          if (isOnScreen(drawScope, midpoint, midpoint, minLabelLength)) {
            float normalX = -Float.intBitsToFloat((int) (delta & 0xffffffffL)) / length;
            float normalY = Float.intBitsToFloat((int) (delta >> 32)) / length;
            long normalXBits = Float.floatToRawIntBits(normalX);
            // The unit normal is flipped by orientation, so for a polygon the labels fall outside
            // it.
            long normal = Meters.times(orientation, Float.floatToRawIntBits(normalY) & 0xffffffffL | normalXBits << 32);
            String text = formatter.formatLongDistance(doubleValue);
            long textSize = textMeasurer.bodyLayout(text, lineColor).size;
            float absX = Math.abs(Float.intBitsToFloat((int) (normal >> 32)));
            // The halves of this size are read as plain int values, not as float bits.
            float textWidth = (int) (textSize >> 32);
            float absY = Math.abs(Float.intBitsToFloat((int) (normal & 0xffffffffL)));
            float textHeight = (int) (textSize & 0xffffffffL);
            // move the label centre out along the normal until the text box clears the line
            long labelCenter = Meters.plus(midpoint, Meters.times(absY * textHeight / 2.0F + absX * textWidth / 2.0F + labelGap, normal));
            // The text is placed by its top-left corner, half its size back from labelCenter.
            float textX = Float.intBitsToFloat((int) (labelCenter >> 32)) - textWidth / 2.0F;
            float textY = Float.intBitsToFloat((int) (labelCenter & 0xffffffffL)) - textHeight / 2.0F;
            DrawHelpers.drawText(drawScope, text, lineColor,
                (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 0xffffffffL,
                textMeasurer, surface.color);
          }
        }
      }
      segmentIndex = nextIndex;
    }
  }

  /**
   * A highlighted marker gets a ring; any other marker gets an arc spanning arc.getFirst() to
   * arc.getSecond(). The label sits 1.35 radii above the point.
   */
  public static final void drawMarker(DrawingScope drawScope, long point, String label, long markerColor, ImageCache textMeasurer, long textColor, float scale, boolean highlighted, Pair arc, StateHolder4 theme) {
    EffectColors surface = theme.effect;
    // Same radius as drawLabel but without the 1.3 factor.
    float radius = drawScope.toPx(DrawHelpers.labelSize(scale) * 2.0F + 4.0F);
    // The ring or arc is drawn first, then the translucent halo, the solid disc and, on top, the
    // label at full alpha.
    if (highlighted) {
      float ringRadius = DrawHelpers.haloWidth(drawScope, radius) + radius;
      DrawHelpers.drawRing(drawScope, point, drawScope.toPx(3.0F) + ringRadius, theme.ruler.magnet, surface.color);
    } else {
      GeoSupport.drawArc(drawScope, point, radius, ((Number) arc.getFirst()).floatValue(), ((Number) arc.getSecond()).floatValue(), theme.map.ringColor);
    }
    DrawingScope.drawCircle(drawScope, ColorDefaults.withAlpha(0.8F, surface.color), DrawHelpers.haloWidth(drawScope, radius) + radius, point, 0.0F, null, 120);
    DrawingScope.drawCircle(drawScope, markerColor, radius, point, 0.0F, null, 120);
    DrawHelpers.drawTextLayout(drawScope, textMeasurer.scaledLabel(label, DrawHelpers.textSize(DrawHelpers.labelSize(scale))), Float.intBitsToFloat((int) (point >> 32)),
        Float.intBitsToFloat((int) (0xffffffffL & point)) - radius * 1.35F, textColor, textMeasurer, DrawHelpers.labelStyle(theme), 1.0F);
  }

  /**
   * A halo one toPx unit wider, in the surface colour at 0.8 times alpha, is drawn first; the
   * coloured disc goes on top with alpha applied.
   */
  public static final void drawPoint(DrawingScope drawScope, long center, long color, float alpha, float radius, StateHolder4 theme) {
    DrawingScope.drawCircle(drawScope, ColorDefaults.withAlpha(0.8F * alpha, theme.effect.color), drawScope.toPx(1.0F) + radius, center, 0.0F, null, 120);
    DrawingScope.drawCircle(drawScope, color, radius, center, alpha, null, 112);
  }

  /**
   * Projects the four bounds corners the same way as drawSeriesPoints. Returns true when the
   * padded projected box overlaps the draw area on both axes. Example: width 1080 and pad 10 with
   * projected x from -30 to -5 passes the x test, since -5 is at least -10.
   */
  public static final boolean isVisible(MapTransform2 projection, DoubleBounds b, long size, float pad) {
    double maxY = b.maxY;
    double maxX = b.maxX;
    double minX = b.minX;
    double minY = b.minY;
    long origin = projection.anchor;
    double hypot = Math.hypot(minX, minY);
    double scale = projection.pixelsPerMeter;
    float distance00 = (float) (hypot * scale);
    long p00 = distance00 == 0.0F ? origin : Meters.plus(origin, projection.polarOffset(Math.toDegrees(Math.atan2(minX, minY)), distance00));
    float distance10 = (float) (Math.hypot(maxX, minY) * scale);
    long p10;
    if (distance10 == 0.0F) {
      p10 = origin;
    } else {
      p10 = Meters.plus(origin, projection.polarOffset(Math.toDegrees(Math.atan2(maxX, minY)), distance10));
    }
    float distance11 = (float) (Math.hypot(maxX, maxY) * scale);
    long p11;
    if (distance11 == 0.0F) {
      p11 = origin;
    } else {
      p11 = Meters.plus(origin, projection.polarOffset(Math.toDegrees(Math.atan2(maxX, maxY)), distance11));
    }
    float distance01 = (float) (Math.hypot(minX, maxY) * scale);
    long p01 = origin;
    if (distance01 != 0.0F) {
      p01 = Meters.plus(origin, projection.polarOffset(Math.toDegrees(Math.atan2(minX, maxY)), distance01));
    }
    int x00 = (int) (p00 >> 32);
    int x10 = (int) (p10 >> 32);
    int x11 = (int) (p11 >> 32);
    int x01 = (int) (p01 >> 32);
    float right = MathUtil.maxOf4(Float.intBitsToFloat(x00), Float.intBitsToFloat(x10), Float.intBitsToFloat(x11), Float.intBitsToFloat(x01));
    float minBound = -pad;
    // size packs width in its upper float and height in its lower float.
    if (right >= minBound && MathUtil.minOf4(Float.intBitsToFloat(x00), Float.intBitsToFloat(x10), Float.intBitsToFloat(x11),
        Float.intBitsToFloat(x01)) <= Float.intBitsToFloat((int) (size >> 32)) + pad) {
      int y00 = (int) (p00 & 0xffffffffL);
      int y10 = (int) (p10 & 0xffffffffL);
      int y11 = (int) (p11 & 0xffffffffL);
      int y01 = (int) (p01 & 0xffffffffL);
      if (MathUtil.maxOf4(Float.intBitsToFloat(y00), Float.intBitsToFloat(y10), Float.intBitsToFloat(y11), Float.intBitsToFloat(y01)) >= minBound
          && MathUtil.minOf4(Float.intBitsToFloat(y00), Float.intBitsToFloat(y10), Float.intBitsToFloat(y11),
          Float.intBitsToFloat(y01)) <= Float.intBitsToFloat((int) (size & 0xffffffffL)) + pad) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns the points at fractions from and to along the segment; fractions outside 0 to 1
   * extrapolate past the ends. Example: segment (0,0) to (10,20) with 0.25 and 0.5 gives (2.5,5)
   * and (5,10).
   */
  public static final Pair subSegment(Pair segment, float from, float to) {
    long end = ((Meters) segment.getSecond()).packed;
    Meters start = (Meters) segment.getFirst();
    long delta = Meters.minus(end, start.packed);
    long fromPoint = Meters.plus(start.packed, Meters.times(from, delta));
    Meters fromMeters = new Meters(fromPoint);
    long toPoint = Meters.plus(start.packed, Meters.times(to, delta));
    Meters toMeters = new Meters(toPoint);
    return new Pair(fromMeters, toMeters);
  }

  /**
   * Checks whether the padded box spanning a and b overlaps the draw area; passing one point twice
   * tests that point alone. Example: a = b = (-5,10) with pad 3 fails, since -5 is below -3.
   */
  public static final boolean isOnScreen(DrawingScope drawScope, long a, long b, float pad) {
    int ax = (int) (a >> 32);
    float aX = Float.intBitsToFloat(ax);
    int bx = (int) (b >> 32);
    float maxX = Math.max(aX, Float.intBitsToFloat(bx));
    float minBound = -pad;
    if (maxX >= minBound && Math.min(Float.intBitsToFloat(ax), Float.intBitsToFloat(bx))
        <= Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + pad) {
      int ay = (int) (a & 0xffffffffL);
      float aY = Float.intBitsToFloat(ay);
      int by = (int) (b & 0xffffffffL);
      if (Math.max(aY, Float.intBitsToFloat(by)) >= minBound && Math.min(Float.intBitsToFloat(ay),
          Float.intBitsToFloat(by)) <= Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) + pad) {
        return true;
      }
    }

    return false;
  }

  /**
   * Assigns each item's colour to the ids that appear only in hidden items. Ids found in any
   * visible item are left out. When an id sits in several hidden items, the later put overwrites,
   * so the last such item's colour wins.
   */
  public static final Map buildSeries(List items) {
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
    // contains is called with a boxed Long, so only ids stored as Long are excluded by this set.
    Set visibleIds = CollectionsKt.toSet(visibleIdList);
    MapBuilder built = new MapBuilder();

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

    // Finishing the builder produces the map that is returned.
    return built.build();
  }

  /**
   * Builds one SplitResult per item, in item order, holding its points converted by
   * GeoSupport.toLocal relative to origin, their bounds and the converted start and end markers.
   */
  public static final ArrayList toSeries(GeoPoint origin, List items) {
    ArrayList series = new ArrayList<>(SizeHints.sizeOrDefault(items, 10));
    for (ItemModel item : (List<ItemModel>) items) {
      ArrayList coordinates = item.points;
      ArrayList localPoints = new ArrayList<>(SizeHints.sizeOrDefault(coordinates, 10));
      int size = coordinates.size();
      int index = 0;
      while (index < size) {
        Object element = coordinates.get(index);
        index++;
        localPoints.add(GeoSupport.toLocal(origin, (GeoPoint) element));
      }
      DoubleBounds bounds;
      if (localPoints.isEmpty()) {
        // An item with no points gets null bounds, which drawSeriesPoints treats as nothing to
        // draw.
        bounds = null;
      } else {
        // In this branch localPoints is not empty, so each of these checks finds a first element.
        Iterator iterator = localPoints.iterator();
        if (!iterator.hasNext()) {
          Errors.noSuchElement();
          return null;
        }
        double minX = ((LocalPoint) iterator.next()).x;
        while (iterator.hasNext()) {
          minX = Math.min(minX, ((LocalPoint) iterator.next()).x);
        }
        Iterator maxXIterator = localPoints.iterator();
        if (!maxXIterator.hasNext()) {
          Errors.noSuchElement();
          return null;
        }
        double maxX = ((LocalPoint) maxXIterator.next()).x;
        while (maxXIterator.hasNext()) {
          maxX = Math.max(maxX, ((LocalPoint) maxXIterator.next()).x);
        }
        Iterator minYIterator = localPoints.iterator();
        if (!minYIterator.hasNext()) {
          Errors.noSuchElement();
          return null;
        }
        double minY = ((LocalPoint) minYIterator.next()).y;
        while (minYIterator.hasNext()) {
          minY = Math.min(minY, ((LocalPoint) minYIterator.next()).y);
        }
        Iterator maxYIterator = localPoints.iterator();
        if (!maxYIterator.hasNext()) {
          Errors.noSuchElement();
          return null;
        }
        double maxY = ((LocalPoint) maxYIterator.next()).y;
        while (maxYIterator.hasNext()) {
          maxY = Math.max(maxY, ((LocalPoint) maxYIterator.next()).y);
        }
        // DoubleBounds takes minX, maxX, minY, maxY, which is not the left, top, right, bottom
        // order of Bounds.
        bounds = new DoubleBounds(minX, maxX, minY, maxY);
      }
      GeoPoint startMarker = item.startMarker;
      // Missing markers stay null instead of being converted.
      LocalPoint startLocal = startMarker != null ? GeoSupport.toLocal(origin, startMarker) : null;
      GeoPoint endMarker = item.endMarker;
      LocalPoint endLocal = endMarker != null ? GeoSupport.toLocal(origin, endMarker) : null;
      series.add(new SplitResult(localPoints, bounds, (Offset) startLocal, (Offset) endLocal));
    }
    return series;
  }
}
