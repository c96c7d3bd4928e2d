package example;

import MITI.providers.config.ConfigServiceProvider;
import MITI.sf.common.ServiceFaultException;
import MITI.sf.common.ServiceProvider;
import MITI.sf.common.ServiceProviderEnvironment;
import MITI.util.XmlUtil;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Example host: a stand-in for the web service framework that loads the provider. It
 * initializes a ConfigServiceProvider with the JVM's system properties, hands it each
 * request file named on the command line and prints the response, or the fault's message.
 */
public class ConfigServiceHost
{
	public static final String VERSION = "1.0";

	public static void main(String[] args) throws Exception
	{
		final ServiceProvider provider = new ConfigServiceProvider();
		provider.initProvider(new ServiceProviderEnvironment(System.getProperties()));
		for (String requestFile : args)
			System.out.println(call(provider, new File(requestFile)));
		provider.deinit();
	}

	/**
	 * @return the printed response to the request file, or the fault's message.
	 */
	public static String call(ServiceProvider provider, File requestFile) throws Exception
	{
		final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		final Document response = dbf.newDocumentBuilder().newDocument();
		try
		{
			provider.executeServiceCall(dbf.newDocumentBuilder().parse(requestFile).getDocumentElement(), null, response, VERSION);
		}
		catch (ServiceFaultException e)
		{
			return e.getMessage();
		}
		final StringBuffer printed = new StringBuffer();
		XmlUtil.printXml(response.getDocumentElement(), printed, "", false);
		return printed.toString();
	}
}
