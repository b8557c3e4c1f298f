/*
 * start registers the sensor listener, points the log's reading source at currentReading and
 * queues the first silence check. The check then reruns every five seconds while the tracker
 * listens. stop undoes all of this and clears the reading, the stale and lost markers, and the
 * published value. Outside readers get only the read-only pressure flow. Posting goes through a
 * main-looper handler, so the silence check always runs on the main thread.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The barometer. While started it listens to the pressure sensor (SensorListener kind 1), keeps the
 * latest reading, publishes the pressure in hPa at most twice a second, and watches for the sensor
 * falling silent, which some devices do when the screen goes off.
 */
public final class PressureTracker implements ColorSpaces {
    /** A barometer silent this long counts as lost. */
    public static final long SILENT_NANOS = 10_000_000_000L;
    /** How often the silence is checked, in milliseconds. */
    public static final long CHECK_INTERVAL_MILLIS = 5_000L;

    public final SensorManager sensorManager;
    public final Sensor pressureSensor;
    public final SensorListener listener;
    /** Elapsed realtime in nanoseconds: sensor readings and the silence watch share this time base. */
    public final Function0 clock;
    public final MutableStateFlow pressureFlow;
    public final StateFlow pressure;
    public final Handler handler;
    public final SilenceCheck silenceCheck;
    public PressureReading lastReading;
    public long lastEmitTime;
    /** When the barometer was found silent, or 0 while readings come in. */
    public long staleSince;
    /** When the barometer was reported lost; cleared, with a log line, by the next reading. */
    public Long lostAt;
    public boolean listening;

    public PressureTracker(Context context) {
        this.sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        this.pressureSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        this.listener = new SensorListener(1, this);
        this.clock = SystemClock::elapsedRealtimeNanos;
        this.pressureFlow = StateFlowKt.MutableStateFlow(null);
        this.pressure = FlowKt.asStateFlow(this.pressureFlow);
        this.handler = new Handler(Looper.getMainLooper());
        this.silenceCheck = new SilenceCheck(this);
    }

    /** Starts listening, and lets the debug log read the pressure beside each fix. */
    public final void start() {
        // A repeated start, or a device without a barometer, does nothing, so the listener is
        // never registered twice.
        if (this.listening || this.pressureSensor == null) {
            return;
        }
        this.listening = true;
        this.sensorManager.registerListener(this.listener, this.pressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
        AppLog.readingSource = new FunctionAdapter(0, this, PressureTracker.class, "currentReading",
                "currentReading()Lunnamed/PressureReading;", 0, 7);
        // The first check comes five seconds after start, and each run queues the next.
        this.handler.postDelayed(this.silenceCheck, CHECK_INTERVAL_MILLIS);
    }

    /** Stops listening and forgets the pressure, so nothing stale is shown or logged. */
    public final void stop() {
        if (!this.listening) {
            return;
        }
        this.listening = false;
        this.sensorManager.unregisterListener(this.listener, this.pressureSensor);
        this.handler.removeCallbacks(this.silenceCheck);
        AppLog.readingSource = null;
        // Clearing the reading and the lost marker lets a later start begin fresh: its first check
        // sees no reading and reports nothing.
        this.lastReading = null;
        this.staleSince = 0L;
        this.lostAt = null;
        this.pressureFlow.setValue(null);
    }

    /** A barometer silent for too long is reported lost once, and its pressure is taken away. */
    public final void checkSilence() {
        long now = ((Number) this.clock.invoke()).longValue();
        PressureReading reading = this.lastReading;
        // With no reading yet, the gap is zero, so a barometer that never reports is never
        // declared lost.
        long since = reading != null ? reading.time : now;
        // The lostAt test makes the report happen once per silence. For example, with the last
        // reading at 3 s, the check at 15 s sees a 12 s gap and reports it. The check at 20 s
        // finds lostAt set and stays quiet.
        if (now - since >= SILENT_NANOS && this.lostAt == null) {
            // staleSince takes the time of the last reading, not the time of the check.
            this.staleSince = since;
            this.lostAt = Long.valueOf(now);
            this.pressureFlow.setValue(null);
            // Integer division truncates, so a gap of 12.7 s is logged as 12 s.
            AppLog.log("subscription", "barometer silent for " + ((now - since) / 1_000_000_000L) + " s");
        }
    }

    /** Runs the silence check every few seconds while the tracker listens. */
    public static final class SilenceCheck implements Runnable {
        public final PressureTracker tracker;

        public SilenceCheck(PressureTracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public final void run() {
            // The listening test also ends the chain if a run still arrives after stop.
            if (this.tracker.listening) {
                this.tracker.checkSilence();
                this.tracker.handler.postDelayed(this, CHECK_INTERVAL_MILLIS);
            }
        }
    }

    /** The pressure now, in hPa, or null while there is none (ColorSpaces: what the track's recorder stores beside a fix). */
    @Override
    public Object current() {
        // Returns the flow's current value, so a reader never waits for a reading.
        return this.pressure.getValue();
    }
}
