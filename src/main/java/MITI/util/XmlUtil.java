package MITI.util;

import javax.xml.XMLConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * helpers to build and print DOM documents.
 */
public class XmlUtil
{
	/**
	 * @return a new element in the namespace, appended to the document as its root.
	 */
	public static Element appendNewElement(Document document, String ns, String name)
	{
		final Element element = document.createElementNS(ns, name);
		document.appendChild(element);
		return element;
	}

	/**
	 * declares the namespace on the element: as the element's own when it is the element's
	 * namespace, else with the last word of the namespace as its prefix.
	 */
	public static void addNamespaceAttribute(Element element, String ns)
	{
		final String prefix = ns.equals(element.getNamespaceURI()) ? element.getPrefix() : ns.substring(ns.lastIndexOf(':') + 1);
		element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefix == null ? "xmlns" : "xmlns:" + prefix, ns);
	}

	/**
	 * @return the first child element with the namespace and local name, or null.
	 */
	public static Element getFirstElement(Element parent, String ns, String localName)
	{
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && ns.equals(child.getNamespaceURI()) && localName.equals(child.getLocalName()))
				return (Element) child;
		return null;
	}

	/**
	 * prints the element with its attributes, children and text, escaped.
	 * @param indent the indentation of the element's line.
	 * @param format whether to put each child element on a line of its own, indented by a tab
	 * more; without it the text is printed as it is.
	 */
	public static void printXml(Node node, StringBuffer buffer, String indent, boolean format)
	{
		if (node instanceof Text)
		{
			buffer.append(escape(node.getNodeValue()));
			return;
		}
		if (!(node instanceof Element))
			return;
		buffer.append('<').append(node.getNodeName());
		final NamedNodeMap attributes = node.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
			buffer.append(' ').append(attributes.item(i).getNodeName()).append("=\"").append(escape(attributes.item(i).getNodeValue())).append('"');
		if (!node.hasChildNodes())
		{
			buffer.append("/>");
			return;
		}
		buffer.append('>');
		boolean childElements = false;
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (format && child instanceof Element)
			{
				buffer.append('\n').append(indent).append('\t');
				childElements = true;
			}
			printXml(child, buffer, indent + "\t", format);
		}
		if (childElements)
			buffer.append('\n').append(indent);
		buffer.append("</").append(node.getNodeName()).append('>');
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
