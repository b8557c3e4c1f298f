package unnamed;

/**
 * DatePickerContent's options (the picker's choices), as its restart (DatePickerContentLambda)
 * hands it back; the picker passes it through and asks nothing of it.
 */
public interface DatePickerOptions {
}
