/*
 * Pins MD5.getMD5 to fixed lowercase hex digests, for a sample password and for the empty string.
 */
package yst.apk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yst.apk.utils.MD5;

@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {
    @Test
    public void loginSendsTheLowercaseHexMd5OfThePassword() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.getMD5("123456"));
        // The empty input must still hash to a full digest, not to an empty string.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.getMD5(""));
    }
}
