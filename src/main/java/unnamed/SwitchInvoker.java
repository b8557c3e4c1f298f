/*
 * Packs many unrelated one-argument callbacks into one class: kind picks the branch, first and
 * second are the captured values, and the argument is whatever the caller passes in. The branches
 * include handlers that release a callback, observer or job, effect setups that register something
 * and return a handle, and draw and placement steps. Others are preference writers that clamp a
 * value, store it and read it back into UI state, database inserts, and a font resolver that picks
 * the closest weight, caches loaded typefaces and falls back to the platform loader. The casts are
 * unchecked, so each kind must be built with a first value, second value and argument of the types
 * its branch expects, or a ClassCastException follows.
 */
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

public final class SwitchInvoker implements Transform {
    /**
     * Selects the branch in transform; any value without its own case runs the radar-scale branch
     * at the end.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind and are only checked by the casts in each
     * branch.
     */
    public final Object first;
    public final Object second;

    public SwitchInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object obj) {
        // Many branches ignore the argument once cast and return Unit.INSTANCE only to satisfy the
        // Object return type.
        switch (this.kind) {
            case 0: {
                Consumer sink = (Consumer) this.first;
                final DelegatingWrapper contentMeasureProxy = (DelegatingWrapper) this.second;
                // The Throwable is cast but not read, so the wrapper goes to the consumer whatever
                // cause is passed, including null.
                Throwable cause = (Throwable) obj;
                sink.accept(contentMeasureProxy);
                return Unit.INSTANCE;
            }
            case 1: {
                StateObserver flowSource = (StateObserver) this.first;
                final ViewFlowCollector viewFlowCollector = (ViewFlowCollector) this.second;
                // The scope argument is unused; the result pairs the flow source with a kind-0
                // DispatchTask wrapping the collector.
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return new SnapshotBatch(flowSource, new DispatchTask(0, viewFlowCollector));
            }
            case 2: {
                PopupHostView positionedPopup = (PopupHostView) this.first;
                PositionProvider sinkList = (PositionProvider) this.second;
                final EffectScope token = (EffectScope) obj;
                // The provider is set before refresh so that the refresh positions the popup with
                // the new provider.
                positionedPopup.setPositionProvider(sinkList);
                positionedPopup.refresh();
                return new Completed(0);
            }
            case 4: {
                BackCallbackRegistry backCallbackRegistry = (BackCallbackRegistry) this.first;
                final Handler3 listener = (Handler3) this.second;
                final EffectScope token = (EffectScope) obj;
                // The listener is registered first, and both the registry and the listener are
                // passed to the kind-0 ActionRunner2 returned as the effect's result.
                backCallbackRegistry.register(listener);
                return new ActionRunner2(0, backCallbackRegistry, listener);
            }
            case 5: {
                final Key key = (Key) this.first;
                Transform consumer = (Transform) this.second;
                Key key2 = (Key) obj;
                // The consumer runs only when the incoming key differs from the captured one by
                // ValueUtils.equal, so passing the same key again does nothing.
                if (!ValueUtils.equal(key, key2)) {
                    consumer.transform(key2);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MapOverlay mapOverlay = (MapOverlay) this.first;
                OverlayConfig overlayConfig = (OverlayConfig) this.second;
                // The overlay is placed at the origin with the config's scale.
                PlacementScope.place((PlacementScope) obj, mapOverlay, 0, 0, overlayConfig.scale, 4);
                return Unit.INSTANCE;
            }
            case 7: {
                ShapePath path = (ShapePath) this.first;
                final Brush fill = (Brush) this.second;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
                // Content is drawn before the path, so the path lands on top of it.
                delegatingDrawScope.drawContent();
                DrawOps.drawPath(delegatingDrawScope, path, fill, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 8: {
                Outline pathHolder = (Outline) this.first;
                final Brush fill = (Brush) this.second;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
                delegatingDrawScope.drawContent();
                // Same as the previous case, except that the path is read from the outline.
                DrawOps.drawPath(delegatingDrawScope, pathHolder.path, fill, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 13: {
                EventDao routeRepository = (EventDao) this.first;
                ArrayList route = (ArrayList) this.second;
                SQLiteConnection database0 = (SQLiteConnection) obj;
                // getClass() throws NullPointerException on a null connection before any insert
                // starts.
                database0.getClass();
                routeRepository.store.insert(database0, route);
                return Unit.INSTANCE;
            }
            case 14: {
                EventDao routeRepository0 = (EventDao) this.first;
                DebugEventRow debugEventRow = (DebugEventRow) this.second;
                SQLiteConnection database = (SQLiteConnection) obj;
                // Same null check as the list insert above, here for a single row.
                database.getClass();
                routeRepository0.store.insert(database, debugEventRow);
                return Unit.INSTANCE;
            }
            case 15: {
                Consumer sink0 = (Consumer) this.first;
                final Object subscription = this.second;
                Throwable cause = (Throwable) obj;
                // As in kind 0, the cause is ignored and the captured subscription always goes to
                // the consumer.
                sink0.accept(subscription);
                return Unit.INSTANCE;
            }
            case 16: {
                ResourceLoader resourceLoader = (ResourceLoader) this.first;
                final TypefaceRequest fontQuery = (TypefaceRequest) this.second;
                final Transform onAsyncLoaded = (Transform) obj;
                // The cache, loader and fallback are read once from the resource loader and used
                // by every step below.
                final LoaderCache loaderCache = resourceLoader.cache;
                TypefaceLoader typefaceLoader = resourceLoader.typefaceLoader;
                FallbackProvider fallback = resourceLoader.fallback;
                FontFamilyValue family = fontQuery.fontFamily;
                Object result;
                // Only a FontFamilyList is resolved here; any other family leaves result null and
                // is handled by the platform path further down.
                if (!(family instanceof FontFamilyList)) {
                    result = null;
                } else {
                    List fonts = ((FontFamilyList) family).fonts;
                    FontWeight weight = (FontWeight) fontQuery.fontWeight;
                    int style = fontQuery.fontStyle;
                    // Exact weight and style matches first
                    ArrayList matches = new ArrayList<>(fonts.size());
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object font = fonts.get(i);
                        // Keeps the fonts whose weight equals the request; the style test reads
                        // only the requested style, so a non-zero style keeps nothing here.
                        if (ValueUtils.equal(((ResourceFontKey) font).weight, weight) && style == 0) {
                            matches.add(font);
                        }
                    }
                    // With no exact match, the candidates narrow to the style-filtered fonts when
                    // that filter keeps any, and then one weight is picked by its distance from
                    // the request.
                    if (matches.isEmpty()) {
                        ArrayList styleMatches = new ArrayList<>(fonts.size());
                        int styleSize = fonts.size();
                        for (int i = 0; i < styleSize; i++) {
                            Object font = fonts.get(i);
                            ((ResourceFontKey) font).getClass();
                            if (style == 0) {
                                styleMatches.add(font);
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches;
                        }
                        // A weight below Normal is a light request and one above Medium is a heavy
                        // request; anything from Normal through Medium uses the middle rule.
                        int normalOrder = weight.compareTo(FontWeight.Normal);
                        int wanted = weight.value;
                        if (normalOrder < 0) {
                            // Light request: prefer the closest lighter weight, else the closest heavier one
                            int candidateCount = fonts.size();
                            FontWeight lighter = null;
                            FontWeight heavier = null;
                            for (int i = 0; i < candidateCount; i++) {
                                FontWeight candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                int candidateValue = candidate.value;
                                // Tracks the closest weight below the request (the largest lighter
                                // one) and the closest weight above it (the smallest heavier one).
                                if (ValueUtils.compare(candidateValue, wanted) < 0) {
                                    if (lighter == null || ValueUtils.compare(candidateValue, lighter.value) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    // A weight equal to the request is an exact hit: both bounds
                                    // take it and the scan stops.
                                    if (ValueUtils.compare(candidateValue, wanted) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || ValueUtils.compare(candidateValue, heavier.value) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                            // Light requests prefer the lighter neighbour; e.g. a request for 300
                            // among 200, 250 and 500 ends with lighter 250, so the fonts of weight
                            // 250 are kept.
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            // Every font whose weight equals the chosen one is kept, in list
                            // order.
                            matches = new ArrayList<>(fonts.size());
                            int filterSize = fonts.size();
                            for (int i = 0; i < filterSize; i++) {
                                Object font = fonts.get(i);
                                if (ValueUtils.equal(((ResourceFontKey) font).weight, lighter)) {
                                    matches.add(font);
                                }
                            }
                        } else {
                            FontWeight upper = FontWeight.Medium;
                            if (weight.compareTo(upper) > 0) {
                                // Heavy request: prefer the closest heavier weight, else the closest lighter one
                                int candidateCount = fonts.size();
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    FontWeight candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                    int candidateValue = candidate.value;
                                    if (ValueUtils.compare(candidateValue, wanted) < 0) {
                                        if (lighter == null || ValueUtils.compare(candidateValue, lighter.value) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (ValueUtils.compare(candidateValue, wanted) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || ValueUtils.compare(candidateValue, heavier.value) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                // Heavy requests prefer the heavier neighbour and fall back to the
                                // lighter one; e.g. a request for 800 among 600 and 900 keeps the
                                // fonts of weight 900.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterSize = fonts.size();
                                for (int i = 0; i < filterSize; i++) {
                                    Object font = fonts.get(i);
                                    if (ValueUtils.equal(((ResourceFontKey) font).weight, lighter)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                // Middle request: look at weights up to the upper bound first
                                int candidateCount = fonts.size();
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    FontWeight candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                    if (ValueUtils.compare(candidate.value, upper.value) <= 0) {
                                        int candidateValue = candidate.value;
                                        if (ValueUtils.compare(candidateValue, wanted) < 0) {
                                            if (lighter == null || ValueUtils.compare(candidateValue, lighter.value) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (ValueUtils.compare(candidateValue, wanted) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || ValueUtils.compare(candidateValue, heavier.value) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                }
                                // Within that range the heavier neighbour wins, or else the
                                // lighter one; when no weight at or below the bound exists, both
                                // stay null and nothing matches.
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterSize = fonts.size();
                                for (int i = 0; i < filterSize; i++) {
                                    Object font = fonts.get(i);
                                    if (ValueUtils.equal(((ResourceFontKey) font).weight, lighter)) {
                                        matches.add(font);
                                    }
                                }
                                // With no match, the scan repeats over weights at or above Medium
                                // and again prefers the closest heavier weight; e.g. with only 700
                                // and 900 available, 700 is kept.
                                if (matches.isEmpty()) {
                                    FontWeight floor = FontWeight.Medium;
                                    int fallbackCount = fonts.size();
                                    FontWeight lowerFallback = null;
                                    FontWeight upperFallback = null;
                                    for (int i = 0; i < fallbackCount; i++) {
                                        FontWeight candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                        if (floor == null || ValueUtils.compare(candidate.value, floor.value) >= 0) {
                                            int candidateValue = candidate.value;
                                            if (ValueUtils.compare(candidateValue, wanted) < 0) {
                                                if (lowerFallback == null || ValueUtils.compare(candidateValue, lowerFallback.value) > 0) {
                                                    lowerFallback = candidate;
                                                }
                                            } else {
                                                if (ValueUtils.compare(candidateValue, wanted) <= 0) {
                                                    lowerFallback = candidate;
                                                    upperFallback = lowerFallback;
                                                    break;
                                                }
                                                if (upperFallback == null || ValueUtils.compare(candidateValue, upperFallback.value) < 0) {
                                                    upperFallback = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (upperFallback != null) {
                                        lowerFallback = upperFallback;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int fallbackFilterSize = fonts.size();
                                    for (int i = 0; i < fallbackFilterSize; i++) {
                                        Object font = fonts.get(i);
                                        if (ValueUtils.equal(((ResourceFontKey) font).weight, lowerFallback)) {
                                            matches.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    CacheSet caches = loaderCache.caches;
                    Pair loaded;
                    // Only the first match is loaded; with no match at all, the fallback typeface
                    // is used directly.
                    if (matches.size() > 0) {
                        ResourceFontKey fontKey = (ResourceFontKey) matches.get(0);
                        fontKey.getClass();
                        LockObject lock = (LockObject) caches.lock;
                        Object typeface;
                        lookup: {
                            // The success cache is checked before the miss cache under the shared
                            // lock; a hit in either, even one holding null, skips loading.
                            synchronized (lock) {
                                FontCacheKey cacheKey = new FontCacheKey(fontKey);
                                CachedResult cached = (CachedResult) ((ResultCache) caches.resultCache).get(cacheKey);
                                if (cached == null) {
                                    cached = (CachedResult) ((ExpiringCache) caches.missCache).get(cacheKey);
                                }
                                if (cached != null) {
                                    typeface = cached.value;
                                    break lookup;
                                }
                            }
                            // Loading runs outside the lock; a loader that throws is replaced by
                            // the fallback typeface for the request.
                            try {
                                typeface = typefaceLoader.createTypeface(fontKey);
                            } catch (Exception e) {
                                typeface = fallback.fallbackFor(fontQuery);
                            }
                            caches.getClass();
                            FontCacheKey cacheKey = new FontCacheKey(fontKey);
                            // A null typeface is stored in the miss cache and a loaded one in the
                            // success cache, so the next request for the same key skips loading.
                            synchronized ((LockObject) caches.lock) {
                                if (typeface == null) {
                                    ((ExpiringCache) caches.missCache).put(cacheKey, new CachedResult(null));
                                } else {
                                    ((ResultCache) caches.resultCache).put(cacheKey, new CachedResult(typeface));
                                }
                            }
                        }
                        // A cached or loaded null becomes the fallback typeface before synthesis
                        // is applied with the requested weight and style.
                        Object resolved = typeface == null ? fallback.fallbackFor(fontQuery) : typeface;
                        Object synthesized = FontSynthesisUtils.applySynthesis(fontQuery.fontSynthesis, resolved, fontKey, weight, style);
                        loaded = new Pair(null, synthesized);
                    } else {
                        Object fallbackTypeface = fallback.fallbackFor(fontQuery);
                        loaded = new Pair(null, fallbackTypeface);
                    }
                    List pending = (List) loaded.getFirst();
                    Object value = loaded.getSecond();
                    // A null pending list yields a ready FontResult; otherwise the processor
                    // starts in the cache scope with UNDISPATCHED, so it begins on the calling
                    // thread, and a StateReader over it is returned.
                    if (pending == null) {
                        result = new FontResult(value, true);
                    } else {
                        ItemProcessor processor = new ItemProcessor(pending, value, fontQuery, loaderCache.caches, onAsyncLoaded, typefaceLoader);
                        BuildersKt.launch(loaderCache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CoroutineStateMachine(processor, null, 3));
                        result = new StateReader(processor);
                    }
                }
                // Families that are not a FontFamilyList are resolved by the platform loader.
                if (result == null) {
                    PlatformFontLoader platformLoader = (PlatformFontLoader) resourceLoader.platform.loader;
                    FontFamilyValue requestedFamily = fontQuery.fontFamily;
                    int requestedStyle = fontQuery.fontStyle;
                    FontWeight requestedWeight = (FontWeight) fontQuery.fontWeight;
                    FontResult platformResult;
                    platform: {
                        Typeface platformTypeface;
                        // A null or default family asks for the default typeface by passing a null
                        // name.
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFontFamily)) {
                            if (!(requestedFamily instanceof NamedFamily)) {
                                platformResult = null;
                                break platform;
                            }
                            NamedFamily namedFamily = (NamedFamily) requestedFamily;
                            // Loader kind 7 creates the typeface through createWeighted in one
                            // step; every other kind uses the name-suffix lookup.
                            switch (platformLoader.kind) {
                                case 7:
                                    platformTypeface = PlatformFontLoader.createWeighted(namedFamily.name, requestedWeight, requestedStyle);
                                    break;
                                default: {
                                    // Try a weight-suffixed family name first, then the plain name
                                    String name = namedFamily.name;
                                    // The weight is bucketed by hundreds: 0-1 gives -thin, 2-3
                                    // -light, 5 -medium and 8-10 -black, while any other class
                                    // keeps the plain name; e.g. weight 350 gives class 3, so a
                                    // family called serif is tried as serif-light.
                                    int weightClass = requestedWeight.value / 100;
                                    if (weightClass >= 0 && weightClass < 2) {
                                        name = name.concat("-thin");
                                    } else if (2 <= weightClass && weightClass < 4) {
                                        name = name.concat("-light");
                                    } else if (weightClass != 4) {
                                        if (weightClass == 5) {
                                            name = name.concat("-medium");
                                        } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                            name = name.concat("-black");
                                        }
                                    }
                                    // A suffixed result equal to the default typeface in the
                                    // resolved style, or equal to the null-name result, is treated
                                    // as not found, and the plain family name is tried instead.
                                    if (name.length() == 0 || ValueUtils.equal(platformTypeface = PlatformFontLoader.create(name, requestedWeight, requestedStyle),
                                            Typeface.create(Typeface.DEFAULT, Dispatcher3.resolveStyle(requestedWeight, requestedStyle)))
                                            || ValueUtils.equal(platformTypeface, PlatformFontLoader.create(null, requestedWeight, requestedStyle))) {
                                        platformTypeface = null;
                                    }
                                    if (platformTypeface == null) {
                                        platformTypeface = PlatformFontLoader.create(namedFamily.name, requestedWeight, requestedStyle);
                                    }
                                    break;
                                }
                            }
                        } else {
                            switch (platformLoader.kind) {
                                case 7:
                                    platformTypeface = PlatformFontLoader.createWeighted(null, requestedWeight, requestedStyle);
                                    break;
                                default:
                                    platformTypeface = PlatformFontLoader.create(null, requestedWeight, requestedStyle);
                                    break;
                            }
                        }
                        // Any typeface reached here, even null, is wrapped as a ready FontResult.
                        platformResult = new FontResult(platformTypeface, true);
                    }
                    if (platformResult != null) {
                        result = platformResult;
                    } else {
                        // Only a family that is not null, not default and not named reaches this
                        // call, with the message Could not load font.
                        GammaCurve.throwIllegalState("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 17: {
                GeometryImportPlan geographicHint = (GeometryImportPlan) this.first;
                final List list = (List) this.second;
                int index = (Integer) obj;
                // Maps a place index to an id: a DirectRef carries its own id, an IndexRef points
                // into the captured list, and any other kind goes to throwUnsupportedOperation.
                PlaceRef placeRef = (PlaceRef) geographicHint.places.get(index);
                long value;
                if (placeRef instanceof DirectRef) {
                    value = ((DirectRef) placeRef).id();
                } else {
                    if (!(placeRef instanceof IndexRef)) {
                        GammaCurve.throwUnsupportedOperation();
                        return null;
                    }
                    // The list entry is read as a Number and widened to long; e.g. an IndexRef
                    // with index 2 returns list.get(2) as a long.
                    value = ((Number) list.get(((IndexRef) placeRef).index)).longValue();
                }
                return value;
            }
            case 18: {
                final Host ticker = (Host) this.first;
                final Runnable tickRunnable = (Runnable) this.second;
                Throwable cause = (Throwable) obj;
                // Drops any posts of the tick runnable still queued on the host's handler; the
                // cause is not read.
                ticker.handler.removeCallbacks(tickRunnable);
                return Unit.INSTANCE;
            }
            case 19: {
                final BiCallback callback = (BiCallback) this.first;
                SessionEntity session = (SessionEntity) this.second;
                String newName = (String) obj;
                // A null new name throws NullPointerException here, before the callback sees it;
                // the callback receives the session's id, not the entity.
                newName.getClass();
                callback.invoke(session.id, newName);
                return Unit.INSTANCE;
            }
            case 20: {
                ListenerHost starter = (ListenerHost) this.first;
                final HostListener request = (HostListener) this.second;
                final EffectScope token = (EffectScope) obj;
                // The request is added to the repository before running is set to true, so
                // anything reacting to running already finds it registered.
                starter.repository.add(request);
                starter.running.setValue(Boolean.TRUE);
                return new ActionRunner2(2, starter, request);
            }
            case 21: {
                DelegatingSaveableHolder delegatingSaveableHolder = (DelegatingSaveableHolder) this.first;
                final Object key0 = this.second;
                final EffectScope token = (EffectScope) obj;
                // The key is recorded in the holder's entries, and the holder and key go into a
                // kind-3 ActionRunner2 returned as the effect's result.
                delegatingSaveableHolder.entries.add(key0);
                return new ActionRunner2(3, delegatingSaveableHolder, key0);
            }
            case 22: {
                SavedEntry parentRegistry = (SavedEntry) this.first;
                SavedStateHolder entry1 = (SavedStateHolder) this.second;
                Map map8 = (Map) obj;
                // The argument map is passed with the captured parent and entry to a new holder;
                // nothing else is read.
                return new DelegatingSaveableHolder(parentRegistry, map8, entry1);
            }
            case 24: {
                SessionRepository sp = (SessionRepository) this.first;
                FloatHolder state = (FloatHolder) this.second;
                double value = (Double) obj;
                sp.prefs.getClass();
                SharedPreferences.Editor edit = sp.prefs.edit();
                // The distance is clamped to 0.5-20.0 before it is stored; e.g. 25.0 is saved as
                // 20.0 and 0.1 as 0.5.
                edit.putFloat("min_distance_meters", (float) RangeUtils.clamp(value, 0.5, 20.0));
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so the read below already sees the new value.
                edit.apply();
                // The state is refreshed from the stored value rather than the argument, so it
                // shows the clamped number; 1.0 is used only if the key is absent.
                state.set(sp.prefs.getFloat("min_distance_meters", 1.0F));
                return Unit.INSTANCE;
            }
            case 25: {
                ServiceBinder service = (ServiceBinder) this.first;
                final MutableState monitoring = (MutableState) this.second;
                final EffectScope token = (EffectScope) obj;
                // A null service is skipped, and Completed(5) is still returned.
                if (service != null) {
                    service.setEnabled((Boolean) monitoring.getValue());
                }
                return new Completed(5);
            }
            case 26: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SampleSync sampleSync = (SampleSync) this.second;
                MapPoint loc = (MapPoint) obj;
                loc.getClass();
                // The point is null-checked by getClass() and then passed with the sync object to
                // a kind-26 SuspendingLambda launched in the captured scope; this call returns
                // without waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingLambda(loc, sampleSync, null, 26));
                return Unit.INSTANCE;
            }
            case 27: {
                SessionRepository sessionRepository = (SessionRepository) this.first;
                MutableState state0 = (MutableState) this.second;
                boolean set = (Boolean) obj;
                sessionRepository.prefs.getClass();
                SharedPreferences.Editor edit1 = sessionRepository.prefs.edit();
                edit1.putBoolean("discard_short_sessions", set);
                edit1.apply();
                // Reading the value back, with default true, keeps the state equal to what the
                // preferences hold.
                state0.setValue(sessionRepository.prefs.getBoolean("discard_short_sessions", true));
                return Unit.INSTANCE;
            }
            case 28: {
                SessionRepository minSessionDistanceMeters = (SessionRepository) this.first;
                CacheTimer distanceState = (CacheTimer) this.second;
                int value1 = (Integer) obj;
                minSessionDistanceMeters.prefs.getClass();
                SharedPreferences.Editor edit0 = minSessionDistanceMeters.prefs.edit();
                // The distance is clamped to 5-100, e.g. 3 is saved as 5 and 250 as 100; the
                // read-back default is 15.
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
                // Content is drawn first, and the fill covers it only while the collapsed or
                // hidden flag is true.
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
                // The disposable and the job are each cleared after release, so a repeat call
                // finds nulls and does nothing more; the cache key argument is not read.
                final DisposableHandle disposable = holder.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                holder.disposable = null;
                final Job job = boundEntry.job;
                if (job != null) {
                    // A null cause makes the job use a default CancellationException.
                    job.cancel((CancellationException) null);
                }
                boundEntry.job = null;
                return unit;
            }
            case 9: {
                LifecycleOwner layoutSpec = (LifecycleOwner) this.first;
                LifecycleListener observer = (LifecycleListener) this.second;
                Throwable cause = (Throwable) obj;
                // The observer is removed from the owner's lifecycle whatever cause is passed.
                layoutSpec.getLifecycle().removeObserver(observer);
                return Unit.INSTANCE;
            }
            case 10: {
                Store store = (Store) this.first;
                Supplier onSaved = (Supplier) this.second;
                String key = (String) obj;
                key.getClass();
                // Keys longer than 64 characters are ignored without calling onSaved; a key of
                // exactly 64 characters is saved.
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
                // Choosing the current mode again changes nothing but rewrites currentMode with
                // the same value.
                if (mode != (Mode) model.currentMode.getValue()) {
                    int i = mode.ordinal();
                    // Ordinal 0 selects the stop resolved from the point and clears its label;
                    // ordinal 1 fills the offset fields; any other ordinal goes to
                    // throwUnsupportedOperation.
                    if (i != 0) {
                        if (i == 1) {
                            Offset offset = null;
                            // An offset exists only when both the point and the store's current
                            // stop are non-null; otherwise both fields become empty strings.
                            if (point != null) {
                                GeoPoint referencePoint = model.store.currentStop();
                                if (referencePoint != null) {
                                    offset = CommonUtils.computeOffset(point, referencePoint);
                                }
                            }
                            // The east offset goes to latState and the north offset to lngState,
                            // each formatted with two decimals in the default locale; e.g. 3.14159
                            // becomes 3.14.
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
                // A null placement list skips placement entirely.
                final List placements = AppUtils.resolveAll(valueSuppliers, (Supplier) binding.supplier);
                if (placements != null) {
                    int size = placements.size();
                    for (int i = 0; i < size; i++) {
                        Pair placement = (Pair) placements.get(i);
                        MapOverlay item = (MapOverlay) placement.getFirst();
                        Supplier offsetSupplier = (Supplier) placement.getSecond();
                        // Each overlay is placed at its supplier's packed offset, or at packed 0
                        // when the pair has no supplier.
                        PlacementScope.place(placer, item, offsetSupplier != null ? ((IntOffsetValue) offsetSupplier.get()).packed : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Handles every kind without its own case: the radar scale is clamped to 0.7-1.4
                // (e.g. 2.0 is stored as 1.4), and the state is reloaded from preferences with
                // default 1.0.
                RadarSettings radarSettings = (RadarSettings) this.first;
                FloatHolder sizeScaleState = (FloatHolder) this.second;
                double radarScale = (Double) obj;
                radarSettings.prefs.getClass();
                SharedPreferences.Editor edit2 = radarSettings.prefs.edit();
                edit2.putFloat("radar_size_scale", (float) RangeUtils.clamp(radarScale, 0.7, 1.4));
                edit2.apply();
                sizeScaleState.set(radarSettings.prefs.getFloat("radar_size_scale", 1.0F));
                return Unit.INSTANCE;
            }
        }
    }
}
