/*
 * Bridges a Choreographer frame to a waiting target: doFrame runs the stored action on the frame
 * time in nanoseconds and resumes the target with whatever the action returns.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final ResumeTarget wakeTarget;
    public final Transform    frameAction;


    public FrameCallbackTask(ResumeTarget wakeTarget, FrameClock scope, Transform frameAction) {
        this.wakeTarget  = wakeTarget;

        this.frameAction = frameAction;


    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = frameAction.transform(frameTimeNanos);
        } catch (Throwable t) {
            result = new FailureResult(t);
        }
        wakeTarget.resumeWith(result);
    }
}
