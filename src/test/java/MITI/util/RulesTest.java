/*
 * Checks the rules the config service relies on: fillers in message texts, level filtering in
 * MIRLogger, namespace copying in SoapUtil, and localization in TextLiteralsCollection. Tests that
 * change JVM-wide state, such as System.err, the logger's level or the default locale, restore it
 * in a finally block.
 */
package MITI.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MITI.messages.ConfigServiceProvider.CNFG;
import MITI.util.log.MIRLogger;
import MITI.util.text.TextLiteral;
import MITI.util.text.TextLiteralsCollection;
import MITI.util.xml.SoapUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * the rules that the config service's jobs rest on.
 */
public class RulesTest
{
	@Test
	public void fillersReplaceTheirTagsOnce()
	{
		// The filler holds a tag, a $ reference and a backslash. quoteReplacement keeps them
		// literal, and find resumes after the replacement, so the inserted {1} is never replaced;
		// only the text's own {1} becomes 2.
		assertEquals("[CNFG_14] Log level value in the configuration is not correct: '{1}$0\\'. Log level remains set to 2.",
			CNFG.INCORRECT_LOG_LEVEL.getMessage("{1}$0\\", 2));
		// String.valueOf turns a null filler into the word null.
		assertEquals("[CNFG_6] Cannot load user preferences document: null", CNFG.CANT_LOAD_USER_PREF.getMessage(null));
	}

	@Test
	public void eventsAboveTheGlobalLevelAreNotWritten()
	{
		final PrintStream err = System.err;
		final int level = MIRLogger.getGlobalLevel();
		final ByteArrayOutputStream written = new ByteArrayOutputStream();
		System.setErr(new PrintStream(written, true));
		try
		{
			// At level 2, INFO has index 2, and 2 + 1 = 3 > 2, so CNFG_10 is dropped; WARNING
			// gives 1 + 1 = 2, so CNFG_11 is written with its stack trace.
			MIRLogger.setGlobalLevel(2);
			CNFG.USING_DEFAULT_CONFIG.log();
			CNFG.FAILED_TO_FIND_CONFIG.log(new IllegalStateException("boom"), "/x");
		}
		finally
		{
			System.setErr(err);
			MIRLogger.setGlobalLevel(level);
		}
		assertFalse(written.toString().contains("CNFG_10"));
		// printStackTrace writes to the current System.err, so the trace follows the message line
		// in the captured stream.
		assertTrue(written.toString().startsWith("WARNING [CNFG_11] Cannot find configuration at: /x\njava.lang.IllegalStateException: boom\n"));
	}

	@Test
	public void copiedElementsArePutInTheNamespace() throws Exception
	{
		// The factory is not namespace aware, so the copy gets its local name by cutting the
		// prefix: o:Preferences becomes Preferences, and the regex drops xmlns:o.
		final Document source = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
			"<o:Preferences xmlns:o=\"urn:other\" a=\"1\"><o:Item>text</o:Item></o:Preferences>".getBytes()));
		final Document target = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		final Element response = XmlUtil.appendNewElement(target, SoapUtil.NS_CONFIG, "Response");
		SoapUtil.copyElementToElement(source.getDocumentElement(), response, SoapUtil.NS_PREFERENCES);

		final Element copy = (Element) response.getFirstChild();
		// The root is in NS_CONFIG, so the copy declares its own namespace; its prefix is null,
		// which gives a plain xmlns attribute.
		assertEquals(SoapUtil.NS_PREFERENCES + " Preferences", copy.getNamespaceURI() + " " + copy.getLocalName());
		assertEquals("1", copy.getAttribute("a"));
		assertFalse(copy.hasAttribute("xmlns:o"));
		final Element item = XmlUtil.getFirstElement(copy, SoapUtil.NS_PREFERENCES, "Item");
		assertEquals("text", item.getTextContent());
	}

	@Test
	public void localizationsReplaceTheTextsOfTheirLocale()
	{
		// Built outside CNFG's list, so only this collection localizes it; code 1 prints as
		// CNFG_1.
		final CNFG.MessageInstance_String greeting = new CNFG.MessageInstance_String("1", "GREETING", "Hello {0}", null, "INFO", null);
		final TextLiteralsCollection collection = new TextLiteralsCollection()
		{
			@Override
			protected String getDocumentId()
			{
				return "LocalizationTest";
			}

			@Override
			public String getPrefix()
			{
				return "TST";
			}

			@Override
			protected ArrayList<TextLiteral> listAllTextLiterals()
			{
				return new ArrayList<TextLiteral>(List.of(greeting));
			}
		};
		final Locale locale = Locale.getDefault();
		try
		{
			// German runs first because setText overwrites the text: the expected results imply no
			// German replacement, while the French run yields Bonjour.
			Locale.setDefault(Locale.GERMAN);
			collection.loadLocalizations();
			assertEquals("[CNFG_1] Hello Bob", greeting.getMessage("Bob"));
			Locale.setDefault(Locale.FRENCH);
			collection.loadLocalizations();
			assertEquals("[CNFG_1] Bonjour Bob", greeting.getMessage("Bob"));
		}
		finally
		{
			// The default locale is JVM-wide, so it is restored even when an assertion fails.
			Locale.setDefault(locale);
		}
	}
}
