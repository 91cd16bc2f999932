package app.base.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that shows one item. */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
