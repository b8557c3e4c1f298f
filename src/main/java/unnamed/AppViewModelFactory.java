/*
 * Builds ViewModel-style objects by reflection, taking the Application either from the constructor
 * or from CreationExtras under applicationKey. createFromClassWith picks the source: an
 * application supplied to the constructor wins, and the extras are then never read. createInstance
 * does the building on both paths, calling a public one-Application constructor for
 * AndroidViewModel subclasses and handing other classes to MathUtils.newInstance.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends DatabaseManager {
    /**
     * Lookup key for the extras map; callers must store the application under this same object.
     */
    public static final DatabaseManager applicationKey = new DatabaseManager(10);
    public final Application application;
    public static AppViewModelFactory instance;

    public AppViewModelFactory(Application application) {
        super(11);
        this.application = application;
    }

    @Override
    public final CloseableHolder createFromClassWith(Class modelClass, CreationExtras extras) {
        CloseableHolder model;
        if (this.application != null) {
            model = this.createFromClass(modelClass);
        } else {

            DatabaseManager key = applicationKey;
            Application app = (Application) extras.map.get(key);
            // Without an application, AndroidViewModel subclasses cannot be built, so the helper
            // gets the message; other classes are still built.
            if (app != null) {
                model = this.createInstance(modelClass, app);
            } else if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                GammaCurve.throwIllegalArgumentMessage("CreationExtras must have an application by `APPLICATION_KEY`");
                model = null;
            } else {
                model = MathUtils.newInstance(modelClass);
            }

        }

        return model;
    }

    @Override
    public final CloseableHolder createFromClass(Class modelClass) {
        // Only an instance given an application can use this one-argument path.
        if (application == null) {throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");}
        return this.createInstance(modelClass, application);
    }

    public final CloseableHolder createInstance(Class modelClass, Application app) {
        CloseableHolder model;
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {
                // getConstructor finds only a public constructor, so any other constructor shape
                // ends in NoSuchMethodException; each of the four failures is reported with the
                // class and cause, and null is returned if the helper returns.
                model = (CloseableHolder) modelClass.getConstructor(Application.class).newInstance(app);
            } catch (NoSuchMethodException e) {
                GammaCurve.throwCreationError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                GammaCurve.throwCreationError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                GammaCurve.throwCreationError("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                GammaCurve.throwCreationError("Cannot create an instance of ", modelClass, e);
                return null;
            }
            model.getClass();

        } else {
            model = MathUtils.newInstance(modelClass);
        }

        return model;
    }

}
