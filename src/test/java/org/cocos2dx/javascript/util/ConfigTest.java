/*
 * Checks that each Config setter is read back by its getter, and that the clear methods remove
 * only what they name. Cleared string settings read back as empty, and user_id is also checked in
 * its own preferences file.
 */
package org.cocos2dx.javascript.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.cocos2dx.javascript.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Config's settings, kept in MyApp's SharedPreferences. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void eachSettingIsReadBack() {
        // All settings are written first, so each getter must pick its own value out of the full
        // set.
        Config.setAppCookie("sid=1");
        Config.setuser_id("42");
        Config.setIsMan(true);
        Config.setmobile("13800000000");
        Config.setinvite_code("INV");
        Config.setis_new("1");
        Config.setUserName("Li");
        Config.setis_vip("1");
        Config.setcanUnlock("1");
        Config.setHasFenXiang(true);
        Config.setneedInfo("0");
        Config.settopAD("top");
        Config.setIsCommented(true);

        assertEquals("sid=1", Config.getAppCookie());
        assertEquals("42", Config.getuser_id());
        // Setting the gender also marks a gender as present.
        assertTrue(Config.hasGender());
        assertTrue(Config.getIsMan());
        assertEquals("13800000000", Config.getmobile());
        assertEquals("INV", Config.getinvite_code());
        assertEquals("1", Config.getis_new());
        assertEquals("Li", Config.getUserName());
        assertEquals("1", Config.getis_vip());
        assertEquals("1", Config.getcanUnlock());
        assertTrue(Config.getHasFenXiang());
        assertEquals("0", Config.getneedinfo());
        assertEquals("top", Config.gettopAD());
        assertTrue(Config.isCommented());
        // user_id is stored in a preferences file named user_id under the key user_id.
        assertEquals("42", MyApp.getSingleInstance().getSharedPreferences("user_id", Activity.MODE_PRIVATE)
                .getString("user_id", null));
    }

    @Test
    public void clearsRemoveWhatTheyName() {
        Config.setIsMan(true);
        Config.setcanUnlock("1");
        Config.setmobile("13800000000");
        Config.setUserName("Li");
        Config.setuser_id("42");
        Config.setinvite_code("INV");

        // delGender removes the gender, so hasGender and getIsMan both read false afterwards.
        Config.delGender();
        Config.clearCanUnlock();
        // clearUserInfo empties mobile, user name and user_id but keeps the invite code.
        Config.clearUserInfo();

        assertFalse(Config.hasGender());
        assertFalse(Config.getIsMan());
        // A cleared string setting reads back as an empty string, not null.
        assertEquals("", Config.getcanUnlock());
        assertEquals("", Config.getmobile());
        assertEquals("", Config.getUserName());
        assertEquals("", Config.getuser_id());
        assertEquals("INV", Config.getinvite_code());
    }
}
