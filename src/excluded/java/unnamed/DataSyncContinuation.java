/*
 * Continuation for the suspending DatabaseManager.runStartup: its public fields keep the context,
 * preferences, lists and database between suspensions, while result and label carry the resume
 * state back into that call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import land.vekha.data.VekhaDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DataSyncContinuation extends ContinuationImpl {
    public Context context;
    public SharedPreferences preferences;
    public ArrayList collected;
    public List items;
    public VekhaDatabase database;
    public Object result;
    public int label;
    public final DatabaseManager manager;

    public DataSyncContinuation(DatabaseManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit leaves the lower bits of label as they were, so runStartup gets
        // this continuation back with its earlier label bits and the new result in place.
        this.label |= Integer.MIN_VALUE;
        return this.manager.runStartup(null, this);
    }
}
