// Groupie replacement: an adapter that inflates each item's layout and binds it.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Item> items = new ArrayList<>();

    public void add(Item item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public int getItemViewType(int position) { return items.get(position).getLayout(); }

    @Override
    public long getItemId(int position) { return items.get(position).getId(); }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        for (Item item : items) {
            if (item.getLayout() == viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return (VH) item.createViewHolder(itemView);
            }
        }
        throw new IllegalStateException("No item with layout " + viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Calls only bind(holder, position): no payloads, click listeners or unbind on recycle as
        // in Groupie.
        items.get(position).bind(holder, position);
    }
}
