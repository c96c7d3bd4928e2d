package MITI.sf.common;

/**
 * a fault that a service provider answers a service call with.
 */
public class ServiceFaultException extends Exception
{
	public ServiceFaultException(String message)
	{
		super(message);
	}

	public ServiceFaultException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
