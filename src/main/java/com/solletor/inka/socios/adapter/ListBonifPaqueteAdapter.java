/*
 * Shows BonifPaquete packages, where each row contains two nested RecyclerViews: one for the
 * package's sale items, using ListBonifItemVentaAdapter, and one for its bonus mechanics, using
 * ListBonifMecanicaAdapter. onBindViewHolder fills the package header according to the BonifHeader
 * flags. For each of the two lists, it then attaches a nested adapter or, if the list is empty,
 * shows an alert. The sale list is cut to the first maxSee items until expandVenta is toggled by
 * the "see all" text or by the main ripple layout, and every toggle builds a new nested adapter
 * through showItemsVenta. The expansion flag is stored on the ViewHolder.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.BonifHeader;
import com.solletor.inka.socios.domain.BonifPaquete;
import com.solletor.inka.socios.domain.Product;
import com.solletor.inka.socios.util.ItemAnimation;
import com.solletor.inka.socios.widget.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListBonifPaqueteAdapter extends RecyclerView.Adapter<ListBonifPaqueteAdapter.ViewHolder>{

    /**
     * Each holder creates its own layout managers and line decorations once. This lets a rebind
     * just swap adapters on the nested lists. Both alerts start hidden with fixed messages, and
     * the sale list starts collapsed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public TextView textCantidad;
        public TextView textTipo;
        public View lyt_parent;
        Context context;
        private RecyclerView recyclerView;
        private RecyclerView recyclerViewMecanica;
        private LinearLayoutManager layoutManager;
        private LinearLayoutManager layoutManagerMecanica;
        private ListBonifItemVentaAdapter mAdapter;
        private ListBonifMecanicaAdapter mAdapterMecanica;
        public LinearLayout layoutVenta;
        public LinearLayout layoutMecanica;
        public LinearLayout layoutPaqTitle;
        public LinearLayout layoutPaqTipoCant;
        private MaterialRippleLayout lytPrincipal;
        public LinearLayout layoutAlertBonif;
        public LinearLayout layoutAlertVenta;
        public LinearLayout layoutExpandVenta;
        public TextView textExpandVenta;
        public boolean expandVenta;
        public int maxSee;
        public TextView textMessageBonif;
        public TextView textMessageVenta;

        public ViewHolder(View v) {
            super(v);
            context = v.getContext();
            description = v.findViewById(R.id.tvTitle);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            textCantidad = v.findViewById(R.id.textDate);
            textTipo = v.findViewById(R.id.textUm);
            recyclerView = v.findViewById(R.id.recyclerView);
            recyclerViewMecanica = v.findViewById(R.id.recyclerViewMecanica);
            layoutManager = new LinearLayoutManager(context);
            layoutManagerMecanica = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerViewMecanica.setLayoutManager(layoutManagerMecanica);
            // Decorations are added only in the constructor, because addItemDecoration appends a
            // new one each time it is called; adding them on every bind would stack divider lines.
            recyclerView.addItemDecoration(new LineItemDecoration(context, LinearLayoutManager.VERTICAL));
            recyclerView.setHasFixedSize(true);
            recyclerViewMecanica.addItemDecoration(new LineItemDecoration(context, LinearLayoutManager.VERTICAL));
            recyclerViewMecanica.setHasFixedSize(true);
            layoutVenta = v.findViewById(R.id.layoutVenta);
            layoutMecanica = v.findViewById(R.id.layoutMecanicas);
            layoutPaqTitle = v.findViewById(R.id.layoutPaqTitle);
            layoutPaqTipoCant = v.findViewById(R.id.layoutPaqTipoCant);
            layoutAlertBonif = v.findViewById(R.id.layoutAlertBonif);
            layoutAlertVenta = v.findViewById(R.id.layoutAlertVenta);
            layoutExpandVenta = v.findViewById(R.id.layoutExpandVenta);
            textExpandVenta = v.findViewById(R.id.textExpandVenta);
            textMessageVenta = v.findViewById(R.id.textMessageVenta);
            textMessageBonif = v.findViewById(R.id.textMessageBonif);
            lytPrincipal = v.findViewById(R.id.lytPrincipal);
            layoutAlertVenta.setVisibility(View.GONE);
            textMessageVenta.setText("No se encontraron artículos de venta");
            layoutAlertBonif.setVisibility(View.GONE);
            textMessageBonif.setText("No se encontraron artículos de bonificación");
            // In the collapsed state, at most three sale items are shown.
            maxSee=3;
            expandVenta=false;
        }

    }

    private int lastPosition = -1;
    private boolean on_attach = true;
    private int animation_type = 0;

    private List<BonifPaquete> items;
    private BonifHeader cabecera;
    private SparseBooleanArray selected_items;
    private Context context;

    public ListBonifPaqueteAdapter(Context ctx, List<BonifPaquete> items, BonifHeader cabecera, int animation_type) {
        this.context = ctx;
        this.items = items;
        this.cabecera = cabecera;
        selected_items = new SparseBooleanArray();
        this.animation_type = animation_type;
    }

    @Override
    public ListBonifPaqueteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonif_paquete, parent, false);
        return new ListBonifPaqueteAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListBonifPaqueteAdapter.ViewHolder holder, int position) {
        BonifPaquete o = items.get(position);
        // The title is shown as "code - description".
        holder.description.setText(o.getCode()+" - "+o.getDescription());
        holder.lyt_parent.setActivated(selected_items.get(position, false));
        // This is the same three-flag test as in the sale-item adapter. When it passes, the
        // package type and its progress are shown; otherwise the title and type/quantity rows are
        // hidden.
        if( (cabecera.getFlagAlcance()!=null && cabecera.getFlagAlcance() == 1) && (cabecera.getFlagPaquete()!=null && cabecera.getFlagPaquete()==1) && (cabecera.getFlagAgrupado()!=null && cabecera.getFlagAgrupado()==1)) {
            // A flagTipo of 1 gives "Obligatorio"; null or any other value gives "Sustituto".
            holder.textTipo.setText(o.getFlagTipo()!=null && o.getFlagTipo()==1 ? "Obligatorio" : "Sustituto");
            // For example, an avance of 2 and a cantidad of 5 display as "2/5".
            holder.textCantidad.setText(String.format("%s/%s",o.getAvance(),o.getCantidad()));
        } else {
            holder.layoutPaqTitle.setVisibility(View.GONE);
            holder.layoutPaqTipoCant.setVisibility(View.GONE);
        }

        // requireNonNull throws a NullPointerException when the package has a null sale list,
        // instead of treating it as empty.
        if (Objects.requireNonNull(o.getItemsVenta()).size()>0) {
            holder.layoutAlertVenta.setVisibility(View.GONE);
            showItemsVenta(holder.mAdapter, holder.context, holder.recyclerView, o, holder.expandVenta, holder.maxSee, holder.textExpandVenta, holder.layoutExpandVenta);
        } else {
            // Removing the adapter drops any rows left over from a package this recycled holder
            // showed earlier, before the empty-list alert is shown.
            holder.recyclerView.setAdapter(null);
            holder.layoutAlertVenta.setVisibility(View.VISIBLE);
        }

        // The same null rule applies here: a null bonus list throws, and only a non-empty list
        // gets a mechanics adapter.
        if (Objects.requireNonNull(o.getItemsBonif()).size()>0) {
            holder.layoutMecanica.setVisibility(View.VISIBLE);
            holder.layoutAlertBonif.setVisibility(View.GONE);
            // A fresh mechanics adapter is built on every bind, with the fade-in animation.
            holder.mAdapterMecanica = new ListBonifMecanicaAdapter(holder.context, o.getItemsBonif(),cabecera, ItemAnimation.FADE_IN);
            holder.recyclerViewMecanica.setAdapter(holder.mAdapterMecanica);
        } else {
            holder.recyclerViewMecanica.setAdapter(null);
            // When alcance is 1, an empty bonus list hides the whole mechanics section with no
            // alert. With alcance 0 or null, the alert is shown instead.
            if(cabecera.getFlagAlcance()!=null && cabecera.getFlagAlcance()==1) {
                holder.layoutMecanica.setVisibility(View.GONE);
                holder.layoutAlertBonif.setVisibility(View.GONE);
            } else {
                holder.layoutAlertBonif.setVisibility(View.VISIBLE);
            }
        }

        // setOnClickListener replaces any listener set earlier, so on a recycled holder the lambda
        // always captures the package bound now. Each tap flips the holder's flag and rebuilds the
        // sale list.
        holder.textExpandVenta.setOnClickListener(v -> {
            Log.e("JP","Adapter ver todo 2");
            holder.expandVenta = !holder.expandVenta;
            showItemsVenta(holder.mAdapter, holder.context, holder.recyclerView, o, holder.expandVenta, holder.maxSee, holder.textExpandVenta, holder.layoutExpandVenta);
        });
        // A tap anywhere on the main ripple layout does the same toggle as the "see all" text.
        holder.lytPrincipal.setOnClickListener(v -> {
            holder.expandVenta = !holder.expandVenta;
            showItemsVenta(holder.mAdapter, holder.context, holder.recyclerView, o, holder.expandVenta, holder.maxSee, holder.textExpandVenta, holder.layoutExpandVenta);
        });
        setAnimation(holder.itemView, position);
    }

    /**
     * Animates only positions beyond the highest one animated so far, and passes the position as
     * the index because on_attach is true.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    /**
     * Builds a new ListBonifItemVentaAdapter, either for the first maxSee sale items or for the
     * full list, and attaches it to recyclerView. It also sets the toggle label. The adapter
     * parameter is a local copy, so assigning to it inside this method does not change the
     * caller's field.
     */
    private void showItemsVenta(ListBonifItemVentaAdapter mAdapter, Context context, RecyclerView recyclerView, BonifPaquete item, boolean expandVenta, Integer maxSee, TextView textExpandVenta, LinearLayout layoutExpandVenta) {
        // With maxSee items or fewer, there is nothing to expand, so the toggle container is
        // hidden.
        if (Objects.requireNonNull(item.getItemsVenta()).size()<=maxSee) {
            layoutExpandVenta.setVisibility(View.GONE);
        }
        // The list stays collapsed when not expanded, or when it has fewer than maxSee items. For
        // example, 5 items collapsed with maxSee 3 gives a first page of items 0 to 2 and the "see
        // all" label. With exactly 3 items and the list expanded, 3 < 3 is false, so the full list
        // is passed and the label becomes "see minus".
        if (!expandVenta || Objects.requireNonNull(item.getItemsVenta()).size()<maxSee) {
            textExpandVenta.setText(R.string.labelSeeAll);
            List<Product> temp = new ArrayList<>();
            int idx = 0;
            for (Product i : Objects.requireNonNull(item.getItemsVenta())) {
                temp.add(i);
                // The loop stops right after adding the item at index maxSee - 1, so temp never
                // holds more than maxSee items.
                if (idx == maxSee-1) break;
                idx++;
            }
            mAdapter = new ListBonifItemVentaAdapter(context, temp,cabecera, ItemAnimation.FADE_IN);
        } else {
            textExpandVenta.setText(R.string.labelSeeMinus);
            // The expanded view passes the package's own list, not a copy.
            mAdapter = new ListBonifItemVentaAdapter(context, item.getItemsVenta(),cabecera, ItemAnimation.FADE_IN);
        }
        // Because the new adapter starts with lastPosition at -1, its rows fade in again after
        // every toggle.
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getItemCount() {
        // One row per package in the list given to the constructor.
        return items.size();
    }

}
