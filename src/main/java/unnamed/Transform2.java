package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable's restart lambda (Composer, changed flags), as the restart scope keeps it. */
public interface Transform2 extends Function2 {
}
