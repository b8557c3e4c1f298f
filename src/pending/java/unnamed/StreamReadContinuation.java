package unnamed;

import java.io.InputStream;

/**
 * Continuation for DatabaseRunner.read that keeps the input stream, the progress callback, the
 * transfer state and the position across suspensions.
 */
public final class StreamReadContinuation extends Continuation2 {
    public InputStream input;
    public Function2 onProgress;
    public TransferState transfer;
    public long position;
    public Object result;
    public int label;
    public final DatabaseRunner runner;

    public StreamReadContinuation(DatabaseRunner runner, Continuation2 continuation) {
        this.runner = runner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, so read restores its locals from these
        // fields.
        this.label |= 0x80000000;
        return this.runner.read(null, 0L, null, this);
    }
}
