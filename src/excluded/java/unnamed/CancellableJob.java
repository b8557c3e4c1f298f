/*
 * A disposable job that is told a child's cancellation cause and can name its parent job.
 */
package unnamed;

public interface CancellableJob extends Disposable {
    boolean onChildCancelled(Throwable th);

    TaskJob getParent();
}
