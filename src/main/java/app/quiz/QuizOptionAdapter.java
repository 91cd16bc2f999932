/*
 * Shows quiz answer options as rows that display an option number and a description, highlighting
 * the row whose index equals selectedPosition. Each view holder, when created, attaches an
 * OptionClickListener to its row layout and passes it the adapter and the holder. The adapter
 * keeps the selection listener and selectedPosition as the state that click handling works with. A
 * null options list counts as empty, and giving each position its own view type keeps every holder
 * bound to a single index.
 */
package app.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.cashbox.R;
import com.apps.cashbox.models.Options;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class QuizOptionAdapter extends RecyclerView.Adapter {
    public final OptionSelectionListener listener;
    /**
     * Starts at -1, which matches no index, so at first every row is drawn in the default style.
     */
    public int selectedPosition;
    public final List<Options> options;

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means RecyclerView reuses a holder only for the same
        // position, so a holder created for row 2 is only ever bound to row 2.
        return position;
    }

    public QuizOptionAdapter(List<Options> options, OptionSelectionListener optionSelectionListener) {
        Intrinsics.checkNotNullParameter(optionSelectionListener, "optionSelectionListener");
        this.options = options;
        this.listener = optionSelectionListener;
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no holder is created or bound.
        if (this.options == null) {
            return 0;
        } else {
            return this.options.size();
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quiz_question_option, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(\n                R.layout.item_quiz_question_option, parent, false)");
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        // A null list or a null entry leaves the row's earlier texts in place, but the selection
        // styling below is still applied.
        Options options = this.options == null ? null : this.options.get(n);
        if (options != null) {
            ((TextView) holder.itemView.findViewById(R.id.quiz_option_id))
                    .setText(options.getOptionNumber());
            ((TextView) holder.itemView.findViewById(R.id.option_value))
                    .setText(options.getDescription());
        }

        // The selected option is highlighted, all others use the default style
        if (this.selectedPosition == n) {
            ((ConstraintLayout) holder.itemView.findViewById(R.id.question_option_lyt))
                    .setBackgroundResource(R.drawable.item_rounded_option_border_green_selected_10);
            ((TextView) holder.itemView.findViewById(R.id.quiz_option_id))
                    .setBackgroundResource(R.drawable.item_left_rounded_selected_option_solid_green_bg);
            ((TextView) holder.itemView.findViewById(R.id.quiz_option_id))
                    .setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
        } else {
            ((ConstraintLayout) holder.itemView.findViewById(R.id.question_option_lyt))
                    .setBackgroundResource(R.drawable.item_rounded_question_border_10);
            ((TextView) holder.itemView.findViewById(R.id.quiz_option_id))
                    .setBackgroundResource(R.drawable.item_left_rounded_option_solid_bg);
            ((TextView) holder.itemView.findViewById(R.id.quiz_option_id))
                    .setTextColor(holder.itemView.getContext().getResources().getColor(R.color.quiz_question_box_bg));
        }
    }

    /**
     * The callback the adapter stores for reporting a chosen option by its option number.
     */
    public interface OptionSelectionListener {
        void onOptionSelected(@NotNull String optionNumber);
    }

    /**
     * An inner class, so it can hand the enclosing adapter to OptionClickListener together with
     * itself.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public OptionViewHolder(@NotNull View itemView) {
            super(itemView);
            // The click listener is set once, when the holder is created, and not again on each
            // bind; because holders stay tied to one position, it always applies to that row.
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ((ConstraintLayout) itemView.findViewById(R.id.question_option_lyt))
                    .setOnClickListener(new OptionClickListener(QuizOptionAdapter.this, OptionViewHolder.this));
        }
    }
}
