/*
 * One shared Kotlin empty list, read as a static field; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The empty list (kotlin's) under the name the compiled screens read it by.
 */
public final class y90 {
    public static final List e = CollectionsKt.emptyList();

    private y90() {
    }
}
