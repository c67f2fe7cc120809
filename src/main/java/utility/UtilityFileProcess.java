package utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/* This class reads, writes, creates and deletes the files and folders of the user exits. */

public class UtilityFileProcess {

    // getInputFile will return the whole file as text
    public String getInputFile(String fileName) throws IOException {
        return new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.UTF_8);
    }

    // writeOutputFile will append data as a line to the file, creating it if needed
    public void writeOutputFile(String fileName, String data) throws IOException {
        FileWriter writer = new FileWriter(fileName, true);
        try {
            writer.write(data + System.lineSeparator());
        } finally {
            writer.close();
        }
    }

    public Properties readPropertiesFile(String fileName) throws IOException {
        Properties prop = new Properties();
        InputStream in = new FileInputStream(fileName);
        try {
            prop.load(in);
        } finally {
            in.close();
        }
        return prop;
    }

    public void deleteFile(String fileName) {
        new File(fileName).delete();
    }

    public void CreateNewFolderIfDoesNotExist(String folderName) {
        new File(folderName).mkdirs();
    }

    // CreateNewFileIfDoesNotExist will return true only when it made the file
    public boolean CreateNewFileIfDoesNotExist(String fileName) throws IOException {
        return new File(fileName).createNewFile();
    }
}
