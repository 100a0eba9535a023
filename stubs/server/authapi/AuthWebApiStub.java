/*
 * Stand-in for the auth web API server, which is not to be had here. It answers the two calls that
 * AuthLibAPI posts (APIService): binddevice and verifydevice, as JSON with the field names of the
 * request and answer classes. The accounts file holds one line "account secret" an account: the
 * secret of that account's soft token. Start: java authapi.AuthWebApiStub PORT ACCOUNTS_FILE
 */
package authapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AuthWebApiStub implements HttpHandler {
    private record Binding(String deviceFingerprint, String deviceToken, String secretKey) {
    }

    private final Gson gson = new Gson();
    private final Map<String, String> secrets = new ConcurrentHashMap<>();
    private final Map<String, Binding> bindings = new ConcurrentHashMap<>();

    public AuthWebApiStub(Path accountsFile) throws IOException {
        for (String line : Files.readAllLines(accountsFile, StandardCharsets.UTF_8)) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 2) {
                secrets.put(words[0], words[1]);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", new AuthWebApiStub(Paths.get(args[1])));
        server.start();
        System.err.println("auth web API stand-in on " + server.getAddress());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        String path = exchange.getRequestURI().getPath();
        JsonObject answer = request == null ? null
                : path.endsWith("/binddevice") ? bindDevice(request)
                : path.endsWith("/verifydevice") ? verifyDevice(request) : null;
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject bindDevice(JsonObject request) {
        String account = text(request, "Account");
        String secret = secrets.get(account);
        if (secret == null) {
            return result(-1, "The account is not known");
        }
        if (!isCurrentTotp(secret, text(request, "OTP"))) {
            return result(-2, "The OTP is not the account's current TOTP");
        }
        Binding binding = new Binding(text(request, "DeviceFingerprint"), newRandomKey(), newRandomKey());
        bindings.put(account, binding);
        JsonObject answer = result(0, "");
        answer.addProperty("Account", account);
        answer.addProperty("DeviceToken", binding.deviceToken());
        answer.addProperty("DeviceFingerprint", binding.deviceFingerprint());
        answer.addProperty("SecretKey", binding.secretKey());
        return answer;
    }

    private JsonObject verifyDevice(JsonObject request) {
        Binding binding = bindings.get(text(request, "Account"));
        if (binding == null) {
            return result(-1, "No device is bound to the account");
        }
        if (!binding.deviceToken().equals(text(request, "DeviceToken"))
                || !binding.deviceFingerprint().equals(text(request, "DeviceFingerprint"))) {
            return result(-2, "The device is not the one bound to the account");
        }
        if (!isCurrentTotp(binding.secretKey(), text(request, "TOTP"))) {
            return result(-2, "The TOTP is not the bound secret's current TOTP");
        }
        JsonObject answer = result(0, "");
        answer.addProperty("DeviceFingerprint", binding.deviceFingerprint());
        answer.addProperty("DeviceToken", binding.deviceToken());
        answer.addProperty("Accesskey", newRandomKey());
        return answer;
    }

    private static JsonObject result(int errorCode, String errorMessage) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ErrorCode", errorCode);
        answer.addProperty("ErrorMessage", errorMessage);
        return answer;
    }

    private static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String newRandomKey() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    /** RFC 6238 over the secret's UTF-8 bytes; the current 30-second step and one on either side. */
    private static boolean isCurrentTotp(String secret, String code) {
        long step = System.currentTimeMillis() / 30_000;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            for (long s = step - 1; s <= step + 1; s++) {
                byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(s).array());
                int offset = hash[hash.length - 1] & 0x0f;
                int binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
                if (String.format("%06d", binary % 1_000_000).equals(code)) {
                    return true;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }
}
