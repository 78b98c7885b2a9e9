/*
 * Shows the shopping-cart lines in a RecyclerView and keeps three things in step as the user edits
 * them: the row views, the cart list saved through SessionUsuario, and the total label passed in
 * by the screen. Each bound row has plus and minus buttons and a quantity field, and all three
 * feed changeCount. changeCount checks the new quantity against the product's stock with
 * validaTopeCantidad, stores it on the row's Carrito, writes the whole list back to the session
 * and recomputes the total. Each row's isButton and isInput flags stop the quantity field's text
 * watcher from re-entering changeCount while the code itself rewrites that field. Deleting a line
 * asks for confirmation, removes it, saves the list, refreshes the total and the stored line
 * count, and reports through callVisibleRecycler whether any lines remain.
 */
package com.solletor.inka.socios.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solletor.inka.socios.R;
import com.solletor.inka.socios.domain.Carrito;
import com.solletor.inka.socios.domain.CarritoList;
import com.solletor.inka.socios.util.SessionUsuario;
import com.solletor.inka.socios.util.UtilAndroid;
import com.solletor.inka.socios.util.UtilInterfaces;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.DecimalFormat;
import java.util.List;

public class CarritoAdapter extends RecyclerView.Adapter<CarritoAdapter.CarritoViewHolder> {
    /**
     * The caller's list, kept by reference. The delete action removes from it, and changeCount
     * mutates its Carrito objects through holder.carrito, so anyone holding the same list sees
     * those changes.
     */
    List<Carrito> carritoList;
    Context  context;
    Activity activity;
    /**
     * Built from the activity in the constructor. Every getCarritoList() call reads back through
     * it, so changeCount and buscarCantidadesIncorrectas work on the persisted list rather than on
     * carritoList.
     */
    SessionUsuario sessionUsuario;
    /**
     * Written here only under the key suma_cantidad, after a line is deleted.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Total label owned by the screen; the delete action, changeCount and
     * checkAndSetZeroQuantities all rewrite it.
     */
    private TextView tvTotal;
    /**
     * May stay null, which just skips the empty/non-empty notification after a delete.
     */
    private UtilInterfaces.CallVisibleRecycler callVisibleRecycler;

    public void setCallVisibleRecycler(UtilInterfaces.CallVisibleRecycler callVisibleRecycler) {
        this.callVisibleRecycler = callVisibleRecycler;
    }

    public CarritoAdapter(Context context, List<Carrito> carritoList, Activity activity, TextView tvTotal, SharedPreferences sharedPreferences) {
        this.carritoList = carritoList;
        this.context=context;
        this.sharedPreferences=sharedPreferences;
        this.activity=activity;
        this.tvTotal=tvTotal;
        this.sessionUsuario =new SessionUsuario(activity);
    }

    //Inflate View
    @Override
    public CarritoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_carrito_item, parent, false);
        CarritoViewHolder carritoViewHolder = new CarritoViewHolder(view);
        return carritoViewHolder;
    }

    //Bind View
    @Override
    public void onBindViewHolder(CarritoViewHolder holder, final int position) {
        DecimalFormat df = new DecimalFormat("0.00");
        //Assignning Values
        Carrito carrito =carritoList.get(holder.getAdapterPosition());
        //Assigning carrito model to viewholder
        holder.carrito=carritoList.get(holder.getAdapterPosition());
        //Loading Using Glide
        Glide.with(context).load(carritoList.get(holder.getAdapterPosition()).getProduct().getUri())
                .placeholder(R.drawable.comestibles).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
        holder.tvDescArticulo.setText(carrito.getProduct().getDescription());
        Log.e("JPX","changeCount: position: "+holder.getAdapterPosition()+", DESCRIPCION: "+carrito.getProduct().getDescription());
        // A recycled holder still carries the watcher from its previous binding. It is detached
        // before setText so that loading this line's quantity does not fire changeCount on a
        // half-bound row.
        if (holder.textWatcher != null)
            holder.etCantidad.removeTextChangedListener(holder.textWatcher);
        holder.etCantidad.setText(String.format("%s",carrito.getCantidad()));
        holder.tvUnidadMedida.setText(carrito.getProduct().getUm());
        // Subtotal is quantity times suggested price with two decimals, e.g. 3 × 4.5 shows
        // S/13.50.
        holder.tvSubTotal.setText(String.format("%s%s","S/",df.format(carrito.getCantidad()*carrito.getProduct().getPriceSugerido())));
        holder.ivDelete.setOnClickListener(v -> {
            new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme).setMessage("Retirar el articulo "+carrito.getProduct().getDescription()+" de su carrito de compras ?")
                    .setPositiveButton("Aceptar", (dialogInterface, i) -> {
                        // Removes from the adapter's list first and then saves that same list, so
                        // the persisted cart is replaced by the shortened list.
                        carritoList.remove(holder.getAdapterPosition());
                        notifyItemRemoved(holder.getAdapterPosition());
                        CarritoList paqueteCarrito= new CarritoList();
                        paqueteCarrito.setListCarrito(carritoList);
                        sessionUsuario.saveCarritoList(paqueteCarrito);
                        // The total is rebuilt from the list just saved; an empty cart sums to
                        // 0.0.
                        List<Carrito> listaAux = sessionUsuario.getCarritoList().getListCarrito();
                        Double monto=new Double(0.0);
                        for(int j=0;j<listaAux.size();j++)
                            monto=monto+(listaAux.get(j).getProduct().getPriceSugerido()*listaAux.get(j).getCantidad());
                        tvTotal.setText("S/"+UtilAndroid.round(monto,2));
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Stores getCantidad() as text, which is the number of lines left in
                        // carritoList.
                        editor.putString("suma_cantidad", String.valueOf(getCantidad()));
                        editor.apply();
                        // Tells the screen whether any lines remain, e.g. deleting the last line
                        // sends false.
                        if(sessionUsuario.getCarritoList().getListCarrito().isEmpty()) {
                            if (callVisibleRecycler != null)
                                callVisibleRecycler.visibleRecycler(false);
                        } else {
                            if (callVisibleRecycler != null)
                                callVisibleRecycler.visibleRecycler(true);
                        }
                    })
                    .setNegativeButton("Cancelar", (dialogInterface, i) -> {
                    }).show();
        });

        //CLICANDO EN LOS BOTONES MAS (+)
        holder.ibMas.setOnClickListener(v -> {
            // Passing isButton=true makes the watcher ignore the field rewrites inside
            // changeCount. A value above stock is clamped there.
            changeCount(holder,holder.carrito.getCantidad()+1,true,false);
            // Only the button paths call this. It saves the list and recomputes the total when a
            // line ended at zero, a case changeCount does not save.
            checkAndSetZeroQuantities();
        });

        //CLICANDO EN LOS BOTONES MENOS (-)
        holder.ibMenos.setOnClickListener(v -> {
            // Minus from 1 gives 0, which validaTopeCantidad rejects. The field shows 0 with an
            // error and the line holds 0, but changeCount saves neither the list nor the total.
            changeCount(holder,holder.carrito.getCantidad()-1,true,false);
            checkAndSetZeroQuantities();
        });

        //INPUT DE TEXTO DE EL EDIT TEXT CANTIDADES
        holder.textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end of the text after every edit, including programmatic
                // rewrites.
                holder.etCantidad.setSelection(holder.etCantidad.getText().toString() !=null?holder.etCantidad.getText().toString().length():0);
                // Only user typing reaches changeCount, because one of the flags is true while
                // changeCount sets the text. An empty field is passed as 0.
                if(!holder.isButton && !holder.isInput)
                    changeCount(holder,holder.etCantidad.getText().toString()!=null && !holder.etCantidad.getText().toString().isEmpty()?Integer.parseInt(holder.etCantidad.getText().toString()):0,false,true);
            }
        };
        // Attached after the quantity text was set above, so binding itself does not trigger it.
        holder.etCantidad.addTextChangedListener(holder.textWatcher);

    }

    /**
     * Applies a requested quantity to one row. It writes the value into the field, validates and
     * possibly clamps it, stores the field's final value on holder.carrito, updates the subtotal,
     * saves the list and recomputes the total.
     */
    public void changeCount(CarritoViewHolder holder, Integer cantidad ,Boolean isButton, Boolean isInput){
        DecimalFormat df = new DecimalFormat("0.00");
        Log.e("JP","changeCount: cantidad: "+cantidad+", isButton: "+isButton+", isInput: "+isInput+", position: "+holder.getAdapterPosition()+", desc: "+holder.carrito.getProduct().getDescription());
        // Set before any setText below so the watcher ignores these rewrites; both flags are
        // cleared at the end whichever branch runs.
        holder.isButton=isButton;
        holder.isInput=isInput;
        //LE ASIGNAMOS EL VALOR AL EDITTEXT
        holder.etCantidad.setText(String.format("%s",cantidad));
        Log.e("cantidadJP","changeCount: position: "+holder.getAdapterPosition()+" CANTIDAD DISPONIBLE "+holder.carrito.getProduct().getDisponible()+" cantidad "+cantidad);
        //VALIDAMOS LAS CANTIDADES SEGUN LA REGLA IMPUESTA AL AGREGAR AL CARRITO
        if(validaTopeCantidad(holder,holder.carrito.getProduct().getDisponible())){
            Log.e("cantidadJP","changeCount: position: "+holder.getAdapterPosition()+cantidad);
            if(holder.etCantidad.getText().toString().trim().isEmpty()){
                holder.carrito.setCantidad(0);
                holder.etCantidad.setText("0");
                holder.tvSubTotal.setText(String.format("%s%s","S/","0.00"));
                Log.e("cantidadJP","changeCount: position: "+holder.getAdapterPosition()+cantidad);
            }else {
                int cantidadIngresada = Integer.parseInt(holder.etCantidad.getText().toString());
                Log.e("JPX", "changeCount: position: " + holder.getAdapterPosition() + ", carrito: " + cantidadIngresada);
                Log.e("cantidadJP","changeCount: position: "+holder.getAdapterPosition()+cantidad);
                if (cantidadIngresada == 0) {
                    holder.carrito.setCantidad(0);
                    holder.etCantidad.setText("0");
                    holder.tvSubTotal.setText(String.format("%s%s","S/","0.00"));
                    Log.e("cantidadJP","changeCount: position: "+holder.getAdapterPosition()+cantidad);
                } else {
                    holder.carrito.setCantidad(Integer.parseInt(holder.etCantidad.getText().toString()));
                    holder.tvSubTotal.setText(String.format("%s%s", "S/", df.format(holder.carrito.getCantidad() * holder.carrito.getProduct().getPriceSugerido())));
                    Log.e("cantidadJP","changeCount: position: "+holder.getAdapterPosition()+cantidad);
                }
            }

            //ACTUALIZAMOS LA LISTA DEL CARRITO
            List<Carrito> listaAux=sessionUsuario.getCarritoList().getListCarrito();
            Log.e("JP","changeCount: position: "+holder.getAdapterPosition()+", carrito: "+holder.carrito);
            // Uses the row's adapter position as the index into the persisted list, so that list
            // must have the same order and size as carritoList.
            listaAux.set(holder.getAdapterPosition(),holder.carrito);
            CarritoList paqueteCarrito= new CarritoList();
            paqueteCarrito.setListCarrito(listaAux);
            sessionUsuario.saveCarritoList(paqueteCarrito);
            double monto=0.0;
            // The total shows S/0.00 when every line is zero. Otherwise it is the sum of price ×
            // quantity, e.g. 2 × 3.50 plus 1 × 10.00 gives S/17.00.
            boolean todasCantidadesCero = true;
            for(int i=0;i<listaAux.size();i++) {
                monto = monto + (listaAux.get(i).getProduct().getPriceSugerido() * listaAux.get(i).getCantidad());
                if (listaAux.get(i).getCantidad() != 0) {
                    todasCantidadesCero = false;
                }
            }

            if (todasCantidadesCero) {
                tvTotal.setText(String.format("%s%s", "S/", "0.00"));
            } else {
                tvTotal.setText(String.format("%s%s", "S/", df.format(monto)));
            }
        }
        // Cleared so that the next user edit on this row reaches changeCount again.
        holder.isButton=false;
        holder.isInput=false;
    }

    //VALIDA TOPE DE CANTIDADES AL AGREGAR AL CARRITO ARTICULOS
    private boolean validaTopeCantidad(CarritoViewHolder holder,Integer disponibilidad){
        // Returns false for an empty, zero or negative field after resetting the row to 0 with an
        // error. Returns true with the field clamped to disponibilidad when the value exceeds
        // stock. Otherwise it clears the error and returns true.
        boolean success=false;
        if(holder.etCantidad.getText().toString().isEmpty()||holder.etCantidad.getText().toString().equals("0")||Integer.parseInt(holder.etCantidad.getText().toString())<=0){
            holder.tvSubTotal.setText(String.format("%s%s","S/","0.00"));
            holder.etCantidad.setError("Debe ingresar cantidad mayor a cero.");
            holder.carrito.setCantidad(0);
            holder.etCantidad.setText("0");
            return success;
        }
        else if(new Integer(holder.etCantidad.getText().toString()).intValue()>disponibilidad) {
            holder.etCantidad.setError("Cantidad ingresada supera el stock: "+disponibilidad);
            holder.etCantidad.setText(String.format("%s",disponibilidad));
            return true;
        }else{
            success=true;
            holder.etCantidad.setError(null);
        }
        return success;
    }

    /**
     * True as soon as any persisted line has quantity 0; false for an empty cart.
     */
    public boolean buscarCantidadesIncorrectas(){
        boolean seguir=false;
        for(int i=0;i<sessionUsuario.getCarritoList().getListCarrito().size();i++){
            if(sessionUsuario.getCarritoList().getListCarrito().get(i).getCantidad()==0){
                seguir=true;
                break;
            }
        }
        return seguir;
    }

    @Override
    public int getItemCount() {
        return carritoList.size();
    }

    public static class CarritoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tvDescArticulo;
        public TextView tvUnidadMedida;
        public EditText etCantidad;
        public CardView lyt_parent;
        public ImageView ivDelete;
        public ImageButton ibMas;
        public ImageButton ibMenos;
        public TextView tvSubTotal;
        /**
         * The line shown by this holder, taken from carritoList at bind time; changeCount edits it
         * in place.
         */
        Carrito carrito;
        /**
         * Re-entry guards for the quantity watcher: isButton is set while a plus or minus click is
         * applied, and isInput while typed text is applied.
         */
        Boolean isButton,isInput;
        /**
         * The watcher currently attached to etCantidad, kept so the next bind can detach it.
         */
        TextWatcher textWatcher;

        public CarritoViewHolder(View itemView) {
            super(itemView);
            image =  itemView.findViewById(R.id.ivImagen);
            tvDescArticulo=itemView.findViewById(R.id.tvDescArticulo);
            tvUnidadMedida=itemView.findViewById(R.id.tvUnidadMedida);
            etCantidad =  itemView.findViewById(R.id.etCantidad);
            lyt_parent =  itemView.findViewById(R.id.lyt_parent);
            ivDelete =  itemView.findViewById(R.id.ivDelete);
            ibMas = itemView.findViewById(R.id.ibMas);
            ibMenos = itemView.findViewById(R.id.ibMenos);
            tvSubTotal = itemView.findViewById(R.id.tvSubTotal);
            // The Boolean wrappers start false so the watcher's checks never unbox null.
            isInput=isButton=false;
        }
    }


    private OnClickListener onClickListener = null;

    public interface OnClickListener {
        void onItemClick(View view, Carrito carrito, int position);
        void onItemLongClick(View view, Carrito carrito, int position);
    }

    public void setOnClickListener(OnClickListener mItemClickListener) {
        this.onClickListener = mItemClickListener;
    }

    /**
     * Sums quantity × suggested price over carritoList and passes the result through
     * UtilAndroid.round with 2; gives 0.0 for an empty list.
     */
    public Double getTotal() {
        Double montoVenta=new Double(0.0);
        for(int i=0;i<carritoList.size();i++) {
            montoVenta = montoVenta + ((carritoList.get(i).getCantidad()) * (carritoList.get(i).getProduct().getPriceSugerido()));
        }
        return UtilAndroid.round(montoVenta, 2);
    }

    /**
     * Returns the number of lines in carritoList, e.g. 3 for three lines whatever their
     * quantities.
     */
    public Integer getCantidad() {
        Integer cantidad=new Integer(0);
        for(int i=0;i<carritoList.size();i++) {
            cantidad = cantidad + carritoList.get(i).getCantidad();
        }
        return carritoList.size();
    }

    /**
     * Saves the adapter's list and refreshes the total only when at least one line has quantity 0;
     * otherwise it changes nothing. The total follows the same rule as changeCount: S/0.00 if
     * every line is zero, else the two-decimal sum.
     */
    public void checkAndSetZeroQuantities() {
        DecimalFormat df = new DecimalFormat("0.00");
        boolean hasZeroQuantities = false;
        for (int i = 0; i < carritoList.size(); i++) {
            Carrito carrito = carritoList.get(i);
            if (carrito.getCantidad() == 0) {
                carrito.setCantidad(0);
                hasZeroQuantities = true;
            }
        }
        if (hasZeroQuantities) {
            CarritoList paqueteCarrito = new CarritoList();
            paqueteCarrito.setListCarrito(carritoList);
            sessionUsuario.saveCarritoList(paqueteCarrito);
            double monto = 0.0;
            boolean todasCantidadesCero = true;
            for (int i = 0; i < carritoList.size(); i++) {
                monto += carritoList.get(i).getProduct().getPriceSugerido() * carritoList.get(i).getCantidad();
                if (carritoList.get(i).getCantidad() != 0) {
                    todasCantidadesCero = false;
                }
            }

            if (todasCantidadesCero) {
                tvTotal.setText(String.format("%s%s", "S/", "0.00"));
            } else {
                tvTotal.setText(String.format("%s%s", "S/", df.format(monto)));
            }
        }
    }

}
