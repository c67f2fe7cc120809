/*
 * Calls the two services directly and runs impl.Test. Each service test writes a file into FOLDER
 * first, then expects the returned Document, as text without a declaration, to equal that file's
 * XML whatever the input was.
 */
package custom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.yantra.yfs.japi.YFSEnvironment;

import impl.PassThrough;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import utility.Converter;

// the two services and the Test program
class ServicesTest {

	static final String FOLDER = "/home/admin/IBM/Application/UserExit/";

	private final Converter converter = new Converter();

	@BeforeAll
	static void folder() {
		// The return value of mkdirs is ignored, so a folder that cannot be made shows up only
		// when the tests write their files.
		new File(FOLDER).mkdirs();
	}

	@Test
	void customApiCallsChangeOrderWithItsFile() throws Exception {
		Files.write(Paths.get(FOLDER + "changeOrder.xml"), "<Order Action=\"MODIFY\" OrderHeaderKey=\"OHK1\"/>".getBytes());
		assertEquals("<Order Action=\"MODIFY\" OrderHeaderKey=\"OHK1\"/>", converter.convertDocumenttoString(
				new CustomAPI().invokeCreateOrder(new YFSEnvironment(), converter.convertStringToDocument("<Order/>"))));
	}

	@Test
	void passThroughReturnsItsFile() throws Exception {
		Files.write(Paths.get(FOLDER + "PassThrough.xml"), "<PassThrough Result=\"OK\"/>".getBytes());
		assertEquals("<PassThrough Result=\"OK\"/>", converter.convertDocumenttoString(
				new PassThrough().invoke(new YFSEnvironment(), converter.convertStringToDocument("<Order/>"))));
	}

	@Test
	void testProgramPrintsHello() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured and restored in finally, so the assertion sees only what main
		// printed.
		System.setOut(new PrintStream(printed));
		try {
			impl.Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("Hello", printed.toString().trim());
	}
}
