/*
 * Has a single method; implementations decide how modelClass and extras become the returned
 * holder.
 */
package unnamed;

/**
 * Makes the view models (CloseableHolder) of a store, given the model's class and what the store
 * hands along to create it with.
 */
public interface ViewModelFactory {
    CloseableHolder create(ClassReference modelClass, CreationParams extras);
}
