/*
 * Holds a choice setting's title and its labels, where the label at index n names choice n.
 */
package unnamed;

import java.util.List;

/**
 * A setting offered as a list of choices (ObjectUtils.itemSpecContent): its title and the labels
 * of its choices, in the order their indexes name them.
 */
public final class ItemSpec {
    public final String title;
    public final List labels;

    public ItemSpec(String title, List labels) {
        this.title = title;
        this.labels = labels;
    }
}
