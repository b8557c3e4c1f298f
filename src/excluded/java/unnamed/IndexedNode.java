/*
 * Resumable base that carries a fixed index, exposed through Indexed. With no completion it
 * renders itself through LambdaNames; otherwise it uses the parent's text.
 */
package unnamed;

public abstract class IndexedNode extends ResumableBase implements Indexed 
{
	public final int index;
	
	public IndexedNode(int index, CompletionHandle completion)
	{
		super(completion);
		
		this.index = index;
	}
	
	@Override
	public final int getIndex()
	{
		return this.index;
	}

	@Override
	public final String toString()
	{
		if(this.completion==null)
		{
			ReflectionAccess.factory.getClass();

			return LambdaNames.render(this);
		}
		return super.toString();
	}
}
