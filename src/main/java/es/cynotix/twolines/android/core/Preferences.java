package es.cynotix.twolines.android.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import es.cynotix.twolines.core.android.utils.Utils;

public class Preferences {

    /**
     * Stores the value for the current line to edit.
     */
    private static final String CURRENT_LINE = "current_line";
    /**
     * Default current line value. This will indicate that teh spp is adding a new line
     */
    private static final int CURRENT_LINE_DEFAULT = -1;
    /**
     * Used to indicate that teh current line was deleted. So we need to cancel all edition sessions
     */
    private static final int CURRENT_LINE_DELETED = -2;

    /**
     * Stores the value of the next line to allow add a new line.
     */
    private static final String NEXT_LINE_NUMBER = "next_line_number";

    /**
     * Default value for initialize on the first use.
     */
    private static final int NEXT_LINE_NUMBER_DEFAULT = 1;

    /**
     * Stores an integer value that indicates if the app has root access.
     */
    private static final String ROOT_ACCESS = "root_access";

    /**
     * Stores the security PIN code.
     */
    public static final String SECURITY_PIN = "security_pin_key";

    /**
     * Store the default security pin code value.
     */
    private static final String SECURITY_PIN_DEFAULT = "";

    /**
     * Object pointer to the default shared preferences object.
     */
    private SharedPreferences preferences;

    /**
     * Singleton instance.
     */
    private static Preferences instance;

    /**
     * Loads the default shared preferences of the given context.
     */
    private Preferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Singleton pattern.
     *
     * @return Preferences
     */
    public static Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context);
        }

        return instance;
    }

    /**
     * Method to retrieve the pin code security value.
     *
     * @return String with the pin code.
     */
    public String getSecurityPinCode() {
        return preferences.getString(SECURITY_PIN, SECURITY_PIN_DEFAULT);
    }

    /**
     * Method to store the MD5 of the pin code security value.
     *
     * @param pinCode PIN code to store.
     */
    public void setSecurityPinCode(String pinCode) {
        if (!TextUtils.isEmpty(pinCode)) {
            pinCode = Utils.getMd5Of(pinCode);
        } else {
            pinCode = "";
        }

        preferences.edit().putString(SECURITY_PIN, pinCode).commit();
    }

    /**
     * Retrieves the current line being edited or if we're adding a new one.
     */
    public int getCurrentLine() {
        return preferences.getInt(CURRENT_LINE, CURRENT_LINE_DEFAULT);
    }

    /**
     * Sets the number of the current line being edited.
     *
     * @param currentLine Number of the current line.
     */
    public void setCurrentLine(int currentLine) {
        preferences.edit().putInt(CURRENT_LINE, currentLine).commit();
    }

    /**
     * Retrieves the next line to be created.
     *
     * @return Number of the next line.
     */
    public int getNextLine() {
        return preferences.getInt(NEXT_LINE_NUMBER, NEXT_LINE_NUMBER_DEFAULT);
    }

    /**
     * Updates the next line number
     */
    public void addNextLine() {
        preferences.edit().putInt(NEXT_LINE_NUMBER, getNextLine() + 1).commit();
    }

    /**
     * Method that returns if root access has been set.
     *
     * @return integer representation of the boolean value. 0 = initial value. 1 = Has root access. -1 = Don't have root access.
     */
    public int hasRootAccess() {
        return preferences.getInt(ROOT_ACCESS, 0);
    }

    /**
     * Method used to store if the application has root access or not.
     *
     * @param hasRootAccess Whether the application has root access.
     */
    public void setRootAccess(boolean hasRootAccess) {
        int rootAccess;

        //let's set a value we can identify as default or negative.
        if (hasRootAccess) {
            rootAccess = 1;
        } else {
            rootAccess = -1;
        }
        preferences.edit().putInt(ROOT_ACCESS, rootAccess).commit();
    }

    public void resetCurrentLine() {
        preferences.edit().putInt(CURRENT_LINE, CURRENT_LINE_DEFAULT).commit();
    }

    public void deleteCurrentLine() {
        preferences.edit().putInt(CURRENT_LINE, CURRENT_LINE_DELETED).commit();
    }

    public boolean isDeletedCurrentLine() {
        return getCurrentLine() == CURRENT_LINE_DELETED;
    }

    public boolean isAddNewLine() {
        return getCurrentLine() == CURRENT_LINE_DEFAULT;
    }
}
