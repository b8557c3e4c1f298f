/*
 * A text filter whose hasNoContent answers true exactly for PrecomputedText inputs. The mode goes
 * straight to the base class.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextFilter extends TextFilter
{
    @Override
    public final boolean hasNoContent(CharSequence sequence) {
        return sequence instanceof PrecomputedText;
    }

    public PrecomputedTextFilter(int mode) {
        super(mode);
    }
}
