package syridor.bridge;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The example host: plays the Flutter engine's part for AuthLibPlugin under Robolectric. It
 * attaches the plugin, reads method calls from standard input, one a line as
 * {@code method {"argument": value, ...}}, hands each to the channel, prints its answer and
 * detaches at the end of the input.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    private static final String CHANNEL = "authLibAPIChannel";
    private static final long ANSWER_TIMEOUT_MS = 30_000;

    private final AuthLibPlugin plugin = new AuthLibPlugin();
    private final BinaryMessenger messenger = new BinaryMessenger();
    private FlutterPlugin.FlutterPluginBinding binding;

    public static void main(String[] args) {
        // Runs the test class through JUnit so that Robolectric sets up the Android environment
        // before run reads standard input; any failure gives exit code 1.
        org.junit.runner.Result result = new JUnitCore().run(ExampleHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        attach();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped, so an input file can hold notes.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            int space = line.indexOf(' ');
            String method = space < 0 ? line : line.substring(0, space);
            // A line with no space calls the method with null arguments, not an empty map.
            Map<String, Object> arguments = space < 0 ? null : arguments(line.substring(space + 1));
            System.out.println(method + " -> " + call(method, arguments));
        }
        detach();
    }

    public void attach() {
        binding = new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger);
        plugin.onAttachedToEngine(binding);
    }

    public void detach() {
        plugin.onDetachedFromEngine(binding);
    }

    /** Hands one call to the channel and waits on the main looper for its answer. */
    public Answer call(String method, Map<String, Object> arguments) throws InterruptedException {
        Answer answer = new Answer();
        messenger.send(CHANNEL, new MethodCall(method, arguments), answer);
        long deadline = System.currentTimeMillis() + ANSWER_TIMEOUT_MS;
        // The answer may come at once or later on the main looper, so idle it until one of the
        // Result methods runs. After 30 s this gives up and returns an answer whose kind is still
        // null, which prints as "no answer".
        while (answer.kind == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return answer;
    }

    /** A JSON object of arguments; whole numbers become Integer, as Flutter's codec delivers them. */
    static Map<String, Object> arguments(String json) {
        Map<String, Object> arguments = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        // Gson reads every JSON number as a Double: 5 becomes 5.0 and is turned back into Integer
        // 5, while 2.5 stays a Double. Only top-level values are changed; numbers inside nested
        // objects or lists stay Double.
        arguments.replaceAll((name, value) -> value instanceof Double && (Double) value % 1 == 0
                ? (Object) ((Double) value).intValue() : value);
        return arguments;
    }

    /** The answer of one call, as the plugin gave it to its Result. */
    public static class Answer implements MethodChannel.Result {
        /**
         * Volatile, and each callback writes it last, so once the polling thread sees it non-null,
         * the value, code and message written before it are visible too.
         */
        public volatile String kind;
        public Object value;
        public String code;
        public String message;

        @Override
        public void success(Object result) {
            value = result;
            kind = "success";
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            code = errorCode;
            message = errorMessage;
            kind = "error";
        }

        @Override
        public void notImplemented() {
            kind = "notImplemented";
        }

        @Override
        public String toString() {
            if (kind == null) {
                return "no answer";
            }
            return kind.equals("success") ? kind + " " + value : kind.equals("error") ? kind + " " + code + " " + message : kind;
        }
    }
}
