/*
 * Feeds a RecyclerView from a list of ready-made Views: each row inflates recyview_item, and
 * binding moves the list's View for that position into the row's LinearLayout with id layout.
 * setData swaps in a whole list and redraws every row; RecyViewActivity fills the list with text
 * rows and native ads.
 */
package ad.sdk.manage.Recyclers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.akls.scggs.R;

import java.util.List;

public class Adapter extends RecyclerView.Adapter {
    List<View> list;
    Context context;

    public Adapter(List<View> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself, while passing
        // parent still applies the root's layout params.
        View v= LayoutInflater.from(context).inflate(R.layout.recyview_item,parent,false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder=(MyHolder)holder;
        // A recycled holder still holds the view from its previous position, and this position's
        // view may still sit in another holder. Both are freed first, since a View can have only
        // one parent.
        myHolder.linearLayout.removeAllViews();
        View view = list.get(position);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        myHolder.linearLayout.addView(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<View> list){
        // notifyDataSetChanged rebinds all rows, since no per-item change information is kept.
        this.list=list;
        notifyDataSetChanged();
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private LinearLayout linearLayout;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout=itemView.findViewById(R.id.layout);
        }
    }
}
