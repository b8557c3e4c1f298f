/*
 * Holds the spilled locals and resume label of Tokenizer.tokenize; on resumption it stores the
 * result and re-enters tokenize with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TokenizerContinuation extends ContinuationImpl {
    public TokenState L$0;
    public String L$1;
    public String[] L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final Tokenizer this$0;

    public TokenizerContinuation(Tokenizer tokenizer, Continuation completion) {
        super(completion);
        this.this$0 = tokenizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tokenize(null, 0, this);
    }
}
