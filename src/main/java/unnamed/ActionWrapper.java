/*
 * Supplier that either reports a text label or runs an action. A held TextClassification or
 * RemoteAction yields its label or title as a String; otherwise get invokes action or sets source
 * to true, as mode and host decide, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionWrapper implements Supplier {
    public final int mode;
    public final boolean host;
    public final Supplier action;
    public final MutableState source;
    /**
     * The label form (mode 4: a text classification, its own action's label; mode 5: one of its
     * actions, a RemoteAction, its title): get gives the label a text menu shows.
     */
    public final Object labelled;

    public ActionWrapper(int mode, Object labelled) {
        this.mode = mode;
        this.host = false;
        this.action = null;
        this.source = null;
        this.labelled = labelled;
    }

    public ActionWrapper(boolean host, Supplier action, MutableState source, int mode) {
        this.mode = mode;
        this.host = host;
        this.action = action;
        this.source = source;
        this.labelled = null;
    }

    @Override
    public final Object get() {
        // The label checks run before mode is read, so a label object decides the result whatever
        // mode holds; String.valueOf turns a null label into "null".
        if (this.labelled instanceof android.view.textclassifier.TextClassification) {
            return String.valueOf(((android.view.textclassifier.TextClassification) this.labelled).getLabel());
        }
        if (this.labelled instanceof android.app.RemoteAction) {
            return String.valueOf(((android.app.RemoteAction) this.labelled).getTitle());
        }
        Unit v0 = Unit.INSTANCE;
        // Mode 0 sets source to true when host is set and otherwise invokes action; every other
        // mode swaps the two, so host true with mode 1 invokes action.
        switch (mode) {
            case 0:
                if (this.host) {
                    source.setValue(Boolean.TRUE);
                } else {
                    action.invoke();
                }
                return v0;
            default:
                if (this.host) {
                    action.invoke();
                } else {
                    source.setValue(Boolean.TRUE);
                }
                return v0;
        }
    }
}
