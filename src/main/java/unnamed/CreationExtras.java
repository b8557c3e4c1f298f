/*
 * Keeps the extras in one insertion-ordered map per instance, which readers and subclasses share
 * and may change.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * What a view model factory is handed besides the model's class: values by key (the application
 * under AppViewModelFactory.applicationKey).
 */
public abstract class CreationExtras {
    public final LinkedHashMap map = new LinkedHashMap();
}
