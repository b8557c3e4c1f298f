package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; the measure policies are
 * LayoutPolicies'.
 */
public class SwitchSupport extends LayoutPolicies {
    protected SwitchSupport() {
    }
}
