/*
 * Transform that hands its input to a PairConsumer and always returns NoValue.INSTANCE; mode picks
 * how the input is unpacked.
 */
package unnamed;

public final class ResultAction implements Transform {
    public final int mode;

    public final PairConsumer action;

    public ResultAction(int mode, PairConsumer action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object transform(Object input) {
        NoValue result = NoValue.INSTANCE;
        switch (mode) {
            case 0 -> {
                // Mode 0 expects a MapPoint and every other mode a ValueChange; an input of the
                // wrong type throws ClassCastException.
                MapPoint point = (MapPoint) input;
                action.accept(point, Boolean.FALSE);
                return result;
            }
            default -> {
                ConverterPair converter = TypeConverter.DEFAULT;
                ValueChange itemValue = (ValueChange) input;
                PairConsumer callback = action;
                Object shinyChoice = itemValue.state.getValue();
                // Passes the state's current value and the change's value run through
                // TypeConverter.DEFAULT's forward transform.
                callback.accept(shinyChoice, converter.forward.transform(itemValue.value));
                return result;
            }
        }
    }
}
