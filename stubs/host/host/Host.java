/*
 * Host stand-in: does a phone's part for the app under Robolectric (sdk 35, native graphics). It starts the backend
 * stand-in on 127.0.0.1, points Config.host at it, launches the manifest's launcher activity, then reads commands
 * from standard input, one a line, and prints the screen after each:
 *   screen | tap <id-name> [row] | type <id-name> <text> | back | wait <seconds> | shot <file.png>
 * Started activities are opened with their intents; a finished one returns to the one below with its result. An
 * intent that leaves the app is printed as `outside: ...`, a WebView as the address it was told to load. A tap
 * scrolls its view into sight first; `tap <spinner> <row>` chooses that item. The phone's picture folder holds one
 * photo (photo.png).
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvifen.kqjr.config.Config;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Host {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Host.class);
        if (!result.wasSuccessful()) {
            System.out.println(result.getFailures().get(0).getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void session() throws Exception {
        Backend backend = new Backend();
        backend.start();
        Config.host = backend.url();
        // The phone's photo album holds one picture, for the photo picker.
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFF0A050);
        try (FileOutputStream out = new FileOutputStream(new File(album, "photo.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                run(line.split(" ", 3));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            settle();
            print();
        }
        backend.stop();
    }

    private void run(String[] cmd) throws Exception {
        switch (cmd[0]) {
            case "screen":
                break;
            case "tap":
                View view = find(cmd[1]);
                if (cmd.length > 2) {
                    tapRow(view, Integer.parseInt(cmd[2].trim()));
                } else {
                    // A tap calls performClick directly, so touch listeners and the touch events a
                    // finger on a phone would send are skipped.
                    view.performClick();
                }
                break;
            // Typing replaces the whole text with setText; no key events or input method calls
            // reach the view, unlike a phone's keyboard.
            case "type":
                ((TextView) find(cmd[1])).setText(cmd.length > 2 ? cmd[2] : "");
                break;
            case "back":
                // Back goes straight to the top activity's onBackPressed, even when a dialog or
                // popup is shown; on a phone the shown dialog would get the back key first.
                top().onBackPressed();
                break;
            case "wait":
                long ms = (long) (Double.parseDouble(cmd[1]) * 1000);
                for (long t = 0; t < ms; t += 100) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    settle();
                }
                break;
            case "shot":
                View root = top().getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(cmd[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + cmd[1]);
                break;
            default:
                System.out.println("unknown command: " + cmd[0]);
        }
    }

    private void tapRow(View view, int row) {
        if (view instanceof SuperRecyclerView) view = ((SuperRecyclerView) view).getRecyclerView();
        if (view instanceof AbsSpinner) {
            // As a finger's choice in its drop-down: the chosen item is laid out, then the listener gets it.
            // (Robolectric's one-argument setSelection calls the listener at once with no view.)
            ((AbsSpinner) view).setSelection(row, false);
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            View child = list.getChildAt(row - list.getFirstVisiblePosition());
            // A list without an item listener leaves the tap to the row's own views, as a finger on the row does.
            if (!list.performItemClick(child, row, list.getItemIdAtPosition(row))) child.performClick();
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).findViewHolderForAdapterPosition(row).itemView.performClick();
        } else if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(row, false);
        } else {
            ((ViewGroup) view).getChildAt(row).performClick();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /**
     * On Android the current activity is paused, the new one is created and resumed, and only then
     * is the old one stopped; here the top activity is paused and stopped before the new one is
     * set up.
     */
    private void open(Intent intent) {
        ActivityController<? extends Activity> controller;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(type, intent);
        } catch (ClassNotFoundException e) {
            System.out.println("no such activity: " + intent.getComponent());
            return;
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(controller);
        startIntents.add(intent);
        controller.setup();
    }

    /** Lets replies arrive, runs the main looper until idle, opens started activities and closes finished ones. */
    private void settle() throws InterruptedException {
        for (int quiet = 0, i = 0; quiet < 3 && i < 400; i++) {
            ShadowLooper.idleMainLooper();
            boolean busy = OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            boolean changed = false;
            if (!stack.isEmpty()) {
                ShadowActivity shadow = shadowOf(top());
                Intent next = shadow.getNextStartedActivity();
                if (next == null) next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    open(next);
                    changed = true;
                } else if (next != null) {
                    // It leaves the app: its action and data, or the text a share chooser hands on.
                    Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
                    System.out.println("outside: " + (shared != null ? "share " + shared.getStringExtra(Intent.EXTRA_TEXT)
                            : next.getAction() + (next.getData() == null ? "" : " " + next.getDataString())));
                } else if (top().isFinishing()) {
                    close();
                    changed = true;
                }
            }
            quiet = busy || changed ? 0 : quiet + 1;
            Thread.sleep(busy ? 50 : 10);
        }
    }

    /**
     * On Android the activity below restarts and resumes before the finishing one is stopped and
     * destroyed, and the result comes just before onResume. Here the finished one is destroyed
     * first and the result is delivered before restart. When the last activity closes, the process
     * exits instead of returning to a launcher.
     */
    private void close() {
        ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
        Intent started = startIntents.remove(startIntents.size() - 1);
        ShadowActivity shadow = shadowOf(finished.get());
        finished.pause().stop().destroy();
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            System.exit(0);
        }
        try {
            shadowOf(top()).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity: no result to deliver
        }
        stack.get(stack.size() - 1).restart().resume();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) roots.add(popup.getContentView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private View find(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android"); // e.g. button1 of a dialog
        for (View root : roots()) {
            View view = id == 0 ? null : find(root, id);
            if (view != null) return view;
        }
        throw new IllegalArgumentException("no shown view " + name);
    }

    private View find(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) {
            // A view scrolled out of sight (in a ScrollView) is scrolled to first, as a user would.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            return shown(view) ? view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shown and on the screen (a pager's neighbouring pages are not). */
    private boolean shown(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private void print() {
        System.out.println("== " + top().getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View message = dialog.findViewById(android.R.id.message);
            System.out.println("dialog: " + dialog.getClass().getSimpleName() + (message instanceof TextView ? " " + ((TextView) message).getText() : ""));
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) System.out.println("popup shown");
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        for (View root : roots()) print(root);
        System.out.println();
    }

    private void print(View view) {
        if (view instanceof WebView && view.isShown()) { // laid out at 0x0 here: a WebView draws nothing under Robolectric
            System.out.println(name(view) + ": " + shadowOf((WebView) view).getLastLoadedUrl());
            return;
        }
        if (!shown(view)) return;
        String name = name(view);
        if (name != null) {
            if (view instanceof SuperRecyclerView) view = ((SuperRecyclerView) view).getRecyclerView();
            if (view instanceof AbsSpinner) {
                System.out.println(name + ": " + ((AbsSpinner) view).getSelectedItem());
                return;
            } else if (view instanceof AdapterView || view instanceof RecyclerView) {
                ViewGroup list = (ViewGroup) view;
                int first = view instanceof AdapterView ? ((AdapterView<?>) view).getFirstVisiblePosition() : 0;
                System.out.println(name + ": " + list.getChildCount() + " rows");
                for (int i = 0; i < list.getChildCount(); i++) {
                    System.out.println("  [" + (first + i) + "] " + texts(list.getChildAt(i)).trim());
                }
                return;
            } else if (view instanceof ViewPager) {
                ViewPager pager = (ViewPager) view;
                System.out.println(name + ": page " + pager.getCurrentItem() + " of " + (pager.getAdapter() == null ? 0 : pager.getAdapter().getCount()));
            } else if (view instanceof Checkable) {
                System.out.println(name + ": " + (((Checkable) view).isChecked() ? "[x] " : "[ ] ") + (view instanceof TextView ? ((TextView) view).getText() : ""));
            } else if (view instanceof TextView) {
                System.out.println(name + ": " + ((TextView) view).getText());
            } else if (!(view instanceof ViewGroup)) {
                System.out.println(name + ": (" + view.getClass().getSimpleName() + ")");
            } else if (view.isClickable()) {
                System.out.println(name + ": " + texts(view).trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private String texts(View view) {
        if (!view.isShown()) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + " | ";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) text.append(texts(group.getChildAt(i)));
        }
        return text.toString();
    }

    private String name(View view) {
        if (view.getId() == View.NO_ID || view.getId() < 0x7f000000) return null;
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
