package unnamed;

/**
 * What a view model store hands a factory (ViewModelFactory) along with the model's class when it
 * creates a model: its extras (CreationExtras).
 */
public abstract class CreationParams extends CreationExtras {
}
