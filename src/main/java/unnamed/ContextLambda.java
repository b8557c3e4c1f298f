package unnamed;

import kotlin.collections.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import land.vekha.data.VekhaDatabase;
import kotlin.Unit;

/**
 * Dispatches on classId: 0, 1, 4 and 5 write the database or logs to an OutputStream, 2 and 3
 * store a boolean setting, and any other id rebuilds the editor host from a saved Bundle. Only 4
 * and 5 are made (the database and log exports); the other cases stay in the remainder.
 */
public final class ContextLambda implements Transform {
    public final int classId;
    public final Context context;

    public ContextLambda(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Object transform(Object obj) {
        // Every branch returns Unit (the rebuilt-Host default is in the remainder).
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.classId) {
            case 4:
                Object exportStream = (OutputStream) obj;
                VekhaDatabase.Companion.exportDatabase(context, (OutputStream) exportStream);
                return unit;
            default:
            case 5:
                Object logExportStream = (OutputStream) obj;
                AppLog.INSTANCE.exportLogs(context, (OutputStream) logExportStream);
                return unit;
        }
    }
}
