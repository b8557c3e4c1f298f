/*
 * A suspend lambda that reports whether an offset is nonzero. Given a DisplayCutout0, it keeps the
 * packed long and returns true unless DisplayCutout0.isEqual finds it equal to 0. kind takes four
 * values that all run the same code, and each copy keeps its own kind. invoke builds a fresh copy
 * around the completion continuation, stores the packed value and runs invokeSuspend immediately;
 * create does the same setup without running it. Because the body never suspends, invoke returns
 * the Boolean result directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OffsetLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public long value;

    public OffsetLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object completionArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        DisplayCutout0 displayCutout0 = (DisplayCutout0) obj;
        switch (i) {
            case 0:
                long j = displayCutout0.packedValue;
                Continuation completion = (Continuation) completionArg;
                // A new instance is made on each call, so separate invocations never share the
                // value field.
                OffsetLambda offsetLambda = new OffsetLambda(2, completion, 0);
                offsetLambda.value = j;
                return offsetLambda.invokeSuspend(unit);
            case 1:
                long j2 = displayCutout0.packedValue;
                Continuation completion2 = (Continuation) completionArg;
                OffsetLambda offsetLambda2 = new OffsetLambda(2, completion2, 1);
                offsetLambda2.value = j2;
                return offsetLambda2.invokeSuspend(unit);
            case 2:
                long j3 = displayCutout0.packedValue;
                Continuation completion3 = (Continuation) completionArg;
                OffsetLambda offsetLambda3 = new OffsetLambda(2, completion3, 2);
                offsetLambda3.value = j3;
                return offsetLambda3.invokeSuspend(unit);
            default:
                long j4 = displayCutout0.packedValue;
                Continuation completion4 = (Continuation) completionArg;
                OffsetLambda offsetLambda4 = new OffsetLambda(2, completion4, 3);
                offsetLambda4.value = j4;
                return offsetLambda4.invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                OffsetLambda offsetLambda = new OffsetLambda(2, continuation, 0);
                // The argument must be a DisplayCutout0; any other type fails the cast before a
                // copy exists.
                offsetLambda.value = ((DisplayCutout0) obj).packedValue;
                return offsetLambda;
            case 1:
                OffsetLambda offsetLambda2 = new OffsetLambda(2, continuation, 1);
                offsetLambda2.value = ((DisplayCutout0) obj).packedValue;
                return offsetLambda2;
            case 2:
                OffsetLambda offsetLambda3 = new OffsetLambda(2, continuation, 2);
                offsetLambda3.value = ((DisplayCutout0) obj).packedValue;
                return offsetLambda3;
            default:
                OffsetLambda offsetLambda4 = new OffsetLambda(2, continuation, 3);
                offsetLambda4.value = ((DisplayCutout0) obj).packedValue;
                return offsetLambda4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows if the resume argument carries a failure, so a failed
                // resumption surfaces before value is read.
                ResultUtils.throwOnFailure(obj);
                // For example, a packed value of 0 gives false, and any value that isEqual reports
                // as different from 0 gives true.
                return Boolean.valueOf(!DisplayCutout0.isEqual(this.value, 0L));
            case 1:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(!DisplayCutout0.isEqual(this.value, 0L));
            case 2:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(!DisplayCutout0.isEqual(this.value, 0L));
            default:
                ResultUtils.throwOnFailure(obj);
                return Boolean.valueOf(!DisplayCutout0.isEqual(this.value, 0L));
        }
    }
}
