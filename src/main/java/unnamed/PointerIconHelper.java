/*
 * Applies an Android system pointer icon to a view, chosen from a pointer setting.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void applyPointerIcon(View view, v02 pointerSetting) {
        Context context = view.getContext();

        // An e7 setting supplies its b field as the icon type; any other setting gets 1000,
        // PointerIcon.TYPE_DEFAULT.
        PointerIcon pointerIcon = pointerSetting instanceof e7
                ? PointerIcon.getSystemIcon(context, ((e7) pointerSetting).b)
                : PointerIcon.getSystemIcon(context, 1000);

        // The view is updated only when rv0.h returns false for its current icon and the new one.
        if (!rv0.h(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
