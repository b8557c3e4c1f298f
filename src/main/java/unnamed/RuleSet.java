/*
 * Keeps an ordered list of rules. applyAll runs every rule and reports whether any applied, and
 * pruneExpired drops rules whose pointer id list is empty.
 */
package unnamed;

public class RuleSet {
    public final ElementList rules = new ElementList(new Rule[16]);
    public final ElementList tracker = new ElementList(new RuleSet[10]);

    public boolean applyAll(Context2 context, Coordinates environment, ForegroundStateHolder foregroundState, boolean flag) {
        boolean modified = false;

        ElementList ruleList = this.rules;
        Object[] buffer = ruleList.elements;
        int count = ruleList.size;

        for (int i = 0; i < count; i++) {
            Rule rule = (Rule) buffer[i];
            // Each rule is called before the result is combined, so a true from an earlier rule
            // never skips later ones; an empty list returns false.
            boolean applied = rule.applyAll(context, environment, foregroundState, flag);
            if (applied || modified) {
                modified = true;
            } else {
                modified = false;
            }
        }

        return modified;
    }

    public void pruneExpired(ForegroundStateHolder foregroundState) {
        ElementList ruleList = this.rules;
        int i = ruleList.size - 1;

        // Walks from the last index down, so removeAt only shifts entries already checked.
        while (-1 < i) {
            Object[] buffer = ruleList.elements;
            Rule rule = (Rule) buffer[i];
            PointerIdList pool = rule.pointerIds;

            if (pool.size == 0) {
                ruleList.removeAt(i);
            }

            i--;
        }
    }
}
