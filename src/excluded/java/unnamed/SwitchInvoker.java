package unnamed;

import kotlin.Pair;

import androidx.sqlite.SQLiteConnection;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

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
            case 16: {
                ResourceLoader resourceLoader = (ResourceLoader) this.first;
                final FontQuery fontQuery = (FontQuery) this.second;
                final Transform onAsyncLoaded = (Transform) obj;
                final LoaderCache loaderCache = resourceLoader.cache;
                TypefaceLoader typefaceLoader = resourceLoader.typefaceLoader;
                FallbackProvider fallback = resourceLoader.fallback;
                FontFamilyRef family = fontQuery.family;
                Object result;
                // Only a FamilyGroup is resolved from resources here; every other family leaves
                // result null and falls to the platform lookup below.
                if (!(family instanceof FamilyGroup)) {
                    result = null;
                } else {
                    List fonts = ((FamilyGroup) family).fonts;
                    WeightSpec weight = fontQuery.weight;
                    int style = fontQuery.style;
                    // Exact weight and style matches first
                    ArrayList matches = new ArrayList<>(fonts.size());
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object font = fonts.get(i);
                        // A font matches on this first pass only when its weight is exactly the
                        // requested one and the requested style is 0; a nonzero style skips
                        // straight to the nearest-weight search.
                        if (ValueUtils.equal(((ResourceFontKey) font).resId, weight) && style == 0) {
                            matches.add(font);
                        }
                    }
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
                        // The filtered list replaces the candidates only when it is non-empty, so
                        // a style miss still searches every font.
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches;
                        }
                        int normalOrder = weight.compare(WeightSpec.normal);
                        int wanted = weight.value;
                        // A weight under normal looks for the closest lighter weight first and
                        // falls back to the closest heavier one. For a request of 300 with fonts
                        // at 200 and 500, 200 is picked.
                        if (normalOrder < 0) {
                            // Light request: prefer the closest lighter weight, else the closest heavier one
                            int candidateCount = fonts.size();
                            WeightSpec lighter = null;
                            WeightSpec heavier = null;
                            for (int i = 0; i < candidateCount; i++) {
                                WeightSpec candidate = ((ResourceFontKey) fonts.get(i)).resId;
                                int candidateValue = candidate.value;
                                if (ValueUtils.compare(candidateValue, wanted) < 0) {
                                    if (lighter == null || ValueUtils.compare(candidateValue, lighter.value) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    // A candidate that is neither below nor above the wanted value
                                    // equals it, so it wins outright and stops the scan.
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
                            if (lighter == null) {
                                lighter = heavier;
                            }
                            matches = new ArrayList<>(fonts.size());
                            int filterSize = fonts.size();
                            for (int i = 0; i < filterSize; i++) {
                                Object font = fonts.get(i);
                                if (ValueUtils.equal(((ResourceFontKey) font).resId, lighter)) {
                                    matches.add(font);
                                }
                            }
                        } else {
                            WeightSpec upper = WeightSpec.upperBound;
                            // A weight above the upper bound prefers the closest heavier weight.
                            // For a request of 700 with fonts at 400 and 900, 900 is picked; with
                            // only 400 present, 400 is kept.
                            if (weight.compare(upper) > 0) {
                                // Heavy request: prefer the closest heavier weight, else the closest lighter one
                                int candidateCount = fonts.size();
                                WeightSpec lighter = null;
                                WeightSpec heavier = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    WeightSpec candidate = ((ResourceFontKey) fonts.get(i)).resId;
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
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterSize = fonts.size();
                                for (int i = 0; i < filterSize; i++) {
                                    Object font = fonts.get(i);
                                    if (ValueUtils.equal(((ResourceFontKey) font).resId, lighter)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                // Middle request: look at weights up to the upper bound first
                                int candidateCount = fonts.size();
                                WeightSpec lighter = null;
                                WeightSpec heavier = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    WeightSpec candidate = ((ResourceFontKey) fonts.get(i)).resId;
                                    // In the middle range, only weights up to the upper bound are
                                    // considered on this first pass.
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
                                if (heavier != null) {
                                    lighter = heavier;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int filterSize = fonts.size();
                                for (int i = 0; i < filterSize; i++) {
                                    Object font = fonts.get(i);
                                    if (ValueUtils.equal(((ResourceFontKey) font).resId, lighter)) {
                                        matches.add(font);
                                    }
                                }
                                // When nothing up to the upper bound fits, a second pass searches
                                // weights at or above it.
                                if (matches.isEmpty()) {
                                    WeightSpec floor = WeightSpec.upperBound;
                                    int fallbackCount = fonts.size();
                                    WeightSpec lowerFallback = null;
                                    WeightSpec upperFallback = null;
                                    for (int i = 0; i < fallbackCount; i++) {
                                        WeightSpec candidate = ((ResourceFontKey) fonts.get(i)).resId;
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
                                        if (ValueUtils.equal(((ResourceFontKey) font).resId, lowerFallback)) {
                                            matches.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    CacheSet caches = loaderCache.caches;
                    Pair loaded;
                    // With no match, the fallback typeface is used and the cache is not touched.
                    if (matches.size() > 0) {
                        ResourceFontKey fontKey = (ResourceFontKey) matches.get(0);
                        fontKey.getClass();
                        LockObject lock = (LockObject) caches.lock;
                        Object typeface;
                        lookup: {
                            // Both caches are read under the lock, but the load runs outside it,
                            // so two threads may load the same key and the later put wins.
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
                            try {
                                typeface = typefaceLoader.load(fontKey);
                            } catch (Exception e) {
                                // A loader exception is turned into the fallback typeface, and
                                // that fallback is cached as a hit.
                                typeface = fallback.fallbackFor(fontQuery);
                            }
                            caches.getClass();
                            FontCacheKey cacheKey = new FontCacheKey(fontKey);
                            synchronized ((LockObject) caches.lock) {
                                // A null load is recorded in the miss cache so the next request
                                // for that key is answered from the cache instead of reloading.
                                if (typeface == null) {
                                    ((ExpiringCache) caches.missCache).put(cacheKey, new CachedResult(null));
                                } else {
                                    ((ResultCache) caches.resultCache).put(cacheKey, new CachedResult(typeface));
                                }
                            }
                        }
                        // A cached miss still produces a typeface here, through the fallback,
                        // before synthesis is applied.
                        Object resolved = typeface == null ? fallback.fallbackFor(fontQuery) : typeface;
                        Object synthesized = FontSynthesisUtils.applySynthesis(fontQuery.synthesis, resolved, fontKey, fontQuery.weight, fontQuery.style);
                        loaded = new Pair(null, synthesized);
                    } else {
                        Object fallbackTypeface = fallback.fallbackFor(fontQuery);
                        loaded = new Pair(null, fallbackTypeface);
                    }
                    List pending = (List) loaded.getFirst();
                    Object value = loaded.getSecond();
                    // Loaded is always built with a null pending list above, so the synchronous
                    // FontResult branch is the one taken.
                    if (pending == null) {
                        result = new FontResult(value, true);
                    } else {
                        ItemProcessor processor = new ItemProcessor(pending, value, fontQuery, loaderCache.caches, onAsyncLoaded, typefaceLoader);
                        BuildersKt.launch(loaderCache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CoroutineStateMachine(processor, null, 3));
                        result = new StateReader(processor);
                    }
                }
                if (result == null) {
                    PlatformFontLoader platformLoader = (PlatformFontLoader) resourceLoader.platform.loader;
                    FontFamilyRef requestedFamily = fontQuery.family;
                    int requestedStyle = fontQuery.style;
                    WeightSpec requestedWeight = fontQuery.weight;
                    FontResult platformResult;
                    platform: {
                        Typeface platformTypeface;
                        // A null family or a DefaultFamily uses the system default; a family that
                        // is neither NamedFamily nor default yields no platform result and ends in
                        // the "Could not load font" error.
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFamily)) {
                            if (!(requestedFamily instanceof NamedFamily)) {
                                platformResult = null;
                                break platform;
                            }
                            NamedFamily namedFamily = (NamedFamily) requestedFamily;
                            switch (platformLoader.kind) {
                                case 7:
                                    platformTypeface = PlatformFontLoader.createWeighted(namedFamily.name, requestedWeight, requestedStyle);
                                    break;
                                default: {
                                    // Try a weight-suffixed family name first, then the plain name
                                    String name = namedFamily.name;
                                    // The weight is bucketed by hundreds. 0–199 gives "-thin",
                                    // 200–399 "-light", 500–599 "-medium" and 800–1099 "-black";
                                    // 400, 600–799 and larger values get no suffix.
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
                                    // The suffixed name is rejected when the platform returns the
                                    // plain default typeface for it, which means no such family
                                    // exists; the plain name is then tried.
                                    if (name.length() == 0 || ValueUtils.equal(platformTypeface = PlatformFontLoader.create(name, requestedWeight, requestedStyle),
                                            Typeface.create(Typeface.DEFAULT, StyleUtils.styleFor(requestedWeight, requestedStyle)))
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
                        platformResult = new FontResult(platformTypeface, true);
                    }
                    if (platformResult != null) {
                        result = platformResult;
                    } else {
                        GammaCurve.raiseError("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
        }
    }
}
