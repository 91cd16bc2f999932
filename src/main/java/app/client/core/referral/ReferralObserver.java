/*
 * Handles the result of a referral code submission. When a response model arrives, it shows the
 * server message as a toast if it is not blank, then opens the landing screen as the root of a
 * fresh task and finishes the referral activity. When the posted value is null, it shows a generic
 * error toast and leaves the user on the referral screen. ReferralSubmitClickListener registers it
 * on each request's LiveData, so it runs on the main thread while the activity is at least
 * started.
 */
package app.client.core.referral;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.apps.cashbox.R;
import com.apps.cashbox.common.CashBoxApplication;
import com.apps.cashbox.landing.LandingActivity;
import com.apps.cashbox.models.StatusMessageModel;
import com.apps.cashbox.referral.ReferralActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReferralObserver implements Observer {
    public final ReferralActivity activity;

    public ReferralObserver(ReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ReferralActivity activity = this.activity;

        // The Observer is raw, so this cast is unchecked; any value other than a
        // StatusMessageModel or null would throw here.
        StatusMessageModel messageModel = (StatusMessageModel) obj;

        Intrinsics.checkNotNullParameter(this.activity, "this$0");

        // Stays null when no response model arrived, which shows a generic error below
        Unit unit = null;
        boolean hasText = true;
        if (messageModel != null) {
            String message = messageModel.getMessage();
            // A null or whitespace-only message only skips the toast; the navigation below still
            // runs.
            if (!(message != null && !StringsKt.isBlank(message))) {
                hasText = false;
            }
            if (hasText) {
                Toast.makeText(CashBoxApplication.appContext, message, Toast.LENGTH_SHORT).show();
            }

            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter("", "KEY_FUN_EARN");
            Intent intent = new Intent(activity, LandingActivity.class);
            Bundle b = new Bundle();
            b.putString("FUN_EARN", "");
            intent.putExtras(b);
            // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so back
            // cannot return to the referral screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            (activity).startActivity(intent);
            activity.finish();
            // Marking success here keeps the error branch below from also showing its toast.
            unit = Unit.INSTANCE;
        }
        // Reached only when the posted model was null, which is how this observer treats a failed
        // request.
        if (unit == null) {
            String errorMsg = activity.getString(R.string.something_went_wrong);
            hasText = true;
            if (!(errorMsg != null && !StringsKt.isBlank(errorMsg))) {
                hasText = false;
            }
            if (hasText) {
                Toast.makeText(CashBoxApplication.appContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
