/*
 * Each test attaches a new host's plugin before it and detaches it after, then checks the Answer
 * that one call gives, without the native library or the web API.
 */
package syridor.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calls that need neither native library nor the web API, through the attached plugin. */
@RunWith(RobolectricTestRunner.class)
public class AuthLibPluginTest {
    private final ExampleHost host = new ExampleHost();

    @Before
    public void attach() {
        host.attach();
    }

    @After
    public void detach() {
        host.detach();
    }

    @Test
    public void initAnswers() throws Exception {
        // The URL need not be served, since init is expected to answer success with no value.
        ExampleHost.Answer answer = host.call("init", Map.of("enableDebug", true, "authlibUrl", "http://127.0.0.1:1/api/"));
        assertEquals("success", answer.kind);
        assertNull(answer.value);
    }

    @Test
    public void getMacAddressAnswersThePlaceholderWithoutWlan0() throws Exception {
        assertEquals("success 02:00:00:00:00:00", host.call("getMacAddress", null).toString());
    }

    @Test
    public void unknownMethodAnswersNotImplemented() throws Exception {
        // Attach registers the plugin's handler, so this notImplemented comes from the plugin and
        // not from the messenger's no-handler path.
        assertEquals("notImplemented", host.call("noSuchMethod", Map.of()).kind);
    }
}
