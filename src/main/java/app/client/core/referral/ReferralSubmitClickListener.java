/*
 * Handles taps on the referral screen's skip or submit button, choosing the action from the
 * button's current label. In submit mode, and only when a connection is available, it trims the
 * entered code and sends it through the API. A ReferralCallback posts the outcome into a new
 * LiveData, which ReferralObserver then observes with the activity as lifecycle owner. In skip
 * mode it opens the landing screen as the root of a cleared task and finishes the referral
 * activity.
 */
package app.client.core.referral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.apps.cashbox.R;
import com.apps.cashbox.landing.LandingActivity;
import com.apps.cashbox.models.StatusMessageModel;
import com.apps.cashbox.referral.PinEntryEditText;
import com.apps.cashbox.referral.ReferralActivity;

import app.client.core.data.ReferralCallback;
import app.client.core.data.ReferralRepository;
import app.network.ApiClient;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReferralSubmitClickListener implements View.OnClickListener {

    public final ReferralActivity activity;

    public ReferralSubmitClickListener(ReferralActivity referralActivity) {
        this.activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        ReferralActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        // The button submits the code once one was entered, otherwise it skips to the landing screen
        if (Intrinsics.areEqual(((TextView) activity.findViewById(R.id.skip_btn))
                .getText(), (activity).getString(R.string.referral_submit))) {

            // When this returns false, nothing is sent and the tap has no further effect.
            if (activity.checkConnection(true)) {
                ReferralViewModel viewModel = (ReferralViewModel) activity.viewModelDelegate.getValue();

                // Trimming drops surrounding whitespace, so " AB12C " is sent as "AB12C".
                String referralCode = StringsKt.trim(String.valueOf(((PinEntryEditText) activity.findViewById(R.id.referral_code_edit))
                        .getText())).toString();

                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(referralCode, "referralCode");

                ReferralRepository repository = viewModel.repository;
                Objects.requireNonNull(repository);
                Intrinsics.checkNotNullParameter(referralCode, "referralCode");

                // Each tap creates its own LiveData, so two submit taps register two observers,
                // and each receives only its own response.
                MutableLiveData<StatusMessageModel> request = new MutableLiveData<>();

                ApiClient.getApi().submitReferralCode(referralCode).enqueue(new ReferralCallback(request));

                // Using the activity as owner ties delivery to its lifecycle: results arrive only
                // while it is started and stop once it is destroyed.
                request.observe(activity, new ReferralObserver(activity));
            }
        } else {
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter("", "KEY_FUN_EARN");
            Intent intent = new Intent(activity, LandingActivity.class);
            Bundle b = new Bundle();
            b.putString("FUN_EARN", "");
            intent.putExtras(b);
            // The same flags ReferralObserver uses on success: the landing screen becomes the root
            // of a new task with the previous activities cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            (activity).startActivity(intent);
            activity.finish();
        }
    }
}
