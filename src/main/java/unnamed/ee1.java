package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * A measure result as the compiled code names it; every MeasureResult is one (MeasureResult gives
 * each member from its own). A result that wraps another (DelegatingState) hands these on.
 */
public interface ee1 {
    /** The alignment lines. */
    Map a();

    /** Places the children. */
    void b();

    /** Reads one alignment line: (line, fallback) to its position, or fallback when the layout has none. */
    Function2 c();

    /** The width. */
    int d();

    /** The placement block: handed a placement scope, places the children. */
    li0 e();

    /** The alignment lines handed on, one at a time: line to its position, null when the layout has none. */
    li0 f();

    /** The height. */
    int g();
}
