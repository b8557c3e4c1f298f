/*
 * Callback that, given a Closeable2, sends the shared installer action with the captured context,
 * tool, jump flag and name, wrapping the long in a TextRange. It then closes the Closeable2 and
 * returns Unit.
 */
package unnamed;


import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class SendInstallerIntentBlock implements Transform {
    public final Context $context;
    public final ResolveInfo $tool;
    public final boolean $jumpDirectly;
    public final String $name;
    public final long $value;

    public SendInstallerIntentBlock(Context context, ResolveInfo resolveInfo, boolean z, String str, long j) {
        this.$context = context;
        this.$tool = resolveInfo;
        this.$jumpDirectly = z;
        this.$name = str;
        this.$value = j;
    }

    @Override
    public final Object transform(Object obj) {
        Closeable2 closeable2 = (Closeable2) obj;
        InstallerAction action = DatabaseRunner.installerAction;
        Boolean jumpDirectly = this.$jumpDirectly;
        TextRange box = new TextRange(this.$value);
        action.send(this.$context, this.$tool, jumpDirectly, this.$name, box);
        // Closing comes after send returns; an exception from send leaves it unclosed.
        closeable2.close();
        return Unit.INSTANCE;
    }
}
