/*
 * Reads and updates the status file of a user exit, stored as an XML file at
 * UEDirectory/UEName_Status.xml. Each getter loads that file through UtilityFileProcess, parses it
 * with Converter, and returns one attribute of the first Status element through XMLOperation.
 * Updating rewrites the whole file: it parses, changes StatusCode, deletes the old file, then
 * serializes the document with writeStatusFile. Errors are printed to standard output, and the
 * getters return null instead of throwing.
 */
package utility;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class ZenteZaOperation {

    /**
     * These helpers are created once per instance and shared by every method below.
     */
    XMLOperation xmlOperation = new XMLOperation();
    Converter converter;
    UtilityFileProcess file = new UtilityFileProcess();
    // CONSTRUCTER

    public ZenteZaOperation() {
        converter = new Converter();
    }

    // This function will get the WaitMode of the UserExit

    public String getWaitMode(String UEDirectory, String UEName,
                              String LogFile) {

        GenericLogger logger = new GenericLogger();
        logger.fileName = LogFile;

        Document outDoc = null;
        try {
            // For UEDirectory "/ue" and UEName "Ship", this reads "/ue/Ship_Status.xml".
            outDoc =
                    converter.convertStringToDocument(file.getInputFile(UEDirectory +
                                                                        "/" +
                                                                        UEName +
                                                                        "_Status.xml"));
            // Index 0 selects the first Status element, so any later Status elements in the file
            // are ignored.
            return xmlOperation.Get_Attribute_Value_Of_Element(outDoc, "Status",
                                                               "WaitMode", 0);

        } catch (Exception e) {
            System.out.println(e.toString());
            // A missing file, a parse failure or an absent element all end here, so callers must
            // expect null.
            return null;

        }
    }

    // This function will get the StatusCode of the UserExit

    public String getStatusCode(String UEDirectory, String UEName) {

        Document outDoc = null;
        try {
            outDoc =
                    converter.convertStringToDocument(file.getInputFile(UEDirectory +
                                                                        "/" +
                                                                        UEName +
                                                                        "_Status.xml"));
            return xmlOperation.Get_Attribute_Value_Of_Element(outDoc, "Status",
                                                               "StatusCode", 0);

        } catch (Exception e) {
            System.out.println(e.toString());
            return null;

        }
    }

    // This function will update Status of the UserExit

    public void updateStatusCode(String UEDirectory, String UEName,
                                 String status) {

        Document outDoc = null;
        try {
            outDoc =
                    converter.convertStringToDocument(file.getInputFile(UEDirectory +
                                                                        "/" +
                                                                        UEName +
                                                                        "_Status.xml"));
            // Only the StatusCode attribute of the first Status element is set to the given value;
            // other attributes are kept.
            Document result =
                xmlOperation.updateXML(outDoc, "Status", "StatusCode", status,
                                       0);

            // The old file is deleted before the new one is written, so a write failure after this
            // point leaves no status file.
            file.deleteFile(UEDirectory + "/" + UEName + "_Status.xml");
            writeStatusFile(UEDirectory + "/" + UEName + "_Status.xml", result);

        } catch (Exception e) {
            // Failures are only printed, so the caller cannot tell whether the update happened.
            System.out.println(e.toString());


        }
    }

    // This function will write a status file of the UserExit

    public void writeStatusFile(String fileName, Document data) throws IOException {


        try {
            System.out.println(fileName);
            Date date = new Date();
            System.out.println(date.toString());

            Transformer tf =
                TransformerFactory.newInstance().newTransformer();
            // The output is indented, and the XML declaration is left out, so the file holds only
            // the element tree.
            tf.setOutputProperty(OutputKeys.INDENT, "yes");
            tf.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

            Writer out = new StringWriter();
            // The whole document is serialized into memory first, so the file write receives one
            // complete string.
            tf.transform(new DOMSource(data), new StreamResult(out));

            System.out.println(out.toString());
            UtilityFileProcess filewriter = new UtilityFileProcess();
            filewriter.writeOutputFile(fileName, out.toString());
        } catch (Exception e) {
            // Transform and write failures are printed here, so the method returns normally.
            System.out.println(e.toString());
        }
    }

    // This function will return the Input As Output Type

    public String getIOMode(String UEDirectory, String UEName,
                            String LogFile) {

        GenericLogger logger = new GenericLogger();
        logger.fileName = LogFile;

        Document outDoc = null;
        try {
            outDoc =
                    converter.convertStringToDocument(file.getInputFile(UEDirectory +
                                                                        "/" +
                                                                        UEName +
                                                                        "_Status.xml"));
            // This reads the InputAsOutput attribute from the same status file that the wait mode
            // and status code come from.
            return xmlOperation.Get_Attribute_Value_Of_Element(outDoc, "Status",
                                                               "InputAsOutput",
                                                               0);

        } catch (Exception e) {
            System.out.println(e.toString());
            return null;

        }
    }


}
