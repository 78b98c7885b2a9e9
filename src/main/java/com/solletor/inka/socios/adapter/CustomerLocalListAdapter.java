/*
 * Adapter for the customers list. onBindViewHolder builds each row from the CustomerLocal and its
 * dispatch address, insertData extends the list page by page, and clicks go to the listener given
 * to setOnClickListener. A row animates only the first time a position further down the list is
 * bound.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.Constants;
import com.solletor.inka.socios.domain.CustomerLocal;
import com.solletor.inka.socios.util.ItemAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's customers, one row per local: code and name, dispatch address, and marks for what the
 * customer has (bonuses, phone, e-mail, location) and its state (active customer, visit done).
 * A mark is shown only when the customer has that.
 */
public class CustomerLocalListAdapter extends RecyclerView.Adapter<CustomerLocalListAdapter.ViewHolder> {

    private final Context ctx;
    private final List<CustomerLocal> items;
    private final int animation_type;
    private final boolean on_attach;
    /**
     * Highest position animated so far; it starts at -1 so that row 0 animates too.
     */
    private int lastPosition = -1;
    /**
     * May stay null; clicks are then ignored and long clicks are not consumed.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onItemClick(View view, CustomerLocal obj, int pos);

        void onItemLongClick(View view, CustomerLocal obj, int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CustomerLocalListAdapter(Context context, List<CustomerLocal> items, int animation_type, boolean on_attach) {
        this.ctx = context;
        // A null list becomes an empty one; a given list is kept as it is, so insertData adds to
        // the caller's list.
        this.items = items == null ? new ArrayList<>() : items;
        this.animation_type = animation_type;
        this.on_attach = on_attach;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView codeCustomer, addresCustomer;
        public ImageView ivStatusCustomer, ivStatusPedido, ivConBonif, ivConCelular, ivConEmail, ivConGeo;
        public View lyt_parent;

        public ViewHolder(View v) {
            super(v);
            codeCustomer = v.findViewById(R.id.codeCustomer);
            addresCustomer = v.findViewById(R.id.addresCustomer);
            ivStatusCustomer = v.findViewById(R.id.ivStatusCustomer);
            ivStatusPedido = v.findViewById(R.id.ivStatusPedido);
            ivConBonif = v.findViewById(R.id.ivConBonif);
            ivConCelular = v.findViewById(R.id.ivConCelular);
            ivConEmail = v.findViewById(R.id.ivConEmail);
            ivConGeo = v.findViewById(R.id.ivConGeo);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CustomerLocal item = items.get(position);
        // getCustomer() is read with no null check, so every item needs a customer.
        holder.codeCustomer.setText(String.format("%s - %s", item.getCustomer().getCode(), item.getCustomer().getDescription()));
        holder.addresCustomer.setText(item.getDispatchAddress() != null ? item.getDispatchAddress().getDescription() : "");
        // Green when the status equals STATUS_CLIENTE.ACTIVO, red for any other value, null
        // included.
        holder.ivStatusCustomer.setColorFilter(ContextCompat.getColor(ctx,
                Constants.STATUS_CLIENTE.ACTIVO.equals(item.getCustomer().getStatus()) ? R.color.green : R.color.red));
        // A row without a dispatch address counts as not visited and also hides the geo mark.
        boolean visitado = item.getDispatchAddress() != null && Constants.TIPO_VISITA.EFECTIVA.equals(item.getDispatchAddress().getCodTipoVisita());
        // INVISIBLE rather than GONE keeps each mark's space in the row.
        holder.ivStatusPedido.setVisibility(visitado ? View.VISIBLE : View.INVISIBLE);
        holder.ivConBonif.setVisibility(isPositive(item.getCustomer().getTotalBonif()) ? View.VISIBLE : View.INVISIBLE);
        holder.ivConCelular.setVisibility(isEmpty(item.getCustomer().getCellPhone()) ? View.INVISIBLE : View.VISIBLE);
        holder.ivConEmail.setVisibility(isEmpty(item.getCustomer().getEmail()) ? View.INVISIBLE : View.VISIBLE);
        holder.ivConGeo.setVisibility(item.getDispatchAddress() == null || isEmpty(item.getDispatchAddress().getGeo()) ? View.INVISIBLE : View.VISIBLE);
        holder.lyt_parent.setOnClickListener(v -> {
            if (onClickListener != null) {
                // position is the one captured when the row was bound.
                onClickListener.onItemClick(v, item, position);
            }
        });
        holder.lyt_parent.setOnLongClickListener(v -> {
            if (onClickListener == null) {
                // Returning false when there is no listener lets the long press fall through.
                return false;
            }
            onClickListener.onItemLongClick(v, item, position);
            return true;
        });
        // Scrolling back up rebinds lower positions without animating them again.
        if (position > lastPosition) {
            // Passes the position, or -1 when on_attach is false.
            ItemAnimation.animate(holder.itemView, on_attach ? position : -1, animation_type);
            lastPosition = position;
        }
    }

    private static boolean isEmpty(String value) {
        // null, "" and "  " all count as empty.
        return value == null || value.trim().isEmpty();
    }

    private static boolean isPositive(String value) {
        // The bonus total arrives as text: "3" and " 2 " are positive, while "0", "-1", "1.5",
        // "abc" and null are not.
        try {
            return value != null && Integer.parseInt(value.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends the rows of a page after the ones already shown; positionStart is the 1-based
     * position of the page's first row, so it is only used to tell where the new rows begin.
     * The list has a fixed size and grows inside the screen's scroll view, so the whole data set
     * is reported changed: that re-measures it, where a range insert would not.
     */
    public void insertData(List<CustomerLocal> newItems, int positionStart) {
        // A null or empty page changes nothing and skips the refresh.
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        items.addAll(newItems);
        notifyDataSetChanged();
    }
}
