/*
 * Shows each LanguageItem name as a card row from languages_items. A tap maps the row's adapter
 * position to a language code, passes it to setLanguage on the listener, and then starts
 * MainActivity. The codes are tied to positions in the onClick chain, so the order of the list
 * given to the constructor must match that chain.
 */
package app.ads.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalio.satfinder.lite.dishpointer.ChangeLanguagesActivity;
import com.jaldalio.satfinder.lite.dishpointer.MainActivity;
import com.jaldalio.satfinder.lite.dishpointer.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * The empty initial list is replaced by the constructor's argument, which is kept by
     * reference.
     */
    public ArrayList<LanguageItem> languages = new ArrayList<>();
    /**
     * Must be a ChangeLanguagesActivity when set, because onClick casts it to that class; while it
     * is null, taps do nothing.
     */
    public LanguageSelectListener listener;

    /**
     * The context parameter is not stored; inflation uses the parent view's context instead.
     */
    public LanguageAdapter(Context context, ArrayList<LanguageItem> list) {
        languages = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.languages_items, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        languageViewHolder.label.setText(languages.get(position).name);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return languages.size();
    }

    public interface LanguageSelectListener {
    }

    /**
     * Declared as an inner, non-static class so that onClick can read the adapter's listener
     * field.
     */
    public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView label;
        public CardView card;

        public LanguageViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.txtview);
            card = view.findViewById(R.id.cardView3);
            // The card background is set once per inflated view, not on each bind.
            card.setBackgroundResource(R.drawable.card);
            view.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition can return a position with no matching branch, such as -1
                // while layout is pending.
                int position = getAdapterPosition();
                // Positions 0 to 10 map in order to en, af, ar, bn, hi, tr, fil, pt, fa, es and
                // ur. Any other position skips setLanguage but still starts MainActivity.
                if (position == 0) {
                    ((ChangeLanguagesActivity) listener).setLanguage("en");
                } else if (position == 1) {
                    ((ChangeLanguagesActivity) listener).setLanguage("af");
                } else if (position == 2) {
                    ((ChangeLanguagesActivity) listener).setLanguage("ar");
                } else if (position == 3) {
                    ((ChangeLanguagesActivity) listener).setLanguage("bn");
                } else if (position == 4) {
                    ((ChangeLanguagesActivity) listener).setLanguage("hi");
                } else if (position == 5) {
                    ((ChangeLanguagesActivity) listener).setLanguage("tr");
                } else if (position == 6) {
                    ((ChangeLanguagesActivity) listener).setLanguage("fil");
                } else if (position == 7) {
                    ((ChangeLanguagesActivity) listener).setLanguage("pt");
                } else if (position == 8) {
                    ((ChangeLanguagesActivity) listener).setLanguage("fa");
                } else if (position == 9) {
                    ((ChangeLanguagesActivity) listener).setLanguage("es");
                } else if (position == 10) {
                    ((ChangeLanguagesActivity) listener).setLanguage("ur");
                }
                ((ChangeLanguagesActivity) listener).startActivity(new Intent((ChangeLanguagesActivity) listener, MainActivity.class));
            }
        }
    }
}
