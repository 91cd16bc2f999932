/*
 * Starts the app from its launcher entry and prints where it lands. main turns off Robolectric's
 * preinstrumented jars and runs this class through JUnitCore, exiting with 0 on success and 1
 * otherwise. The test resolves the launcher activity for the package and builds it. It waits until
 * that activity starts another one, then builds the started activity with its intent. Finally it
 * prints the class name and walks the window's view tree. The class does not extend TestSupport,
 * so no stub server is started for it.
 */
package com.apps.cashbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a user would: the launcher activity under Robolectric, the host, against the
 * backend that the setting cashbox.api names; prints the screen it reaches and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.apps.cashbox");
        // Takes the first match; an empty result throws IndexOutOfBoundsException.
        ResolveInfo info = pm.queryIntentActivities(launch, 0).get(0);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda record the intent it polled; TestSupport.waitFor
        // fails after ten seconds if nothing is started.
        TestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Activity screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE skips its whole subtree, including any visible children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id are skipped, since getResourceEntryName needs a real resource id;
        // buttons are TextViews and so are printed too.
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
