package MITI.server.services.common;

/**
 * one message to log: its text, level and code, with the parameters that filled the text
 * and an optional throwable whose stack trace goes with it.
 */
public class LogEvent
{
	private final String message;
	private final String level;
	private final String code;
	private String[] parameters;
	private Throwable stackTrace = null;

	public LogEvent(String message, String level, String code, String[] parameters)
	{
		this.message = message;
		this.level = level;
		this.code = code;
		this.parameters = parameters;
	}

	public void setParameters(String[] parameters)
	{
		this.parameters = parameters;
	}

	public void setStackTrace(Throwable stackTrace)
	{
		this.stackTrace = stackTrace;
	}

	public String getMessage()
	{
		return message;
	}

	public String getLevel()
	{
		return level;
	}

	public String getCode()
	{
		return code;
	}

	public Throwable getStackTrace()
	{
		return stackTrace;
	}
}
