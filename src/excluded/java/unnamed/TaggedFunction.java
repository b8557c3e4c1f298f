package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.graphics.RectF;
import android.os.SystemClock;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import land.vekha.debug.DebugEventDatabase;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function2;

/**
 * One pi0 whose behaviour is chosen by tag. The payload must have the type cast in that tag's
 * branch, or the call throws ClassCastException. Every tag above 28 takes the last branch.
 */
public final class TaggedFunction implements Function2 {
    public final int tag;
    public final Object payload;

    public TaggedFunction(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    /**
     * The middle int is ignored; only i2 becomes the tag.
     */
    public TaggedFunction(Object obj, int i, int i2) {
        this.tag = i2;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean contains;
        int i = this.tag;
        Object opaqueKey = null;
        switch (i) {
            case 5:
                i72 cursor2 = (i72) this.payload;
                ((Integer) obj).intValue();
                // A value may implement several of gr, nj0 and z52, and then each matching step
                // runs in this order.
                if (obj2 instanceof gr) {
                    gr listener2 = (gr) obj2;
                    oi1 result = cursor2.h;
                    // h is created when the first gr arrives, so it stays null until a listener is
                    // seen.
                    if (result == null) {
                        result = ld2.a;
                        result = new oi1();
                        cursor2.h = result;
                    }
                    result.k(listener2);
                    cursor2.f.b(listener2);
                }
                if (obj2 instanceof nj0) {
                    cursor2.e((nj0) obj2);
                }
                if (obj2 instanceof RestartScope) {
                    ((RestartScope) obj2).release();
                }
                return f93.a;
            case 19:
                Registry registry = (Registry) this.payload;
                Set set = (Set) obj;
                kt2 snapshot = (kt2) obj2;
                x62 ref = new x62();
                // The whole scan and the e calls on the collected entries run while registry.lock
                // is held.
                synchronized (registry.lock) {
                    ni1 table = registry.table;
                    CoroutineStep coroutineStep = new CoroutineStep(set, registry, ref, 12);
                    AlignmentDefaults.d(1, coroutineStep);
                    Object[] objArr = table.b;
                    long[] jArr = table.a;
                    int length = jArr.length - 2;
                    // visit every occupied slot, one group of 8 control bytes at a time
                    if (length >= 0) {
                        int i5 = 0;
                        while (true) {
                            long j = jArr[i5];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // i6 is 8 for every group but the last, which covers 7. At i5 ==
                                // length, ~0 >>> 31 gives 1. For i5 < length the difference is
                                // negative, its complement is non-negative, and the shift gives 0.
                                int i6 = 8 - ((~(i5 - length)) >>> 31);
                                for (int i7 = 0; i7 < i6; i7++) {
                                    // A control byte below 128 marks an occupied slot. The slot
                                    // index is group times 8 plus byte position, e.g. group 2,
                                    // byte 3 gives 19.
                                    if ((255 & j) < 128) {
                                        coroutineStep.transform(objArr[(i5 << 3) + i7]);
                                    }
                                    j >>= 8;
                                }
                                // A group shorter than 8 can only be the last one, so the scan
                                // ends there.
                                if (i6 != 8) {
                                    break;
                                }
                            }
                            if (i5 == length) {
                                break;
                            }
                            i5++;
                        }
                    }
                    // ref.e may still be null after the scan, and then nothing is notified.
                    List list2 = (List) ref.e;
                    if (list2 != null) {
                        int size2 = list2.size();
                        for (int i8 = 0; i8 < size2; i8++) {
                            ((ej2) list2.get(i8)).e(Unit.INSTANCE);
                        }
                    }
                }
                return f93.a;
            case 25:
                f62 trackRecorder = (f62) this.payload;
                Set set2 = (Set) obj;
                kt2 snapshot2 = (kt2) obj2;
                synchronized (trackRecorder.c) {
                    // Changes are recorded only when the recorder state is at or past Idle in
                    // c62's order.
                    if (((c62) trackRecorder.u.getValue()).compareTo(c62.Idle) >= 0) {
                        oi1 result2 = trackRecorder.h;
                        // md2 sets are scanned through their backing table, and any other Set is
                        // iterated. In both paths a wv2 is added only when f(1) is true, and
                        // anything else is always added.
                        if (set2 instanceof md2) {
                            oi1 result3 = ((md2) set2).e;
                            Object[] objArr2 = result3.b;
                            long[] jArr2 = result3.a;
                            int length2 = jArr2.length - 2;
                            // visit every occupied slot, one group of 8 control bytes at a time
                            if (length2 >= 0) {
                                int i9 = 0;
                                while (true) {
                                    long j2 = jArr2[i9];
                                    if (((((~j2) << 7) & j2) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int i10 = 8 - ((~(i9 - length2)) >>> 31);
                                        for (int i11 = 0; i11 < i10; i11++) {
                                            if ((255 & j2) < 128) {
                                                Object obj5 = objArr2[(i9 << 3) + i11];
                                                if (!(obj5 instanceof wv2) || ((wv2) obj5).f(1)) {
                                                    result2.a(obj5);
                                                }
                                            }
                                            j2 >>= 8;
                                        }
                                        if (i10 != 8) {
                                            break;
                                        }
                                    }
                                    if (i9 == length2) {
                                        break;
                                    }
                                    i9++;
                                }
                            }
                        } else {
                            for (Object obj6 : set2) {
                                if (!(obj6 instanceof wv2) || ((wv2) obj6).f(1)) {
                                    result2.a(obj6);
                                }
                            }
                        }
                        // opaqueKey is set inside the lock, but its j() is called after the lock
                        // is released, so the callee never runs under trackRecorder.c.
                        opaqueKey = trackRecorder.y();
                    }
                }
                if (opaqueKey != null) {
                    Unit unit2 = Unit.INSTANCE;
                    ((wj) opaqueKey).j(unit2);
                }
                return f93.a;
            case 27:
                jb2 contextHolder = (jb2) this.payload;
                int intValue6 = ((Integer) obj).intValue();
                ux coroutineElement = (ux) obj2;
                vx key = coroutineElement.getKey();
                ux coroutineElement2 = contextHolder.i.p(key);
                // For this key, the emitting job's chain of parents must reach the collecting job,
                // or the flow invariant check below throws.
                if (key == y2.a0) {
                    hw0 collectJob = (hw0) coroutineElement2;
                    hw0 emissionParent = (hw0) coroutineElement;
                    // walk up the parents of the emitting job until the collecting job or a non-scoped job is found
                    while (emissionParent != null) {
                        // The walk stops at the collecting job or at the first job that is not
                        // if2. The parent handle is read with a volatile read.
                        if (emissionParent == collectJob || !(emissionParent instanceof if2)) {
                            opaqueKey = emissionParent;
                            break;
                        }
                        xm parentHandle = (xm) ld.a.getObjectVolatile((if2) emissionParent, ow0.e);
                        if (parentHandle != null) {
                            emissionParent = parentHandle.getParent();
                            continue;
                        }
                        emissionParent = null;
                    }
                    // When both jobs are null the check passes, and the count is left unchanged.
                    if (opaqueKey != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + opaqueKey + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (collectJob != null) {
                        intValue6++;
                    }
                } else if (coroutineElement != coroutineElement2) {
                    intValue6 = Integer.MIN_VALUE;
                } else {
                    intValue6++;
                }
                return Integer.valueOf(intValue6);
        }
    }
}
