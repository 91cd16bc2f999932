/*
 * Keeps the "no data" message in step with a Boolean LiveData: true shows tv_no_data and false
 * hides it.
 */
package app.quiz;

import android.widget.TextView;

import com.apps.cashbox.R;

import app.base.ViewUtils;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class NoDataObserver implements Observer {
    public final QuizFragment fragment;

    public NoDataObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        QuizFragment quizFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(quizFragment, "this$0");
        TextView textView = (TextView) quizFragment.requireView().findViewById(R.id.tv_no_data);
        Intrinsics.checkNotNullExpressionValue(textView, "requireView().tv_no_data");
        // A null emission throws here, so the view's visibility is left untouched.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ViewUtils.setVisible(textView, bool.booleanValue());
    }
}
