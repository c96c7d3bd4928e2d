/*
 * Loads conf/conf.properties under a given home directory and returns its log level setting as the
 * raw, unparsed string.
 */
package MITI.util.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * the settings of &lt;home&gt;/conf/conf.properties.
 */
public class MitiConfig
{
	public static final String LOG_LEVEL = "MIR_LOG_LEVEL";

	private final Properties properties = new Properties();

	public static MitiConfig load(File home)
	{
		final MitiConfig config = new MitiConfig();
		try (InputStream in = new FileInputStream(new File(new File(home, "conf"), "conf.properties")))
		{
			config.properties.load(in);
		}
		catch (IOException e)
		{
			// A missing file, including one under a missing conf directory, raises an unchecked
			// exception rather than yielding an empty configuration.
			throw new UncheckedIOException(e);
		}
		return config;
	}

	/**
	 * @return the configured log level, or null.
	 */
	public String getLogLevel()
	{
		return properties.getProperty(LOG_LEVEL);
	}
}
