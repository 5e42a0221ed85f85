package es.cynotix.twolineswa.android.utils;

import android.text.TextUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class look in the WhatsApp preferences XML for the phone number of WhatsApp
 */
public class WhatsAppXMLHandler extends DefaultHandler {

    private static final String STRING = "string";
    private static final String NAME = "name";
    private String whatsappPrefencesPhoneNumberAttribute = "";
    
    private boolean inNumber = false;
    private String phoneNumber = "";

    /**
     * Constructor
     *
     * @param whatsappPrefencesPhoneNumberAttribute name that identify the WhatsApp user phone number in his preferences
     */
    public WhatsAppXMLHandler(String whatsappPrefencesPhoneNumberAttribute) {
        this.whatsappPrefencesPhoneNumberAttribute = whatsappPrefencesPhoneNumberAttribute;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (TextUtils.equals(localName, STRING)) {
            String value = attributes.getValue(NAME);
            // TextUtils.equals accepts null, so a string element without a name attribute simply
            // does not match.
            if (TextUtils.equals(value, whatsappPrefencesPhoneNumberAttribute)) {
                inNumber = true;
                phoneNumber = "";
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        if (inNumber) {
            // The parser may split the text into several callbacks: keep them all until the element ends.
            phoneNumber += new String(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (inNumber) {
            phoneNumber = phoneNumber.trim();
            inNumber = false;
        }
    }
    
    /**
     * Stays an empty string when no matching element was parsed.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }
}
