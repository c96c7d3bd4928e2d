/*
 * Drives ConfigServiceProvider end to end through ConfigServiceHost.call and compares strings.
 * Each request is written to a temporary file, and the host parses it and hands it to the
 * provider. The host then returns either the printed response or the fault message. Before each
 * test a fresh home with an empty conf/conf.properties is created, MIR_HOME points at it, and a
 * provider is initialized; the property is cleared afterwards. runExample instead launches the
 * host in a JVM of its own to inspect its log output.
 */
package MITI.providers.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MITI.sf.common.ServiceProviderEnvironment;
import MITI.util.xml.SoapUtil;
import MITI.web.common.config.MetaIntegrationConfiguration;

import example.ConfigServiceHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * the jobs of the config service, through the example host.
 */
public class ConfigServiceProviderTest
{
	/**
	 * Escaped &, < and " appear in both an attribute and text, beside an empty child, so exact
	 * equality after save and get shows that escaping and nesting survive the round trip.
	 */
	private static final String PREFERENCES =
		"<Preferences xmlns=\"" + SoapUtil.NS_PREFERENCES + "\"><Item name=\"a &amp; &lt;&quot;\">x &amp; &lt; &quot;y&quot;<Sub/></Item></Preferences>";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File home;
	private ConfigServiceProvider provider;

	@Before
	public void start() throws Exception
	{
		home = folder.newFolder("home");
		new File(home, "conf").mkdir();
		// With this file present the home counts as configured; runExample with null properties
		// shows the other path, which logs CNFG_11.
		Files.writeString(new File(home, "conf/conf.properties").toPath(), "");
		provider = startProvider();
	}

	@After
	public void clearHome()
	{
		// System properties are JVM-wide, so clearing MIR_HOME keeps one test's home from leaking
		// into the next.
		System.clearProperty(MetaIntegrationConfiguration.HOME_PROPERTY);
	}

	private ConfigServiceProvider startProvider() throws Exception
	{
		// Set before initProvider so that getConfigurationFile resolves to this home, whose conf
		// directory getConfigurationDirectory expects.
		System.setProperty(MetaIntegrationConfiguration.HOME_PROPERTY, home.getPath());
		final ConfigServiceProvider started = new ConfigServiceProvider();
		started.initProvider(new ServiceProviderEnvironment(System.getProperties()));
		return started;
	}

	private File request(String xml) throws Exception
	{
		// newFile creates a new, uniquely named file on each call, so several requests in one test
		// never overwrite each other.
		final File file = folder.newFile();
		Files.writeString(file.toPath(), xml);
		return file;
	}

	private String call(String xml) throws Exception
	{
		return ConfigServiceHost.call(provider, request(xml));
	}

	private String save(String userId, String preferences) throws Exception
	{
		// The preferences markup becomes the request element's content, so it stays in
		// urn:miti:config unless it declares its own namespace, as PREFERENCES does.
		return call("<SaveUserPreferencesRequest xmlns=\"urn:miti:config\" userId=\"" + userId + "\">" + preferences + "</SaveUserPreferencesRequest>");
	}

	private String get(String userId) throws Exception
	{
		return call("<GetUserPreferencesRequest xmlns=\"urn:miti:config\" userId=\"" + userId + "\"/>");
	}

	/** runs the example in a JVM of its own, with the environment's MIR_LOG_LEVEL and the home's conf.properties. */
	private String runExample(String envLevel, String properties) throws Exception
	{
		// Each run gets a home of its own; null properties leave no conf directory at all, the
		// missing-configuration case.
		final File home = folder.newFolder();
		if (properties != null)
		{
			new File(home, "conf").mkdir();
			Files.writeString(new File(home, "conf/conf.properties").toPath(), properties);
		}
		// The child JVM reuses this JVM's java and class path, with MIR_HOME at the new home and
		// java.io.tmpdir at home/tmp, which does not exist yet; the isDirectory check later
		// expects the run to have created it.
		final ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
			"-cp", System.getProperty("java.class.path"), "-DMIR_HOME=" + home, "-Djava.io.tmpdir=" + home + "/tmp",
			ConfigServiceHost.class.getName(), request("<GetConfigurationDirectoryRequest xmlns=\"urn:miti:config\"/>").getPath());
		// Without the inherited variable MIRLogger starts at its default of 3 unless envLevel sets
		// it, so the caller's environment cannot change the outcome.
		builder.environment().remove("MIR_LOG_LEVEL");
		if (envLevel != null)
			builder.environment().put("MIR_LOG_LEVEL", envLevel);
		// Standard error is merged into standard output, so the logger's lines and the printed
		// response come back as one string.
		final Process process = builder.redirectErrorStream(true).start();
		final String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The output is the assertion message, so a nonzero exit shows what the child printed.
		assertEquals(output, 0, process.waitFor());
		assertTrue(new File(home, "tmp").isDirectory());
		return output;
	}

	@Test
	public void startAppliesTheConfiguredLogLevel() throws Exception
	{
		assertTrue(runExample(null, "MIR_LOG_LEVEL=3").contains("INFO [CNFG_13] Log level was set to 3"));
		// At level 1 only ERROR events pass, so the INFO line CNFG_13 must be absent.
		assertFalse(runExample(null, "MIR_LOG_LEVEL=1").contains("CNFG_13"));
		// abc is not a number, so a warning is expected and the level stays at 3.
		assertTrue(runExample(null, "MIR_LOG_LEVEL=abc")
			.contains("WARNING [CNFG_14] Log level value in the configuration is not correct: 'abc'. Log level remains set to 3."));
		// The environment level of 1 is expected to suppress CNFG_13 even though the file asks for
		// 3.
		assertFalse(runExample("1", "MIR_LOG_LEVEL=3").contains("CNFG_13"));
		// A missing configuration is not fatal: both log lines and a normal response are expected.
		final String withoutConfiguration = runExample(null, null);
		assertTrue(withoutConfiguration.contains("WARNING [CNFG_11] Cannot find configuration at: "));
		assertTrue(withoutConfiguration.contains("INFO [CNFG_10] Using default configuration."));
		assertTrue(withoutConfiguration.contains("<GetConfigurationDirectoryResponse confDirPath="));
	}

	@Test
	public void getConfigurationDirectory() throws Exception
	{
		// The path must be absolute, and the attribute order must match the order in which
		// printXml walks the NamedNodeMap.
		assertEquals("<GetConfigurationDirectoryResponse confDirPath=\"" + new File(home, "conf").getAbsolutePath() + "\" xmlns=\"urn:miti:config\"/>",
			call("<GetConfigurationDirectoryRequest xmlns=\"urn:miti:config\"/>"));
	}

	@Test
	public void saveWritesTheUsersFile() throws Exception
	{
		assertEquals("<SaveUserPreferencesResponse xmlns=\"urn:miti:config\"/>", save("bob", PREFERENCES));
		// The file is named after the user ID and holds the saved element exactly, default
		// namespace declaration included.
		assertEquals(PREFERENCES, Files.readString(new File(home, "conf/bob.xml").toPath()));
	}

	@Test
	public void getAnswersThePreferencesAsSaved() throws Exception
	{
		// With nothing saved the response is empty; its only > is the final one, so replace yields
		// the self-closing form.
		final String empty = "<GetUserPreferencesResponse xmlns=\"urn:miti:config\" xmlns:preferences=\"urn:miti:preferences\">";
		assertEquals(empty.replace(">", "/>"), get("bob"));
		save("bob", PREFERENCES);
		assertEquals(empty + PREFERENCES + "</GetUserPreferencesResponse>", get("bob"));
		// the preferences namespace declared as a prefix on the request element
		call("<SaveUserPreferencesRequest xmlns=\"urn:miti:config\" xmlns:p=\"urn:miti:preferences\" userId=\"bob\">"
			+ PREFERENCES.replace(" xmlns=\"urn:miti:preferences\"", "").replaceAll("<(/?)(\\w)", "<$1p:$2") + "</SaveUserPreferencesRequest>");
		// The replaceAll turns <Preferences into <p:Preferences and </Item into </p:Item; the get
		// is expected to return the same default-namespace form, whatever prefix the client used.
		assertEquals(empty + PREFERENCES + "</GetUserPreferencesResponse>", get("bob"));
	}

	@Test
	public void faultsNameTheirCode() throws Exception
	{
		assertEquals("[CNFG_5] User ID cannot be empty.", get(""));
		// Each handle is .. or contains a separator, so new File(handle).getName() differs from it
		// (a/b gives b), and validateFileHandle rejects it.
		for (String handle : new String[]{"../x", "a/b", "/tmp/x", ".."})
			assertEquals("[SFCM_3] Invalid file handle: '" + handle + "'. It must be a plain file name.", get(handle));
		assertEquals("[CNFG_8] Preferences data is missing.", save("bob", "<Preferences/>"));
		// An unclosed root makes the file unparsable; the fault goes on with the parser's text, so
		// only its start is checked.
		Files.writeString(new File(home, "conf/bob.xml").toPath(), "<Preferences>");
		assertTrue(get("bob").startsWith("[CNFG_7] User preferences file is not valid: "));
		assertEquals("[SFCM_2] Unknown service: Foo", call("<Foo xmlns=\"urn:miti:config\"/>"));

		// Files go first because File.delete leaves a non-empty directory in place; the restarted
		// provider then has no conf directory to write into.
		new File(home, "conf/bob.xml").delete();
		new File(home, "conf/conf.properties").delete();
		new File(home, "conf").delete();
		provider = startProvider();
		assertTrue(save("bob", PREFERENCES).startsWith("[CNFG_9] Cannot save user preferences file: "));
	}

	@Test
	public void callBeforeInitIsAFault() throws Exception
	{
		// A provider that never ran initProvider is expected to answer with an SFCM_1 fault rather
		// than fail otherwise.
		assertEquals("[SFCM_1] The service provider is not initialized.",
			ConfigServiceHost.call(new ConfigServiceProvider(), request("<GetConfigurationDirectoryRequest xmlns=\"urn:miti:config\"/>")));
	}
}
