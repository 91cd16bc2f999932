/*
 * Opens the details screen for the tapped quiz, passing only its id. The position comes from the
 * holder at click time, so a row moved by later adapter changes still maps to the quiz it now
 * shows.
 */
package app.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.cashbox.models.QuizListModel;
import com.apps.cashbox.quiz.QuizDetailsActivity;

import app.base.list.BaseListAdapter;

public final class QuizListItemClickListener implements View.OnClickListener {

    public final QuizListAdapter.QuizViewHolder holder;
    public final QuizListAdapter adapter;
    public final View itemView;

    public QuizListItemClickListener(final QuizListAdapter.QuizViewHolder holder, final QuizListAdapter adapter, final View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(final View view) {
        final RecyclerView.ViewHolder viewHolder = holder;
        final BaseListAdapter listAdapter = adapter;
        // getAdapterPosition returns NO_POSITION, which is -1, while a row is being removed or not
        // yet laid out, so such taps are ignored.
        final int pos = viewHolder.getAdapterPosition();
        if (pos >= 0) {
            // data is raw-typed in BaseListAdapter, so each element is cast; a quiz without an id
            // opens nothing.
            final String id = ((QuizListModel) listAdapter.data.get(pos)).getId();
            if (id != null) {
                final Context context = itemView.getContext();
                final Intent intent = new Intent(context, QuizDetailsActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putString("QUIZ_ID", id);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
