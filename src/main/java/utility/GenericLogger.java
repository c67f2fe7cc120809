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

/* This class will log text and xml documents to specified log file.
   File path should be specified using fileName instance variable first
   then call functions properly. */

public class GenericLogger{

    public String fileName;

    // writeLog will write the string to specified log file
    public void writeLog(String data) throws IOException{
    /* create new file writer object to write data to file */

        System.out.println(fileName);
        Date date = new Date();
        System.out.println(date.toString());
        data = date.toString()+" "+data;

        System.out.println(date.toString());

        UtilityFileProcess filewriter = new UtilityFileProcess();
        filewriter.writeOutputFile(fileName,data);
    }
    // writeXMLDoc will write the xml document to specied log file
    public void writeXMLDoc(Document data) throws IOException{

        try{
             System.out.println(fileName);
             Date date = new Date();
             System.out.println(date.toString());

             Transformer tf = TransformerFactory.newInstance().newTransformer();
             tf.setOutputProperty(OutputKeys.INDENT, "yes");
             tf.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

             Writer out = new StringWriter();
             tf.transform(new DOMSource(data), new StreamResult(out));

             System.out.println(out.toString());
             UtilityFileProcess filewriter = new UtilityFileProcess();
             filewriter.writeOutputFile(fileName,out.toString());
        }
         catch(Exception e){
            System.out.println(e.toString());
         }

    }
}
