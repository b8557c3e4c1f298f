/*
 * Android ClickableSpan carrying a ValueProvider callback. A click on the span reaches onClick,
 * which works only with that stored callback.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final ValueProvider callback;

    public LinkClickSpan(ValueProvider valueProvider) {
        this.callback = valueProvider;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        this.callback.getClass();
    }
}
