// Small replacement for Groupie (not served here): an adapter that inflates each item's layout and binds it.
package com.xwray.groupie;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import java.util.*;
@SuppressWarnings({"unchecked","rawtypes"})
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH>{
private final List<Item> items=new ArrayList<>();
public void add(Item item){items.add(item);notifyItemInserted(items.size()-1);}
public void clear(){items.clear();notifyDataSetChanged();}
@Override public int getItemCount(){return items.size();}
@Override public int getItemViewType(int p){return items.get(p).getLayout();}
@Override public long getItemId(int p){return items.get(p).getId();}
@Override public VH onCreateViewHolder(ViewGroup parent,int type){
for(Item i:items)if(i.getLayout()==type)return (VH)i.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(type,parent,false));
throw new IllegalStateException("No item with layout "+type);}
@Override public void onBindViewHolder(VH h,int p){items.get(p).bind(h,p);}
}
