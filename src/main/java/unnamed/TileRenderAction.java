/*
 * Captured render call for a map tile. The constructor stores fifty-eight render arguments along
 * with columns, rows, depth and mode, and invoke forwards those arguments unchanged to
 * Flows.renderTile. The first invoke argument is cast to ComposeContext and passed after them, and
 * the second argument is not read. columns, rows and depth are not passed directly: each goes
 * through ChangedFlags.update, and columns first has its lowest bit forced on, producing the three
 * trailing ints. Each invoke makes exactly one renderTile call and returns Done.INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TileRenderAction implements BiAction {
   /**
    * Chooses the switch branch in invoke: 0 takes the first case and every other value takes the
    * default. Both branches make the same renderTile call, so the value does not change what is
    * rendered.
    */
   public final int mode;
   public final LocationSample2 source;
   public final ValueSource tileSize;
   public final ValueSource overlay;
   public final Listener fillStyle;
   public final boolean antialias;
   /**
    * minZoom and maxZoom are boxed, so either may be null; they are forwarded without a null check
    * here.
    */
   public final Double minZoom;
   public final Double maxZoom;
   public final Quality colorFilter;
   public final Transform clipShape;
   public final boolean dither;
   public final boolean filterBitmap;
   public final ValueSource alphaProvider;
   public final int strokeWidth;
   public final int strokeCap;
   public final DashPathEffectHolder pathEffect;
   public final int blendMode;
   /**
    * Lists, sets and maps are kept by reference, so changes a caller makes after construction are
    * visible to later invoke calls.
    */
   public final List labels;
   public final List markers;
   public final Set visibleLayers;
   public final Transform textStyle;
   public final ValueSource textColorProvider;
   public final Transform haloStyle;
   public final Transform shadowStyle;
   public final boolean bold;
   public final boolean italic;
   /**
    * Boxed and therefore nullable, like zIndex; it is passed on unchanged.
    */
   public final Double rotation;
   public final Failure2 textAlign;
   public final Integer zIndex;
   public final GeoPoint transform;
   public final MapPoint layout;
   public final List children;
   public final PointSet clipper;
   public final TrackBuffer painter;
   public final int padding;
   public final ValueSource borderColor;
   public final ValueSource backgroundColor;
   public final boolean visible;
   public final ValueSource tint;
   public final boolean interactive;
   public final BiAction fallbackRenderer;
   public final Transform hoverStyle;
   public final List extraOptions;
   public final CacheKey cacheKey;
   public final Map metadata;
   public final Map attributes;
   public final int priority;
   public final List layersBefore;
   public final List layersAfter;
   public final Set flags;
   public final double scale;
   public final Resolver resolver;
   public final Transform dimensionStyle;
   public final float opacity;
   public final boolean clipEnabled;
   public final Transform gradientStyle;
   public final boolean sharpen;
   public final int quality;
   public final Transform hitStyle;
   /**
    * Never forwarded as it is. invoke sets its lowest bit and runs the result through
    * ChangedFlags.update to form the first trailing int argument.
    */
   public final int columns;
   /**
    * Runs through ChangedFlags.update, with no bit forced, to form the second trailing int
    * argument.
    */
   public final int rows;
   /**
    * Runs through ChangedFlags.update, with no bit forced, to form the third trailing int
    * argument.
    */
   public final int depth;

   /**
    * Takes the render arguments in the order renderTile receives them, followed by columns, rows,
    * depth and mode. It only stores the values and checks none of them.
    */
   public TileRenderAction(
      LocationSample2 source,
      ValueSource tileSize,
      ValueSource overlay,
      Listener fillStyle,
      boolean antialias,
      Double minZoom,
      Double maxZoom,
      Quality colorFilter,
      Transform clipShape,
      boolean dither,
      boolean filterBitmap,
      ValueSource alphaProvider,
      int strokeWidth,
      int strokeCap,
      DashPathEffectHolder pathEffect,
      int blendMode,
      List labels,
      List markers,
      Set visibleLayers,
      Transform textStyle,
      ValueSource textColorProvider,
      Transform haloStyle,
      Transform shadowStyle,
      boolean bold,
      boolean italic,
      Double rotation,
      Failure2 textAlign,
      Integer zIndex,
      GeoPoint transform,
      MapPoint layout,
      List children,
      PointSet clipper,
      TrackBuffer painter,
      int padding,
      ValueSource borderColor,
      ValueSource backgroundColor,
      boolean visible,
      ValueSource tint,
      boolean interactive,
      BiAction fallbackRenderer,
      Transform hoverStyle,
      List extraOptions,
      CacheKey cacheKey,
      Map metadata,
      Map attributes,
      int priority,
      List layersBefore,
      List layersAfter,
      Set flags,
      double scale,
      Resolver resolver,
      Transform dimensionStyle,
      float opacity,
      boolean clipEnabled,
      Transform gradientStyle,
      boolean sharpen,
      int quality,
      Transform hitStyle,
      int columns,
      int rows,
      int depth,
      int mode
   ) {
      this.mode = mode;
      this.source = source;
      this.tileSize = tileSize;
      this.overlay = overlay;
      this.fillStyle = fillStyle;
      this.antialias = antialias;
      this.minZoom = minZoom;
      this.maxZoom = maxZoom;
      this.colorFilter = colorFilter;
      this.clipShape = clipShape;
      this.dither = dither;
      this.filterBitmap = filterBitmap;
      this.alphaProvider = alphaProvider;
      this.strokeWidth = strokeWidth;
      this.strokeCap = strokeCap;
      this.pathEffect = pathEffect;
      this.blendMode = blendMode;
      this.labels = labels;
      this.markers = markers;
      this.visibleLayers = visibleLayers;
      this.textStyle = textStyle;
      this.textColorProvider = textColorProvider;
      this.haloStyle = haloStyle;
      this.shadowStyle = shadowStyle;
      this.bold = bold;
      this.italic = italic;
      this.rotation = rotation;
      this.textAlign = textAlign;
      this.zIndex = zIndex;
      this.transform = transform;
      this.layout = layout;
      this.children = children;
      this.clipper = clipper;
      this.painter = painter;
      this.padding = padding;
      this.borderColor = borderColor;
      this.backgroundColor = backgroundColor;
      this.visible = visible;
      this.tint = tint;
      this.interactive = interactive;
      this.fallbackRenderer = fallbackRenderer;
      this.hoverStyle = hoverStyle;
      this.extraOptions = extraOptions;
      this.cacheKey = cacheKey;
      this.metadata = metadata;
      this.attributes = attributes;
      this.priority = priority;
      this.layersBefore = layersBefore;
      this.layersAfter = layersAfter;
      this.flags = flags;
      this.scale = scale;
      this.resolver = resolver;
      this.dimensionStyle = dimensionStyle;
      this.opacity = opacity;
      this.clipEnabled = clipEnabled;
      this.gradientStyle = gradientStyle;
      this.sharpen = sharpen;
      this.quality = quality;
      this.hitStyle = hitStyle;
      this.columns = columns;
      this.rows = rows;
      this.depth = depth;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a ComposeContext, or the cast at the call fails with ClassCastException.
      switch (this.mode) {
         case 0: {
            // Forces the lowest bit on before the update. For example, 6 becomes 7, while 7 stays
            // 7.
            int changed = this.columns | 1;
            changed = ChangedFlags.update(changed);
            // rows and depth are updated as they are, with no bit forced.
            int rowsChanged = ChangedFlags.update(this.rows);
            int depthChanged = ChangedFlags.update(this.depth);
            // The argument order must match renderTile's parameter list exactly. Many neighbouring
            // arguments share a type, such as the ValueSource and Transform values and the
            // booleans and ints, so a swap would still compile but pass the wrong value.
            Flows.renderTile(
               this.source,
               this.tileSize,
               this.overlay,
               this.fillStyle,
               this.antialias,
               this.minZoom,
               this.maxZoom,
               this.colorFilter,
               this.clipShape,
               this.dither,
               this.filterBitmap,
               this.alphaProvider,
               this.strokeWidth,
               this.strokeCap,
               this.pathEffect,
               this.blendMode,
               this.labels,
               this.markers,
               this.visibleLayers,
               this.textStyle,
               this.textColorProvider,
               this.haloStyle,
               this.shadowStyle,
               this.bold,
               this.italic,
               this.rotation,
               this.textAlign,
               this.zIndex,
               this.transform,
               this.layout,
               this.children,
               this.clipper,
               this.painter,
               this.padding,
               this.borderColor,
               this.backgroundColor,
               this.visible,
               this.tint,
               this.interactive,
               this.fallbackRenderer,
               this.hoverStyle,
               this.extraOptions,
               this.cacheKey,
               this.metadata,
               this.attributes,
               this.priority,
               this.layersBefore,
               this.layersAfter,
               this.flags,
               this.scale,
               this.resolver,
               this.dimensionStyle,
               this.opacity,
               this.clipEnabled,
               this.gradientStyle,
               this.sharpen,
               this.quality,
               this.hitStyle,
               (ComposeContext) p1,
               changed,
               rowsChanged,
               depthChanged
            );
            // Done.INSTANCE is the callback's only result value.
            return Done.INSTANCE;
         }
         // Covers every mode except 0 and repeats the first branch word for word. An edit to one
         // renderTile call has to be copied to the other to keep both modes rendering alike.
         default: {
            int changed = this.columns | 1;
            changed = ChangedFlags.update(changed);
            int rowsChanged = ChangedFlags.update(this.rows);
            int depthChanged = ChangedFlags.update(this.depth);
            Flows.renderTile(
               this.source,
               this.tileSize,
               this.overlay,
               this.fillStyle,
               this.antialias,
               this.minZoom,
               this.maxZoom,
               this.colorFilter,
               this.clipShape,
               this.dither,
               this.filterBitmap,
               this.alphaProvider,
               this.strokeWidth,
               this.strokeCap,
               this.pathEffect,
               this.blendMode,
               this.labels,
               this.markers,
               this.visibleLayers,
               this.textStyle,
               this.textColorProvider,
               this.haloStyle,
               this.shadowStyle,
               this.bold,
               this.italic,
               this.rotation,
               this.textAlign,
               this.zIndex,
               this.transform,
               this.layout,
               this.children,
               this.clipper,
               this.painter,
               this.padding,
               this.borderColor,
               this.backgroundColor,
               this.visible,
               this.tint,
               this.interactive,
               this.fallbackRenderer,
               this.hoverStyle,
               this.extraOptions,
               this.cacheKey,
               this.metadata,
               this.attributes,
               this.priority,
               this.layersBefore,
               this.layersAfter,
               this.flags,
               this.scale,
               this.resolver,
               this.dimensionStyle,
               this.opacity,
               this.clipEnabled,
               this.gradientStyle,
               this.sharpen,
               this.quality,
               this.hitStyle,
               (ComposeContext) p1,
               changed,
               rowsChanged,
               depthChanged
            );
            return Done.INSTANCE;
         }
      }
   }
}
