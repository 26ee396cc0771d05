/*
 * Pairs a label with a Runnable and reports itself as a text-type action, exposing the runnable to
 * whoever triggers it.
 */
package hr.taltevio.ui;

public class SherlockTextAction extends SherlockAction {
	protected Runnable runnable;

	public SherlockTextAction(String label, Runnable runnable) {
		super(label);
		
		this.runnable = runnable;
	}

	@Override
	public Type getActionType() {
		return Type.TEXT;
	}

	public Runnable getRunnable() {
		return runnable;
	}
}
