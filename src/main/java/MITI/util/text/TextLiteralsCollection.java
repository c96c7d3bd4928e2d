package MITI.util.text;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * a catalogue of text literals, whose texts may be localized.
 */
public abstract class TextLiteralsCollection
{
	protected abstract String getDocumentId();

	public abstract String getPrefix();

	protected abstract ArrayList<TextLiteral> listAllTextLiterals();

	/**
	 * replaces the texts with those of the properties resource
	 * &lt;documentId&gt;/&lt;prefix&gt;_&lt;locale&gt;.properties for the default locale, keyed by
	 * literal name; with no such resource the texts stay.
	 */
	public void loadLocalizations()
	{
		final ResourceBundle bundle;
		try
		{
			bundle = ResourceBundle.getBundle(getDocumentId() + "." + getPrefix(), Locale.getDefault(), getClass().getClassLoader());
		}
		catch (MissingResourceException e)
		{
			return;
		}
		for (TextLiteral literal : listAllTextLiterals())
			if (bundle.containsKey(literal.getLiteral()))
				literal.setText(bundle.getString(literal.getLiteral()));
	}
}
