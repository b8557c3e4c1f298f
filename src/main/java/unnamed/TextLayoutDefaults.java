/*
 * Holds a shared text layout default: alignment is Android's ALIGN_NORMAL, readable without an
 * instance because it is static.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {

  public static final Layout.Alignment alignment =
      Layout.Alignment.ALIGN_NORMAL;

  static {
    TextDirectionHeuristic heuristic =
        TextDirectionHeuristics.FIRSTSTRONG_LTR;
  }
}
