package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    /**
     * An e7 setting supplies its own system icon type; anything else, null included, gets type
     * 1000. The view is updated only when rv0.h returns false.
     */
    public final void applyPointerIcon(View view, ConstantsHolder pointerSetting) {
        Context context = view.getContext();

        PointerIcon pointerIcon = pointerSetting instanceof PointerIconType
                ? PointerIcon.getSystemIcon(context, ((PointerIconType) pointerSetting).type)
                : PointerIcon.getSystemIcon(context, 1000);

        if (!java.util.Objects.equals(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
