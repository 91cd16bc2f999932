/*
 * Binds the fragment's progress bar to a Boolean LiveData: true shows it and false hides it.
 */
package app.quiz;

import android.widget.ProgressBar;

import com.apps.cashbox.R;

import androidx.lifecycle.Observer;
import app.base.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver implements Observer {
    public final QuizFragment fragment;

    public ProgressObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizFragment quizFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(quizFragment, "this$0");
        ProgressBar progressBar = (ProgressBar) quizFragment.requireView().findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "requireView().progress_bar");
        // A null emission throws here, so the bar keeps its previous visibility.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ViewUtils.setVisible(progressBar, bool.booleanValue());
    }
}
