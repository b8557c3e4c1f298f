package unnamed;

import kotlin.Pair;

import androidx.sqlite.SQLiteConnection;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

/**
 * One Transform whose behaviour is picked by kind; first and second are the captured values and
 * the argument to transform is the call-time input. Each case casts them to its own types, so a
 * kind paired with the wrong objects fails with ClassCastException.
 */
public final class SwitchInvoker implements Transform {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object obj) {
        // Any kind not listed, including negative values, falls through to the default branch that
        // writes the radar size scale.
        switch (this.kind) {
            case 0: {
                Consumer sink = (Consumer) this.first;
                final DelegatingWrapper contentMeasureProxy = (DelegatingWrapper) this.second;
                Throwable cause = (Throwable) obj;
                // The Throwable argument is ignored, so the sink receives the proxy whether
                // completion was normal or failed.
                sink.accept(contentMeasureProxy);
                return Unit.INSTANCE;
            }
            case 1: {
                StateObserver flowSource = (StateObserver) this.first;
                final ViewFlowCollector viewFlowCollector = (ViewFlowCollector) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return new SnapshotBatch(flowSource, new DispatchTask(0, viewFlowCollector));
            }
            case 2: {
                PopupHostView positionedPopup = (PopupHostView) this.first;
                PositionProvider sinkList = (PositionProvider) this.second;
                final EffectScope token = (EffectScope) obj;
                // The position provider must be set before refresh so that the refresh lays out
                // against the new provider.
                positionedPopup.setPositionProvider(sinkList);
                positionedPopup.refresh();
                return new Completed(0);
            }
            case 4: {
                BackCallbackRegistry backCallbackRegistry = (BackCallbackRegistry) this.first;
                final Handler3 listener = (Handler3) this.second;
                final EffectScope token = (EffectScope) obj;
                backCallbackRegistry.register(listener);
                return new ActionRunner2(0, backCallbackRegistry, listener);
            }
            case 5: {
                final Key key = (Key) this.first;
                Transform consumer = (Transform) this.second;
                Key key2 = (Key) obj;
                // The consumer runs only when the incoming key differs from the captured one; an
                // equal key is a no-op.
                if (!ValueUtils.equal(key, key2)) {
                    consumer.transform(key2);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MapOverlay mapOverlay = (MapOverlay) this.first;
                OverlayConfig overlayConfig = (OverlayConfig) this.second;
                PlacementScope.place((PlacementScope) obj, mapOverlay, 0, 0, overlayConfig.scale, 4);
                return Unit.INSTANCE;
            }
            case 7: {
                ShapePath path = (ShapePath) this.first;
                final Brush fill = (Brush) this.second;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
                delegatingDrawScope.drawContent();
                // Content is drawn first, so the path fill lands on top of it.
                DrawOps.drawPath(delegatingDrawScope, path, fill, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 8: {
                Outline pathHolder = (Outline) this.first;
                final Brush fill = (Brush) this.second;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
                delegatingDrawScope.drawContent();
                DrawOps.drawPath(delegatingDrawScope, pathHolder.path, fill, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 13: {
                EventDao routeRepository = (EventDao) this.first;
                ArrayList route = (ArrayList) this.second;
                SQLiteConnection database0 = (SQLiteConnection) obj;
                database0.getClass();
                routeRepository.store.insert(database0, route);
                return Unit.INSTANCE;
            }
            case 14: {
                EventDao routeRepository0 = (EventDao) this.first;
                DebugEventRow debugEventRow = (DebugEventRow) this.second;
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                routeRepository0.store.insert(database, debugEventRow);
                return Unit.INSTANCE;
            }
            case 15: {
                Consumer sink0 = (Consumer) this.first;
                final Object subscription = this.second;
                Throwable cause = (Throwable) obj;
                sink0.accept(subscription);
                return Unit.INSTANCE;
            }
            case 17: {
                GeometryImportPlan geographicHint = (GeometryImportPlan) this.first;
                final List list = (List) this.second;
                int index = (Integer) obj;
                // Places hold either a literal value or an index into list; any other PlaceRef
                // type throws.
                PlaceRef placeRef = (PlaceRef) geographicHint.places.get(index);
                long value;
                if (placeRef instanceof DirectRef) {
                    value = ((DirectRef) placeRef).id();
                } else {
                    if (!(placeRef instanceof IndexRef)) {
                        GammaCurve.throwUnsupportedOperation();
                        return null;
                    }
                    value = ((Number) list.get(((IndexRef) placeRef).index)).longValue();
                }
                return value;
            }
            case 18: {
                final Host ticker = (Host) this.first;
                final Runnable tickRunnable = (Runnable) this.second;
                Throwable cause = (Throwable) obj;
                // The pending tick is removed whether the completion was normal or failed.
                ticker.handler.removeCallbacks(tickRunnable);
                return Unit.INSTANCE;
            }
            case 19: {
                final BiCallback callback = (BiCallback) this.first;
                SessionEntity session = (SessionEntity) this.second;
                String newName = (String) obj;
                newName.getClass();
                callback.invoke(session.id, newName);
                return Unit.INSTANCE;
            }
            case 20: {
                ListenerHost starter = (ListenerHost) this.first;
                final HostListener request = (HostListener) this.second;
                final EffectScope token = (EffectScope) obj;
                starter.repository.add(request);
                starter.running.setValue(Boolean.TRUE);
                // Kinds 20 and 21 register the item first and return a DisposeAction built from
                // the same objects for the later undo.
                return new ActionRunner2(2, starter, request);
            }
            case 21: {
                DelegatingSaveableHolder delegatingSaveableHolder = (DelegatingSaveableHolder) this.first;
                final Object key0 = this.second;
                final EffectScope token = (EffectScope) obj;
                delegatingSaveableHolder.entries.add(key0);
                return new ActionRunner2(3, delegatingSaveableHolder, key0);
            }
            case 22: {
                SavedEntry parentRegistry = (SavedEntry) this.first;
                SavedStateHolder entry1 = (SavedStateHolder) this.second;
                Map map8 = (Map) obj;
                return new DelegatingSaveableHolder(parentRegistry, map8, entry1);
            }
            case 24: {
                SessionRepository sp = (SessionRepository) this.first;
                FloatHolder state = (FloatHolder) this.second;
                double value = (Double) obj;
                sp.prefs.getClass();
                SharedPreferences.Editor edit = sp.prefs.edit();
                // The value is clamped to 0.5–20 before it is stored, and the state is then reread
                // from prefs so it holds the stored value, not the raw input; 1.0 is only the read
                // default.
                edit.putFloat("min_distance_meters", (float) RangeUtils.clamp(value, 0.5, 20.0));
                edit.apply();
                state.set(sp.prefs.getFloat("min_distance_meters", 1.0F));
                return Unit.INSTANCE;
            }
            case 25: {
                ServiceBinder service = (ServiceBinder) this.first;
                final MutableState monitoring = (MutableState) this.second;
                final EffectScope token = (EffectScope) obj;
                if (service != null) {
                    // A null service skips the update but still returns a Completed.
                    service.setEnabled((Boolean) monitoring.getValue());
                }
                return new Completed(5);
            }
            case 26: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SampleSync sampleSync = (SampleSync) this.second;
                MapPoint loc = (MapPoint) obj;
                loc.getClass();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingLambda(loc, sampleSync, null, 26));
                return Unit.INSTANCE;
            }
            case 27: {
                SessionRepository sessionRepository = (SessionRepository) this.first;
                MutableState state0 = (MutableState) this.second;
                boolean set = (Boolean) obj;
                sessionRepository.prefs.getClass();
                SharedPreferences.Editor edit1 = sessionRepository.prefs.edit();
                // apply writes asynchronously, but the in-memory prefs already hold the new value,
                // so the read-back on the next line sees it.
                edit1.putBoolean("discard_short_sessions", set);
                edit1.apply();
                state0.setValue(sessionRepository.prefs.getBoolean("discard_short_sessions", true));
                return Unit.INSTANCE;
            }
            case 28: {
                SessionRepository minSessionDistanceMeters = (SessionRepository) this.first;
                CacheTimer distanceState = (CacheTimer) this.second;
                int value1 = (Integer) obj;
                minSessionDistanceMeters.prefs.getClass();
                SharedPreferences.Editor edit0 = minSessionDistanceMeters.prefs.edit();
                // The stored value is clamped to 5–100. For example, an input of 200 is stored and
                // shown as 100; 15 is the default when nothing is stored.
                edit0.putInt("min_session_distance_meters", RangeUtils.clamp(value1, 5, 100));
                edit0.apply();
                distanceState.setIntValue(minSessionDistanceMeters.prefs.getInt("min_session_distance_meters", 15));
                return Unit.INSTANCE;
            }
            case 11: {
                ScreenState screenState = (ScreenState) this.first;
                Brush fill = (Brush) this.second;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
                delegatingDrawScope.drawContent();
                // The overlay fill is drawn when either flag is true, after the content so it
                // covers it.
                if ((Boolean) screenState.collapsedFlag.getValue() || (Boolean) screenState.hiddenFlag.getValue()) {
                    DrawOps.drawFill(delegatingDrawScope, fill, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Holder holder = (Holder) this.first;
                final LaunchedEffectJob boundEntry = (LaunchedEffectJob) this.second;
                TrackCacheKey trackCacheKey = (TrackCacheKey) obj;
                final Unit unit = Unit.INSTANCE;
                // Both the disposable and the job are cleared after being released, so a second
                // call finds null and does nothing.
                final DisposableHandle disposable = holder.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                holder.disposable = null;
                final Job job = boundEntry.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                boundEntry.job = null;
                return unit;
            }
            case 9: {
                LifecycleOwner layoutSpec = (LifecycleOwner) this.first;
                LifecycleListener observer = (LifecycleListener) this.second;
                Throwable cause = (Throwable) obj;
                layoutSpec.getLifecycle().addObserver(observer);
                return Unit.INSTANCE;
            }
            case 10: {
                Store store = (Store) this.first;
                Supplier onSaved = (Supplier) this.second;
                String key = (String) obj;
                // Forces a NullPointerException on a null key before the length check.
                key.getClass();
                // Keys longer than 64 characters are dropped silently, and onSaved is not called
                // for them.
                if (key.length() <= 64) {
                    store.save(key);
                    onSaved.get();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final SelectionModel model = (SelectionModel) this.first;
                GeoPoint point = (GeoPoint) this.second;
                Mode mode = (Mode) obj;
                mode.getClass();
                String text = "";
                // Choosing the mode that is already current skips all side effects and only
                // rewrites modeState.
                if (mode != (Mode) model.currentMode.getValue()) {
                    // Ordinal 0 selects a stop, ordinal 1 fills the offset text fields, and any
                    // other ordinal throws before modeState changes.
                    int i = mode.ordinal();
                    if (i != 0) {
                        if (i == 1) {
                            Offset offset = null;
                            if (point != null) {
                                GeoPoint referencePoint = model.store.currentStop();
                                if (referencePoint != null) {
                                    offset = CommonUtils.computeOffset(point, referencePoint);
                                }
                            }
                            // With no point or no current stop, both fields become the empty
                            // string rather than keeping stale text. An offset x of 1.234 is shown
                            // as "1.23", using the default locale's decimal separator.
                            String latText = offset != null ? String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(offset.eastMeters)}, 1)) : null;
                            if (latText == null) {
                                latText = text;
                            }
                            model.latState.setValue(latText);
                            String lngText = offset != null ? String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(offset.northMeters)}, 1)) : null;
                            if (lngText == null) {
                                lngText = text;
                            }
                            model.lngState.setValue(lngText);
                        } else {
                            GammaCurve.throwUnsupportedOperation();
                            return null;
                        }
                    } else {
                        GeoPoint selected = model.resolveStop(point);
                        Store store = model.store;
                        store.selectedStop.setValue(selected);
                        // The label is cleared so it cannot describe a previously selected stop.
                        store.selectedStopLabel.setValue(null);
                    }
                }
                model.currentMode.setValue(mode);
                return Unit.INSTANCE;
            }
            case 23: {
                List valueSuppliers = (List) this.first;
                final Binding binding = (Binding) this.second;
                PlacementScope placer = (PlacementScope) obj;
                final List placements = AppUtils.resolveAll(valueSuppliers, (Supplier) binding.supplier);
                if (placements != null) {
                    int size = placements.size();
                    for (int i = 0; i < size; i++) {
                        Pair placement = (Pair) placements.get(i);
                        MapOverlay item = (MapOverlay) placement.getFirst();
                        Supplier offsetSupplier = (Supplier) placement.getSecond();
                        PlacementScope.place(placer, item, offsetSupplier != null ? ((IntOffsetValue) offsetSupplier.get()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                RadarSettings radarSettings = (RadarSettings) this.first;
                FloatHolder sizeScaleState = (FloatHolder) this.second;
                double radarScale = (Double) obj;
                radarSettings.prefs.getClass();
                SharedPreferences.Editor edit2 = radarSettings.prefs.edit();
                // The scale is clamped to 0.7–1.4. For example, 2.0 is stored as 1.4.
                edit2.putFloat("radar_size_scale", (float) RangeUtils.clamp(radarScale, 0.7, 1.4));
                edit2.apply();
                sizeScaleState.set(radarSettings.prefs.getFloat("radar_size_scale", 1.0F));
                return Unit.INSTANCE;
            }
        }
    }
}
