package app.quiz;

import android.widget.TextView;

import com.apps.cashbox.R;

import app.base.ViewUtils;

import g.q.q;

/**
 * Shows the no-data text while the received Boolean is true and hides it when false.
 */
public final class NoDataObserver implements q {
    public final QuizFragment fragment;

    public NoDataObserver(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override
    public final void a(Object obj) {
        QuizFragment quizFragment = this.fragment;
        // A null value never reaches setVisible, because booleanValue() throws on it.
        Boolean bool = (Boolean) obj;
        int initialIndex = QuizFragment.INITIAL_INDEX;
        j.q.b.g_2.e(quizFragment, "this$0");
        TextView textView = (TextView) quizFragment.t0().findViewById(R.id.tv_no_data);
        j.q.b.g_2.d(textView, "requireView().tv_no_data");
        j.q.b.g_2.d(bool, "it");
        ViewUtils.setVisible(textView, bool.booleanValue());
    }
}
