package MITI.util.text;

/**
 * one possible cause of a message, with the action that remedies it.
 */
public class PossibleCause
{
	protected final String code;
	protected final String cause;
	protected final String action;

	public PossibleCause(String code, String cause, String action)
	{
		this.code = code;
		this.cause = cause;
		this.action = action;
	}
}
