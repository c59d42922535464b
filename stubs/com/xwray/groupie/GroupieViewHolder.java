// Groupie replacement: the ViewHolder its items bind into.
package com.xwray.groupie;

import android.view.View;

public class GroupieViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public GroupieViewHolder(View itemView) { super(itemView); }
}
