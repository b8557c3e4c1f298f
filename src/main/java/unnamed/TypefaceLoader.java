package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TypefaceLoader {
    public final Context context;

    /**
     * Mode 2 keeps the given context. Every other mode keeps only the application context.
     */
    public TypefaceLoader(Context context, int i) {
        switch (i) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context;
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }

}
