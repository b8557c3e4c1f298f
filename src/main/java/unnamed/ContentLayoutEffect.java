/*
 * Composable content lambda with two variants chosen by variant. Variant 0 draws the short title
 * alone, and any other value draws the title with the subtitle. Both variants skip when the
 * composer reports nothing to do. Both remember a Callback built from offset and rtlAware, rebuild
 * it only when either input changed or nothing was remembered yet, and pass it to drawContent as
 * the toggle handler.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLayoutEffect implements Function2 {
    public final int variant;
    public final StringResources content;
    public final boolean rtlAware;
    public final Transform offset;

    public ContentLayoutEffect(StringResources stringResources, boolean z, Transform transform, int i) {
        this.variant = i;
        this.content = stringResources;
        this.rtlAware = z;
        this.offset = transform;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        RememberSentinel empty = Composer.Empty;
        Transform offset = this.offset;
        StringResources content = this.content;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) object;
                int num = (Integer) object2;
                // The low two bits of num are Compose change flags, and 2 means no parameter
                // changed, so shouldExecute may skip the group. For example, num=2 gives (2 & 3)
                // != 2 as false.
                if (!composer.shouldExecute(num & 1, (num & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    String str = content.getShortTitle();
                    boolean changed = composer.changed(offset);
                    boolean z2 = this.rtlAware;
                    // Using | rather than || makes both changed calls run every time, so the
                    // composer records both inputs even when the first one reports a change.
                    boolean z = changed | composer.changed(z2);
                    Object o = composer.rememberedValue();
                    if (z || o == empty) {
                        o = new Callback(offset, z2, 13);
                        composer.updateRememberedValue(o);
                    }
                    NotificationInfoKt.drawContent(str, z2, (ToggleHandler) o, null, false, false, composer, 0, 56);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int num = (Integer) object2;
                if (!composer.shouldExecute(num & 1, (num & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike variant 0, this branch passes the full title plus the subtitle, so
                    // drawContent gets a non-null fourth argument.
                    String str = content.getTitle();
                    String str2 = content.getSubtitle();
                    boolean z = composer.changed(offset) | composer.changed(this.rtlAware);
                    boolean z2 = this.rtlAware;
                    Object o = composer.rememberedValue();
                    if (z || o == empty) {
                        o = new Callback(offset, z2, 9);
                        composer.updateRememberedValue(o);
                    }
                    NotificationInfoKt.drawContent(str, z2, (ToggleHandler) o, str2, false, false, composer, 0, 48);
                }
                return unit;
            }
        }
    }
}
