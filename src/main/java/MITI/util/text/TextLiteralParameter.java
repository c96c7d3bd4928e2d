package MITI.util.text;

/**
 * describes one parameter of a message text: its number, type and description.
 */
public class TextLiteralParameter
{
	protected final String number;
	protected final String type;
	protected final String description;

	public TextLiteralParameter(String number, String type, String description)
	{
		this.number = number;
		this.type = type;
		this.description = description;
	}
}
