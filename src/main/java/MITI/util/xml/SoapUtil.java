package MITI.util.xml;

import MITI.util.XmlUtil;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * the namespaces of the service messages and helpers for their elements.
 */
public class SoapUtil
{
	/** the namespace of the configuration service's messages. */
	public static final String NS_CONFIG = "urn:miti:config";

	/** the namespace of the user preferences document. */
	public static final String NS_PREFERENCES = "urn:miti:preferences";

	public static void addNamespaceAttribute(Element element, String ns)
	{
		XmlUtil.addNamespaceAttribute(element, ns);
	}

	/**
	 * appends a deep copy of the source to the target, with the copied elements put in the
	 * namespace, their attributes and text kept and the source's namespace declarations left out.
	 */
	public static void copyElementToElement(Element source, Element target, String ns)
	{
		final String name = source.getNodeName();
		final Element copy = target.getOwnerDocument().createElementNS(ns, name.substring(name.indexOf(':') + 1));
		target.appendChild(copy);
		if (!ns.equals(target.getNamespaceURI()))
			addNamespaceAttribute(copy, ns);
		final NamedNodeMap attributes = source.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
		{
			final Node attribute = attributes.item(i);
			if (!attribute.getNodeName().matches("xmlns(:.*)?"))
				copy.setAttribute(attribute.getNodeName(), attribute.getNodeValue());
		}
		for (Node child = source.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child instanceof Element)
				copyElementToElement((Element) child, copy, ns);
			else if (child instanceof Text)
				copy.appendChild(target.getOwnerDocument().createTextNode(child.getNodeValue()));
		}
	}
}
