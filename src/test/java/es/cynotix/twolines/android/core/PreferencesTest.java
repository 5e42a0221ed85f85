/*
 * Checks the Preferences singleton, built on a Robolectric application context, for PIN storage,
 * the current-line flags, the next-line counter and root access. Most assertions read a value back
 * right after setting it. addNextLine is checked against whatever value the counter starts from,
 * so that test does not depend on an earlier state.
 */
package es.cynotix.twolines.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    private Preferences preferences;

    @Before
    public void setUp() {
        preferences = Preferences.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pinIsStoredAsMd5AndEmptyPinClearsIt() {
        preferences.setSecurityPinCode("1234");
        // The getter returns a 32-hex-digit value rather than the PIN itself, while an empty PIN
        // reads back as empty.
        assertEquals("81dc9bdb52d04dc20036dbd8313ed055", preferences.getSecurityPinCode());
        preferences.setSecurityPinCode("");
        assertEquals("", preferences.getSecurityPinCode());
    }

    @Test
    public void currentLineIsSetDeletedAndReset() {
        preferences.setCurrentLine(3);
        assertEquals(3, preferences.getCurrentLine());
        assertFalse(preferences.isAddNewLine());
        assertFalse(preferences.isDeletedCurrentLine());
        preferences.deleteCurrentLine();
        assertTrue(preferences.isDeletedCurrentLine());
        preferences.resetCurrentLine();
        assertTrue(preferences.isAddNewLine());
    }

    @Test
    public void addNextLineAdvancesByOne() {
        int next = preferences.getNextLine();
        preferences.addNextLine();
        assertEquals(next + 1, preferences.getNextLine());
    }

    @Test
    public void rootAccessIsStoredAsOneOrMinusOne() {
        preferences.setRootAccess(true);
        // Root access is kept as an int: 1 when granted and -1 when denied.
        assertEquals(1, preferences.hasRootAccess());
        preferences.setRootAccess(false);
        assertEquals(-1, preferences.hasRootAccess());
    }
}
