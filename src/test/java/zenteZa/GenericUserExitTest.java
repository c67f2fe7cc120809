/*
 * Tests the file-driven exits against a new folder for each test. Constructing an exit creates its
 * subfolder with a status file and an output file, and a status file that is already there is left
 * as it is. On each call the exit reads the status. InputAsOutput Y returns the input; WaitMode Y
 * polls until StatusCode is C, then returns the output and sets the code back to U; WaitMode N
 * returns the output at once. Input and output are logged to UserExit.log in the folder. A missing
 * status file or an output that is not XML fails the call with YFSUserExitException.
 */
package zenteZa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import impl.INVGetSupplyCorrectionsUE_Impl;
import impl.YCPGetCustomerListUE_Impl;
import impl.YCPMassageAPIInputUE_Impl;
import impl.YFSBeforeCreateOrderUE_Impl;
import impl.YFSBeforePurgeUE_Impl;
import impl.YFSConfirmAssignmentsUE_Impl;
import impl.YFSGetDistanceUE_Impl;
import impl.YFSGetOrderExternallyUE_Impl;
import impl.YFSOrderRepricingUE_Impl;
import impl.YFSPurgeOrderToExternalDataStoreUE_Impl;
import impl.YPMGetItemPriceUE_Impl;
import impl.YPMOverrideGetItemPriceUE_Impl;
import payments.YFSCollectionCreditCardUE_Impl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import utility.Converter;

// the file-driven user exits, in a new UE.UEFolderLocation for each test
class GenericUserExitTest {

	/**
	 * The status with no echo and no waiting, so a call returns the output file at once.
	 */
	static final String NO_WAIT = "<Status InputAsOutput=\"N\" StatusCode=\"U\" WaitMode=\"N\"/>";

	private final YFSEnvironment env = new YFSEnvironment();
	private File folder;

	@BeforeEach
	void newFolder() {
		// Each exit takes its folder from this property when constructed, so exits must be created
		// after it is set; nanoTime keeps the folders of different tests apart.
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
		// Subfolder names differ: the supply exit's drops _Impl, while the collection exit keeps
		// _Impl and uses a properties file for its output.
		assertTrue(Files.exists(file("INVGetSupplyCorrectionsUE/INVGetSupplyCorrectionsUE_Output.xml")));
		assertTrue(Files.exists(file("YFSCollectionCreditCardUE_Impl/YFSCollectionCreditCardUE_Impl_Output.properties")));
		String status = "INVGetSupplyCorrectionsUE/INVGetSupplyCorrectionsUE_Status.xml";
		// The default status written on construction waits, with WaitMode Y.
		assertEquals("<Status InputAsOutput=\"N\" StatusCode=\"U\" WaitMode=\"Y\"/>", read(status).trim());

		write(status, NO_WAIT);
		new INVGetSupplyCorrectionsUE_Impl();
		// A second construction must leave the edited status byte for byte, so the exact text is
		// compared without trimming.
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
		// The first occurrence coming before the last proves the attribute was logged at least
		// twice, once as input and once as output.
		assertTrue(log.indexOf("CustomerID=\"C1\"") < log.lastIndexOf("CustomerID=\"C1\""));
	}

	@Test
	void waitModeWaitsForStatusCThenReturnsTheOutputAndResetsTheStatus() throws Exception {
		// The exit is constructed first so its folder exists before the output and status files
		// are written into it.
		YFSGetOrderExternallyUE_Impl exit = new YFSGetOrderExternallyUE_Impl();
		write("YFSGetOrderExternallyUE/YFSGetOrderExternallyUE_Output.xml", "<Order OrderNo=\"OUT1\"/>");
		Thread tester = new Thread(() -> {
			try {
				// StatusCode C is written only after six seconds, while the call must take at
				// least ten, so the exit is expected to see the change only on a later poll.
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
		// After answering, the exit is expected to set StatusCode back to U so the next call waits
		// again.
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
		// Under five seconds shows that no polling delay happened.
		assertTrue(System.currentTimeMillis() - start < 5000);

		new YFSBeforePurgeUE_Impl();
		write("YFSBeforePurgeUE/YFSBeforePurgeUE_Status.xml", NO_WAIT);
		write("YFSBeforePurgeUE/YFSBeforePurgeUE_Output.xml", "<Purge Done=\"Y\"/>");
		// The purge exit returns nothing, so its output can be seen only in the log.
		new YFSBeforePurgeUE_Impl().beforePurge(env, xml("<Order OrderNo=\"Y100\"/>"));
		assertTrue(read("UserExit.log").contains("<Purge Done=\"Y\"/>"));
	}

	@Test
	void aMissingStatusFileOrAnOutputThatIsNotXmlFailsTheExit() throws Exception {
		YFSGetDistanceUE_Impl exit = new YFSGetDistanceUE_Impl();
		// Without a status file the exit is expected to throw rather than fall back to a default.
		Files.delete(file("YFSGetDistanceUE/YFSGetDistanceUE_Status.xml"));
		assertThrows(YFSUserExitException.class, () -> exit.getDistance(env, xml("<Distance/>")));

		write("YFSGetDistanceUE/YFSGetDistanceUE_Status.xml", NO_WAIT);
		// The status is valid again, so only the output text that is not XML can cause this
		// failure.
		write("YFSGetDistanceUE/YFSGetDistanceUE_Output.xml", "Miles: 12");
		assertThrows(YFSUserExitException.class, () -> exit.getDistance(env, xml("<Distance/>")));
	}

	@Test
	void orderCreationPurgeApiInputRepricingAssignmentAndPriceExitsFailOnAnOutputThatIsNotXml() throws Exception {
		YFSBeforeCreateOrderUE_Impl createOrder = new YFSBeforeCreateOrderUE_Impl();
		YFSBeforePurgeUE_Impl purge = new YFSBeforePurgeUE_Impl();
		YCPMassageAPIInputUE_Impl apiInput = new YCPMassageAPIInputUE_Impl();
		YFSOrderRepricingUE_Impl repricing = new YFSOrderRepricingUE_Impl();
		YFSConfirmAssignmentsUE_Impl assignments = new YFSConfirmAssignmentsUE_Impl();
		YFSPurgeOrderToExternalDataStoreUE_Impl externalStore = new YFSPurgeOrderToExternalDataStoreUE_Impl();
		YPMGetItemPriceUE_Impl itemPrice = new YPMGetItemPriceUE_Impl();
		YPMOverrideGetItemPriceUE_Impl overridePrice = new YPMOverrideGetItemPriceUE_Impl();
		for (GenericUserExit exit : new GenericUserExit[] { createOrder, purge, apiInput, repricing, assignments,
				externalStore, itemPrice, overridePrice }) {
			// The exits' public UEDirectory and UEName fields give the paths, so each exit gets a
			// no-wait status and output text that is not XML.
			Files.write(Paths.get(exit.UEDirectory, exit.UEName + "_Status.xml"), NO_WAIT.getBytes());
			Files.write(Paths.get(exit.UEDirectory, exit.UEName + "_Output.xml"), "Price: 12".getBytes());
		}
		Document in = xml("<Order OrderNo=\"Y100\"/>");
		assertThrows(YFSUserExitException.class, () -> createOrder.beforeCreateOrder(env, in));
		assertThrows(YFSUserExitException.class, () -> purge.beforePurge(env, in));
		// This exit also takes the API name, here createOrder, after the input document.
		assertThrows(YFSUserExitException.class, () -> apiInput.massageInputBeforeApiCall(env, in, "createOrder"));
		assertThrows(YFSUserExitException.class, () -> repricing.orderReprice(env, in));
		assertThrows(YFSUserExitException.class, () -> assignments.confirmAssignments(env, in));
		assertThrows(YFSUserExitException.class, () -> externalStore.purgeOrderToExternalDataStore(env, in));
		assertThrows(YFSUserExitException.class, () -> itemPrice.getItemPrice(env, in));
		assertThrows(YFSUserExitException.class, () -> overridePrice.overrideGetItemPrice(env, in));
	}
}
