/*
 * Runs the README example end to end under Robolectric. An XML file named by the xml system
 * property is parsed with a handler keyed by the name property, and the phone number it collects
 * is printed. The same run then drives the Preferences singleton through setting a PIN, opening,
 * deleting and resetting a current line, and setting root access, printing the stored state after
 * each step.
 */
package es.cynotix.twolines;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import es.cynotix.twolines.android.core.Preferences;
import es.cynotix.twolineswa.android.utils.WhatsAppXMLHandler;

/**
 * The README's example: run with mvn -q test -Dtest=Example -Dxml=FILE -Dname=KEY -Dpin=PIN
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        WhatsAppXMLHandler handler = new WhatsAppXMLHandler(System.getProperty("name"));
        factory.newSAXParser().parse(new File(System.getProperty("xml")), handler);
        System.out.println("phone number: " + handler.getPhoneNumber());

        Preferences preferences = Preferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.setSecurityPinCode(System.getProperty("pin"));
        System.out.println("security PIN: " + preferences.getSecurityPinCode());

        int line = preferences.getNextLine();
        preferences.addNextLine();
        preferences.setCurrentLine(line);
        print(preferences, "set line");
        preferences.deleteCurrentLine();
        print(preferences, "deleted");
        preferences.resetCurrentLine();
        print(preferences, "reset");

        preferences.setRootAccess(true);
        // hasRootAccess returns an int, which the tests expect to be 1 after true.
        System.out.println("root access: " + preferences.hasRootAccess());
    }

    private static void print(Preferences preferences, String step) {
        System.out.println(step + ": current line " + preferences.getCurrentLine() + ", new "
                + preferences.isAddNewLine() + ", deleted " + preferences.isDeletedCurrentLine()
                + ", next line " + preferences.getNextLine());
    }
}
