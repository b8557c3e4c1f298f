/*
 * A suspend state machine with one suspension point. The first entry stores its arguments in the
 * frame and starts the seek. A resumed entry takes the seek's result from the frame and finishes.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A search that moves along a scrollable axis (MapAxisState) step by step: each advance seeks the
 * axis from where the search stands to where it goes next, and counts what the axis really moved.
 */
public final class SearchSession {
    /**
     * Seeks axis by target - progress and adds the distance moved to moved; gives where the search
     * stands now (progress plus that distance). Framed by ResumableContinuation: label 1 = resumed
     * after the seek, with moved, the axis and progress kept in the frame.
     */
    public final Object advance(StateRef moved, MapAxisState axis, float progress, float target, Continuation completion) {
        ResumableContinuation frame;
        // The high bit of label marks a frame handed back on resume, and clearing it restores the
        // real label. Any other continuation gets a fresh frame.
        if (completion instanceof ResumableContinuation && (((ResumableContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableContinuation(this, completion);
        }
        Object used;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.stateRef = moved;
            frame.holder = axis;
            frame.progress = progress;
            frame.label = 1;
            used = OffsetScrollKt.seekTo(axis, axis.toOffset(target - progress), frame);
            // On suspension the marker is passed up to the caller; label 1 sends the resumed call
            // straight to reading the result.
            if (used == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return used;
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
            used = frame.result;
        }
        float step = frame.holder.toFloat(((Velocity) used).packed);
        // moved adds up across calls. Example: progress 10 and target 30 with an axis that moves
        // 15 add 15 to moved and return 25.
        frame.stateRef.value += step;
        return frame.progress + step;
    }
}
