/*
 * Cleanup action that acts on the target's GNSS tracker according to mode. Mode 0 stops updates
 * when a target exists; any other mode clears wantsStatusUpdates and then calls onResume.
 */
package unnamed;

public final class ActionRunner implements CleanupAction
{
	public final int mode;
	public final ServiceBinder target;
	
	public ActionRunner(ServiceBinder target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() 
	{
		int mode = this.mode;
		ServiceBinder target = this.target;
		switch(mode)
		{		
			case 0:
				if(target != null)
				{
					target.getTracker().stopUpdates();
				}
			break;
			default:
				GnssLocationTracker gnssTracker = target.getTracker();
				gnssTracker.wantsStatusUpdates = false;
				gnssTracker.onResume();
			break;
		}
	}
}
