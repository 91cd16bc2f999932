/*
 * Generic adapter base over a list that the caller supplies and keeps sharing. The subclass names
 * a row layout per view type and wraps the inflated row in its holder. Each bind hands the item at
 * that position to the holder's bind.
 */
package app.base.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A list of items, each shown with the row layout and holder that the subclass names. */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    public final ArrayList<T> data;

    public BaseListAdapter(ArrayList<T> data) {
        this.data = data;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract VH onCreateViewHolder(View itemView, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
