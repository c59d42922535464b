// Groupie replacement: a list item with a layout, a unique stable id and a bind step.
package com.xwray.groupie;

import android.view.View;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    /**
     * Ids count up from 0 here; Groupie's default ids count down from -1.
     */
    private final long id = NEXT_ID.getAndIncrement();

    public long getId() { return id; }
    public abstract int getLayout();
    public abstract void bind(VH viewHolder, int position);
    public abstract VH createViewHolder(View itemView);
}
