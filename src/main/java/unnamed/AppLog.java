/*
 * Switches the debug log on and off for the whole process and holds its shared state in static
 * volatile fields. init runs once per process; setLoggingEnabled stores the switch and calls start
 * or stop. start builds the database, queue, writer coroutine and sink, in that order; stop takes
 * them down again. Both are called only from the synchronized instance methods, so they run under
 * INSTANCE's lock, while log reads sink without any lock. Every start and stop publishes a new
 * tick on events.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.SystemClock;

import androidx.room.Room;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import land.vekha.debug.DebugEventDatabase;

/**
 * The debug event log of the process. While the switch in the settings is on, events (fixes, sky
 * summaries, headings, lifecycle lines) go through {@link #sink} into a queue, and a writer
 * coroutine stores them in a database of their own, which can be exported as a file. While it is
 * off, {@link #sink} is null and callers skip building their rows.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    /** The database file of the debug events, kept apart from the app's own data. */
    public static final String DATABASE_NAME = "vekha-debug.db";

    /** The id of the recording session that events belong to, null while none runs. */
    public static volatile Long sessionId;

    /** Gives the latest barometer reading (a PressureReading with its age in ms), if any. */
    public static volatile Supplier readingSource;

    /**
     * Set by start and cleared by stop; export, count and clear all check it for null first.
     */
    public static volatile DebugEventDatabase database;

    /** Rows waiting for the writer; unlimited, so a burst of events never blocks a sensor callback. */
    public static volatile Channel queue;

    /**
     * Non-null exactly while the log is on; log reads it once into a local, so a concurrent stop
     * cannot null it in the middle of a call.
     */
    public static volatile LogSink sink;

    /** Counts the ticks published on {@link #events}, so that each tick is a new value. */
    public static final AtomicLong counter = new AtomicLong();

    /**
     * Each start and stop writes the counter's next value, so every switch is a distinct value and
     * a state flow that drops equal values still emits it.
     */
    public static final MutableStateFlow events = StateFlowKt.MutableStateFlow(Long.valueOf(0L));

    /**
     * A non-null appContext also marks that init has already run.
     */
    private static Context appContext;
    private static Job writer;

    private AppLog() {
    }

    /**
     * Called by every activity start; only the first call in a process does anything: it hooks the
     * crash handler and switches the log on if the setting says so.
     */
    public final synchronized void init(Context context) {
        if (appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
        // The handler already installed is kept and called after the crash hook, so it still runs.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHook(appContext, Thread.getDefaultUncaughtExceptionHandler()));
        // The setting defaults to false, so a fresh install starts with the log off.
        if (preferences(appContext).getBoolean("enabled", false)) {
            start(appContext);
        }
    }

    /**
     * Turning the log off also deletes the debug database, as the settings hint promises.
     */
    public final synchronized void setLoggingEnabled(Context context, boolean enabled) {
        Context app = context.getApplicationContext();
        // apply() writes asynchronously, but the switch takes effect at once because start or stop
        // runs in this same call.
        preferences(app).edit().putBoolean("enabled", enabled).apply();
        if (enabled) {
            start(app);
        } else {
            stop();
            app.deleteDatabase(DATABASE_NAME);
        }
    }

    /**
     * Writes the debug database file to the stream. An open database is checkpointed through its
     * connection first, so that the copy holds every event written so far. A failed write reaches
     * the caller as the IOException itself, undeclared, as the Kotlin callers of the first commit
     * (and the Java export lambda that calls it bare) expect.
     */
    public final synchronized void exportLogs(Context context, OutputStream stream) {
        try {
            copyDatabase(context, stream);
        } catch (IOException e) {
            // The generic cast is erased, so the checked IOException is thrown as it is, neither
            // wrapped nor declared.
            throw AppLog.<RuntimeException>rethrow(e);
        }
    }

    private static void copyDatabase(Context context, OutputStream stream) throws IOException {
        File source = context.getApplicationContext().getDatabasePath(DATABASE_NAME);
        DebugEventDatabase open = database;
        if (open != null) {
            SnapshotWriter.write(open.getOpenHelper().getWritableDatabase(), source, stream);
            return;
        }
        // With no open database and no file, nothing is written and the call returns normally.
        if (!source.exists()) {
            return;
        }
        Files.copy(source.toPath(), stream);
    }

    /** How many entries the journal holds: none while the log is off (its database is gone then). */
    public final synchronized long entryCount() {
        DebugEventDatabase open = database;
        if (open == null) {
            return 0L;
        }
        // try-with-resources closes the cursor on every path; a cursor with no first row gives 0.
        try (Cursor cursor = open.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM debug_events")) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    /** Empties the journal; the log stays on and goes on writing into it. */
    public final synchronized void clearEntries() {
        DebugEventDatabase open = database;
        if (open != null) {
            open.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM debug_events");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Records one line of text under its category ("lifecycle", "subscription", ...) as an event
     * of that type.
     */
    public static void log(String category, String message) {
        LogSink current = sink;
        if (current == null) {
            return;
        }
        // Wall-clock milliseconds and elapsedRealtime are both stored; the session id is read at
        // the moment of logging and may be null. The remaining fields stay null or 0 for a text
        // line.
        current.write(new DebugEventRow(System.currentTimeMillis(), SystemClock.elapsedRealtime(), category, sessionId, message,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, 0, 0));
    }

    private static void start(Context app) {
        // start has no effect when a sink already exists, so repeated calls from init and the
        // settings do not start a second writer.
        if (sink != null) {
            return;
        }
        if (database == null) {
            // The crash hook writes on the crashing thread, the main thread included.
            database = (DebugEventDatabase) Room.databaseBuilder(app, DebugEventDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
        }
        if (queue == null) {
            // The capacity is unlimited, so sends never reach the overflow policy and never
            // suspend.
            queue = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        }
        // The writer runs on the IO dispatcher in a scope of its own, tied to no screen, and keeps
        // reading from the queue built above.
        writer = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CoroutineTask(queue, database.eventDao(), null, 3));
        // The sink is made last, so log can only see a sink once the queue and the writer exist.
        sink = new LogSink(queue);
        // The service re-applies what the tracker subscribes to whenever the log turns on or off.
        events.setValue(Long.valueOf(counter.incrementAndGet()));
    }

    private static void stop() {
        // The sink goes first, so new log calls stop queuing before the writer is cancelled.
        sink = null;
        Job running = writer;
        writer = null;
        if (running != null) {
            running.cancel((CancellationException) null);
        }
        DebugEventDatabase open = database;
        database = null;
        queue = null;
        if (open != null) {
            if (running != null) {
                // An insert under way ends before the database closes, rather than failing against a closed one.
                running.invokeOnCompletion(new CloseWhenDone(open));
            } else {
                open.close();
            }
        }
        // Mirrors start: the new tick tells collectors that the log went off.
        events.setValue(Long.valueOf(counter.incrementAndGet()));
    }

    private static SharedPreferences preferences(Context app) {
        // A preferences file of its own, separate from the app's other settings.
        return app.getSharedPreferences("debug_log", Context.MODE_PRIVATE);
    }

    /** Closes the debug database once the writer has stopped. */
    public static final class CloseWhenDone implements Function1 {
        public final DebugEventDatabase database;

        public CloseWhenDone(DebugEventDatabase database) {
            this.database = database;
        }

        @Override
        public final Object invoke(Object cause) {
            this.database.close();
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores the crash (and the events still queued) before the previous handler ends the process.
     */
    public static final class CrashHook implements Thread.UncaughtExceptionHandler {
        public final Context context;
        public final Thread.UncaughtExceptionHandler previous;

        public CrashHook(Context context, Thread.UncaughtExceptionHandler previous) {
            this.context = context;
            this.previous = previous;
        }

        @Override
        public final void uncaughtException(Thread thread, Throwable throwable) {
            // The record is written first, on the crashing thread; only then is the previous
            // handler called. With no previous handler, handling ends here.
            new TaggedFunction(7, context).invoke(thread, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static void d(String category, String message) {
        // Forwards unchanged to log.
        log(category, message);
    }
}
