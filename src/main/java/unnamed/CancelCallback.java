/*
 * Handles a cancellation signal in one of two ways, chosen by kind. Kind 0 cancels the coroutine
 * Job held in target. Any other kind resets the size and offset values on the target's
 * screenState.
 */
package unnamed;

import android.os.CancellationSignal;
import kotlinx.coroutines.Job;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0: {
                ((Job)target).cancel(null);
                return;
            }
            default: {
                // Any kind other than 0 expects a TextFieldSelection or null. A null target makes
                // cancellation do nothing, and each reset is skipped while screenState is null.
                TextFieldSelection handler = (TextFieldSelection)target;
                if (handler != null) {
                    BaseScreenModel baseScreenModel = handler.screenState;
                    if (baseScreenModel != null) {
                        baseScreenModel.setSizeValue(ScreenValues.RESET);
                    }
                    BaseScreenModel baseScreenModel2 = handler.screenState;
                    if (baseScreenModel2 != null) {
                        baseScreenModel2.setOffsetValue(ScreenValues.RESET);
                    }
                }
                return;
            }
        }
    }
}
