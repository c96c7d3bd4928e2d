package MITI.sf.common;

import java.util.Properties;

/**
 * the parameters that the host hands to a service provider.
 */
public class ServiceProviderEnvironment
{
	private final Properties parameters;

	public ServiceProviderEnvironment(Properties parameters)
	{
		this.parameters = parameters;
	}

	public String getParameter(String name)
	{
		return parameters.getProperty(name);
	}
}
