package MITI.util.text;

/**
 * a text of a catalogue, known by its code and literal name.
 */
public abstract class TextLiteral
{
	private final String code;
	private final String literal;
	private String text;

	protected TextLiteral(String code, String literal, String text)
	{
		this.code = code;
		this.literal = literal;
		this.text = text;
	}

	public String getGlobalCode()
	{
		return code;
	}

	public String getLiteral()
	{
		return literal;
	}

	protected String getText()
	{
		return text;
	}

	void setText(String text)
	{
		this.text = text;
	}
}
