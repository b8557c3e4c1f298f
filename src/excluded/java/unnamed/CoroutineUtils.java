/*
 * Looks up or extends a singly linked chain of numbered segments without locks.
 * findOrCreateSegment reads each node's next link at LinkedNode.NEXT_OFFSET with Unsafe volatile
 * reads and appends with compare-and-swap, so several threads can search and append at the same
 * time. A thread that loses an append race drops its own segment and follows the one that was
 * linked. Callers must test the result against STATE_CLOSED before treating it as a Segment.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Shader;
import android.os.Build;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Abstract and holding only a static method, so it is used through the class and never
 * instantiated itself.
 */
public abstract class CoroutineUtils {
    
    /**
     * Walks forward from start to the first segment whose id is at least the requested id and that
     * is not removed. Missing segments are appended on the way, so ids along the chain stay
     * consecutive. Returns STATE_CLOSED instead of a segment once the chain has been closed.
     */
    public static final Object findOrCreateSegment(Segment start, long id, Function2 factory) {
        while (true) {
            Segment current = start;
            while (true) {
                // Example: start has id 3 and id 5 is requested. Segments 4 and 5 are followed or
                // appended, and 5 is returned unless it is removed; in that case the walk goes on
                // to 6 and beyond.
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                // The next link is read as a volatile field so links published by other threads'
                // compare-and-swap calls are seen. A plain field read could miss them.
                Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET);
                StateToken closed = STATE_CLOSED;
                // A closed chain stores the STATE_CLOSED token in the next link instead of a node.
                // It is passed straight back so the caller can tell a closed chain from a found
                // segment.
                if (next == closed) {
                    return closed;
                }
                start = (Segment) (LinkedNode) next;
                // Another segment already follows, so the outer loop restarts the search from it.
                if (start != null) {
                    break;
                }
                // The new segment gets the next consecutive id and a link back to the current
                // tail. It may be thrown away if another thread links its own segment first.
                Segment created = (Segment) factory.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                // If the swap fails but the link still reads null, the swap is retried. Once
                // another thread's segment is in place, the inner loop re-checks current and then
                // follows that segment.
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = LinkedNode.NEXT_OFFSET;
                    // The segment is linked only if the next link is still null. If another thread
                    // won the race, the loop re-reads the link and goes on from that thread's
                    // segment.
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // The tail is never unlinked while it is the tail. If it was marked
                        // removed before the append, the removal is retried now that it has a
                        // successor.
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        // The new tail is checked against id on the next pass, so appending stops
                        // as soon as the requested id exists.
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }
    
}
