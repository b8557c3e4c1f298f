/*
 * Collects model classes and their initializers in two parallel lists, matched by index. build
 * copies both lists into a Factory. The Factory's create finds the requested class's index and
 * runs the initializer at that same index with the creation extras.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds a view model factory from one initializer per model class (ModuleRegistry): the factory
 * runs the initializer registered for the class it is asked for, with what the store hands along.
 */
public final class RegistryBuilder {
    public final int kind;
    public final ArrayList classes = new ArrayList();
    public final ArrayList initializers = new ArrayList();

    public RegistryBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Registering the same class twice keeps both pairs, but indexOf finds the first, so the first
     * registration wins.
     */
    public final void register(ClassReference modelClass, Transform initializer) {
        this.classes.add(modelClass);
        this.initializers.add(initializer);
    }

    public final ViewModelFactory build() {
        // The lists are copied, so registrations made after build do not reach a factory that is
        // already built.
        return new Factory(new ArrayList(this.classes), new ArrayList(this.initializers));
    }

    /** The built factory; a class without an initializer is refused. */
    public static final class Factory implements ViewModelFactory {
        public final ArrayList classes;
        public final ArrayList initializers;

        public Factory(ArrayList classes, ArrayList initializers) {
            this.classes = classes;
            this.initializers = initializers;
        }

        @Override
        public CloseableHolder create(ClassReference modelClass, CreationParams extras) {
            // Matching uses ClassReference.equals through ArrayList.indexOf and scans linearly.
            int index = this.classes.indexOf(modelClass);
            if (index < 0) {
                throw new IllegalArgumentException("No initializer set for given class " + modelClass.getQualifiedName());
            }
            return (CloseableHolder) ((Transform) this.initializers.get(index)).transform(extras);
        }
    }
}
