/*
 * Turns a suspend block into a launch that returns at once. transform casts its argument to a
 * Function2 and starts it in the scope given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The route and contour panel's onSave: runs the save block handed to it (ContourSavingKt.saveLine's) in the screen's scope. */
public final class LineSaveLauncher implements Transform {
    public final CoroutineScope scope;

    public LineSaveLauncher(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public Object transform(Object block) {
        // No extra context and the default start, so the block runs under the scope's own
        // dispatcher and job and is cancelled with the scope. The caller gets Unit, never the
        // block's result.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
        return Unit.INSTANCE;
    }
}
