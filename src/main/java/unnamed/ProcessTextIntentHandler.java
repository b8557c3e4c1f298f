/*
 * Lambda bundle with three bodies selected by kind. Kinds 0 and 1 are identical composable
 * wrappers: they fill in change bits for their three arguments, then either call TextRunner.render
 * or skip the group. Any other kind launches an Android PROCESS_TEXT activity for the selected
 * slice of text, aimed at one resolved activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ProcessTextIntentHandler implements Function5 {

    public final int kind;

    public ProcessTextIntentHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Closeable2 closeable2 = (Closeable2) obj;
                TextMenuData scope = (TextMenuData) obj2;
                Supplier supplier = (Supplier) obj3;
                Composer composer = (Composer) obj4;
                int intValue = (Integer) obj5;
                // collects the change bits of each argument
                int flags;
                // Each argument owns a two-bit field (6, 0x30, 0x180), and a field the caller
                // already filled is kept. Otherwise the composer is asked: the upper bit (4, 32,
                // 256) marks changed and the lower bit (2, 16, 128) marks unchanged. Bits 8 and
                // 0x40 switch the first two checks to changedInstance; the third always uses it.
                if ((intValue & 6) == 0) {
                    flags = intValue | (((intValue & 8) == 0 ? composer.changed(closeable2) : composer.changedInstance(closeable2)) ? 4 : 2);
                } else {
                    flags = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    flags |= ((intValue & 0x40) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 32 : 16;
                }
                if ((intValue & 0x180) == 0) {
                    flags |= composer.changedInstance(supplier) ? 256 : 128;
                }
                // 0x493 keeps bit 0 plus the low bit of each field and bit 0x400. The result
                // equals 1170 only when all three arguments are unchanged, bit 0x400 is set and
                // bit 0 is clear, as in 2|16|128|0x400.
                if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
                    // 0x3fe passes bits 1 through 9 on, dropping bit 0 and anything from 0x400 up.
                    TextRunner.render((ChannelCloser) closeable2, scope, supplier, composer, flags & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Closeable2 closeable2 = (Closeable2) obj;
                TextMenuData scope = (TextMenuData) obj2;
                Supplier supplier = (Supplier) obj3;
                Composer composer = (Composer) obj4;
                int intValue = (Integer) obj5;
                int flags;
                if ((intValue & 6) == 0) {
                    flags = intValue | (((intValue & 8) == 0 ? composer.changed(closeable2) : composer.changedInstance(closeable2)) ? 4 : 2);
                } else {
                    flags = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    flags |= ((intValue & 0x40) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 32 : 16;
                }
                if ((intValue & 0x180) == 0) {
                    flags |= composer.changedInstance(supplier) ? 256 : 128;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
                    TextRunner.render((ChannelCloser) closeable2, scope, supplier, composer, flags & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                boolean booleanValue = (Boolean) obj3;
                CharSequence text = (CharSequence) obj4;
                long range = ((TextRange) obj5).packedValue;
                // Example: text "hello world" with a range from 6 to 11 sends "world".
                String selected = text.subSequence(TextRange.start(range), TextRange.end(range)).toString();
                // The READONLY extra carries the Boolean argument. setClassName targets the
                // resolved activity's package and class directly rather than letting the system
                // choose.
                Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                Intent className = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
                className.putExtra("android.intent.extra.PROCESS_TEXT", selected);
                context.startActivity(className);
                return unit;
            }
        }
    }
}
