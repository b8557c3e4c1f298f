/*
 * Reads the wrapped MutableState and hands a derived value to a Transform, returning Unit. Kind 0
 * forwards a Boolean, and any other kind forwards trimmed text.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class ValueSetter2 implements Supplier {
    public final int kind;
    public final Transform sink;
    public final MutableState source;

    public ValueSetter2(Transform sink, MutableState source, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.source = source;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.source;
        Transform sink = this.sink;
        switch (this.kind) {
            case 0:
                Boolean value = (Boolean) state.getValue();
                // booleanValue() throws NullPointerException for a null state, so null is never
                // forwarded in this case.
                value.booleanValue();
                sink.transform(value);
                return unit;
            default:
                // Blank text is passed on as null
                String value2 = StringsKt.trim((String) state.getValue()).toString();
                sink.transform(StringSearch.isBlank(value2) ? null : value2);
                return unit;
        }
    }
}
