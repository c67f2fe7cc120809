/*
 * Converts between DOM Documents and XML text. convertDocumenttoString copies the tree with an
 * identity Transformer and leaves out the XML declaration, and convertStringToDocument parses text
 * with a default DocumentBuilder. DoctoStringConverter and StringtoDocConverter only forward to
 * these two, so they behave the same way.
 */
package utility;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/* This class converts xml documents to strings and back. */

public class Converter {

    // convertDocumenttoString will return the document as xml text, null for a null document
    public String convertDocumenttoString(Document doc) {

        if (doc == null) {
            return null;
        }
        try {
            Transformer tf = TransformerFactory.newInstance().newTransformer();
            // Without this the output would begin with an <?xml ...?> line, and plain string
            // comparisons such as "<Order OrderHeaderKey=\"OHK1\"/>" against the result would
            // fail.
            tf.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

            StringWriter out = new StringWriter();
            tf.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        } catch (TransformerException e) {
            // A transform failure reaches callers as an unchecked IllegalStateException that keeps
            // the cause, so this method declares no checked exception.
            throw new IllegalStateException(e);
        }
    }

    // convertStringToDocument will parse the xml text; text that is not xml throws IOException
    public Document convertStringToDocument(String data) throws IOException {

        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(data)));
        } catch (ParserConfigurationException | SAXException e) {
            // Parser setup failures and malformed text both surface as the one IOException type,
            // with the original exception as its cause.
            throw new IOException(e);
        }
    }

    /**
     * Same result as convertDocumenttoString, including null for a null document.
     */
    public String DoctoStringConverter(Document doc) {
        return convertDocumenttoString(doc);
    }

    public Document StringtoDocConverter(String data) throws IOException {
        return convertStringToDocument(data);
    }
}
