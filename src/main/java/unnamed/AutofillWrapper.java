/*
 * Prepares a View for autofill: the constructor opts the view into autofill and keeps its
 * AutofillId alongside the FocusRequester.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillWrapper implements AutofillCallback {
    public final View view;
    public final FocusRequester focusRequester;
    public final AutofillId autofillId;

    public AutofillWrapper(View view, FocusRequester focusRequester) {
        this.view = view;
        this.focusRequester = focusRequester;

        // 1 = IMPORTANT_FOR_AUTOFILL_YES
        view.setImportantForAutofill(1);
        AutofillId id = view.getAutofillId();
        // A view with no AutofillId makes construction throw, so autofillId is never null.
        if (id == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.autofillId = id;
    }
}
