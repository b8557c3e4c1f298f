package unnamed;

/**
 * DatePickerContent's style (how the picker looks), as its restart (DatePickerContentLambda)
 * hands it back; the picker passes it through and asks nothing of it.
 */
public interface DatePickerStyle {
}
