/*
 * Parses a fixed XML map with a handler keyed by an entry name and checks the phone number it
 * extracts. The text of the matching entry comes back trimmed, and an unknown name gives an empty
 * string rather than null.
 */
package es.cynotix.twolineswa.android.utils;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppXMLHandlerTest {

    /**
     * The spaces around the number test trimming, and the int element holds its value in an
     * attribute with no text.
     */
    private static final String XML = "<map><string name=\"push_name\">Ana</string>"
            + "<string name=\"registration_jid\"> 34600111222 </string><int name=\"n\" value=\"1\" /></map>";

    private static String parse(String name) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        WhatsAppXMLHandler handler = new WhatsAppXMLHandler(name);
        factory.newSAXParser().parse(new InputSource(new StringReader(XML)), handler);
        return handler.getPhoneNumber();
    }

    @Test
    public void findsTrimmedNumberUnderItsName() throws Exception {
        assertEquals("34600111222", parse("registration_jid"));
    }

    @Test
    public void leavesEmptyWhenNoEntryHasTheName() throws Exception {
        assertEquals("", parse("missing"));
    }
}
