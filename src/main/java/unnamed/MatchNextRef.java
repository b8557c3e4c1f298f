/*
 * Function reference wrapping MatcherResult.next for use as a Transform: transform casts its
 * argument to MatcherResult and returns its next match. NEXT is the shared instance.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MatchNextRef extends FunctionReferenceImpl implements Transform {
    public static final MatchNextRef NEXT = new MatchNextRef(1, MatcherResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextRef(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @Override // unnamed.Transform
    public final Object transform(Object obj) {
        MatcherResult matcherResult = (MatcherResult) obj;
        // getClass acts as a null check, so a null argument throws NullPointerException.
        matcherResult.getClass();
        return matcherResult.next();
    }
}
