/*
 * Receives location fixes from the gps and network providers, judges each one and republishes the
 * accepted ones through StateFlows. startUpdates registers a provider-change receiver, syncs the
 * GNSS status callback and subscribes each enabled provider to locationListener on the main
 * looper; startRawGnss adds raw measurement and NMEA listeners on a dedicated HandlerThread. onFix
 * classifies gps fixes for trust, gates network fixes on recency, ordering and accuracy, and
 * passes accepted ones to publishFix, which stores the raw fix and a copy shifted by the current
 * correction. Each callback is built with a fresh id from its AtomicLong, and every unregister
 * bumps that id. stopUpdates removes the registrations and resets fix and trust state but keeps
 * the correction.
 */
package unnamed;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.ArrayDeque;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.IntentFilter;
import android.location.GnssMeasurementRequest;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import land.vekha.location.LocationForegroundService;

public final class GnssLocationTracker {
    /**
     * Both providers are checked by isAnyProviderEnabled and subscribed by startUpdates, in this
     * order.
     */
    public static final List DEFAULT_PROVIDERS = CollectionsKt.listOf(new String[]{"gps", "network"});
    public Long lastFixTime;
    /**
     * Time (elapsed millis) and accuracy of the last gps fix whose trust was not blocking; onFix
     * checks network fixes against both, and stopUpdates clears both.
     */
    public Long lastAcceptedFixTime;
    /**
     * Set from elapsedClock on every gps fix, whether or not it is published; cleared by
     * stopUpdates.
     */
    public volatile Long lastFixElapsedRealtime;
    public Float lastAcceptedAccuracy;
    public volatile boolean ignoreUpdates;
    public GnssStatusCallback statusCallback;
    public RawMeasurementsCallback rawMeasurementsCallback;
    public NmeaListener nmeaListener;
    /**
     * Changed only together with pendingMeasurements under that deque's lock; stopRawGnss resets
     * both.
     */
    public long pendingRawCount;
    public volatile boolean statusCallbackRegistered;
    public volatile boolean rawCallbackRegistered;
    public volatile boolean nmeaRegistered;
    public HandlerThread rawThread;
    public boolean wantsStatusUpdates;
    public boolean wantsRawUpdates;
    public boolean subscribed;
    /**
     * Passed to classifyLocationFix. It is replaced by a fresh filter seeded with each accepted
     * non-mock gps fix, advanced through update after a blocked fix, and stays null until the
     * first such reset.
     */
    public FixFilter filter;
    /**
     * The last non-mock gps fix, set before trust decides whether to publish it; it feeds the next
     * classification.
     */
    public LocationSample2 lastAccepted;
    public final Function0 elapsedClock;
    public final Function0 wallClock;
    public final Context context;
    public final LocationManager locationManager;
    public final boolean gpsAvailable;
    public final MutableStateFlow anyProviderEnabledState;
    public final StateFlow anyProviderEnabledFlow;
    public final MutableStateFlow networkEnabledState;
    public final StateFlow networkEnabledFlow;
    public final ForegroundServiceReceiver providersReceiver;
    /**
     * Holds the interval last passed to startUpdates and starts at 1000 ms.
     */
    public long updateIntervalMillis;
    public final MutableStateFlow latestFixState;
    public final StateFlow latestFixFlow;
    public final MutableStateFlow publishedFixState;
    public final StateFlow publishedFixFlow;
    public final MutableStateFlow correctionState;
    public final StateFlow correctionFlow;
    public final MutableStateFlow trustState;
    public final StateFlow trustFlow;
    public final MutableStateFlow lastSampleState;
    /**
     * Holds the last network fix, published or not; the next gps classification reads it.
     */
    public final MutableStateFlow lastReceivedState;
    public final MutableStateFlow fixWithTrustState;
    public final StateFlow fixWithTrustFlow;
    public final StateFlow lastSampleFlow;
    public final StateFlow lastReceivedFlow;
    public final MutableStateFlow snapshotState;
    public final StateFlow snapshotFlow;
    public final LocationCallbackListener locationListener;
    public final MutableStateFlow gnssStatusState;
    public final StateFlow gnssStatusFlow;
    public final AtomicLong statusRequestId;
    public final MutableStateFlow rawSnapshotState;
    public final StateFlow rawSnapshotFlow;
    public final MutableStateFlow satellitesState;
    public final StateFlow satellitesFlow;
    public final MeasurementPool measurementPool;
    public final AtomicLong rawRequestId;
    /**
     * Taken in stopRawGnss around clearing the measurement pool and resetting the raw snapshot, so
     * both change together.
     */
    public final Object stateLock;
    public final ArrayDeque pendingMeasurements;
    public final AtomicLong nmeaRequestId;
    public final FixGate fixGate;

    /**
     * onFix reads the elapsed clock for fix ages and the wall clock for trust and timestamp
     * checks.
     */
    public GnssLocationTracker(LocationForegroundService service) {
        ElapsedRealtimeClock elapsedClock = ElapsedRealtimeClock.INSTANCE;
        WallClock wallClock = WallClock.INSTANCE;

        this.elapsedClock = elapsedClock;
        this.wallClock = wallClock;
        Context applicationContext = service.getApplicationContext();

        this.context = applicationContext;
        Object systemService = applicationContext.getSystemService("location");
        // Dereferences the service so that a null result fails here with a NullPointerException,
        // before the cast.
        systemService.getClass();
        this.locationManager = (LocationManager) systemService;
        this.gpsAvailable = applicationContext.getPackageManager().hasSystemFeature("android.hardware.location.gps");
        // Both provider flows start from the current enabled state, so collectors see a real value
        // before any provider-change broadcast.
        this.anyProviderEnabledState = StateFlowKt.MutableStateFlow(Boolean.valueOf(isAnyProviderEnabled()));
        this.anyProviderEnabledFlow = FlowKt.asStateFlow(this.anyProviderEnabledState);
        this.networkEnabledState = StateFlowKt.MutableStateFlow(Boolean.valueOf(isProviderEnabled("network")));
        this.networkEnabledFlow = FlowKt.asStateFlow(this.networkEnabledState);
        // Registered in startUpdates while subscribed is false, and unregistered in stopUpdates.
        this.providersReceiver = new ForegroundServiceReceiver(1, this);
        this.updateIntervalMillis = 1000L;
        this.latestFixState = StateFlowKt.MutableStateFlow(null);
        this.latestFixFlow = FlowKt.asStateFlow(this.latestFixState);
        this.publishedFixState = StateFlowKt.MutableStateFlow(null);
        this.publishedFixFlow = FlowKt.asStateFlow(this.publishedFixState);
        this.correctionState = StateFlowKt.MutableStateFlow(null);
        this.correctionFlow = FlowKt.asStateFlow(this.correctionState);
        this.trustState = StateFlowKt.MutableStateFlow(GnssTrust.DEFAULT);
        this.trustFlow = FlowKt.asStateFlow(this.trustState);
        this.lastSampleState = StateFlowKt.MutableStateFlow(null);
        this.lastReceivedState = StateFlowKt.MutableStateFlow(null);
        this.fixWithTrustState = StateFlowKt.MutableStateFlow(null);
        this.fixWithTrustFlow = FlowKt.asStateFlow(this.fixWithTrustState);
        this.lastSampleFlow = FlowKt.asStateFlow(this.lastSampleState);
        this.lastReceivedFlow = FlowKt.asStateFlow(this.lastReceivedState);
        this.snapshotState = StateFlowKt.MutableStateFlow(GnssSnapshot.EMPTY);
        this.snapshotFlow = FlowKt.asStateFlow(this.snapshotState);
        this.locationListener = new LocationCallbackListener(this);
        this.gnssStatusState = StateFlowKt.MutableStateFlow(null);
        this.gnssStatusFlow = FlowKt.asStateFlow(this.gnssStatusState);
        this.statusRequestId = new AtomicLong();
        this.rawSnapshotState = StateFlowKt.MutableStateFlow(GnssRawSnapshot.EMPTY);
        this.rawSnapshotFlow = FlowKt.asStateFlow(this.rawSnapshotState);
        this.satellitesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.satellitesFlow = FlowKt.asStateFlow(this.satellitesState);
        this.measurementPool = new MeasurementPool();
        this.rawRequestId = new AtomicLong();
        this.stateLock = new Object();
        this.pendingMeasurements = new ArrayDeque();
        this.nmeaRequestId = new AtomicLong();
        this.fixGate = new FixGate();
    }

    /**
     * A status callback is current only while one is registered and its id still matches. Example:
     * a callback registered with id 3 is unregistered, which bumps the id to 4, so a late event
     * carrying 3 gets false.
     */
    public static final boolean isCurrentRequest(GnssLocationTracker gnssLocationTracker, long requestId) {
        return gnssLocationTracker.statusCallbackRegistered && gnssLocationTracker.statusRequestId.get() == requestId;
    }

    /**
     * published starts true; the gps branch clears it on a blocking verdict, and the network
     * branch clears it on any failed check. The outcome is logged in both cases.
     */
    public final void onFix(LocationSample2 locationSample2) {
        long now = ((Number) this.elapsedClock.invoke()).longValue();
        boolean published = true;
        if (locationSample2.isFromGps()) {
            this.lastFixElapsedRealtime = now;
            GnssTrust gnssTrustClassifyLocationFix = MiscUtilsKt.classifyLocationFix(
                    locationSample2,
                    ((Number) this.wallClock.invoke()).longValue(),
                    (LocationSample2) this.lastReceivedState.getValue(),
                    this.filter,
                    this.lastAccepted);
            // A mock fix still gets a trust verdict, but it never becomes the reference for later
            // classification and never reseeds the filter.
            if (!locationSample2.isMock) {
                this.lastAccepted = locationSample2;
            }
            this.trustState.setValue(gnssTrustClassifyLocationFix);
            this.lastSampleState.setValue(locationSample2);
            // The trust-tagged fix carries the corrected position and is set even when the fix is
            // then held back.
            FixWithTrust fixWithTrust = new FixWithTrust(
                    GeoMath.applyOffset(locationSample2, (PersistedOffset) this.correctionState.getValue()),
                    gnssTrustClassifyLocationFix);
            this.fixWithTrustState.setValue(fixWithTrust);
            // A blocking verdict advances the existing filter and publishes nothing; a
            // non-blocking verdict records time and accuracy and publishes.
            if (gnssTrustClassifyLocationFix.suspicion.blocking) {
                FixFilter currentFilter = this.filter;
                this.filter = currentFilter != null ? currentFilter.update(locationSample2) : null;
                published = false;
            } else {
                if (!locationSample2.isMock) {
                    this.filter = new FixFilter(
                            locationSample2,
                            locationSample2,
                            locationSample2,
                            0.0);
                }
                this.lastAcceptedFixTime = now;
                this.lastAcceptedAccuracy = locationSample2.horizontalAccuracyMeters;
                publishFix(locationSample2);
            }
        } else {
            // Network path: the fix is recorded first, then checked against the gps trust and the
            // last accepted gps fix.
            this.lastReceivedState.setValue(locationSample2);
            boolean holdsBack = ((GnssTrust) this.trustState.getValue()).suspicion.blocking;
            Long lastAcceptedTime = this.lastAcceptedFixTime;
            Long sinceAccepted;
            if (lastAcceptedTime != null) {
                sinceAccepted = now - lastAcceptedTime.longValue();
            } else {
                sinceAccepted = null;
            }
            // A network fix is held back while a trusted GPS fix is recent, when it is stale,
            // older than the published fix, or less accurate than the last fix could have drifted.
            check:
            {
                // Network fixes go on to the checks only when gps trust is blocking, no gps fix
                // has been accepted, or the last accepted one is at least 10000 ms old. Example:
                // trust not blocking and a fix accepted 4000 ms ago gives held back at once.
                if (holdsBack || sinceAccepted == null || sinceAccepted >= 10000L) {
                    long nanos = locationSample2.elapsedRealtimeNanos;
                    Long fixAge;
                    if (nanos > 0L) {
                        // Age is elapsedClock millis minus the fix's nanos converted to millis,
                        // and a nanos value of zero or less means the age is unknown and passes.
                        // Example: now 50000 and nanos 15000000000 give an age of 35000, over
                        // 30000, so the fix is held back.
                        fixAge = now - nanos / 1000000L;
                    } else {
                        fixAge = null;
                    }
                    if (fixAge == null || fixAge <= 30000L) {
                        LocationSample2 previous = (LocationSample2) this.publishedFixState.getValue();
                        if (previous != null) {
                            long previousTime = previous.timestampMillis;
                            long elapsedNanos = locationSample2.elapsedRealtimeNanos;
                            if (elapsedNanos > 0L) {
                                long previousElapsedNanos = previous.elapsedRealtimeNanos;
                                // Compared only when both fixes carry positive elapsed nanos; an
                                // earlier value than the published fix's means the new fix is
                                // older, so it is dropped.
                                if (previousElapsedNanos > 0L && elapsedNanos < previousElapsedNanos) {
                                    published = false;
                                    break check;
                                }
                            }
                            // The timestamp ordering check is skipped when the published fix's
                            // time is more than 300000 ms (5 minutes) from the current wall time
                            // in either direction. Example: a previous time 400000 ms ahead of the
                            // wall clock skips the check.
                            long clockSkew = previousTime - ((Number) this.wallClock.invoke()).longValue();
                            if (clockSkew <= 300000L && clockSkew >= -300000L && locationSample2.timestampMillis < previousTime) {
                                published = false;
                                break check;
                            }
                        }
                        // Accuracy bound: last accepted accuracy plus 1.4 m for each second since
                        // acceptance, with a null gap counted as 0 s. Example: 5 m and 20 s allow
                        // 33 m, so a 40 m fix is held back; a fix without accuracy passes.
                        if (!holdsBack) {
                            Float lastAccuracy = this.lastAcceptedAccuracy;
                            if (lastAccuracy != null) {
                                float lastAccuracyValue = lastAccuracy;
                                Float accuracy = locationSample2.horizontalAccuracyMeters;
                                if (accuracy != null && !(accuracy.floatValue()
                                        <= (sinceAccepted != null ? sinceAccepted.longValue() : 0L) / 1000.0 * 1.4 + lastAccuracyValue)) {
                                    published = false;
                                }
                            }
                        }
                    } else {
                        published = false;
                    }
                } else {
                    published = false;
                }
            }
            if (published) {
                publishFix(locationSample2);
            }
        }
        AppLog appLog = AppLog.INSTANCE;
        String provider = locationSample2.provider;
        GeoPoint point = locationSample2.coordinate;
        double latitude = point.latitude;
        double longitude = point.longitude;
        Float horizontalAccuracy = locationSample2.horizontalAccuracyMeters;
        Float speed = locationSample2.speedMetersPerSecond;
        Float speedAccuracy = locationSample2.speedAccuracyMetersPerSecond;
        Double altitudeEllipsoid = locationSample2.altitudeEllipsoidMeters;
        Double altitudeMsl = locationSample2.altitudeMslMeters;
        boolean mock = locationSample2.isMock;
        long timestamp = locationSample2.timestampMillis;
        long nanos = locationSample2.elapsedRealtimeNanos;
        Long elapsedNanos = nanos > 0L ? Long.valueOf(nanos) : null;
        String trustName = locationSample2.isFromGps() ? ((GnssTrust) this.trustState.getValue()).suspicion.name() : null;
        String outcome = published ? "published" : "held back";
        // A debug row is built only while AppLog has a session id and is written only if a sink is
        // set; trustName is filled only for gps fixes.
        Long sessionId = AppLog.sessionId;
        if (sessionId != null) {
            Supplier readingSource = AppLog.readingSource;
            PressureReading reading;
            if (readingSource != null) {
                reading = (PressureReading) readingSource.get();
            } else {
                reading = null;
            }
            DebugEventRow entry = new DebugEventRow(System.currentTimeMillis(), SystemClock.elapsedRealtime(), "fix", sessionId, outcome,
                    provider, latitude, longitude, horizontalAccuracy, speed,
                    speedAccuracy, altitudeEllipsoid, altitudeMsl, reading != null ? Float.valueOf(reading.value) : null,
                    reading != null ? Long.valueOf(reading.time) : null, mock, timestamp,
                    null, elapsedNanos, trustName, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    -1835007, 7);
            LogSink sink = AppLog.sink;
            if (sink != null) {
                sink.write(entry);
            }
        }
    }

    /**
     * Returns true as soon as one default provider reports enabled, and false for an empty list or
     * when none does.
     */
    public final boolean isAnyProviderEnabled() {
        Iterable iterable = DEFAULT_PROVIDERS;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (isProviderEnabled((String) it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any Throwable from LocationManager is caught and reported as disabled.
     */
    public final boolean isProviderEnabled(String provider) {
        Object isProviderEnabled;
        try {
            isProviderEnabled = Boolean.valueOf(this.locationManager.isProviderEnabled(provider));
        } catch (Throwable th) {
            isProviderEnabled = new Result.Failure(th);
        }

        return ((Boolean)(isProviderEnabled instanceof Result.Failure ? Boolean.FALSE : isProviderEnabled)).booleanValue();
    }

    /**
     * latestFixState keeps the uncorrected fix so that setCorrection can derive the published one
     * again under a new offset.
     */
    public final void publishFix(LocationSample2 currentLocation) {
        LocationSample2 correctedLocation;
        this.latestFixState.setValue(currentLocation);

        correctedLocation = GeoMath.applyOffset(
                currentLocation,
                (PersistedOffset) this.correctionState.getValue());

        this.publishedFixState.setValue(correctedLocation);
    }

    /**
     * Republishes the latest raw fix at once under the new offset. The log gives the offset as
     * metres east and north, measured at the offset's own origin, e.g. east=+1.20 m.
     */
    public final void setCorrection(PersistedOffset offset) {
        this.correctionState.setValue(offset);
        LocationSample2 value = (LocationSample2) this.latestFixState.getValue();
        if (value != null) {
            publishFix(value);
        }
        AppLog appLog = AppLog.INSTANCE;
        String message;
        if (offset != null) {
            GeoPoint origin = offset.origin;
            Offset eastNorth = GeoMath.eastNorth(origin, offset.applyTo(origin));
            Object[] args = new Object[]{eastNorth.eastMeters, eastNorth.northMeters};
            message = String.format("gnss correction set, east=%+.2f m, north=%+.2f m", Arrays.copyOf(args, 2));
        } else {
            message = "gnss correction cleared";
        }
        AppLog.log("lifecycle", message);
    }

    /**
     * A zero or negative interval changes nothing and reaches the throw helper. A failed
     * registerReceiver leaves subscribed false, so the next call tries again.
     */
    public final void startUpdates(String reason, long intervalMillis) {
        if (intervalMillis > 0L) {
            this.updateIntervalMillis = intervalMillis;

            if (!this.subscribed) {
                Object result;

                try {
                    this.context.registerReceiver(this.providersReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));

                    result = Boolean.TRUE;
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }

                this.subscribed = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
            }

            // Both provider flows are re-read on every call, separately from the receiver.
            this.anyProviderEnabledState.setValue(Boolean.valueOf(this.isAnyProviderEnabled()));
            this.networkEnabledState.setValue(Boolean.valueOf(this.isProviderEnabled("network")));

            AppLog appLog = AppLog.INSTANCE;
            AppLog.log("subscription", "requesting updates every " + intervalMillis + "ms, reason=" + reason);

            this.syncStatusCallback();

            // Each provider is handled on its own: a disabled one is skipped, and a thrown
            // exception is logged by its class's simple name and message without stopping the
            // loop.
            for (String name : (List<String>) DEFAULT_PROVIDERS) {
                Object status;

                try {
                    if (this.locationManager.isProviderEnabled(name)) {
                        this.locationManager.requestLocationUpdates(name, intervalMillis, 0.0f, this.locationListener, Looper.getMainLooper());
                        status = "subscribed";
                    } else {
                        status = "provider disabled";
                    }
                } catch (Throwable th) {
                    status = new Result.Failure(th);
                }

                appLog = AppLog.INSTANCE;

                Throwable exception = status instanceof Result.Failure ? ((Result.Failure) status).exception : null;
                if (exception != null) {
                    status = "failed: " + Reflection.getOrCreateKotlinClass(exception.getClass()).getSimpleName() + ": " + exception.getMessage();
                }

                AppLog.log("subscription", name + ": " + status);
            }
            return;
        }

        ThrowHelper.throwIllegalArgumentWithLong("updateIntervalMillis must be positive, was ", intervalMillis);
    }

    /**
     * Reuses the raw HandlerThread if one exists and starts one otherwise; both listeners deliver
     * on it. Each listener is registered only if not yet registered, and is recorded only when the
     * platform returns true.
     */
    public final void startRawGnss() {
        AppLog appLog = AppLog.INSTANCE;
        AppLog.log("subscription", "raw GNSS updates on (full tracking)");

        HandlerThread rawThread2 = this.rawThread;
        Handler handler;

        if (rawThread2 != null) {
            handler = new Handler(rawThread2.getLooper());
        } else {
            HandlerThread handlerThread = new HandlerThread("tracker-gnss-raw");
            handlerThread.start();
            this.rawThread = handlerThread;
            handler = new Handler(handlerThread.getLooper());
        }

        if (!this.rawCallbackRegistered) {
            // A new id is taken even when registration then fails, in which case the callback is
            // dropped and the flag stays false.
            RawMeasurementsCallback callback = new RawMeasurementsCallback(this, this.rawRequestId.incrementAndGet());

            Object result;
            try {
                boolean success;
                // From API 31, full tracking is requested through the request-and-executor
                // overload; older releases use the Handler overload.
                if (Build.VERSION.SDK_INT >= 31) {
                    GnssMeasurementRequest request = new GnssMeasurementRequest.Builder().setFullTracking(true).build();
                    success = this.locationManager.registerGnssMeasurementsCallback(request, new MainThreadExecutor(1, handler), callback);
                } else {
                    success = this.locationManager.registerGnssMeasurementsCallback(callback, handler);
                }
                result = success;
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }

            if (!(result instanceof Result.Failure) && (Boolean) result) {
                this.rawMeasurementsCallback = callback;
                this.rawCallbackRegistered = true;
            }
        }

        if (!this.nmeaRegistered) {
            NmeaListener listener = new NmeaListener(this, this.nmeaRequestId.incrementAndGet());

            Object result;
            try {
                result = this.locationManager.addNmeaListener(listener, handler);
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            if (!(result instanceof Result.Failure) && (Boolean) result) {
                this.nmeaListener = listener;
                this.nmeaRegistered = true;
            }
        }
    }

    /**
     * The status id is bumped before the callback is removed, so in-flight events fail
     * isCurrentRequest. Each unregister error is swallowed, so one failure does not skip the rest.
     * The wants flags and correctionState are left unchanged, so the next startUpdates can
     * register again under the same settings.
     */
    public final void stopUpdates() {
        AppLog appLog = AppLog.INSTANCE;
        AppLog.log("subscription", "removing updates");
        this.statusRequestId.incrementAndGet();
        this.statusCallbackRegistered = false;
        GnssStatusCallback callback = this.statusCallback;
        if (callback != null) {
            try {
                this.locationManager.unregisterGnssStatusCallback(callback);
            } catch (Throwable ignored) {
            }
        }
        this.statusCallback = null;
        this.lastFixTime = null;
        stopRawGnss();

        if (this.subscribed) {
            this.subscribed = false;
            try {
                this.context.unregisterReceiver(this.providersReceiver);
            } catch (Throwable ignored) {
            }
        }
        try {
            this.locationManager.removeUpdates(this.locationListener);
        } catch (Throwable ignored) {
        }
        this.gnssStatusState.setValue(null);
        this.lastAcceptedFixTime = null;
        this.lastFixElapsedRealtime = null;
        this.lastAcceptedAccuracy = null;
        this.filter = null;
        this.trustState.setValue(GnssTrust.DEFAULT);
        this.lastSampleState.setValue(null);
        this.fixWithTrustState.setValue(null);
        this.lastReceivedState.setValue(null);
        this.snapshotState.setValue(GnssSnapshot.EMPTY);
        this.lastFixTime = null;
        this.latestFixState.setValue(null);
        this.publishedFixState.setValue(null);
    }

    /**
     * Both ids are bumped and both flags cleared before the platform unregisters, the same order
     * stopUpdates uses for status.
     */
    public final void stopRawGnss() {
        AppLog appLog = AppLog.INSTANCE;
        AppLog.log("subscription", "raw GNSS updates off");
        this.rawRequestId.incrementAndGet();
        this.rawCallbackRegistered = false;

        RawMeasurementsCallback rawCallback = this.rawMeasurementsCallback;
        if (rawCallback != null) {
            try {
                this.locationManager.unregisterGnssMeasurementsCallback(rawCallback);
            } catch (Throwable ignored) {
            }
        }
        this.rawMeasurementsCallback = null;
        this.nmeaRequestId.incrementAndGet();
        this.nmeaRegistered = false;
        NmeaListener listener = this.nmeaListener;
        if (listener != null) {
            try {
                this.locationManager.removeNmeaListener(listener);
            } catch (Throwable ignored) {
            }
        }
        this.nmeaListener = null;
        // stateLock is taken before the pool's own monitor, and any other code holding both must
        // take them in this order to avoid deadlock.
        synchronized (this.pendingMeasurements) {
            this.pendingMeasurements.clear();
            this.pendingRawCount = 0L;
        }
        this.satellitesState.setValue(CollectionsKt.emptyList());
        synchronized (this.stateLock) {
            MeasurementPool jsonBuffer = this.measurementPool;
            synchronized (jsonBuffer) {
                ((ArrayDeque) jsonBuffer.items).clear();

                jsonBuffer.size = 0;
            }
            this.rawSnapshotState.setValue(GnssRawSnapshot.EMPTY);
        }
        HandlerThread handlerThread = this.rawThread;
        if (handlerThread != null) {
            // quitSafely lets messages that are already due run before the thread ends; the next
            // startRawGnss starts a new thread.
            handlerThread.quitSafely();
        }
        this.rawThread = null;
    }

    /**
     * The status callback is wanted when status or raw updates are wanted, and nothing happens
     * when the registration already matches. Turning it off bumps the id and unregisters. Turning
     * it on uses a fresh id and marks the callback registered only when the platform returns true,
     * so a failure leaves it off and a later call tries again.
     */
    public final void syncStatusCallback() {
        boolean z;
        if (!this.wantsStatusUpdates && !this.wantsRawUpdates) {
            z = false;
        } else {
            z = true;
        }
        if (z == this.statusCallbackRegistered) {
            return;
        }

        if (!z) {
            this.statusRequestId.incrementAndGet();
            this.statusCallbackRegistered = false;
            GnssStatusCallback current = this.statusCallback;
            if (current != null) {
                try {
                    this.locationManager.unregisterGnssStatusCallback(current);
                } catch (Throwable ignored) {
                }
            }
            this.statusCallback = null;
            this.lastFixTime = null;
            return;
        }
        GnssStatusCallback callback = new GnssStatusCallback(this, this.statusRequestId.incrementAndGet());

        Object result;
        try {
            result = this.locationManager.registerGnssStatusCallback(callback, null);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        boolean success = (!(result instanceof Result.Failure) && (Boolean) result);
        if (success) {
            this.statusCallback = callback;
            this.statusCallbackRegistered = true;
        }
    }

    /** The status callback brought in line with what is wanted (syncStatusCallback), under the name ActionRunner calls. */
    public final void onResume() {
        syncStatusCallback();
    }
}
