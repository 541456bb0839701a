package standin.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start of the app on this machine (not app code): plays the phone's part. Starts the backend
 * stand-in, boots Robolectric, launches SplashActivity and then reads one command a line from
 * standard input (see Phone for the commands), printing the screen after each.
 */
public class HostMain {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
