/*
 * Adapter with exactly one row, a TextView holding the current query; setQuery stores the text and
 * rebinds position 0, so the new text shows without rebuilding the list.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.cashbox.R;

/** The one header row above a list, showing the query it is given. */
public final class FunAndEarnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String query = "";

    public void setQuery(String query) {
        this.query = query;
        notifyItemChanged(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_fun_and_earn must be a TextView, because onBindViewHolder casts
        // itemView to TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fun_and_earn, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(query);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
