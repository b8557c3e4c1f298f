package unnamed;

// Remainder of SessionListQuery.java: kinds 0 to 4 (an IntCondition test of the limit, and kind 2's
// index failure), which nothing creates; the session list queries (5 and up) build from src/pending.
public final class SessionListQuery implements Transform {
    public final Object transform(Object obj) {
        boolean result;
        // Kinds 0, 1, 3 and 4 return the condition's answer for the limit, boxed as a Boolean.
        switch (this.queryKind) {
        case 0:
            result = ((IntCondition) obj).test(this.limit);
            break;
        case 1:
            result = ((IntCondition) obj).test(this.limit);
            break;
        case 2: {
            // Kind 2 never returns; it always throws, reporting the limit as the missing index.
            int i = this.limit;
            throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + i + '.');
        }
        case 3:
            result = ((IntCondition) obj).test(this.limit);
            break;
        case 4:
            result = ((IntCondition) obj).test(this.limit);
            break;
        }
        // Reached only from the IntCondition kinds; every database branch returns or throws before
        // this.
        return result;
    }
}
