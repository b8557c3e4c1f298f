/*
 * Kotlin function-reference object for SemaphoreSupport.createSegment: its invoke takes a segment
 * id and the previous SemaphoreSegment and returns a new segment built from them, and callers
 * share the single static createSegment instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentRef extends FunctionReferenceImpl implements Function2 {
    public static final CreateSegmentRef createSegment = new CreateSegmentRef(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed, so any Number is accepted and narrowed to long.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment p1 = (SemaphoreSegment) obj2;
        int i = SemaphoreSupport.SEGMENT_SIZE;
        return new SemaphoreSegment(longValue, p1, 0);
    }
}
