/*
 * Makes a list of quiz options behave as a single choice. A tap stores the tapped row as the
 * adapter's selectedPosition and notifies both the old and the new row so each rebinds with its
 * new selected state. It then reports the chosen option's id to the adapter's listener.
 */
package app.quiz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.cashbox.models.Options;

import app.base.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final QuizOptionAdapter.OptionViewHolder holder;
    public final QuizOptionAdapter adapter;

    public OptionClickListener(QuizOptionAdapter quizOptionAdapter, QuizOptionAdapter.OptionViewHolder optionViewHolder) {
        this.adapter = quizOptionAdapter;
        this.holder = optionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        QuizOptionAdapter quizOptionAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(quizOptionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        int previousPosition = quizOptionAdapter.selectedPosition;
        int adapterPosition = viewHolder.getAdapterPosition();
        quizOptionAdapter.selectedPosition = adapterPosition;
        // Example: with row 1 selected and row 3 tapped, rows 1 and 3 both rebind. Tapping the
        // already selected row notifies that same row twice.
        quizOptionAdapter.notifyItemChanged(previousPosition);
        quizOptionAdapter.notifyItemChanged(adapterPosition);
        QuizOptionAdapter.OptionSelectionListener optionSelectionListener = quizOptionAdapter.listener;
        List<Options> list = quizOptionAdapter.options;
        Options optionData = list == null ? null : list.get(adapterPosition);
        // The listener gets an empty string when the options list is null or the option's id is
        // null or empty; otherwise it gets the id as text.
        String id = optionData != null && !ViewUtils.isNullOrEmpty(optionData.getId()) ? String.valueOf(optionData.getId()) : "";
        optionSelectionListener.onOptionSelected(id);
    }
}
