package zenteZa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yantra.yfs.japi.YFSEnvironment;

import impl.INVGetSupplyCorrectionsUE_Impl;
import impl.YCPGetCustomerListUE_Impl;
import impl.YFSBeforePurgeUE_Impl;
import impl.YFSGetDistanceUE_Impl;
import impl.YFSGetOrderExternallyUE_Impl;
import payments.YFSCollectionCreditCardUE_Impl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import utility.Converter;

// J1-J4: the file-driven user exits, in a new UE.UEFolderLocation for each test
class GenericUserExitTest {

	static final String NO_WAIT = "<Status InputAsOutput=\"N\" StatusCode=\"U\" WaitMode=\"N\"/>";

	private final YFSEnvironment env = new YFSEnvironment();
	private File folder;

	@BeforeEach
	void newFolder() {
		folder = new File("ue/" + System.nanoTime()).getAbsoluteFile();
		System.setProperty("UE.UEFolderLocation", folder.getPath());
	}

	static Document xml(String text) throws IOException {
		return new Converter().convertStringToDocument(text);
	}

	static String text(Document doc) {
		return new Converter().convertDocumenttoString(doc);
	}

	private Path file(String name) {
		return folder.toPath().resolve(name);
	}

	private void write(String name, String text) throws IOException {
		Files.write(file(name), text.getBytes());
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(file(name)));
	}

	@Test
	void creatingAnExitMakesItsFilesAndKeepsAnEditedStatus() throws Exception {
		new INVGetSupplyCorrectionsUE_Impl();
		new YFSCollectionCreditCardUE_Impl();
		assertTrue(Files.exists(file("INVGetSupplyCorrectionsUE/INVGetSupplyCorrectionsUE_Output.xml")));
		assertTrue(Files.exists(file("YFSCollectionCreditCardUE_Impl/YFSCollectionCreditCardUE_Impl_Output.properties")));
		String status = "INVGetSupplyCorrectionsUE/INVGetSupplyCorrectionsUE_Status.xml";
		assertEquals("<Status InputAsOutput=\"N\" StatusCode=\"U\" WaitMode=\"Y\"/>", read(status).trim());

		write(status, NO_WAIT);
		new INVGetSupplyCorrectionsUE_Impl();
		assertEquals(NO_WAIT, read(status));
	}

	@Test
	void inputAsOutputReturnsTheInputAndLogsItTwice() throws Exception {
		new YCPGetCustomerListUE_Impl();
		write("YCPGetCustomerListUE/YCPGetCustomerListUE_Status.xml",
				"<Status InputAsOutput=\"Y\" StatusCode=\"U\" WaitMode=\"Y\"/>");
		Document out = new YCPGetCustomerListUE_Impl().getCustomerList(env, xml("<Customer CustomerID=\"C1\"/>"));
		assertEquals("<Customer CustomerID=\"C1\"/>", text(out));
		String log = read("UserExit.log");
		assertTrue(log.contains("UE Input for YCPGetCustomerListUE Begin"));
		assertTrue(log.contains("UE Output for YCPGetCustomerListUE Begin"));
		assertTrue(log.indexOf("CustomerID=\"C1\"") < log.lastIndexOf("CustomerID=\"C1\""));
	}

	@Test
	void waitModeWaitsForStatusCThenReturnsTheOutputAndResetsTheStatus() throws Exception {
		YFSGetOrderExternallyUE_Impl exit = new YFSGetOrderExternallyUE_Impl();
		write("YFSGetOrderExternallyUE/YFSGetOrderExternallyUE_Output.xml", "<Order OrderNo=\"OUT1\"/>");
		Thread tester = new Thread(() -> {
			try {
				Thread.sleep(6000);
				write("YFSGetOrderExternallyUE/YFSGetOrderExternallyUE_Status.xml",
						"<Status InputAsOutput=\"N\" StatusCode=\"C\" WaitMode=\"Y\"/>");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		tester.start();
		long start = System.currentTimeMillis();
		Document out = exit.getOrderExternally(env, xml("<Order OrderNo=\"IN1\"/>"));
		assertTrue(System.currentTimeMillis() - start >= 10000, "polls until the status is C");
		assertEquals("<Order OrderNo=\"OUT1\"/>", text(out));
		assertEquals("U", xml(read("YFSGetOrderExternallyUE/YFSGetOrderExternallyUE_Status.xml"))
				.getDocumentElement().getAttribute("StatusCode"));
	}

	@Test
	void noWaitReturnsTheOutputAtOnceAlsoForAVoidExit() throws Exception {
		new YFSGetDistanceUE_Impl();
		write("YFSGetDistanceUE/YFSGetDistanceUE_Status.xml", NO_WAIT);
		write("YFSGetDistanceUE/YFSGetDistanceUE_Output.xml", "<Distance Miles=\"12\"/>");
		long start = System.currentTimeMillis();
		assertEquals("<Distance Miles=\"12\"/>", text(new YFSGetDistanceUE_Impl().getDistance(env, xml("<Distance/>"))));
		assertTrue(System.currentTimeMillis() - start < 5000);

		new YFSBeforePurgeUE_Impl();
		write("YFSBeforePurgeUE/YFSBeforePurgeUE_Status.xml", NO_WAIT);
		write("YFSBeforePurgeUE/YFSBeforePurgeUE_Output.xml", "<Purge Done=\"Y\"/>");
		new YFSBeforePurgeUE_Impl().beforePurge(env, xml("<Order OrderNo=\"Y100\"/>"));
		assertTrue(read("UserExit.log").contains("<Purge Done=\"Y\"/>"));
	}

	@Test
	void aMissingStatusFileOrAnOutputThatIsNotXmlGivesNull() throws Exception {
		YFSGetDistanceUE_Impl exit = new YFSGetDistanceUE_Impl();
		Files.delete(file("YFSGetDistanceUE/YFSGetDistanceUE_Status.xml"));
		assertNull(exit.getDistance(env, xml("<Distance/>")));

		write("YFSGetDistanceUE/YFSGetDistanceUE_Status.xml", NO_WAIT);
		write("YFSGetDistanceUE/YFSGetDistanceUE_Output.xml", "Miles: 12");
		assertNull(exit.getDistance(env, xml("<Distance/>")));
	}
}
