package utility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/* This class reads and updates an attribute of the index-th element of a name in a document. */

public class XMLOperation {

    public String Get_Attribute_Value_Of_Element(Document doc, String elementName,
                                                 String attributeName, int index) {
        Element element = (Element) doc.getElementsByTagName(elementName).item(index);
        return element.getAttribute(attributeName);
    }

    public Document updateXML(Document doc, String elementName, String attributeName,
                              String value, int index) {
        Element element = (Element) doc.getElementsByTagName(elementName).item(index);
        element.setAttribute(attributeName, value);
        return doc;
    }
}
