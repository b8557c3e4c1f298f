/*
 * Finds the Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT when the class loads and
 * exposes them as alignStart and alignEnd. If the enum lists neither name, the matching field
 * keeps ALIGN_NORMAL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Layout;

public abstract class AlignmentConstants {
    public static final Layout.Alignment alignStart;
    public static final Layout.Alignment alignEnd;

    static {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        Layout.Alignment alignLeftFound = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment alignRight = Layout.Alignment.ALIGN_NORMAL;

        // Matching on name() means a constant missing from the enum only leaves the ALIGN_NORMAL
        // default in place.
        for(Layout.Alignment alignment : alignments) {
            if (ObjectUtils.areEqual(alignment.name(), "ALIGN_LEFT")) {
                alignLeftFound = alignment;
            } else if (ObjectUtils.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                alignRight = alignment;
            }
        }

        alignStart = alignLeftFound;
        alignEnd = alignRight;
    }
}
