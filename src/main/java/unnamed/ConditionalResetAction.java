/*
 * A Supplier whose get reads the master toggle and returns Unit. When the toggle reads false, it
 * first sets enabledField to false and then resets all seven field states in one call, using the
 * stored flag and context. When the toggle reads true, nothing changes.
 */
package unnamed;

import kotlin.Unit;

/** Resets all field-inputs when the master toggle is off. */
public final class ConditionalResetAction implements Supplier {
    /**
     * Must hold a Boolean; a null value fails with a NullPointerException when unboxed in get.
     */
    public final MutableState masterToggle;
    public final MutableState enabledField;
    public final boolean flag;
    public final ResetContext context;
    public final MutableState field1;
    public final MutableState field2;
    public final MutableState field3;
    public final MutableState field4;
    public final MutableState field5;
    public final MutableState field6;
    public final MutableState field7;

    public ConditionalResetAction(
            MutableState masterToggle,
            MutableState enabledField,
            boolean flag,
            ResetContext context,
            MutableState field1,
            MutableState field2,
            MutableState field3,
            MutableState field4,
            MutableState field5,
            MutableState field6,
            MutableState field7) {
        this.masterToggle = masterToggle;
        this.enabledField = enabledField;
        this.flag = flag;
        this.context = context;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }

    @Override
    public final Object get() {
        if (!(Boolean) masterToggle.getValue()) {
            Helpers.setState(enabledField, false);
            // The flag, the context and the trailing true are forwarded unchanged.
            Helpers.resetFields(flag, context, field1, field2, field3, field4, field5, field6, field7, true);
        }
        return Unit.INSTANCE;
    }
}
