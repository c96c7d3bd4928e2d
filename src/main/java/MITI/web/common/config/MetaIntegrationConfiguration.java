package MITI.web.common.config;

import java.io.File;

/**
 * locates the configuration files under the configuration home: the directory that the
 * system property MIR_HOME names, or the working directory when it is not set.
 */
public class MetaIntegrationConfiguration
{
	public static final String HOME_PROPERTY = "MIR_HOME";

	/**
	 * @return the file &lt;home&gt;/conf/&lt;name&gt;.
	 */
	public static File getConfigurationFile(String name)
	{
		final File home = new File(System.getProperty(HOME_PROPERTY, System.getProperty("user.dir")));
		return new File(new File(home.getAbsoluteFile(), "conf"), name);
	}
}
