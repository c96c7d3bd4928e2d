package MITI.util.log;

import MITI.server.services.common.LogEvent;

import java.util.Arrays;
import java.util.List;

/**
 * writes log events to standard error. Levels: 1 ERROR, 2 WARNING, 3 INFO; an event is
 * written when its level is at or below the global level, which starts at 3, or at the
 * value of the environment variable MIR_LOG_LEVEL when that is set.
 */
public class MIRLogger
{
	private static final List<String> LEVELS = Arrays.asList("ERROR", "WARNING", "INFO");

	private static final MIRLogger LOGGER = new MIRLogger();

	private static int globalLevel = initialLevel();

	private static int initialLevel()
	{
		try
		{
			return Integer.parseInt(System.getenv("MIR_LOG_LEVEL"));
		}
		catch (NumberFormatException e)
		{
			return 3;
		}
	}

	public static MIRLogger getLogger()
	{
		return LOGGER;
	}

	public static void setGlobalLevel(int level)
	{
		globalLevel = level;
	}

	public static int getGlobalLevel()
	{
		return globalLevel;
	}

	public void log(LogEvent event)
	{
		if (LEVELS.indexOf(event.getLevel()) + 1 > globalLevel)
			return;
		System.err.println(event.getLevel() + " [" + event.getCode() + "] " + event.getMessage());
		if (event.getStackTrace() != null)
			event.getStackTrace().printStackTrace();
	}
}
