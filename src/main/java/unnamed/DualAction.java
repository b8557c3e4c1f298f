/*
 * Calls first and then second with the same argument and returns Unit.INSTANCE. An exception
 * thrown by first stops second from running.
 */
package unnamed;

import kotlin.Unit;

public final class DualAction implements Transform {
    public final int kind;
    public final Transform first;
    public final Transform second;

    public DualAction(Transform first, Transform second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Transform
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                this.first.transform(obj);
                this.second.transform(obj);
                break;
            default:
                this.first.transform(obj);
                this.second.transform(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
