/*
 * Callback through which a registry hands a back event to the owner that dispatches it.
 */
package unnamed;

/**
 * The owner a callback registration of kind 2 belongs to (CallbackRegistry): when the registration
 * is handed a back event, the owner dispatches it.
 */
public interface OwnerHandle {
    void dispatch(CallbackRegistry registry);
}
