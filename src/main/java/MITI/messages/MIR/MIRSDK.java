package MITI.messages.MIR;

import MITI.util.text.MessageLiteral;
import MITI.util.text.PossibleCause;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralParameter;
import MITI.util.text.TextLiteralsCollection;

import java.util.ArrayList;

public class MIRSDK extends TextLiteralsCollection
{
	static final private ArrayList<TextLiteral> ALL_LITERALS = new ArrayList<TextLiteral>();
	
	static final private String PREFIX = "MIRSDK";
	@Override
	protected String getDocumentId()
	{
		return "MIR";
	}
	@Override
	public String getPrefix()
	{
		return PREFIX;
	}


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
			return MIRSDK.PREFIX + "_" + super.getGlobalCode();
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


	static final public MessageInstance_String XML_PARSER_INIT =
		new MessageInstance_String(""+1,"XML_PARSER_INIT","Cannot initialize the XML parser: {0}",
			new TextLiteralParameter[]{
			new TextLiteralParameter(""+0, "String", "")
			},

			"ERROR",null
		)
		;


	static{
		 ALL_LITERALS.add( XML_PARSER_INIT ); 

		MIRSDK dummy = new MIRSDK();
		dummy.loadLocalizations();
	}
	protected ArrayList<TextLiteral> listAllTextLiterals()
	{
		// return the prepopulated array
		return ALL_LITERALS;
	}
}
