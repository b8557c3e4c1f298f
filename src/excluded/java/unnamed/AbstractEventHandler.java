/*
 * Base for handlers driven through six lifecycle stages and a createHandler factory, each
 * receiving a Database. Every instance holds a mutable flag word and a fixed label and tag, all
 * set by one of two constructors.
 */
package unnamed;

public abstract class AbstractEventHandler
{
    public int flags;

    public final Object label;

    public final Object tag;

    public abstract void onCreate(Database gallery);

    public abstract void onStart(Database gallery);

    public abstract void onResume(Database gallery);

    public abstract void onPause(Database gallery);

    public abstract void onStop(Database gallery);

    public abstract void onDestroy(Database gallery);

    public abstract JsonWriter2 createHandler(Database gallery);

    /**
     * Starts with no flags, keeps the Initializer as the label, and uses a fresh TextMeasureHolder
     * as the tag.
     */
    public AbstractEventHandler(Initializer info)
    {
        flags = 0;
        tag = new TextMeasureHolder();
        label = info;
    }

    public AbstractEventHandler(int initialFlags, String label, String tag)
    {
        flags = initialFlags;
        this.label = label;
        this.tag = tag;
    }
}
