/*
 * Checks two helpers directly: the phone rule of RegexUtils against accepted and rejected samples,
 * and PreferenceHelper's typed get and put. There, the type of the default decides which stored
 * type is read back.
 */
package com.galronor.car;

import com.galronor.car.util.PreferenceHelper;
import com.galronor.car.util.RegexUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The plain rules: RegexUtils.isPhoneNumber, PreferenceHelper's typed get/put. */
public class RulesTest extends AppTestBase {

    @Test
    public void phoneNumbersAreElevenDigitsStartingWith13To19() {
        for (String phone : new String[]{"13000000000", "13812345678", "19999999999"}) {
            assertTrue(phone, RegexUtils.isPhoneNumber(phone));
        }
        // Rejected, in order: null, empty, second digit 2 or 0, first digit 2, 10 digits, 12
        // digits, a letter, a leading space and a country prefix.
        for (String phone : new String[]{null, "", "12812345678", "10000000000", "23812345678", "1381234567",
                "138123456789", "1381234567a", " 13812345678", "+8613812345678"}) {
            assertFalse(phone, RegexUtils.isPhoneNumber(phone));
        }
    }

    @Test
    public void preferencesKeepEachTypeNullRemovesAndOtherTypesAreIgnored() {
        // The double put is ignored, so d reads back as its default below.
        PreferenceHelper.getInstance().put("s", "text").put("i", 7).put("l", 8L).put("f", 1.5f).put("b", true).put("d", 2.5);
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        assertEquals("text", prefs.get("s", ""));
        assertEquals(7, (int) prefs.get("i", 0));
        assertEquals(8L, (long) prefs.get("l", 0L));
        assertEquals(1.5f, prefs.get("f", 0f), 0);
        assertTrue(prefs.get("b", false));
        assertEquals("absent", prefs.get("d", "absent"));
        // A Double default matches no stored type, so the int stored under i is not read and 9.5
        // comes back.
        assertEquals(9.5, prefs.get("i", 9.5), 0);
        // A null default has no type, so even a stored string reads as null.
        assertNull(prefs.get("s", (String) null));

        // Putting null removes the key, so the defaults come back.
        prefs.put("s", null).put("i", null);
        assertEquals("gone", prefs.get("s", "gone"));
        assertEquals(-1, (int) prefs.get("i", -1));
    }
}
