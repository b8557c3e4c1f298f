/*
 * A Transform whose action number picks which ChunkListState field receives the input: 0 sets
 * title, 1 sets type, 2 sets subtitle, and any other value sets number after every non-digit
 * character is stripped. Each case returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class FieldSetterAction implements Transform {
    public final int action;
    public final ChunkListState state;

    public FieldSetterAction(ChunkListState chunkListState, int i) {
        this.action = i;
        this.state = chunkListState;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.action) {
            case 0:
                String title = (String) obj;
                // The getClass calls act as null checks, so a null input or a null state throws
                // NullPointerException before any field changes. An input of the wrong type throws
                // ClassCastException at the cast.
                title.getClass();
                this.state.getClass();
                this.state.title.setValue(title);
                return Unit.INSTANCE;
            case 1:
                ChunkType chunkType = (ChunkType) obj;
                chunkType.getClass();
                this.state.getClass();
                this.state.type.setValue(chunkType);
                return Unit.INSTANCE;
            case 2:
                String subtitle = (String) obj;
                subtitle.getClass();
                this.state.getClass();
                this.state.subtitle.setValue(subtitle);
                return Unit.INSTANCE;
            default:
                String route = (String) obj;
                route.getClass();
                // Keep only the digits of the input.
                StringBuilder result = new StringBuilder();
                // Character.isDigit also accepts non-ASCII decimal digits. Example: "Route 12a-3"
                // becomes "123", and input with no digits stores an empty string.
                int length = route.length();
                for (int i = 0; i < length; i++) {
                    char c = route.charAt(i);
                    if (Character.isDigit(c)) {
                        result.append(c);
                    }
                }
                String digits = result.toString();
                this.state.getClass();
                this.state.number.setValue(digits);
                return Unit.INSTANCE;
        }
    }
}
