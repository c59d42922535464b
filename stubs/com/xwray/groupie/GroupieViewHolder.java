// Small replacement for Groupie (not served here): the ViewHolder its items bind into.
package com.xwray.groupie;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
public class GroupieViewHolder extends RecyclerView.ViewHolder{public GroupieViewHolder(View v){super(v);}}
