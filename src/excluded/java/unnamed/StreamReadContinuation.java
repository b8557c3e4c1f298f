/*
 * Holds the progress of one suspended DatabaseRunner.read call: the stream, progress callback,
 * transfer state and position it had reached, plus the value it resumes with and its state label.
 */
package unnamed;

import java.io.InputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StreamReadContinuation extends ContinuationImpl {
    public InputStream input;
    public Function2 onProgress;
    public TransferState transfer;
    public long position;
    public Object result;
    public int label;
    public final DatabaseRunner runner;

    public StreamReadContinuation(DatabaseRunner runner, Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label before re-entering read, with this continuation as the last
        // argument, lets read recognise a resumed call and pick up from the saved fields instead
        // of starting over.
        this.label |= 0x80000000;
        return this.runner.read(null, 0L, null, this);
    }
}
