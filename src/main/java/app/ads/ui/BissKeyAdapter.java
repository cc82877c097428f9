/*
 * RecyclerView adapter that shows each BissKeyItem as one row inflated from
 * bisskey_recycler_items. The holder looks up its five TextViews once per inflated view, and each
 * bind copies the item's five strings into them. The adapter keeps the caller's list itself, not a
 * copy, so the count and bound contents follow whatever that list holds when RecyclerView asks.
 */
package app.ads.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldalio.satfinder.lite.dishpointer.R;

import java.util.ArrayList;

public class BissKeyAdapter extends RecyclerView.Adapter {
    public Context mCtx;
    public ArrayList<BissKeyItem> items;

    public BissKeyAdapter(Context context, ArrayList<BissKeyItem> list) {
        mCtx = context;
        items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the layout
        // parameters still come from viewGroup.
        return new BissKeyViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.bisskey_recycler_items, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BissKeyViewHolder bissKeyViewHolder = (BissKeyViewHolder) viewHolder;
        // RecyclerView passes a position between 0 and getItemCount() - 1, so get stays in range
        // while the list is unchanged.
        BissKeyItem bissKeyItem = items.get(position);
        bissKeyViewHolder.satName.setText(bissKeyItem.satName);
        bissKeyViewHolder.channel.setText(bissKeyItem.channel);
        bissKeyViewHolder.bissKey.setText(bissKeyItem.bissKey);
        // id and freq are Strings, so setText shows them as text; an int here would be looked up
        // as a resource id instead.
        bissKeyViewHolder.id.setText(bissKeyItem.id);
        bissKeyViewHolder.freq.setText(bissKeyItem.freq);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return items.size();
    }

    public static class BissKeyViewHolder extends RecyclerView.ViewHolder {
        public TextView bissKey;
        public TextView channel;
        public TextView freq;
        public TextView id;
        public TextView satName;

        public BissKeyViewHolder(View view) {
            super(view);
            this.satName = view.findViewById(R.id.sat_name);
            this.channel = view.findViewById(R.id.channel);
            this.bissKey = view.findViewById(R.id.biss_key);
            this.id = view.findViewById(R.id.id);
            this.freq = view.findViewById(R.id.Freq);
        }
    }
}
