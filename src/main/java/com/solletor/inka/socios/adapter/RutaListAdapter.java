/*
 * Lists routes with their description and a "clients/efectivos" count. Tapping a route's
 * description saves the route's code and description to a private SharedPreferences file. It then
 * casts the context to ContenedorActivity and asks it to load its routes fragment, so the context
 * passed in must be that activity. Rows animate in once per position as the list is scrolled
 * forward.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.model.RutasModel;
import com.solletor.inka.socios.util.ItemAnimation;

import java.util.List;

public class RutaListAdapter extends RecyclerView.Adapter<RutaListAdapter.ViewHolder> {

    private OnClickListener onClickListener = null;
    private Context context;
    private int animation_type = 0;
    private List<RutasModel.RouteModel> items;

    LinearLayout layoutMain;



    /**
     * The highest position animated so far; -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    /**
     * Never changed here, so the animation always receives the row's position.
     */
    private boolean on_attach = true;
    private int current_selected_idx = -1;

    private SparseBooleanArray selected_items;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDescRuta,tvCountRutaAndCob;
        public View lyt_parent;
        LinearLayout llMenuRutas;
        public ViewHolder(View v) {
            super(v);
            tvDescRuta = v.findViewById(R.id.tvDescRuta);
            tvCountRutaAndCob = v.findViewById(R.id.tvCountRutaAndCob);
            // itemView is the same view as v once super has run.
            llMenuRutas = itemView.findViewById(R.id.layoutrutas);
        }
    }

    public RutaListAdapter(Context mContext, List<RutasModel.RouteModel> items, int animation_type) {
        this.context = mContext;
        this.items = items;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route, parent, false);
        ViewHolder ibViewHolder = new ViewHolder(v);
        return ibViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RutasModel.RouteModel item = items.get(position);


        holder.tvDescRuta.setText(item.getDescription());
        // Both counts are joined as text, not added, so 12 and 5 are shown as "12/5".
        holder.tvCountRutaAndCob.setText(item.getCountClientes()+"/"+item.getCountEfectivos());

        // Only the description text reacts to taps; the listener field is not called from this
        // handler.
        holder.tvDescRuta.setOnClickListener(v -> {
            String codigoRuta = item.getCode();
            String descripcionRuta = item.getDescription();

            // valores (codigoRuta y descripcionRuta) en SharedPreferences
            SharedPreferences sharedPreferences = context.getSharedPreferences("MiSharedPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("codigoRuta", codigoRuta);
            editor.putString("descripcionRuta", descripcionRuta);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the fragment loaded next can already read both keys.
            editor.apply();

            ((ContenedorActivity) context).loadRutasFragment();

        });
        setAnimation(holder.itemView, position);
    }

    private void setAnimation(View view, int position) {
        // Positions at or below lastPosition are skipped, so a row animates only the first time
        // scrolling forward reaches it.
        if (position > lastPosition) {
            ItemAnimation.animate(view, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    public int getSelectedItemCount() {
        return selected_items.size();
    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }


    public void clearSelections() {
        // Rebinds every row after the selection map is emptied.
        selected_items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Has the same effect as setOnClickListener, since both replace the single listener field.
     */
    public void setOnItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(View view, RutasModel.RouteModel obj, int pos);
    }
}
