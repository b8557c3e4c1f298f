/*
 * Describes one kind of launch for a result. A subclass builds the Intent from the input and turns
 * the returned code and data into the output. It can skip the launch by answering from
 * getSynchronousResult. hoverable also lives here and adds a HoverableElement for source to a
 * modifier.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * What an activity started for a result is asked for and what it answers: the intent made from an
 * input, and the output read from the result code and data it returns.
 */
public abstract class ResultContract {

    public abstract Intent createIntent(Context context, Object input);

    /**
     * A result known without starting the activity (for example a permission already granted);
     * null means the activity has to be started.
     */
    public ResultWrapper getSynchronousResult(Context context, Object input) {
        // Returning null here means every launch goes to the activity unless a subclass overrides
        // this.
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    /** The layout tells source while a mouse or stylus hovers over it (HoverableElement; Compose's hoverable, as SegmentRenderer calls it). */
    public static UiModifier hoverable(ComposeModifier modifier, ContentSource source) {
        // then keeps the existing modifier and places the new element after it.
        return modifier.then(new HoverableElement(source));
    }
}
