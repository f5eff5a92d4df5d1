package com.android.bsch.lhprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.utils.Constants;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.SharedPreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the server stand-in, starting screens the way the app starts them, waiting for replies. */
public final class Ui {
    private static StubServer server;
    /** The home of the user logged in since the last start (HomeJobsTest.login) and who that is, or null. */
    static Activity home;
    static String homeUser;

    private Ui() {
    }

    /**
     * Starts the stand-in once, puts its data back to the seed and points the app's server settings at it.
     * From here on a System.exit of the app on the test's thread throws (see ExitGuard): the test fails by name.
     */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setSecurityManager(new ExitGuard(Thread.currentThread()));
        server.reset();
        home = null;
        homeUser = null;
        forgetSession();
        Constants.SERVER_URL = server.url();
        Constants.JUHE_URL = server.url();
        Constants.OCR_URL = server.url();
        return server;
    }

    /**
     * Each test is a new start of the app: the session statics that a process would lose go back to null
     * (SharedPreferenceUtil keeps the preferences of the application it was first asked from).
     */
    private static void forgetSession() {
        BaseApplication.id = null;
        BaseApplication.userName = null;
        BaseApplication.password = null;
        BaseApplication.city = null;
        BaseApplication.province = null;
        try {
            Field instance = SharedPreferenceUtil.class.getDeclaredField("mSharedPreferenceUtil");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The intent of the screen started last, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (server replies arrive on it), at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next started screen of the app (e.g. after a server reply) and opens it with its intent. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        final Intent[] intent = new Intent[1];
        // implicit intents (permission requests, browser, dialer) are no screen of the app
        waitUntil(() -> (intent[0] = started()) != null && intent[0].getComponent() != null);
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent[0].getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the server replies still on their way arrive (e.g. a screen's second opening request before the
     * user's next tap): runs the main looper until every request the stand-in has received has been answered
     * for 100 ms. Each test class calls it after each test too (@After), so that no reply lands in the
     * next test.
     */
    public static void settle() {
        if (server == null) {
            return;
        }
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return server.quietFor() >= 100;
        });
    }

    /** Runs the action, which makes the app call System.exit; gives the exit status. */
    public static int exitStatus(Runnable action) {
        try {
            action.run();
        } catch (SecurityException e) {
            return Integer.parseInt(e.getMessage());
        }
        throw new AssertionError("no System.exit");
    }

    /** Turns the app's System.exit on the test's thread into a SecurityException whose message is the status. */
    private static final class ExitGuard extends SecurityManager {
        private final Thread test;

        ExitGuard(Thread test) {
            this.test = test;
        }

        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            if (Thread.currentThread() == test) {
                throw new SecurityException(String.valueOf(status));
            }
        }
    }

    /** Lets the main looper's clock run on (delayed posts such as the splash wait). */
    public static void after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A user's tap, after a pause: the screens' double-tap guard (500 ms) lets it through. */
    public static void click(Activity activity, int id) {
        NoDoubleClickUtils.initLastClickTime();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a person sees on the screen, one line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView()).trim();
    }

    /** The texts a person sees in a view (a list row, a dialog's window), one line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
