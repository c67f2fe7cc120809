// Stand-in for the platform's YFCDocument: wraps an org.w3c.dom Document.
package com.yantra.yfc.dom;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public class YFCDocument {

	private final Document document;

	private YFCDocument(Document document) {
		this.document = document;
	}

	public static YFCDocument createDocument(String rootName) {
		try {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			document.appendChild(document.createElement(rootName));
			return new YFCDocument(document);
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	public YFCElement getDocumentElement() {
		return new YFCElement(document.getDocumentElement());
	}
}
