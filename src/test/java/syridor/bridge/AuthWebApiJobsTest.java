/*
 * Runs bindDevice and initLogin against an in-process HTTP server: AuthWebApiStub behind a filter
 * that records each request body and can replace the verifydevice answer. The server is static,
 * started by the first @Before and then reused, and every test attaches a new host, points init at
 * it and opens the key store. Each test uses its own account, so bindings the server keeps from
 * earlier tests do not interfere.
 */
package syridor.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import authapi.AuthWebApiStub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/**
 * bindDevice and initLogin against the auth web API stand-in. RetrofitMgr keeps the first base URL
 * for the whole process, so every test shares one server address.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthWebApiJobsTest {
    /**
     * Every account in the accounts file gets this secret, and bind() stores it as the user key,
     * so the plugin's TOTP is made from the same secret the server checks.
     */
    private static final String SECRET = "GEZDGNBVGY3TQOJQ";
    private static HttpServer server;
    /**
     * Volatile because the server's thread writes it and the test thread reads it; it holds the
     * body of the latest request on any path, or null for an empty body.
     */
    private static volatile JsonObject lastRequest;
    private static volatile String ownVerifyAnswer;

    private final ExampleHost host = new ExampleHost();

    @Before
    public void attach() throws Exception {
        if (server == null) {
            startServer(0);
        }
        ownVerifyAnswer = null;
        host.attach();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/omswebapi/api/";
        host.call("init", Map.of("authlibUrl", url));
        host.call("initSyriDorKey", null);
    }

    /** The stand-in, behind a filter that keeps each request and can answer verifydevice itself. */
    private static void startServer(int port) throws IOException {
        Path accounts = Files.createTempFile("accounts", ".txt");
        Files.writeString(accounts, "ann " + SECRET + "\nben " + SECRET + "\ncat " + SECRET + "\ndan " + SECRET
                + "\neve " + SECRET + "\n");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new AuthWebApiStub(accounts)).getFilters().add(new Filter() {
            @Override
            public void doFilter(HttpExchange exchange, Chain chain) throws IOException {
                // The request stream can be read only once, so it is read whole, parsed for
                // lastRequest, and later handed back to the stub as a fresh copy.
                byte[] body = exchange.getRequestBody().readAllBytes();
                lastRequest = new Gson().fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                String own = ownVerifyAnswer;
                if (own != null && exchange.getRequestURI().getPath().endsWith("/verifydevice")) {
                    byte[] answer = own.getBytes(StandardCharsets.UTF_8);
                    exchange.sendResponseHeaders(200, answer.length);
                    exchange.getResponseBody().write(answer);
                    exchange.close();
                    return;
                }
                exchange.setStreams(new ByteArrayInputStream(body), null);
                chain.doFilter(exchange);
            }

            @Override
            public String description() {
                return "keeps the request; answers verifydevice with a test's own answer";
            }
        });
        server.start();
    }

    /** Activates a user key with the account's secret and binds with its TOTP, or with the token given. */
    private ExampleHost.Answer bind(String account, String token) throws Exception {
        host.call("updateActivateData", Map.of("brokerID", "B1", "userCode", account, "encryptedSecurityKey", SECRET));
        if (token == null) {
            // A null token means a valid one: the current code of the key just stored, as
            // CalculateTOTP answers it; a token that is given is sent as is.
            token = (String) host.call("CalculateTOTP", Map.of("brokerID", "B1", "userId", account)).value;
        }
        return host.call("bindDevice", Map.of("account", account, "token", token));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> map(ExampleHost.Answer answer) {
        assertEquals(answer.toString(), "success", answer.kind);
        return (Map<String, String>) answer.value;
    }

    @Test
    public void boundDeviceLogsInWithAnAccessKey() throws Exception {
        Map<String, String> bound = map(bind("ann", null));
        assertEquals("0", bound.get("errorCode"));
        assertEquals("ann", bound.get("account"));
        assertFalse(bound.get("secretKey").isEmpty());

        // initLogin must send the token and fingerprint kept from binding, so they come back
        // equal, together with a fresh access key.
        Map<String, String> login = map(host.call("initLogin", Map.of("account", "ann")));
        assertEquals("0", login.get("errorCode"));
        assertEquals(bound.get("deviceToken"), login.get("deviceToken"));
        assertEquals(bound.get("deviceFingerprint"), login.get("deviceFingerprint"));
        assertFalse(login.get("accessKey").isEmpty());
    }

    @Test
    public void wrongOtpIsRefusedAndNothingIsStored() throws Exception {
        assertEquals("-2", map(bind("ben", "000000")).get("errorCode"));
        // -3 is the code the plugin gives an account with no stored binding, so the refused bind
        // left nothing behind.
        assertEquals("-3", map(host.call("initLogin", Map.of("account", "ben"))).get("errorCode"));
    }

    @Test
    public void bindingWithoutAliasSendsTheDeviceDescription() throws Exception {
        // With no alias, AliasName is expected as the capitalised manufacturer, the model,
        // "~Android " and the release: samsung with SM-G991B gives "Samsung SM-G991B~Android 13",
        // while google with "google pixel 8" gives "Google Pixel 8~Android 13", the maker not
        // repeated and each word capitalised.
        ShadowBuild.setVersionRelease("13");
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G991B");
        bind("cat", null);
        assertEquals("Samsung SM-G991B~Android 13", lastRequest.get("AliasName").getAsString());

        ShadowBuild.setManufacturer("google");
        ShadowBuild.setModel("google pixel 8");
        bind("cat", null);
        assertEquals("Google Pixel 8~Android 13", lastRequest.get("AliasName").getAsString());
    }

    @Test
    public void initLoginAnswersOfTheServerReachDart() throws Exception {
        bind("dan", null);
        Map<String, Object> dan = Map.of("account", "dan");

        // Server code 91 is expected back as a success map of strings, while code 7 becomes a
        // Result error carrying the code and message.
        ownVerifyAnswer = "{\"ErrorCode\": 91, \"ErrorMessage\": \"blocked\"}";
        assertEquals(Map.of("errorCode", "91", "errorMessage", "blocked"), map(host.call("initLogin", dan)));

        ownVerifyAnswer = "{\"ErrorCode\": 7, \"ErrorMessage\": \"other\"}";
        assertEquals("error 7 other", host.call("initLogin", dan).toString());
        // A zero code with an Accesskey of one space counts as no key and becomes error -1.
        ownVerifyAnswer = "{\"ErrorCode\": 0, \"Accesskey\": \" \"}";
        assertEquals("error -1 Invalid accesskey return", host.call("initLogin", dan).toString());
    }

    @Test
    public void serverThatIsDownAnswersErrorMinus1() throws Exception {
        bind("eve", null);
        int port = server.getAddress().getPort();
        // stop(0) closes the port without waiting for exchanges, so initLogin's request cannot
        // connect, and the test expects that to come back as error -1.
        server.stop(0);
        try {
            ExampleHost.Answer answer = host.call("initLogin", Map.of("account", "eve"));
            assertEquals("error", answer.kind);
            assertEquals("-1", answer.code);
        } finally {
            // Started again on the same port, since later tests reach the server only through the
            // URL already given to init.
            startServer(port);
        }
    }
}
