package MITI.sf.common;

import MITI.messages.SfCommon.SFCM;

import java.io.File;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * base of the service providers that the host loads: it initializes a provider once,
 * hands it each service message with the response document to fill, and deinitializes it.
 */
public abstract class ServiceProvider
{
	public abstract void initProvider(ServiceProviderEnvironment env) throws ServiceFaultException;

	public abstract void deinit();

	public abstract void executeServiceCall(Element serviceMessage, HttpServletRequest request, Document document, String version)
			throws ServiceFaultException;

	protected abstract ServiceProvider getServiceProvider();

	public abstract String getName();

	/**
	 * makes sure that a handle given by a client names a plain file inside the directory.
	 */
	protected void validateFileHandle(File dir, String handle) throws ServiceFaultException
	{
		if (Arrays.asList("", ".", "..").contains(handle) || !new File(handle).getName().equals(handle))
			throw new ServiceFaultException(SFCM.INVALID_FILE_HANDLE.getMessage(handle));
	}
}
