package MITI.util.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * a message text with numbered tags {0}, {1}... that fillers replace, a level and
 * its possible causes.
 */
public class MessageLiteral extends TextLiteral
{
	private static final Pattern TAG = Pattern.compile("\\{(\\d+)\\}");

	protected final TextLiteralParameter[] params;
	private final String level;
	protected final PossibleCause[] causes;

	public MessageLiteral(String code, String literal, String message, TextLiteralParameter[] params, String level,
			PossibleCause[] causes)
	{
		super(code, literal, message);
		this.params = params;
		this.level = level;
		this.causes = causes;
	}

	public String getLevel()
	{
		return level;
	}

	/**
	 * @return the text with each tag replaced by its filler; a tag without a filler stays.
	 */
	protected String createParameterizedText(String[] fillers)
	{
		final Matcher tag = TAG.matcher(getText());
		final StringBuffer text = new StringBuffer();
		while (tag.find())
		{
			final int number = Integer.parseInt(tag.group(1));
			tag.appendReplacement(text, Matcher.quoteReplacement(number < fillers.length ? String.valueOf(fillers[number]) : tag.group()));
		}
		tag.appendTail(text);
		return text.toString();
	}
}
