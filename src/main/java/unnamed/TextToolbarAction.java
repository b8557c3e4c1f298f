package unnamed;

import android.os.Build;

import land.vekha.R;

// Text toolbar entries with their label string and action mode drawable attribute.
public enum TextToolbarAction implements ActionPlacement {

    /**
     * Each entry holds an icon, a label string resource and an action mode drawable attribute.
     */
    Cut(FontFinder.cut,
            android.R.string.cut,
            android.R.attr.actionModeCutDrawable),

    Copy(FontFinder.copy,
            android.R.string.copy,
            android.R.attr.actionModeCopyDrawable),

    Paste(FontFinder.paste,
            android.R.string.paste,
            android.R.attr.actionModePasteDrawable),

    SelectAll(FontFinder.selectAll,
            android.R.string.selectAll,
            android.R.attr.actionModeSelectAllDrawable),

    // API 26 and lower use the bundled autofill label.
    Autofill(FontFinder.autofill,
            Build.VERSION.SDK_INT > 26 ?
                    android.R.string.autofill :
                    R.string.androidx_compose_foundation_autofill,
            0);


    public final Object icon;

    public final int labelRes;

    public final int iconRes;

    /** icon, labelRes and iconRes under the names the text context menu reads them by. */
    public final Object key;

    public final int titleRes;

    public final int iconAttr;

    /**
     * Autofill passes 0 as iconRes. Its label uses the platform string only above API 26.
     */
    private TextToolbarAction(Object icon, int labelRes, int iconRes) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.key = icon;
        this.titleRes = labelRes;
        this.iconAttr = iconRes;
    }
}
