package MITI.messages.SfCommon;

import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.ArrayList;

public class SFCM extends TextLiteralsCollection
{
	static final private ArrayList<TextLiteral> ALL_LITERALS = new ArrayList<TextLiteral>();
	
	static final private String PREFIX = "SFCM";
	@Override
	protected String getDocumentId()
	{
		return "SfCommon";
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
			return SFCM.PREFIX + "_" + super.getGlobalCode();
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


	static final public MessageInstance SERVICE_ISNT_INITIALIZED =
		new MessageInstance(""+1,"SERVICE_ISNT_INITIALIZED","The service provider is not initialized.",
			null,
			"ERROR",new PossibleCause[]{new PossibleCause(""+1,"The service was called before the host initialized its provider.","Initialize the service provider before calling it.")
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
			return SFCM.PREFIX + "_" + super.getGlobalCode();
		}
		/**
		 * This method formats the parameterized message text that
		 * corresponds to this literal, filling in the specified
		 * parameters.
		 *
		 * @param fillerOfString The filler for the parameter number 0.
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


	static final public MessageInstance_String UNKNOWN_SERVICE =
		new MessageInstance_String(""+2,"UNKNOWN_SERVICE","Unknown service: {0}",
			new TextLiteralParameter[]{
			new TextLiteralParameter(""+0, "String", "")
			},

			"ERROR",new PossibleCause[]{new PossibleCause(""+1,"Client making call to a service that is not supported by this version of service provider.","Make sure client and service provider versions are compatible.")
			}
		)
		;


	static final public MessageInstance_String INVALID_FILE_HANDLE =
		new MessageInstance_String(""+3,"INVALID_FILE_HANDLE","Invalid file handle: \'{0}\'. It must be a plain file name.",
			new TextLiteralParameter[]{
			new TextLiteralParameter(""+0, "String", "")
			},

			"ERROR",null
		)
		;


	static{
		 ALL_LITERALS.add( SERVICE_ISNT_INITIALIZED ); 
 ALL_LITERALS.add( UNKNOWN_SERVICE ); 
 ALL_LITERALS.add( INVALID_FILE_HANDLE ); 

		SFCM dummy = new SFCM();
		dummy.loadLocalizations();
	}
	protected ArrayList<TextLiteral> listAllTextLiterals()
	{
		// return the prepopulated array
		return ALL_LITERALS;
	}
}
