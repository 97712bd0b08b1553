package com.soldedor.midasprincipal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.soldedor.midasprincipal.auth.schoollogin.OtherLoginFragment;
import com.soldedor.midasprincipal.auth.schoollogin.ParentLoginFragment;
import com.soldedor.midasprincipal.auth.schoollogin.SchoolLoginActivity;
import com.soldedor.midasprincipal.auth.schoollogin.SchoolLoginFragment;

import stubs.backend.BackendServer;

/**
 * Test helpers: the host (SinchService's binding, the back-end stand-in on the port that surefire's midas.host names), following the
 * screens a user goes through, and what a screen shows (its texts, and a picture in
 * target/screens).
 */
public final class Screens {
    private static BackendServer server;
    private static Application served;
    private static int shot;

    private Screens() {
    }

    /**
     * What the device and the network give the app: binds SinchService as the system would, and
     * starts the back-end stand-in once, on the port of System property midas.host, giving each
     * test the seed afresh.
     */
    public static synchronized void host() {
        Application app = RuntimeEnvironment.getApplication();
        Intent sinch = new Intent(app, SinchService.class);
        IBinder binder = Robolectric.buildService(SinchService.class, sinch).create().get().onBind(sinch);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(sinch, new ComponentName(app, SinchService.class), binder);
        // ButterKnife's click listeners share one switch that a click turns off until a posted task
        // turns it on again; a task still queued when an earlier test ended never ran
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // the support library's snackbar manager keeps a snackbar of an earlier test as the one
        // showing, and would show no other
        try {
            Class<?> c = Class.forName("android.support.design.widget.SnackbarManager");
            java.lang.reflect.Method get = c.getDeclaredMethod("getInstance");
            get.setAccessible(true);
            Object manager = get.invoke(null);
            for (String name : new String[]{"currentSnackbar", "nextSnackbar"}) {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(manager, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // the device's id, which the app sends in its request headers
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        if (server != null) {
            if (served != app) {
                // each test starts from the seed, whatever earlier tests wrote
                served = app;
                try {
                    server.reset();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            return;
        }
        served = app;
        int port = Integer.parseInt(System.getProperty("midas.host").replaceAll(".*:(\\d+).*", "$1"));
        server = new BackendServer();
        try {
            server.start(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static final List<String> requests = new CopyOnWriteArrayList<>();

    /** Forgets the back-end's request lines ("[backend] METHOD /path {fields}") kept so far; keeps those from now on. */
    public static void listen() {
        requests.clear();
        if (!(System.out instanceof Recorder)) {
            System.setOut(new Recorder(System.out));
        }
    }

    /** The last request the back-end received on a path since listen() ("" when none so far). */
    public static String last(String path) {
        return last(path, "");
    }

    /** The last request on a path since listen() whose line holds the text ("" when none so far). */
    public static String last(String path, String text) {
        String found = "";
        for (String line : requests) {
            if (line.contains(" /" + path + " ") && line.contains(text)) {
                found = line;
            }
        }
        return found;
    }

    /** The last request on a path, waited for up to 10 s. */
    public static String received(String path) {
        until(() -> !last(path).isEmpty());
        return last(path);
    }

    private static final class Recorder extends PrintStream {
        Recorder(PrintStream out) {
            super(out, true);
        }

        @Override
        public void println(String x) {
            if (x != null && x.startsWith("[backend] ")) {
                requests.add(x);
            }
            super.println(x);
        }
    }

    /** The back-end stand-in of this test (started if need be). */
    public static BackendServer backend() {
        host();
        return server;
    }

    /** Seed accounts of the back-end stand-in (stubs/backend/seed/users.json): tab, user, password. */
    public static final Object[] TEACHER = {0, "9800000001", "teacher123"};
    public static final Object[] PRINCIPAL = {0, "9800000002", "principal123"};
    public static final Object[] PARENT = {1, "9800000010", "parent123"};
    public static final Object[] OTHER = {2, "9800000003", "committee123"};

    /**
     * Signs in on the sign-in screen's tab as a user does (types the number and password, taps
     * Login) and returns the screen, with the back-end's answer handled.
     */
    public static SchoolLoginActivity signIn(Object[] account) {
        host();
        SchoolLoginActivity login = Robolectric.buildActivity(SchoolLoginActivity.class).setup().get();
        int tab = (Integer) account[0];
        ((android.support.v4.view.ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            Class<?> c = f.getClass();
            if (tab == 0 && c == SchoolLoginFragment.class || tab == 1 && c == ParentLoginFragment.class
                    || tab == 2 && c == OtherLoginFragment.class) {
                page = f;
            }
        }
        View v = page.getView();
        ((EditText) v.findViewById(R.id.mobile)).setText((String) account[1]);
        ((EditText) v.findViewById(R.id.password)).setText((String) account[2]);
        v.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /** Signs in and opens the home screen the app goes to. */
    public static AppCompatActivity home(Object[] account) {
        signIn(account);
        return open(nextStarted());
    }

    /** Runs the main looper and waits (up to 10 s) until the condition holds. */
    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The next activity the app starts, waited for. */
    public static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen that an intent names, as the system would, and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            show(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints what the screen shows and saves its picture; returns the texts. */
    public static List<String> show(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + texts);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            // views that came after the last layout pass (fragments, list rows) are laid out too
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File dir = new File("target/screens");
            dir.mkdirs();
            String name = String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName());
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return texts;
    }

    /** The first view of the type in the tree under v (v itself first), or null. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence s = t.getText().length() > 0 || !(t instanceof EditText) ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) {
                texts.add(s.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
