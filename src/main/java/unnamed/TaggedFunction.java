package unnamed;

import kotlin.Unit;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.SystemClock;

import androidx.room.util.DBUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import land.vekha.debug.DebugEventDatabase;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 whose behaviour is chosen by tag. Only tag 7, the crash handler AppLog installs,
 * is made; the other tags' cases, whose creators are lost, stay in the remainder under
 * src/excluded.
 */
public final class TaggedFunction implements Function2 {
    public final int tag;
    public final Object payload;

    public TaggedFunction(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            default:
            case 7:
                Context context = (Context) this.payload;
                Thread thread = (Thread) obj;
                Throwable th = (Throwable) obj2;
                // commit() writes synchronously, before the handler goes on. Any failure here is
                // ignored, so the event log below is still written.
                try {
                    long crashedAt = System.currentTimeMillis();
                    context.getSharedPreferences("process_death", 0).edit().putLong("crashed_at_millis", crashedAt).commit();
                } catch (Throwable unused) {
                }
                DebugEventDatabase debugEventDatabase = AppLog.database;
                // Without a database or a DAO only the timestamp above is kept.
                if (debugEventDatabase != null) {
                    EventDao eventDao = debugEventDatabase.eventDao();
                    if (eventDao != null) {
                        ArrayList arrayList = new ArrayList();
                        DebugEventRow debugEventRow;
                        // drain the events still queued so they are written together with the crash
                        while (true) {
                            Channel channel = AppLog.queue;
                            // Draining stops at the first empty poll or when the queue is unset.
                            // The crash row is appended after all drained events.
                            if (channel == null || (debugEventRow = (DebugEventRow) channel.poll()) == null) {
                                break;
                            }
                            arrayList.add(debugEventRow);
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Long l = AppLog.sessionId;
                        String name = thread.getName();
                        StringWriter stringWriter = new StringWriter();
                        PrintWriter printWriter = new PrintWriter(stringWriter);
                        th.printStackTrace(printWriter);
                        printWriter.flush();
                        String stringWriter2 = stringWriter.toString();
                        // The thread name is put in front of the full stack trace text, and the
                        // whole string is cut to its first 8000 characters.
                        String truncated = StringsKt.take("thread " + name + ": " + stringWriter2, 8000);
                        arrayList.add(new DebugEventRow(currentTimeMillis, elapsedRealtime, "crash", l, truncated, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, -63, 7));
                        SwitchInvoker switchInvoker = new SwitchInvoker(13, eventDao, arrayList);
                        // The process is about to die, so the rows are written on this thread, in
                        // one transaction, as Room's blocking DAO calls do; Room rejects this from
                        // a context inherited from a suspending transaction.
                        DBUtil.performBlocking(eventDao.dispatcher, false, true, switchInvoker);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
