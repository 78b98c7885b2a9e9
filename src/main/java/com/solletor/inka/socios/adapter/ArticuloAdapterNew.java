/*
 * Shows a page of products as cards where the user picks an order quantity, and writes each
 * accepted quantity straight into the cart kept by SessionUsuario. The + and − buttons and typed
 * input all lead to changeCount. It shows the value, remembers it per adapter position in
 * cantidadesMap so rebound rows keep it, and checks it against the row's stock with
 * validaTopeCantidad. Only a positive quantity within stock reaches updateCarrito, which first
 * runs validaFrio so cold and dry products never share a cart, then adds or updates the cart
 * entry, saves the cart and notifies the owning dialog through its callbacks. addProducts,
 * clearProducts and clearCantidadesMap let the caller page the list and reset remembered
 * quantities.
 */
package com.solletor.inka.socios.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.DecimalFormat;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.Carrito;
import com.solletor.inka.socios.domain.CarritoList;
import com.solletor.inka.socios.domain.CarritoRequest;
import com.solletor.inka.socios.domain.Product;
import com.solletor.inka.socios.fragment.dialog.DialogAddCarrito2Fragment;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilInterfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticuloAdapterNew extends RecyclerView.Adapter<ArticuloAdapterNew.ArticuloViewHolder> {

    /**
     * Told through updateRecycler after every cart write; it receives the new Carrito only when
     * one was appended, and null when an existing entry was updated.
     */
    private DialogAddCarrito2Fragment.CallbackAddCarrito callbackAddCarrito;
    /**
     * May be null, so updateCarrito checks it before asking the owner to show its cart list.
     */
    private UtilInterfaces.CallVisibleRecycler callVisibleRecycler;

    private ArrayList<Product> productos = new ArrayList<>();
    private int startPosition = 0;
    private int cantidad = 0;
    Context context;
    Activity activity;
    private static CarritoRequest carritoRequestStatic;
    List<Carrito> carritoList;
    private SharedPreferences sharedPreferences;
    SessionUsuario sessionUsuario;
    /**
     * Maps adapter position to the last quantity passed to changeCount; keys are row indexes, not
     * product codes, so an entry belongs to whatever product sits at that position.
     */
    private Map<Integer, Integer> cantidadesMap = new HashMap<>();
    public UtilInterfaces.CallEnabledBtnAddArticulos callEnabledBtnArticulos;

    /**
     * Holds one card's views; isButton and isInput are overwritten by changeCount on each quantity
     * change, and the quantity field starts at "0" until onBindViewHolder restores a remembered
     * value.
     */
    public static class ArticuloViewHolder extends RecyclerView.ViewHolder {
        TextView tvSubTotal, tvUnidadMedida, tvCodItem, rvSugeridos, tvStock;
        EditText etCantidad;
        ImageView image;
        ImageButton ibMas, ibMenos;
        CardView lyt_parent;
        Boolean isButton, isInput;


        public ArticuloViewHolder(View itemView) {
            super(itemView);
            tvUnidadMedida = itemView.findViewById(R.id.tvUnidadMedida);
            lyt_parent = itemView.findViewById(R.id.lyt_parent);
            tvCodItem = itemView.findViewById(R.id.tvCodItem);
            rvSugeridos = itemView.findViewById(R.id.rvSugeridos);
            tvStock = itemView.findViewById(R.id.tvStock);
            etCantidad = itemView.findViewById(R.id.etCantidad);
            etCantidad.setText("0");
            ibMas = itemView.findViewById(R.id.ibMas);
            ibMenos = itemView.findViewById(R.id.ibMenos);
            isButton = false;
            isInput = false;
        }
    }

    public interface OnClickListener {
        void onItemClick(View view, Product articulo, int pos);

        void onItemLongClick(View view, Product articulo, int pos);
    }

    private OnClickListener onClickListener = null;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The product list is kept by reference, not copied, so addProducts and clearProducts also
     * change the list the caller passed in.
     */
    public ArticuloAdapterNew(Context context, ArrayList<Product> productos, SessionUsuario sessionUsuario, DialogAddCarrito2Fragment.CallbackAddCarrito callbackAddCarrito, UtilInterfaces.CallVisibleRecycler callVisibleRecycler) {
        this.productos = productos;
        this.context = context;
        this.sessionUsuario = sessionUsuario;
        this.callbackAddCarrito = callbackAddCarrito;
        this.callVisibleRecycler = callVisibleRecycler;
    }

    private Handler handler = new Handler();

    @Override
    public ArticuloViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_articulo_item_new, parent, false);
        final ArticuloViewHolder vh = new ArticuloViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ArticuloViewHolder holder, int position) {
        // Every listener set below captures this row's product, position and stock, and they are
        // set again on each bind so a recycled holder acts on its new row.
        Product product = productos.get(position);
        DecimalFormat df = new DecimalFormat("0.00");
        holder.tvUnidadMedida.setText(product.getUm());
        // Manejador para clics en el item completo
        holder.lyt_parent.setOnClickListener(v -> {
            if (onClickListener == null) return;
            onClickListener.onItemClick(v, product, position);
        });

        // Asignación de datos del producto
        String concatenado = product.getCode() + " - " + product.getDescription();
        holder.tvCodItem.setText(concatenado);

        String precioConSimbolo = df.format(product.getPriceSugerido());
        holder.rvSugeridos.setText(precioConSimbolo);

        String formatDisponi = df.format(product.getDisponible());
        // The label shows the unformatted value from getDisponible; the formatted string is only
        // used to derive the stock below.
        String formatstock = "Stock:\n" + product.getDisponible();
        holder.tvStock.setText(formatstock);

        // Recuperar la última cantidad seleccionada
        if (cantidadesMap.containsKey(position)) {
            holder.etCantidad.setText(String.valueOf(cantidadesMap.get(position)));
        } else {
            holder.etCantidad.setText("0");
        }

        // Manejo del stock disponible
        String disponibleText = formatDisponi.replace(",", "");
        // Stock is parsed back from the two-decimal text and compared as a double, but handed on
        // as (int) stock, which truncates, e.g. 7.80 becomes 7.
        double stock = Double.parseDouble(disponibleText);

        // Control de botones de incremento y decremento
        holder.ibMas.setOnClickListener(v -> {
            try {
                int cantidad = Integer.parseInt(holder.etCantidad.getText().toString().trim());
                if (cantidad < stock) {
                    changeCount(holder, cantidad + 1, true, false, (int) stock, product, position);
                } else {
                    holder.etCantidad.setError("Cantidad ingresada supera el stock: " + stock);
                    new Handler().postDelayed(() -> holder.etCantidad.setError(null), 5000);
                }
            } catch (NumberFormatException e) {
                holder.etCantidad.setText(String.format("%s", (int) stock));
                holder.etCantidad.setError("Cantidad ingresada supera el stock: " + stock);
                new Handler().postDelayed(() -> holder.etCantidad.setError(null), 5000);
            }
        });

        // An empty field is ignored; otherwise the count drops by one, and going from "0" to -1 is
        // turned back into "0" with an error by validaTopeCantidad inside changeCount.
        holder.ibMenos.setOnClickListener(v -> {
            String cantidad = holder.etCantidad.getText().toString().trim();
            if (!cantidad.isEmpty()) {
                changeCount(holder, Integer.parseInt(holder.etCantidad.getText().toString()) - 1, true, false, (int) stock, product, position);
            }
        });

        // Mantiene el cursor al final del texto ingresado
        holder.etCantidad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText calls from changeCount and the clamps also land here, so the cursor goes
                // to the end after those changes as well.
                holder.etCantidad.setSelection(s.length());
                try {
                    Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                }
            }
        });

        // Acts on key release only. A count from 1 to stock goes through changeCount; zero or
        // negative just resets the text to "0" without touching the cart. Anything above stock or
        // unparseable, such as more digits than an int holds, is clamped to the stock, sent to
        // changeCount and flagged for five seconds.
        holder.etCantidad.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                String cantidad = holder.etCantidad.getText().toString().trim();
                if (!cantidad.isEmpty()) {
                    try {
                        int cantidadInt = Integer.parseInt(cantidad);
                        if (cantidadInt > 0 && cantidadInt <= stock) {
                            changeCount(holder, cantidadInt, true, false, (int) stock, product, position);
                        } else if (cantidadInt <= 0) {
                            holder.etCantidad.setText("0");
                        } else {
                            holder.etCantidad.setText(String.format("%s", (int) stock));
                            changeCount(holder, (int) stock, true, false, (int) stock, product, position);
                            holder.etCantidad.requestFocus();
                            holder.etCantidad.setError("Cantidad ingresada supera el stock: " + stock);
                            new Handler().postDelayed(() -> holder.etCantidad.setError(null), 5000);
                        }
                    } catch (NumberFormatException e) {
                        holder.etCantidad.setText(String.format("%s", (int) stock));
                        holder.etCantidad.requestFocus();
                        holder.etCantidad.setError("Cantidad ingresada supera el stock: " + stock);
                        changeCount(holder, (int) stock, true, false, (int) stock, product, position);
                        new Handler().postDelayed(() -> holder.etCantidad.setError(null), 5000);
                    }
                }
                // Consuming the release event ends its handling here; key-down events return false
                // so the EditText still receives the typed character.
                return true;
            }
            return false;
        });
    }


    // Método para cambiar la cantidad y actualizar el mapa de cantidades
    public void changeCount(ArticuloViewHolder holder, Integer value, Boolean isButton, Boolean isInput, int disponi, Product product, int position) {
        holder.isButton = isButton;
        holder.isInput = isInput;
        holder.etCantidad.setText(String.format("%s", value));
        cantidadesMap.put(position, value); // Guardar la cantidad en el mapa con su posición correspondiente
        // When this passes, the field holds a positive count no larger than disponi.
        if (validaTopeCantidad(holder, disponi)) {
            if (holder.etCantidad.getText().toString().trim().isEmpty()) {
                holder.etCantidad.setText("0");
            } else {
                int cantidad = Integer.parseInt(holder.etCantidad.getText().toString());
                if (cantidad == 0) {
                    holder.etCantidad.setText("0");
                } else {
                    holder.etCantidad.setText(String.format("%s", value));
                    updateCarrito(Integer.parseInt(holder.etCantidad.getText().toString()), product);
                }
            }
        }
    }

    /**
     * After clearing, every row binds with "0" until a new quantity is chosen.
     */
    public void clearCantidadesMap() {
        cantidadesMap.clear();
    }
    /**
     * The cart is read from and saved back to SessionUsuario on every accepted change; when none
     * is stored it starts as an empty list.
     */
    private void updateCarrito(int cantidadActualizada, Product productSelected) {
        Log.e("IMPORTE", "changeCount: cantidad ingresa desde el boton : " + cantidadActualizada);
        boolean esValido = validaFrio(productSelected);
        if (esValido) {
            CarritoList carritoList = sessionUsuario.getCarritoList();
            if (carritoList == null) {
                carritoList = new CarritoList();
                carritoList.setListCarrito(new ArrayList<>());
            }
            boolean yaItem = false;
            Carrito carrito = null;
            // Entries are matched by product code and only the first match is updated; importe is
            // priceSugerido times quantity, e.g. 2.50 × 4 = 10.00.
            for (Carrito rsPro : carritoList.getListCarrito()) {
                if (!rsPro.getProduct().getCode().equals(productSelected.getCode())) {
                    continue;
                }
                yaItem = true;
                rsPro.setCantidad(cantidadActualizada);
                double importe = productSelected.getPriceSugerido() * cantidadActualizada;
                rsPro.setImporte(importe);
                Log.e("IMPORTE", "changeCount: IMPORTE: " + rsPro.getImporte() + " CANTIDAD " + rsPro.getCantidad());
                break;
            }
            // No entry has this code, so a new one is appended, and this Carrito is what
            // updateRecycler receives.
            if (!yaItem) {
                carrito = new Carrito();
                carrito.setProduct(productSelected);
                carrito.setCantidad(cantidadActualizada);
                double importe = productSelected.getPriceSugerido() * cantidadActualizada;
                carrito.setImporte(importe);
                carritoList.getListCarrito().add(carrito);
                Log.e("IMPORTE", "changeCount: IMPORTE: " + carrito.getImporte() + " CANTIDAD " + carrito.getCantidad());
            }
            sessionUsuario.saveCarritoList(carritoList);
            callbackAddCarrito.updateRecycler(carrito);
            // A cart dialog that the system restored has no callback to hand on.
            if (callVisibleRecycler != null)
                callVisibleRecycler.visibleRecycler(true);
        } else if (productSelected != null) {
            // A null product already got its own message from validaFrio, so this message covers
            // only the cold and dry mix.
            Toast.makeText(context, "No es posible agregar productos secos y fríos en el mismo pedido", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Counts the selected product plus every cart entry as cold (getHasFrio() == 1) or dry and
     * accepts only when all fall in one group; with no cart stored the answer is true. Example:
     * two dry entries plus a cold product give countFrio 1, countSecos 2 and cantidadProductos 3,
     * so it returns false.
     */
    private boolean validaFrio(Product productSelected) {
        if (productSelected == null) {
            Toast.makeText(context, "Error: Debe ingresar un articulo", Toast.LENGTH_SHORT).show();
            return false;
        }
        int countFrio = 0;
        int countSecos = 0;
        int cantidadProductos = 0;
        CarritoList carritoList = sessionUsuario.getCarritoList();
        if (carritoList != null) {
            if (productSelected.getHasFrio() == 1)
                countFrio++;
            else
                countSecos++;
            cantidadProductos++;
            for (int i = 0; i < carritoList.getListCarrito().size(); i++) {
                if (carritoList.getListCarrito().get(i).getProduct().getHasFrio() == 1)
                    countFrio++;
                else
                    countSecos++;
                cantidadProductos++;
            }
            if (countFrio > 0) {
                if (countFrio != cantidadProductos)
                    return false;
            }
            if (countSecos > 0) {
                if (countSecos != cantidadProductos)
                    return false;
            }
        }
        return true;
    }

    /**
     * Accepts only non-empty text other than "0" that parses to a positive int no larger than
     * disponi, clearing any error. Above disponi the text is clamped to disponi; zero, negative or
     * empty text becomes "0" with a "greater than zero" error. Both rejections return false and
     * drop their error after five seconds.
     */
    private boolean validaTopeCantidad(ArticuloViewHolder holder, Integer disponi) {
        if (!holder.etCantidad.getText().toString().isEmpty() && !holder.etCantidad.getText().toString().equals("0")) {
            if (Integer.parseInt(holder.etCantidad.getText().toString()) > 0) {
                Integer value = new Integer(holder.etCantidad.getText().toString());
                if (value > disponi) {
                    holder.etCantidad.setError("Cantidad ingresada supera el stock: " + disponi);
                    holder.etCantidad.setText(String.format("%s", disponi));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.etCantidad.setError(null);
                        }
                    }, 5000);
                    return false;
                }
                holder.etCantidad.setError(null);
                return true;
            }
        }
        holder.etCantidad.setError("Debe ingresar cantidad mayor a cero.");
        holder.etCantidad.setText("0");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                holder.etCantidad.setError(null);
            }
        }, 5000);
        return false;
    }

    @Override
    public int getItemCount() {
        return productos.size();
    }

    /**
     * New rows are announced as a range starting at the old size, e.g. 20 existing and 10 new
     * notify positions 20 to 29, so existing rows are not rebound.
     */
    public void addProducts(List<Product> nuevosProductos) {
        int startPosition = productos.size();
        productos.addAll(nuevosProductos);
        notifyItemRangeInserted(startPosition, nuevosProductos.size());
    }

    /**
     * Rebinds every row but leaves cantidadesMap as it is; clearCantidadesMap drops the remembered
     * quantities.
     */
    public void clearProducts() {
        productos.clear();
        notifyDataSetChanged();
    }
}
