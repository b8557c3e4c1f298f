/*
 * Adds three default texts that call other methods of the bundle: action returns done, v returns
 * cancelLabel and e returns confirmLabel, so overriding those changes these as well.
 */
package unnamed;

/**
 * Texts of the options of the language bundle (ResourceHost.getOptions): the interface texts.
 */
public interface StringResources4 extends ResourceStrings, MapStrings {
    /** The action button that closes a route screen's option list (RouteScreenLambda 0). */
    default String action() {
        return done();
    }

    /** Cancel, under the compiled name the import's options sheet reads it by. */
    default String v() {
        return cancelLabel();
    }

    /** The confirming Save, under the compiled name the import's options sheet reads it by. */
    default String e() {
        return confirmLabel();
    }
}
