// Stand-in for the platform's YFCElement: wraps an org.w3c.dom Element.
package com.yantra.yfc.dom;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class YFCElement {

	private final Element element;

	public YFCElement(Element element) {
		this.element = element;
	}

	public Element getDOMNode() {
		return element;
	}

	public void setAttribute(String name, String value) {
		element.setAttribute(name, value);
	}

	public String getAttribute(String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	// the child elements, counted and walked in document order
	public Children getChildren() {
		List<YFCElement> children = new ArrayList<YFCElement>();
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				children.add(new YFCElement((Element) child));
			}
		}
		return new Children(children);
	}

	public String toString() {
		try {
			Transformer tf = TransformerFactory.newInstance().newTransformer();
			tf.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter out = new StringWriter();
			tf.transform(new DOMSource(element), new StreamResult(out));
			return out.toString();
		} catch (TransformerException e) {
			throw new IllegalStateException(e);
		}
	}

	public static class Children implements Iterator<YFCElement> {

		private final List<YFCElement> children;
		private int next;

		Children(List<YFCElement> children) {
			this.children = children;
		}

		public int getTotalCount() {
			return children.size();
		}

		public boolean hasNext() {
			return next < children.size();
		}

		public YFCElement next() {
			return children.get(next++);
		}
	}
}
