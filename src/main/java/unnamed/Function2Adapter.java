/*
 * Function2 that renders one of three composables with the stored first, second and flag values,
 * passing on the Composer it receives and a fixed spreadBits value. Kind 0 picks ProgressSection,
 * kind 1 picks statusPanel, and any other kind picks runnerSection.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Compose-лямбда с двумя объектами и флагом; вызываемый блок выбирается по [kind]. */
public final class Function2Adapter implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public Function2Adapter(Object obj, Object obj2, boolean z, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    /**
     * Always builds the runnerSection variant, storing the two Runners as first and second in that
     * order.
     */
    public Function2Adapter(boolean flag, Runner renderer, Runner renderer2, int flags) {
        this.kind = 2;
        this.flag = flag;
        this.first = renderer;
        this.second = renderer2;
    }

    @Override
    public final Object invoke(Object composer2, Object changed) {
        switch (this.kind) {
            case 0:
                AppNotification notification = (AppNotification) this.first;
                SyncController sync = (SyncController) this.second;
                Composer composer12 = (Composer) composer2;
                ComposeMapUtilsKt.ProgressSection(notification, sync, this.flag, composer12, LocationComposeUtils.spreadBits(65));
                return Unit.INSTANCE;
            case 1:
                ThemeParams params = (ThemeParams) this.first;
                PanelState state = (PanelState) this.second;
                boolean z = this.flag;
                Composer composer1 = (Composer) composer2;
                MathUtils.statusPanel(params, state, z, composer1, LocationComposeUtils.spreadBits(1));
                return Unit.INSTANCE;
            default:
                // The default branch needs first and second to be Runners, so a kind outside 0 and
                // 1 built through the generic constructor with other types fails this cast.
                Runner renderer = (Runner) this.first;
                Runner renderer2 = (Runner) this.second;
                Composer composer = (Composer) composer2;
                ColorUtils.runnerSection(this.flag, renderer, renderer2, composer, LocationComposeUtils.spreadBits(433));
                return Unit.INSTANCE;
        }
    }
}
