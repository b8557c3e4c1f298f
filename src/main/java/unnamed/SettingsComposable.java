/*
 * Builds a settings screen into a lazy list when invoked with a LazyListContent. It holds every
 * value and callback the screen shows and hands them to content blocks in a fixed order: intro,
 * spacer and divider, scale and option, range, track and detail, actions, extras and footer.
 * Headers from density come before intro, scale, range, track and actions. Each block is wrapped
 * in a Runner and added as one item, and the call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SettingsComposable implements Function1 {
   /**
    * Source of every header text. It is also passed into every content block except the footer;
    * the detail block receives it through AveragingSectionTexts.
    */
   public final StringResources2 density;
   /**
    * Scale value, enabled flag and mode, each paired with its change callback. All three callbacks
    * are cast to Transform when the scale block is built, so each must also implement Transform.
    */
   public final double scale;
   public final Function1 onScaleChange;
   public final boolean scaleEnabled;
   public final Function1 onScaleEnabledChange;
   public final int scaleMode;
   public final Function1 onScaleModeChange;
   /**
    * Option toggle and value, shown by a ScreenContentLambda3 item. Both callbacks are cast to
    * Transform, so they must implement it.
    */
   public final boolean optionEnabled;
   public final Function1 onOptionEnabledChange;
   public final int optionValue;
   public final Function1 onOptionValueChange;
   /**
    * Range mode, value, enabled flag and step with their callbacks go to RangeItemContent uncast,
    * so plain Function1 instances are enough here.
    */
   public final int rangeMode;
   public final Function1 onRangeModeChange;
   /**
    * One formatter instance is shared by the range, detail and extras blocks, so distances print
    * the same way in all three.
    */
   public final DistanceFormatter distanceFormatter;
   public final double rangeValue;
   public final Function1 onRangeValueChange;
   public final boolean rangeEnabled;
   public final Function1 onRangeEnabledChange;
   public final int rangeStep;
   public final Function1 onRangeStepChange;
   /**
    * Track toggle and value feed a second ScreenContentLambda3 item; both callbacks are cast to
    * Transform.
    */
   public final boolean trackEnabled;
   public final Function1 onTrackEnabledChange;
   public final int trackValue;
   public final Function1 onTrackValueChange;
   /**
    * Detail toggle, value and mode feed SettingsSectionContent; all three callbacks are cast to
    * Transform.
    */
   public final boolean detailEnabled;
   public final Function1 onDetailEnabledChange;
   public final int detailValue;
   public final Function1 onDetailValueChange;
   public final int detailMode;
   public final Function1 onDetailModeChange;
   /**
    * Import, export, clear and reset flags and actions all go to one ComposableLambdaBlock under
    * the actions header.
    */
   public final boolean importEnabled;
   public final boolean exportEnabled;
   public final Supplier onImport;
   public final Supplier onExport;
   public final boolean clearEnabled;
   public final Supplier onClear;
   public final Supplier onClearConfirm;
   public final boolean resetEnabled;
   public final Supplier onReset;
   /**
    * extrasVisible and onExtrasVisibleChange go to both the extras block and the footer, so the
    * footer shares the extras' visibility and its callback.
    */
   public final boolean extrasVisible;
   public final boolean extrasExpanded;
   public final Function1 onExtrasVisibleChange;
   /**
    * Sync, backup, restore, destination, cache, preference, diagnostics and debug values are all
    * passed only to the extras block.
    */
   public final boolean syncEnabled;
   public final Supplier onSync;
   public final Supplier onSyncCancel;
   public final Supplier onBackup;
   public final Supplier onRestore;
   public final ScreenDestination destination;
   public final Function1 onDestinationChange;
   public final Supplier onDestinationOpen;
   public final boolean cacheEnabled;
   public final long cacheSize;
   public final long cacheLimit;
   public final Function1 onCacheLimitChange;
   public final Supplier onCacheClear;
   public final Supplier onCacheOpen;
   public final Supplier onCacheClose;
   public final PreferenceSnapshot preferences;
   public final boolean diagnosticsEnabled;
   public final Function1 onDiagnosticsChange;
   public final Supplier onDiagnosticsOpen;
   public final boolean debugEnabled;
   public final Function1 onDebugChange;
   /**
    * settings goes to the extras block and settingsHolder only to the footer.
    */
   public final Settings settings;
   public final SettingsHolder settingsHolder;

   public SettingsComposable(
      StringResources2 density,
      double scale,
      Function1 onScaleChange,
      boolean scaleEnabled,
      Function1 onScaleEnabledChange,
      int scaleMode,
      Function1 onScaleModeChange,
      boolean optionEnabled,
      Function1 onOptionEnabledChange,
      int optionValue,
      Function1 onOptionValueChange,
      int rangeMode,
      Function1 onRangeModeChange,
      DistanceFormatter distanceFormatter,
      double rangeValue,
      Function1 onRangeValueChange,
      boolean rangeEnabled,
      Function1 onRangeEnabledChange,
      int rangeStep,
      Function1 onRangeStepChange,
      boolean trackEnabled,
      Function1 onTrackEnabledChange,
      int trackValue,
      Function1 onTrackValueChange,
      boolean detailEnabled,
      Function1 onDetailEnabledChange,
      int detailValue,
      Function1 onDetailValueChange,
      int detailMode,
      Function1 onDetailModeChange,
      boolean importEnabled,
      boolean exportEnabled,
      Supplier onImport,
      Supplier onExport,
      boolean clearEnabled,
      Supplier onClear,
      Supplier onClearConfirm,
      boolean resetEnabled,
      Supplier onReset,
      boolean extrasVisible,
      boolean extrasExpanded,
      Function1 onExtrasVisibleChange,
      boolean syncEnabled,
      Supplier onSync,
      Supplier onSyncCancel,
      Supplier onBackup,
      Supplier onRestore,
      ScreenDestination destination,
      Function1 onDestinationChange,
      Supplier onDestinationOpen,
      boolean cacheEnabled,
      long cacheSize,
      long cacheLimit,
      Function1 onCacheLimitChange,
      Supplier onCacheClear,
      Supplier onCacheOpen,
      Supplier onCacheClose,
      PreferenceSnapshot preferences,
      boolean diagnosticsEnabled,
      Function1 onDiagnosticsChange,
      Supplier onDiagnosticsOpen,
      boolean debugEnabled,
      Function1 onDebugChange,
      Settings settings,
      SettingsHolder settingsHolder
   ) {
      this.density = density;
      this.scale = scale;
      this.onScaleChange = onScaleChange;
      this.scaleEnabled = scaleEnabled;
      this.onScaleEnabledChange = onScaleEnabledChange;
      this.scaleMode = scaleMode;
      this.onScaleModeChange = onScaleModeChange;
      this.optionEnabled = optionEnabled;
      this.onOptionEnabledChange = onOptionEnabledChange;
      this.optionValue = optionValue;
      this.onOptionValueChange = onOptionValueChange;
      this.rangeMode = rangeMode;
      this.onRangeModeChange = onRangeModeChange;
      this.distanceFormatter = distanceFormatter;
      this.rangeValue = rangeValue;
      this.onRangeValueChange = onRangeValueChange;
      this.rangeEnabled = rangeEnabled;
      this.onRangeEnabledChange = onRangeEnabledChange;
      this.rangeStep = rangeStep;
      this.onRangeStepChange = onRangeStepChange;
      this.trackEnabled = trackEnabled;
      this.onTrackEnabledChange = onTrackEnabledChange;
      this.trackValue = trackValue;
      this.onTrackValueChange = onTrackValueChange;
      this.detailEnabled = detailEnabled;
      this.onDetailEnabledChange = onDetailEnabledChange;
      this.detailValue = detailValue;
      this.onDetailValueChange = onDetailValueChange;
      this.detailMode = detailMode;
      this.onDetailModeChange = onDetailModeChange;
      this.importEnabled = importEnabled;
      this.exportEnabled = exportEnabled;
      this.onImport = onImport;
      this.onExport = onExport;
      this.clearEnabled = clearEnabled;
      this.onClear = onClear;
      this.onClearConfirm = onClearConfirm;
      this.resetEnabled = resetEnabled;
      this.onReset = onReset;
      this.extrasVisible = extrasVisible;
      this.extrasExpanded = extrasExpanded;
      this.onExtrasVisibleChange = onExtrasVisibleChange;
      this.syncEnabled = syncEnabled;
      this.onSync = onSync;
      this.onSyncCancel = onSyncCancel;
      this.onBackup = onBackup;
      this.onRestore = onRestore;
      this.destination = destination;
      this.onDestinationChange = onDestinationChange;
      this.onDestinationOpen = onDestinationOpen;
      this.cacheEnabled = cacheEnabled;
      this.cacheSize = cacheSize;
      this.cacheLimit = cacheLimit;
      this.onCacheLimitChange = onCacheLimitChange;
      this.onCacheClear = onCacheClear;
      this.onCacheOpen = onCacheOpen;
      this.onCacheClose = onCacheClose;
      this.preferences = preferences;
      this.diagnosticsEnabled = diagnosticsEnabled;
      this.onDiagnosticsChange = onDiagnosticsChange;
      this.onDiagnosticsOpen = onDiagnosticsOpen;
      this.debugEnabled = debugEnabled;
      this.onDebugChange = onDebugChange;
      this.settings = settings;
      this.settingsHolder = settingsHolder;
   }

   @Override
   public final Object invoke(Object receiver) {
      LazyListContent scope = (LazyListContent)receiver;
      StringResources2 density = this.density;
      // Each header is added straight to the list before its section's items.
      LayoutInfo2.header(scope, density.introHeader());
      ModeSelectorContent intro = new ModeSelectorContent(density, 0);
      // Each Runner gets a different fixed integer, and the second argument is true for every
      // item.
      scope.item(null, null, new Runner(intro, true, -26968199));
      // The spacer and divider are shared constants from Closeables, not new content objects.
      scope.item(null, null, Closeables.spacer);
      scope.item(null, null, Closeables.divider);
      LayoutInfo2.header(scope, density.scaleHeader());
      // Building this throws ClassCastException if any scale callback does not implement
      // Transform.
      DropShadowContent scaleContent = new DropShadowContent(
         density, this.scale, (Transform) this.onScaleChange, this.scaleEnabled, (Transform) this.onScaleEnabledChange, this.scaleMode, (Transform) this.onScaleModeChange, 0
      );
      scope.item(null, null, new Runner(scaleContent, true, 1459206834));
      // Option and track both use ScreenContentLambda3; they differ in their captured values and
      // in the last argument, 1 here and 2 for track.
      ScreenContentLambda3 option = new ScreenContentLambda3(density, this.optionEnabled, (Transform) this.onOptionEnabledChange, this.optionValue, (Transform) this.onOptionValueChange, 1);
      scope.item(null, null, new Runner(option, true, -1670161741));
      LayoutInfo2.header(scope, density.rangeHeader());
      DistanceFormatter formatter;
      // The formatter is read into a local here and reused for the detail and extras blocks.
      RangeItemContent range = new RangeItemContent(
         density,
         this.rangeMode,
         this.onRangeModeChange,
         formatter = this.distanceFormatter,
         this.rangeValue,
         this.onRangeValueChange,
         this.rangeEnabled,
         this.onRangeEnabledChange,
         this.rangeStep,
         this.onRangeStepChange,
         0
      );
      scope.item(null, null, new Runner(range, true, -504563020));
      LayoutInfo2.header(scope, density.trackHeader());
      ScreenContentLambda3 track = new ScreenContentLambda3(density, this.trackEnabled, (Transform) this.onTrackEnabledChange, this.trackValue, (Transform) this.onTrackValueChange, 2);
      scope.item(null, null, new Runner(track, true, 661035701));
      // Detail texts come from density wrapped in AveragingSectionTexts rather than from density
      // directly.
      SettingsSectionContent detail = new SettingsSectionContent(
         new AveragingSectionTexts(density),
         this.detailEnabled,
         (Transform) this.onDetailEnabledChange,
         this.detailValue,
         (Transform) this.onDetailValueChange,
         formatter,
         this.detailMode,
         (Transform) this.onDetailModeChange,
         0
      );
      scope.item(null, null, new Runner(detail, true, 1826634422));
      LayoutInfo2.header(scope, density.actionsHeader());
      ComposableLambdaBlock actions = new ComposableLambdaBlock(
         density,
         this.importEnabled,
         this.exportEnabled,
         this.onImport,
         this.onExport,
         this.clearEnabled,
         this.onClear,
         this.onClearConfirm,
         this.resetEnabled,
         this.onReset,
         0
      );
      scope.item(null, null, new Runner(actions, true, -1302734153));
      boolean extrasVisible;
      Function1 onExtrasVisibleChange;
      // Visibility and its callback are saved in locals so the footer below gets the same values.
      ExtrasItemContent extras = new ExtrasItemContent(
         extrasVisible = this.extrasVisible,
         density,
         this.extrasExpanded,
         onExtrasVisibleChange = this.onExtrasVisibleChange,
         this.syncEnabled,
         this.onSync,
         this.onSyncCancel,
         this.onBackup,
         this.onRestore,
         this.destination,
         this.onDestinationChange,
         this.onDestinationOpen,
         this.cacheEnabled,
         this.cacheSize,
         this.cacheLimit,
         this.onCacheLimitChange,
         this.onCacheClear,
         this.onCacheOpen,
         this.onCacheClose,
         this.preferences,
         this.diagnosticsEnabled,
         this.onDiagnosticsChange,
         this.onDiagnosticsOpen,
         this.debugEnabled,
         this.onDebugChange,
         this.settings,
         formatter
      );
      scope.item(null, null, new Runner(extras, true, -137135432));
      // The footer shares the extras' visibility and callback, plus settingsHolder.
      FooterItemContent footer = new FooterItemContent(extrasVisible, onExtrasVisibleChange, this.settingsHolder);
      scope.item(null, null, new Runner(footer, true, -1875316750));
      return Unit.INSTANCE;
   }
}
