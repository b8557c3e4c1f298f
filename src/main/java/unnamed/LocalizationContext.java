package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The language's labels as the cards read them (LocalizationLocals.CONTEXT): strings() gives the
 * short label style of the language in use ("brg.: " before a bearing).
 */
public interface LocalizationContext {
    StringResolver strings();

    /** The context of the language in use (CurrentTheme), the local's value where none is provided. */
    final class Current implements LocalizationContext, Function0 {
        @Override
        public StringResolver strings() {
            return CurrentTheme.theme.getProvider().F3();
        }

        @Override
        public Object invoke() {
            return this;
        }
    }
}
