/*
 * Adapts a MutableState to ResultMapper: transform ignores its Policy argument and returns the
 * state's value, read fresh at each call.
 */
package unnamed;

public final class DynamicValueHolder implements ResultMapper {
    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public Object transform(Policy render) {
        return state.getValue();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicValueHolder)) {
            return false;
        }
        // Equality is decided by identity of the wrapped state, not by its equals, while hashCode
        // still uses the state's own hashCode.
        return this.state == ((DynamicValueHolder) other).state;
    }

    public int hashCode() {
        return this.state.hashCode();
    }

    public String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
