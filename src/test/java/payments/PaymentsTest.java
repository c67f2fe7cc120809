/*
 * Tests the payment collection, card validation, tax and order price exits by calling them
 * directly with one environment. The card-based exits are checked for both their answers and their
 * logs, where a card number may appear only as four stars and its last four digits. The collection
 * exits answer from files in the folder named by UE.UEFolderLocation, which collectionFolder sets
 * for each call. The other exits use the fixed paths created in folders.
 */
package payments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnHeaderTaxCalculationInputStruct;
import com.yantra.yfs.japi.YFSExtnLineTaxCalculationInputStruct;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionInputStruct;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionOutputStruct;
import com.yantra.yfs.japi.YFSExtnTaxBreakup;
import com.yantra.yfs.japi.YFSExtnTaxCalculationOutStruct;
import com.yantra.yfs.japi.YFSUserExitException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import utility.Converter;

// the payment, tax and price exits; the relative fixed paths lie under the tests' working folder, target/
class PaymentsTest {

	/**
	 * The absolute log file CreditCardUE is expected to append to; its folder is created in
	 * folders.
	 */
	static final String LOG = "/home/admin/IBM/Application/UserExit/Log/UserExit.log";

	private final YFSEnvironment env = new YFSEnvironment();

	@BeforeAll
	static void folders() {
		new File("/home/admin/IBM/Application/UserExit/Log").mkdirs();
		new File("C://IBM//Application//UserExit//XML").mkdirs();
		new File("C://IBM//Application//UserExit//Logs").mkdirs();
	}

	/**
	 * The amount 25.5 and the order number Y100 come back in the assertions; authorizationId is
	 * passed as blank, null or a set value to choose the exit's branch.
	 */
	static YFSExtnPaymentCollectionInputStruct payment(String chargeType, String authorizationId) {
		YFSExtnPaymentCollectionInputStruct input = new YFSExtnPaymentCollectionInputStruct();
		input.chargeType = chargeType;
		input.authorizationId = authorizationId;
		input.requestAmount = 25.5;
		input.creditCardNo = "4111111111111111";
		input.orderNo = "Y100";
		return input;
	}

	static void write(String file, String text) throws IOException {
		Files.write(Paths.get(file), text.getBytes());
	}

	static String read(String file) throws IOException {
		return new String(Files.readAllBytes(Paths.get(file)));
	}

	static void assertNotExpired(String authorizationExpirationDate) {
		// Fixed-width yyyyMMddHHmmss strings sort in time order, so a string greater than now
		// means a date in the future.
		assertTrue(authorizationExpirationDate.compareTo(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())) > 0,
				authorizationExpirationDate);
	}

	// a collection exit that answers at once from these output properties
	static String collectionFolder(String properties) throws IOException {
		// nanoTime gives each call a new folder, so status or output files from an earlier test
		// cannot answer this one.
		String folder = new File("ue/" + System.nanoTime()).getAbsolutePath();
		System.setProperty("UE.UEFolderLocation", folder);
		// Constructing the exit once creates its folder and default files, which the next lines
		// overwrite.
		new YFSCollectionCreditCardUE_Impl();
		String prefix = folder + "/YFSCollectionCreditCardUE_Impl/YFSCollectionCreditCardUE_Impl";
		// StatusCode U with WaitMode N and InputAsOutput N is expected to make the exit answer
		// from the output properties at once, without polling.
		write(prefix + "_Status.xml", "<Status InputAsOutput=\"N\" StatusCode=\"U\" WaitMode=\"N\"/>");
		write(prefix + "_Output.properties", properties);
		return folder;
	}

	@Test
	void collectionExitsLogTheInputAndAnswerFromTheOutputProperties() throws Exception {
		// The amounts are text, so 20.00 is expected to become 20.0 and 19.50 to become 19.5.
		String folder = collectionFolder("authorizationAmount=20.00\nauthorizationId=AUTH-77\ntranType=AUTHORIZATION\n"
				+ "authorizationExpirationDate=20270101000000\ntranAmount=19.50\n");
		YFSExtnPaymentCollectionOutputStruct out = new YFSCollectionCreditCardUE_Impl()
				.collectionCreditCard(env, payment("AUTHORIZATION", "A1"));
		assertEquals(20.0, out.authorizationAmount);
		assertEquals("AUTH-77", out.authorizationId);
		assertEquals("AUTHORIZATION", out.tranType);
		assertEquals("20270101000000", out.authorizationExpirationDate);
		assertEquals(19.5, out.tranAmount);
		String log = read(folder + "/UserExit.log");
		assertTrue(log.contains("authorizationId: A1") && log.contains("creditCardNo: ****1111"));
		assertFalse(log.contains("4111111111111111"));

		// The others exit is expected to answer from the same files written for the card exit,
		// with no setup of its own.
		assertEquals("AUTH-77", new YFSCollectionOthersUE_Impl().collectionOthers(env, payment("CHARGE", "A1")).authorizationId);
	}

	@Test
	void aMissingOutputPropertyFailsTheCollection() throws Exception {
		// Only two of the five output properties are given, and both exits are expected to throw
		// for the missing ones.
		collectionFolder("authorizationAmount=20.00\nauthorizationId=AUTH-77\n");
		assertThrows(YFSUserExitException.class, () -> new YFSCollectionOthersUE_Impl().collectionOthers(env, payment("CHARGE", "A1")));
		assertThrows(YFSUserExitException.class,
				() -> new YFSCollectionCreditCardUE_Impl().collectionCreditCard(env, payment("AUTHORIZATION", "A1")));
	}

	@Test
	void creditCardAuthorizationGetsANewIdOnlyWhenItsIdIsBlank() throws Exception {
		long before = System.currentTimeMillis();
		YFSExtnPaymentCollectionOutputStruct out = new CreditCardUE().collectionCreditCard(env, payment("AUTHORIZATION", ""));
		// A new id is expected to be a millisecond time no earlier than the start of the test.
		assertTrue(Long.parseLong(out.authorizationId) >= before);
		assertEquals(25.5, out.authorizationAmount);
		assertEquals(25.5, out.tranAmount);
		assertEquals("AUTHORIZATION", out.tranType);
		assertNotExpired(out.authorizationExpirationDate);
		String log = read(LOG);
		assertTrue(log.contains("Credit card-no : ****1111"));
		assertFalse(log.contains("4111111111111111"));

		assertEquals("A1", new CreditCardUE().collectionCreditCard(env, payment("AUTHORIZATION", "A1")).authorizationId);
		// A CHARGE with a blank id keeps it blank, so a new id is made only for an AUTHORIZATION
		// with a blank id.
		assertEquals("", new CreditCardUE().collectionCreditCard(env, payment("CHARGE", "")).authorizationId);

		// a log that cannot be written fails the authorization
		File folder = new File(LOG).getParentFile();
		File kept = new File(folder.getPath() + ".kept");
		// Renaming the log folder away makes the log impossible to write; it is renamed back in
		// finally, and assertTrue reports a failed restore.
		assertTrue(folder.renameTo(kept));
		try {
			assertThrows(YFSUserExitException.class, () -> new CreditCardUE().collectionCreditCard(env, payment("AUTHORIZATION", "")));
		} finally {
			assertTrue(kept.renameTo(folder));
		}
	}

	@Test
	void customerAccountIsAuthorizedByTheOrderNumber() throws Exception {
		// With a null authorizationId the order number Y100 is expected to become the id.
		YFSExtnPaymentCollectionOutputStruct out = new CustomerAccountUE().collectionCustomerAccount(env, payment("CHARGE", null));
		assertEquals("Y100", out.authorizationId);
		assertEquals(25.5, out.authorizationAmount);
		assertNotExpired(out.authorizationExpirationDate);
	}

	@Test
	void validateCreditCardInfoReturnsItsFileAndLogsTheCardMasked() throws Exception {
		// Where backslash is not a path separator, this whole string is one file name in the
		// working folder, so no folder has to exist.
		String file = "C:\\IBM\\applications\\userexitdata\\ValidateCreditCardInfoImpl.xml";
		write(file, "<CreditCard Valid=\"Y\"/>");
		// Deleting the old log makes the later read show only this call's entries.
		Files.deleteIfExists(Paths.get("C:\\IBM\\applications\\userexitdata\\UserExit.log"));
		Document out = new ValidateCreditCardInfoImpl().validateCreditCardInfo(env,
				new Converter().convertStringToDocument("<CreditCard CreditCardNo=\"4111111111111111\"/>"));
		assertEquals("<CreditCard Valid=\"Y\"/>", new Converter().convertDocumenttoString(out));
		String log = read("C:\\IBM\\applications\\userexitdata\\UserExit.log");
		assertTrue(log.contains("<CreditCard CreditCardNo=\"****1111\"/>"));
		assertFalse(log.contains("4111111111111111"));

		Files.delete(Paths.get(file));
		// Once the file is removed, validation is expected to throw instead of returning a
		// document.
		assertThrows(YFSUserExitException.class, () -> new ValidateCreditCardInfoImpl().validateCreditCardInfo(env,
				new Converter().convertStringToDocument("<CreditCard/>")));
	}

	@Test
	void taxExitsAddOneTaxLine() throws Exception {
		// Empty input structs are enough; each exit is expected to add one fixed tax line, 3.0
		// Shipping_Tax for the header and 2.0 Item_Tax for the line.
		YFSExtnTaxCalculationOutStruct header = new YFSRecalculateHeaderTaxUE_Impl()
				.recalculateHeaderTax(env, new YFSExtnHeaderTaxCalculationInputStruct());
		YFSExtnTaxCalculationOutStruct line = new YFSRecalculateLineTaxUE_Impl()
				.recalculateLineTax(env, new YFSExtnLineTaxCalculationInputStruct());
		assertEquals(1, header.colTax.size());
		assertEquals("Shipping_Tax", ((YFSExtnTaxBreakup) header.colTax.get(0)).chargeCategory);
		assertEquals(3.0, ((YFSExtnTaxBreakup) header.colTax.get(0)).tax);
		assertEquals(1, line.colTax.size());
		assertEquals("Item_Tax", ((YFSExtnTaxBreakup) line.colTax.get(0)).chargeCategory);
		assertEquals(2.0, ((YFSExtnTaxBreakup) line.colTax.get(0)).tax);
	}

	@Test
	void orderPriceCopiesTheReferencesIntoItsTemplate() throws Exception {
		// The template has empty OrderReference and LineID, which the exit fills from the input,
		// REF-9 and L1, while keeping TotalPrice 99.00.
		write("C://IBM//Application//UserExit//XML//YPMGetOrderPriceUE_Output.xml",
				"<Order OrderReference=\"\" TotalPrice=\"99.00\"><OrderLine LineID=\"\"/></Order>");
		Document out = new YPMGetOrderPriceUE_Impl().getOrderPrice(env, new Converter().convertStringToDocument(
				"<Order OrderReference=\"REF-9\"><OrderLines><OrderLine LineID=\"L1\"/></OrderLines></Order>"));
		assertEquals("REF-9", out.getDocumentElement().getAttribute("OrderReference"));
		assertEquals("99.00", out.getDocumentElement().getAttribute("TotalPrice"));
		assertEquals("L1", ((Element) out.getElementsByTagName("OrderLine").item(0)).getAttribute("LineID"));

		Files.delete(Paths.get("C://IBM//Application//UserExit//XML//YPMGetOrderPriceUE_Output.xml"));
		// Without the template the exit is expected to throw.
		assertThrows(YFSUserExitException.class, () -> new YPMGetOrderPriceUE_Impl().getOrderPrice(env,
				new Converter().convertStringToDocument("<Order/>")));
	}
}
