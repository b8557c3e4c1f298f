/*
 * Computes one step of a running count over context elements: it takes the count and an element
 * and returns the new count. Each element is compared with the element found for the same key
 * through the payload's i field. A matching element adds one and a different one sets the count to
 * Integer.MIN_VALUE. For the key y2.a0, the emitting element's parent chain must instead reach the
 * collecting element, or IllegalStateException is thrown.
 */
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
        // Holds the point where the parent walk stops; it stays null if the walk runs out of
        // parents.
        Object opaqueKey = null;
        switch (i) {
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
                            // Each step moves one level up, so an element three levels below the
                            // collecting one is matched after three steps.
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
                    // The comparison uses !=, so only the same element object counts as a match.
                    // Example: starting from 0, two matches give 2 and a mismatch then gives
                    // Integer.MIN_VALUE. Later matches add to that value, so the result stays
                    // negative.
                    intValue6 = Integer.MIN_VALUE;
                } else {
                    intValue6++;
                }
                // The count is boxed because invoke returns Object.
                return Integer.valueOf(intValue6);
        }
    }
}
