/*
 * Drives the plugin's key-store calls and reads the store back through getUserList, a list of
 * string maps. Each test attaches a new host and requires initSyriDorKey to answer true first.
 * update() turns name/value pairs into the argument map and returns only the answer's value, and
 * activate() derives the URL, device token and activation code from broker and user so that listed
 * fields can be checked.
 */
package syridor.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The syriDorKey calls of the plugin, over the key store of the native library. */
@RunWith(RobolectricTestRunner.class)
public class KeyStoreJobsTest {
    private final ExampleHost host = new ExampleHost();

    @Before
    public void openStore() throws Exception {
        host.attach();
        assertEquals(true, host.call("initSyriDorKey", null).value);
    }

    /**
     * Arguments alternate name and value, and an odd count throws on the last name; an error or
     * notImplemented answer gives null here.
     */
    private Object update(String method, Object... arguments) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < arguments.length; i += 2) {
            map.put((String) arguments[i], arguments[i + 1]);
        }
        return host.call(method, map).value;
    }

    private Object activate(String broker, String user, String key) throws Exception {
        return update("updateActivateData", "brokerID", broker, "userCode", user, "encryptedSecurityKey", key,
                "webAPIUrl", "http://" + broker + "/", "deviceToken", "T-" + user, "activationCode", "A-" + user);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, String>> users() throws Exception {
        return (List<Map<String, String>>) host.call("getUserList", null).value;
    }

    private String userField(int index, String name) throws Exception {
        return users().get(index).get(name);
    }

    @Test
    public void activatedUsersAreListedWithTheirFields() throws Exception {
        assertEquals(0, activate("B1", "ann", "KEY-ANN"));
        assertEquals(0, activate("B1", "ben", "KEY-BEN"));
        // An activation carrying a non-zero errorCode is refused, as is one with an empty
        // brokerID; neither is listed, hence two users.
        assertEquals(-1, update("updateActivateData", "brokerID", "B1", "userCode", "cat", "errorCode", 5));
        assertEquals(-1, update("updateActivateData", "brokerID", "", "userCode", "cat"));

        List<Map<String, String>> users = users();
        assertEquals(2, users.size());
        // seqID counts activations in order, ann 1 and ben 2, and ackStatus starts at 0.
        assertEquals(Map.of("brokerID", "B1", "userCode", "ann", "webAPIUrl", "http://B1/", "seqID", "1",
                "ackStatus", "0", "activationCode", "A-ann", "deviceToken", "T-ann", "securityKey", "KEY-ANN"), users.get(0));
        assertEquals("ben", users.get(1).get("userCode"));
        assertEquals("2", users.get(1).get("seqID"));

        // Activating the same broker and user again replaces the entry: it takes seqID 3 and the
        // new key and, with the list in seqID order, moves behind ben.
        assertEquals(0, activate("B1", "ann", "KEY-ANN-2"));
        assertEquals("ben", userField(0, "userCode"));
        assertEquals("KEY-ANN-2", userField(1, "securityKey"));
        assertEquals("3", userField(1, "seqID"));
    }

    @Test
    public void ackThenReactivateShowsInAckStatus() throws Exception {
        activate("B1", "ann", "KEY");
        // Ack sets ackStatus to 1 and reactivation sets it back to 0; an unknown user is refused
        // with -1.
        assertEquals(0, update("updateAckTokenData", "brokerID", "B1", "userCode", "ann"));
        assertEquals("1", userField(0, "ackStatus"));
        assertEquals(0, update("updateReactivateData", "brokerID", "B1", "userCode", "ann"));
        assertEquals("0", userField(0, "ackStatus"));
        assertEquals(-1, update("updateAckTokenData", "brokerID", "B1", "userCode", "nobody"));
    }

    @Test
    public void ssmDataChangesTheWebApiUrlOfThatBrokersUsers() throws Exception {
        activate("B1", "ann", "KEY");
        activate("B2", "ben", "KEY");
        assertEquals(0, update("updateSSMData", "brokerID", "B1", "webApiURL", "http://new/"));
        // An empty URL still answers 0 but leaves the URL set just before, and users of B2 keep
        // theirs.
        assertEquals(0, update("updateSSMData", "brokerID", "B1", "webApiURL", ""));
        assertEquals("http://new/", userField(0, "webAPIUrl"));
        assertEquals("http://B2/", userField(1, "webAPIUrl"));
    }

    @Test
    public void deleteRemovesOneUser() throws Exception {
        activate("B1", "ann", "KEY");
        activate("B1", "ben", "KEY");
        assertEquals(0, update("updateDeleteKeyData", "brokerID", "B1", "userCode", "ann"));
        // A second delete of the same user finds nothing and answers -1.
        assertEquals(-1, update("updateDeleteKeyData", "brokerID", "B1", "userCode", "ann"));
        assertEquals(1, users().size());
        assertEquals("ben", userField(0, "userCode"));
    }

    @Test
    public void calculateTotpIsTheRfc6238CodeOfTheStoredKey() throws Exception {
        activate("B1", "ann", "12345678901234567890");
        // The code is worked out both before and after the call, so the check holds if the
        // 30-second step turns over in between.
        String before = totp("12345678901234567890");
        Object code = update("CalculateTOTP", "brokerID", "B1", "userId", "ann");
        assertTrue(code + " is not " + before, code.equals(before) || code.equals(totp("12345678901234567890")));
        // An unknown user, or a call without userId, answers an empty string rather than an error.
        assertEquals("", update("CalculateTOTP", "brokerID", "B1", "userId", "nobody"));
        assertEquals("", update("CalculateTOTP", "brokerID", "B1"));
    }

    private static String totp(String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        // The counter is whole seconds divided by 30, as an 8-byte big-endian long.
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 1000 / 30).array());
        // SHA-1 gives 20 bytes, so hash[19] is the last; its low 4 bits, 0 to 15, pick where the
        // 4-byte window starts, which always fits.
        int offset = hash[19] & 0xf;
        // The sign bit is masked off and the rest taken modulo 1000000 and zero-padded, so 1234567
        // gives 234567 and 42 gives 000042.
        return String.format("%06d", (ByteBuffer.wrap(hash).getInt(offset) & 0x7fffffff) % 1000000);
    }

    @Test
    public void requestOtpIsTakenOnlyForANamedUser() throws Exception {
        assertEquals(0, update("updateRequestOtp", "brokerID", "B1", "userCode", "ann", "notifyType", 1));
        assertEquals(-1, update("updateRequestOtp", "brokerID", "B1", "userCode", ""));
    }

    @Test
    public void initLoginOfAnUnboundAccountAnswersMinus3() throws Exception {
        ExampleHost.Answer answer = host.call("initLogin", Map.of("account", "never-bound"));
        // An unbound account is answered as success with a map carrying -3 and this message, not
        // as a Result error.
        assertEquals(Map.of("errorCode", "-3", "errorMessage", "The device has not registed with the account"), answer.value);
    }
}
