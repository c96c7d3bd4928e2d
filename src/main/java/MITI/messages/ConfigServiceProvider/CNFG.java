package MITI.messages.ConfigServiceProvider;

import MITI.server.services.common.LogEvent;
import MITI.util.log.MIRLogger;
import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.ArrayList;

public class CNFG extends TextLiteralsCollection
{
	static final private ArrayList<TextLiteral> ALL_LITERALS = new ArrayList<TextLiteral>();
	
	static final private String PREFIX = "CNFG";
	/**
	 * @return the message ID prefix.
	 */
	public static String prefix()
	{
		return PREFIX;
	}
	@Override
	protected String getDocumentId()
	{
		return "ConfigServiceProvider";
	}
	@Override
	public String getPrefix()
	{
		return PREFIX;
	}


	
	
	public static class MessageInstance extends MessageLiteral
	{
		public MessageInstance(
			String code,
			String literal,
			String message,
			TextLiteralParameter[] params,
			String level,
			PossibleCause[] causes)
		{
			super(code, literal, message, params, level, causes);
		}
		/**
		 * NOTE: The differences between this "getGlobalCode" and the super one are
		 * that the prefix is added.
		 * @return the global code.
		 */
		@Override
		public String getGlobalCode()
		{
			return CNFG.PREFIX + "_" + super.getGlobalCode();
		}
		/**
		 * @return the parameterized message text (which still start with the braces
		 * and number tags).
		 */
		@Override
		final public String toString()
		{
			// create the text
			return
				createParameterizedText(new String[]{});
		}
		/**
		 * This method will try to convert this literal to
		 * a log event.
		 * @param cause An optional (can be <code>null</code>) throwable object
		 * that will be used to fill the stack trace for the event.
		 * @return the created log event.
		 */
		final public LogEvent generateLogEvent(Throwable cause)
		{
			// create the text
			final String eventMessage =
				createParameterizedText(new String[]{});
			// create the log event
			LogEvent event =
				new LogEvent(
					eventMessage,
					getLevel(),
					getGlobalCode(), null);
			// fill stack trace if we need to
			if (cause != null)
				event.setStackTrace(
					cause
					);
			return event;
		}
		/**
		 * Log this message to the specified logger without
		 * any stacktrace.
		 * @param logger The logger to write the message into.
		 */
		final public void log(final MIRLogger logger)
		{
			log(logger, null);
		}
		/**
		 * Log this message using the default logger without
		 * any stacktrace.
		 */
		final public void log()
		{
			log(MIRLogger.getLogger(), null);
		}
		/**
		 * Log this message using the default logger and with
		 * an optional stack trace (if the cause given is not
		 * null).
		 *
		 * @param cause An optional (may be <code>null</code>)
		 * throwable cause to add to the log.
		 *
		 */
		final public void log(final Throwable cause)
		{
			log(MIRLogger.getLogger(), cause);
		}
		/**
		 * Log this message to the specified logger with
		 * an optional stack trace (if the cause given is not
		 * null).
		 *
		 * @param logger The logger to write the message into.
		 * @param cause An optional (may be <code>null</code>)
		 * throwable cause to add to the log.
		 *
		 */
		final public void log(
			final MIRLogger logger,
			final Throwable cause)
		{
			logger.log(
				generateLogEvent(cause)
				);
		}
		/**
		 * This method formats the parameterized message text that
		 * corresponds to this literal, filling in the specified
		 * parameters.
		 * @return the text.
		 */
		final public String getMessage()
		{
			// create the text
			final String text =
				createParameterizedText(new String[]{});
			return "[" + getGlobalCode() + "] " + text;
		}

	}











	static final public MessageInstance USER_ID_IS_EMPTY =
		new MessageInstance(""+5,"USER_ID_IS_EMPTY","User ID cannot be empty.",
			null,
			"ERROR",new PossibleCause[]{new PossibleCause(""+1,"Client making call to a service that is not supported by this version of service provider.","Make sure client and service provider versions are compatible.")
			}
		)
		;






	public static class MessageInstance_String extends MessageLiteral
	{
		public MessageInstance_String(
			String code,
			String literal,
			String message,
			TextLiteralParameter[] params,
			String level,
			PossibleCause[] causes)
		{
			super(code, literal, message, params, level, causes);
		}
		/**
		 * NOTE: The differences between this "getGlobalCode" and the super one are
		 * that the prefix is added.
		 * @return the global code.
		 */
		@Override
		public String getGlobalCode()
		{
			return CNFG.PREFIX + "_" + super.getGlobalCode();
		}
		/**
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @return the parameterized message text (which still start with the braces
		 * and number tags).
		 */
		final public String toString(String fillerOfString)
		{
			// create the text
			return
				createParameterizedText(new String[]{fillerOfString});
		}
		/**
		 * This method will try to convert this literal to
		 * a log event.
		 * @param cause An optional (can be <code>null</code>) throwable object
		 * that will be used to fill the stack trace for the event.
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @return the created log event.
		 */
		final public LogEvent generateLogEvent(Throwable cause, String fillerOfString)
		{
			// create the text
			final String eventMessage =
				createParameterizedText(new String[]{fillerOfString});
			// create the log event
			LogEvent event =
				new LogEvent(
					eventMessage,
					getLevel(),
					getGlobalCode(), null);
			// fill the parameters
			event.setParameters(
				new String[]{fillerOfString});
			// fill stack trace if we need to
			if (cause != null)
				event.setStackTrace(
					cause
					);
			return event;
		}
		/**
		 * Log this message to the specified logger without
		 * any stacktrace.
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @param logger The logger to write the message into.
		 */
		final public void log(final MIRLogger logger, final String fillerOfString)
		{
			log(logger, null, fillerOfString);
		}
		/**
		 * Log this message using the default logger without
		 * any stacktrace.
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 */
		final public void log(final String fillerOfString)
		{
			log(MIRLogger.getLogger(), null, fillerOfString);
		}
		/**
		 * Log this message using the default logger and with
		 * an optional stack trace (if the cause given is not
		 * null).
		 *
		 * @param cause An optional (may be <code>null</code>)
		 * throwable cause to add to the log.
		 *
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 */
		final public void log(final Throwable cause, final String fillerOfString)
		{
			log(MIRLogger.getLogger(), cause, fillerOfString);
		}
		/**
		 * Log this message to the specified logger with
		 * an optional stack trace (if the cause given is not
		 * null).
		 *
		 * @param logger The logger to write the message into.
		 * @param cause An optional (may be <code>null</code>)
		 * throwable cause to add to the log.
		 *
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 */
		final public void log(
			final MIRLogger logger,
			final Throwable cause, final String fillerOfString)
		{
			logger.log(
				generateLogEvent(cause, fillerOfString)
				);
		}
		/**
		 * This method formats the parameterized message text that
		 * corresponds to this literal, filling in the specified
		 * parameters.
		 *
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @return the text.
		 */
		final public String getMessage(String fillerOfString)
		{
			// create the text
			final String text =
				createParameterizedText(new String[]{fillerOfString});
			return "[" + getGlobalCode() + "] " + text;
		}

	}



	static final public MessageInstance_String CANT_LOAD_USER_PREF =
		new MessageInstance_String(""+6,"CANT_LOAD_USER_PREF","Cannot load user preferences document: {0}",
			new TextLiteralParameter[]{
			new TextLiteralParameter(""+0, "String", "")
			},

			"ERROR",null
		)
		;


	static final public MessageInstance_String USER_PREF_CORRUPTED =
		new MessageInstance_String(""+7,"USER_PREF_CORRUPTED","User preferences file is not valid: {0}",
			new TextLiteralParameter[]{
			new TextLiteralParameter(""+0, "String", "")
			},

			"ERROR",new PossibleCause[]{new PossibleCause(""+1,"User preference document is corrupted.","Delete user preferences document.")
			}
		)
		;


	static final public MessageInstance NO_USER_PREF_DATA =
		new MessageInstance(""+8,"NO_USER_PREF_DATA","Preferences data is missing.",
			null,
			"ERROR",new PossibleCause[]{new PossibleCause(""+1,"User preference document is corrupted.","Delete user preferences document.")
			}
		)
		;


	static final public MessageInstance_String CANT_SAVE_USER_PREF =
		new MessageInstance_String(""+9,"CANT_SAVE_USER_PREF","Cannot save user preferences file: {0}",
			new TextLiteralParameter[]{
			new TextLiteralParameter(""+0, "String", "")
			},

			"ERROR",null
		)
		;





	static final public MessageInstance USING_DEFAULT_CONFIG =
		new MessageInstance(""+10,"USING_DEFAULT_CONFIG","Using default configuration.",
			null,
			"INFO",null
		)
		;




	static final public MessageInstance_String FAILED_TO_FIND_CONFIG =
		new MessageInstance_String(""+11,"FAILED_TO_FIND_CONFIG","Cannot find configuration at: {0}",
			new TextLiteralParameter[]{
			new TextLiteralParameter(""+0, "String", "")
			},

			"WARNING",null
		)
		;






	public static class MessageInstance_int extends MessageLiteral
	{
		public MessageInstance_int(
			String code,
			String literal,
			String message,
			TextLiteralParameter[] params,
			String level,
			PossibleCause[] causes)
		{
			super(code, literal, message, params, level, causes);
		}
		/**
		 * NOTE: The differences between this "getGlobalCode" and the super one are
		 * that the prefix is added.
		 * @return the global code.
		 */
		@Override
		public String getGlobalCode()
		{
			return CNFG.PREFIX + "_" + super.getGlobalCode();
		}
		/**
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @return the parameterized message text (which still start with the braces
		 * and number tags).
		 */
		final public String toString(int fillerOfInt)
		{
			// create the text
			return
				createParameterizedText(new String[]{Integer.toString(fillerOfInt)});
		}
		/**
		 * This method will try to convert this literal to
		 * a log event.
		 * @param cause An optional (can be <code>null</code>) throwable object
		 * that will be used to fill the stack trace for the event.
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @return the created log event.
		 */
		final public LogEvent generateLogEvent(Throwable cause, int fillerOfInt)
		{
			// create the text
			final String eventMessage =
				createParameterizedText(new String[]{Integer.toString(fillerOfInt)});
			// create the log event
			LogEvent event =
				new LogEvent(
					eventMessage,
					getLevel(),
					getGlobalCode(), null);
			// fill the parameters
			event.setParameters(
				new String[]{Integer.toString(fillerOfInt)});
			// fill stack trace if we need to
			if (cause != null)
				event.setStackTrace(
					cause
					);
			return event;
		}
		/**
		 * Log this message to the specified logger without
		 * any stacktrace.
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @param logger The logger to write the message into.
		 */
		final public void log(final MIRLogger logger, final int fillerOfInt)
		{
			log(logger, null, fillerOfInt);
		}
		/**
		 * Log this message using the default logger without
		 * any stacktrace.
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 */
		final public void log(final int fillerOfInt)
		{
			log(MIRLogger.getLogger(), null, fillerOfInt);
		}
		/**
		 * Log this message using the default logger and with
		 * an optional stack trace (if the cause given is not
		 * null).
		 *
		 * @param cause An optional (may be <code>null</code>)
		 * throwable cause to add to the log.
		 *
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 */
		final public void log(final Throwable cause, final int fillerOfInt)
		{
			log(MIRLogger.getLogger(), cause, fillerOfInt);
		}
		/**
		 * Log this message to the specified logger with
		 * an optional stack trace (if the cause given is not
		 * null).
		 *
		 * @param logger The logger to write the message into.
		 * @param cause An optional (may be <code>null</code>)
		 * throwable cause to add to the log.
		 *
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 */
		final public void log(
			final MIRLogger logger,
			final Throwable cause, final int fillerOfInt)
		{
			logger.log(
				generateLogEvent(cause, fillerOfInt)
				);
		}
		/**
		 * This method formats the parameterized message text that
		 * corresponds to this literal, filling in the specified
		 * parameters.
		 *
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @return the text.
		 */
		final public String getMessage(int fillerOfInt)
		{
			// create the text
			final String text =
				createParameterizedText(new String[]{Integer.toString(fillerOfInt)});
			return "[" + getGlobalCode() + "] " + text;
		}

	}








	static final public MessageInstance_int LOG_LEVEL_IS_SET_FROM_CONFIG =
		new MessageInstance_int(""+13,"LOG_LEVEL_IS_SET_FROM_CONFIG","Log level was set to {0}",
			new TextLiteralParameter[]{
			new TextLiteralParameter(""+0, "int", "")
			},

			"INFO",null
		)
		;






	public static class MessageInstance_String_int extends MessageLiteral
	{
		public MessageInstance_String_int(
			String code,
			String literal,
			String message,
			TextLiteralParameter[] params,
			String level,
			PossibleCause[] causes)
		{
			super(code, literal, message, params, level, causes);
		}
		/**
		 * NOTE: The differences between this "getGlobalCode" and the super one are
		 * that the prefix is added.
		 * @return the global code.
		 */
		@Override
		public String getGlobalCode()
		{
			return CNFG.PREFIX + "_" + super.getGlobalCode();
		}
		/**
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 1.
		 * @return the parameterized message text (which still start with the braces
		 * and number tags).
		 */
		final public String toString(String fillerOfString, int fillerOfInt)
		{
			// create the text
			return
				createParameterizedText(new String[]{fillerOfString,Integer.toString(fillerOfInt)});
		}
		/**
		 * This method will try to convert this literal to
		 * a log event.
		 * @param cause An optional (can be <code>null</code>) throwable object
		 * that will be used to fill the stack trace for the event.
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 1.
		 * @return the created log event.
		 */
		final public LogEvent generateLogEvent(Throwable cause, String fillerOfString, int fillerOfInt)
		{
			// create the text
			final String eventMessage =
				createParameterizedText(new String[]{fillerOfString,Integer.toString(fillerOfInt)});
			// create the log event
			LogEvent event =
				new LogEvent(
					eventMessage,
					getLevel(),
					getGlobalCode(), null);
			// fill the parameters
			event.setParameters(
				new String[]{fillerOfString,Integer.toString(fillerOfInt)});
			// fill stack trace if we need to
			if (cause != null)
				event.setStackTrace(
					cause
					);
			return event;
		}
		/**
		 * Log this message to the specified logger without
		 * any stacktrace.
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 1.
		 * @param logger The logger to write the message into.
		 */
		final public void log(final MIRLogger logger, final String fillerOfString, final int fillerOfInt)
		{
			log(logger, null, fillerOfString, fillerOfInt);
		}
		/**
		 * Log this message using the default logger without
		 * any stacktrace.
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 1.
		 */
		final public void log(final String fillerOfString, final int fillerOfInt)
		{
			log(MIRLogger.getLogger(), null, fillerOfString, fillerOfInt);
		}
		/**
		 * Log this message using the default logger and with
		 * an optional stack trace (if the cause given is not
		 * null).
		 *
		 * @param cause An optional (may be <code>null</code>)
		 * throwable cause to add to the log.
		 *
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 1.
		 */
		final public void log(final Throwable cause, final String fillerOfString, final int fillerOfInt)
		{
			log(MIRLogger.getLogger(), cause, fillerOfString, fillerOfInt);
		}
		/**
		 * Log this message to the specified logger with
		 * an optional stack trace (if the cause given is not
		 * null).
		 *
		 * @param logger The logger to write the message into.
		 * @param cause An optional (may be <code>null</code>)
		 * throwable cause to add to the log.
		 *
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 1.
		 */
		final public void log(
			final MIRLogger logger,
			final Throwable cause, final String fillerOfString, final int fillerOfInt)
		{
			logger.log(
				generateLogEvent(cause, fillerOfString, fillerOfInt)
				);
		}
		/**
		 * This method formats the parameterized message text that
		 * corresponds to this literal, filling in the specified
		 * parameters.
		 *
		 * @param fillerOfString The filler for the {{ParameterizedElement}{String fillerOfString,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 0.
		 * @param fillerOfInt The filler for the {{ParameterizedElement}{int fillerOfInt,ParameterizedElement}}
		 * parameter number ({@link MessageLiteral#getParameterNumberByTag}) 1.
		 * @return the text.
		 */
		final public String getMessage(String fillerOfString, int fillerOfInt)
		{
			// create the text
			final String text =
				createParameterizedText(new String[]{fillerOfString,Integer.toString(fillerOfInt)});
			return "[" + getGlobalCode() + "] " + text;
		}

	}







	static final public MessageInstance_String_int INCORRECT_LOG_LEVEL =
		new MessageInstance_String_int(""+14,"INCORRECT_LOG_LEVEL","Log level value in the configuration is not correct: \'{0}\'. Log level remains set to {1}.",
			new TextLiteralParameter[]{
			new TextLiteralParameter(""+0, "String", ""),
			new TextLiteralParameter(""+1, "int", "")
			},

			"WARNING",null
		)
		;


	static{
		 ALL_LITERALS.add( USER_ID_IS_EMPTY ); 
 ALL_LITERALS.add( CANT_LOAD_USER_PREF ); 
 ALL_LITERALS.add( USER_PREF_CORRUPTED ); 
 ALL_LITERALS.add( NO_USER_PREF_DATA ); 
 ALL_LITERALS.add( CANT_SAVE_USER_PREF ); 
 ALL_LITERALS.add( USING_DEFAULT_CONFIG ); 
 ALL_LITERALS.add( FAILED_TO_FIND_CONFIG ); 
 ALL_LITERALS.add( LOG_LEVEL_IS_SET_FROM_CONFIG ); 
 ALL_LITERALS.add( INCORRECT_LOG_LEVEL ); 

		CNFG dummy = new CNFG();
		dummy.loadLocalizations();
	}
	protected ArrayList<TextLiteral> listAllTextLiterals()
	{
		// return the prepopulated array
		return ALL_LITERALS;
	}
}
