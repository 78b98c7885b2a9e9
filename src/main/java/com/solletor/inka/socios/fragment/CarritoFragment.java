/*
 * Shows the cart stored in the session with a computed total and hands its lines to CarritoAdapter
 * along with the total label. The edit button defers to an optional listener set from outside, and
 * the process button is hidden on this screen.
 */
package com.solletor.inka.socios.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solletor.inka.socios.adapter.CarritoAdapter;
import com.solletor.inka.socios.databinding.FragmentCarritoBinding;
import com.solletor.inka.socios.domain.Carrito;
import com.solletor.inka.socios.domain.CarritoList;
import com.solletor.inka.socios.fragment.base.BaseFragment;
import com.solletor.inka.socios.util.EditButtonListener;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilAndroid;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's open cart: its lines, which can be changed or removed, and its total. "Editar"
 * hands over to the listener, which opens the cart for adding articles.
 */
public class CarritoFragment extends BaseFragment {

    /**
     * Optional: a click made while no listener is set does nothing.
     */
    private EditButtonListener editButtonListener;

    public CarritoFragment() {
    }

    public void setEditButtonListener(EditButtonListener editButtonListener) {
        this.editButtonListener = editButtonListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCarritoBinding binding = FragmentCarritoBinding.inflate(inflater, container, false);
        binding.customToolbar.titleToolbarDialog.setText("Carrito");
        binding.customToolbar.ivClose.setOnClickListener(v -> requireActivity().onBackPressed());
        CarritoList carritoList = new SessionUsuario(getContextFragment()).getCarritoList();
        // A missing cart becomes an empty list. Otherwise the lines are copied into a new list, so
        // removals from it leave the session's list object alone, though the Carrito items
        // themselves are shared.
        List<Carrito> lines = carritoList == null ? new ArrayList<>() : new ArrayList<>(carritoList.getListCarrito());
        double total = 0;
        for (Carrito carrito : lines) {
            // Each line adds quantity times suggested price: 3 at 2.50 plus 1 at 10.00 sums to
            // 17.5 before rounding to two places.
            total += carrito.getCantidad() * carrito.getProduct().getPriceSugerido();
        }
        binding.tvTotal.setText("S/" + UtilAndroid.round(total, 2));
        // The empty-cart alert is shown only when the cart has no lines.
        binding.alertEmptyListCarrito.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvCarrito.setLayoutManager(new LinearLayoutManager(getContextFragment()));
        // Besides the copied lines, the adapter receives the activity, the total label and the
        // MiPref preferences.
        binding.rvCarrito.setAdapter(new CarritoAdapter(getContextFragment(), lines, requireActivity(), binding.tvTotal,
                requireContext().getSharedPreferences("MiPref", Context.MODE_PRIVATE)));
        binding.btnEditar.setOnClickListener(v -> {
            if (editButtonListener != null) {
                editButtonListener.onEditButtonClicked();
            }
        });
        // Hidden, so this screen can only view and edit the cart, not submit it.
        binding.btnProcesar.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
