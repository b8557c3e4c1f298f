/*
 * An abstract base over CloseableHolder that keeps the Application passed at construction in a
 * public final field, set once.
 */
package unnamed;

import android.app.Application;

/**
 * A view model that holds the application; AppViewModelFactory makes it with its constructor that
 * takes the application.
 */
public abstract class AndroidViewModel extends CloseableHolder {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}
