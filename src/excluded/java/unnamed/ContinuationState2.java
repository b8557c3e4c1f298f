/*
 * Carries TrackRecorder2.uploadTrack across its suspension points: the result it resumes with, a
 * bit field, and the values that method keeps in the fields below.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state of TrackRecorder2.uploadTrack.
 */
public final class ContinuationState2 extends ContinuationImpl {

    public final /* synthetic */ TrackRecorder2 owner;
    public Object result;
    public int stateBits;

    // Local variables
    public RouteRecord pendingCall;
    public Collection items;
    public Object valueA;
    public double ratio;
    public Object valueB;
    public ArrayList entries;
    public int index;
    public Iterator iterator;
    public Collection remaining;

    public ContinuationState2(TrackRecorder2 owner, Continuation delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the sign bit; it is ORed in, leaving the low bits as they were, before
        // uploadTrack is re-entered with this object as its continuation.
        this.stateBits |= 0x80000000;
        TrackRecorder2 owner = this.owner;
        return owner.uploadTrack(null, this);
    }
}
