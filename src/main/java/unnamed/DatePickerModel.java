package unnamed;

/**
 * DatePickerContent's model (the picked date's model: what the picker is for), as its restart (DatePickerContentLambda)
 * hands it back; the picker passes it through and asks nothing of it.
 */
public interface DatePickerModel {
}
