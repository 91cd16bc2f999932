package app.cashbox.core.base.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.apps.cashbox.R;

import app.share.ShareHelper;
import kotlin.Pair;

/** The screens' common base: toolbar, connection gate and WhatsApp sharing. */
public class BaseActivity extends AppCompatActivity {
    public static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int SHARE_REQUEST = 7;

    /** Shows the title and, when asked, a back arrow and the word "Back", which close the screen. */
    public void setupToolbar(Toolbar toolbar, int titleRes, boolean showBack) {
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(titleRes);
        if (showBack) {
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(view -> finish());
            TextView back = new TextView(this);
            back.setText(R.string.back);
            back.setOnClickListener(view -> finish());
            toolbar.addView(back, 0);
        }
    }

    /** True when a network is connected; otherwise toasts, when asked to, and returns false. */
    public boolean checkConnection(boolean showMessage) {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        if (showMessage) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /** Title and text that the contest results screen shares. */
    public Pair<String, String> getContestResultsPair() {
        return null;
    }

    /** Banner URL and text that a screen shares on WhatsApp. */
    public Pair<String, String> getWhatsAppShareData() {
        return null;
    }

    /** True when storage may be used; otherwise asks for it under the request code and returns false. */
    public boolean hasStorage(int requestCode) {
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, STORAGE, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * Shares the screen's pair on WhatsApp, the first as the image and the second as the text;
     * asks first for storage permission when asked to and it is not granted.
     */
    public void shareOnWhatsApp(boolean askPermission) {
        if (askPermission && !hasStorage(SHARE_REQUEST)) {
            return;
        }
        Pair<String, String> data = getWhatsAppShareData() != null ? getWhatsAppShareData() : getContestResultsPair();
        if (data != null) {
            ShareHelper.INSTANCE.shareImageOnWhatsApp(this, String.valueOf(data.getFirst()), String.valueOf(data.getSecond()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SHARE_REQUEST) {
            shareOnWhatsApp(false);
        }
    }
}
