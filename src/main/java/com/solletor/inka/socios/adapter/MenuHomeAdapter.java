/*
 * Shows home menu tiles, each with an icon and a title taken from a MenuHome entry, and sends taps
 * to fragment loaders on ContenedorActivity according to the entry's code. The context passed to
 * the constructor must be a ContenedorActivity; otherwise the cast inside a click listener throws
 * ClassCastException when a tile is tapped.
 */
package com.solletor.inka.socios.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.activity.ContenedorActivity;
import com.solletor.inka.socios.domain.MenuHome;

import java.util.List;

public class MenuHomeAdapter extends RecyclerView.Adapter<MenuHomeAdapter.MenuHomeViewHolder> {

    List<MenuHome> menuHomeList;
    Context context;

    public MenuHomeAdapter(Context context, List<MenuHome> menuHomeList) {
        this.menuHomeList = menuHomeList;
        this.context = context;
    }

    @NonNull
    @Override
    public MenuHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_home, parent,false);
        MenuHomeViewHolder menuHomeViewHolder = new MenuHomeViewHolder(view);
        return menuHomeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHomeViewHolder holder, int position) {
        MenuHome menuHome = menuHomeList.get(position);
        // getImagen is used as a drawable resource id.
        holder.ivMenu.setImageResource(menuHome.getImagen());
        holder.tvTitleMenu.setText(menuHome.getTitle());

        // getCode must not be null, because equals is called on it. The codes "01", "02" and "03"
        // open the avance, comisiones and proveedor-avance fragments; any other code attaches no
        // listener in this method.
        if (menuHome.getCode().equals("01")) {
            holder.llMenuHome.setOnClickListener(v -> {
                ((ContenedorActivity) context).loadAvanceFragment();
            });
        } else if (menuHome.getCode().equals("02")) {
            holder.llMenuHome.setOnClickListener(v -> {
                ((ContenedorActivity) context).loadComisionesFragment();
            });
        } else if (menuHome.getCode().equals("03")) {
            holder.llMenuHome.setOnClickListener(v -> {
                ((ContenedorActivity) context).loadAvanceProveedorFragment();
            });
        }
    }

    @Override
    public int getItemCount() {
        return menuHomeList.size();
    }

    /**
     * Holds the views found once in each inflated tile: the icon, the title, the clickable
     * container and the image's constraint layout.
     */
    public static class MenuHomeViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMenu;
        TextView tvTitleMenu;
        LinearLayout llMenuHome;
        ConstraintLayout cnstImage;
        public MenuHomeViewHolder(@NonNull View itemView) {
            super(itemView);
            ivMenu = itemView.findViewById(R.id.ivMenu);
            tvTitleMenu = itemView.findViewById(R.id.tvTitleMenu);
            llMenuHome = itemView.findViewById(R.id.llMenuHome);
            cnstImage = itemView.findViewById(R.id.cnstImage);
        }
    }
}
