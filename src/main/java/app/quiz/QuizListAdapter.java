/*
 * Shows quiz list rows on top of BaseListAdapter, which holds the items and starts with an empty
 * list. Every row inflates item_quiz and is wrapped in a QuizViewHolder. The holder sets its click
 * listener once, when it is created, and its bind fills the banner, title, tagline and formatted
 * payout from a QuizListModel. The interaction listener passed to the constructor is required and
 * kept for the adapter's lifetime.
 */
package app.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.cashbox.R;
import com.apps.cashbox.models.QuizListModel;

import app.base.ViewUtils;
import app.base.list.BaseListAdapter;
import app.base.list.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class QuizListAdapter extends BaseListAdapter {
    public final QuizInteractionListener listener;

    /**
     * Declares no methods, so any object can be passed as the listener.
     */
    public interface QuizInteractionListener {
    }

    public QuizListAdapter(QuizInteractionListener quizInteractionListener) {
        super(new ArrayList());
        // A null listener throws here, after the superclass has already been set up.
        Intrinsics.checkNotNullParameter(quizInteractionListener, "quizInteractionListener");
        this.listener = quizInteractionListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // The view type is ignored, so every row uses the same layout.
        return R.layout.item_quiz;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new QuizViewHolder(view);
    }

    public final class QuizViewHolder extends BaseViewHolder {
        public QuizViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(QuizListAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Setting the listener in the constructor rather than in bind means a recycled holder
            // keeps one listener, built with this holder and its item view.
            view.setOnClickListener(new QuizListItemClickListener(this, QuizListAdapter.this, view));
        }

        @Override
        public void bind(Object obj) {
            QuizListModel quizListModel = (QuizListModel) obj;
            Intrinsics.checkNotNullParameter(quizListModel, "data");
            View view = this.itemView;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_quiz_banner);
            Intrinsics.checkNotNullExpressionValue(imageView, "it.iv_quiz_banner");
            ViewUtils.loadImage(imageView, quizListModel.getBanner());
            ((TextView) view.findViewById(R.id.tv_quiz_name)).setText(quizListModel.getTitle());
            ((TextView) view.findViewById(R.id.tv_quiz_tagline)).setText(quizListModel.getShortDescription());
            TextView textView = (TextView) view.findViewById(R.id.tv_quiz_payout);
            // The payout string comes from the amount_format resource, with the amount from
            // ViewUtils.formatAmount as its only argument.
            String string = view.getContext().getResources().getString(R.string.amount_format);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.resources.getString(R.string.amount_format)");
            Object[] objArr = new Object[1];
            Float payoutAmount = quizListModel.getPayoutAmount();
            // A null payout passes null to String.format in place of a formatted amount.
            objArr[0] = payoutAmount == null ? null : ViewUtils.formatAmount(payoutAmount.floatValue());
            String format = String.format(string, Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
            TextView textView2 = (TextView) view.findViewById(R.id.tv_cta);
            Intrinsics.checkNotNullExpressionValue(textView2, "it.tv_cta");
            // The call-to-action view is hidden on every row, whatever the data.
            ViewUtils.hide(textView2);
        }
    }
}
