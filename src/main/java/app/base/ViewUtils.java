/*
 * Static view helpers. The visibility toggles accept null views, and hidden always means GONE.
 * Glide image loading and URL opening do nothing when given a null or empty string. Amounts are
 * formatted to two decimals.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Locale;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        setVisible(view, true);
    }

    public static void hide(View view) {
        setVisible(view, false);
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Takes the view out of the layout, leaving no gap. */
    public static void collapse(View view) {
        hide(view);
    }

    public static void loadImage(ImageView imageView, String url) {
        if (!isNullOrEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    public static String formatAmount(float amount) {
        // Locale.US keeps a dot as the decimal separator whatever the device language; 2.5f
        // becomes "2.50".
        return String.format(Locale.US, "%.2f", amount);
    }

    public static void openUrl(Activity activity, String url) {
        if (!isNullOrEmpty(url)) {
            // ACTION_VIEW lets the system choose an app that handles the URI's scheme.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static boolean isNullOrEmpty(String text) {
        // True for null and for a zero-length string; a string of spaces counts as not empty.
        return TextUtils.isEmpty(text);
    }
}
