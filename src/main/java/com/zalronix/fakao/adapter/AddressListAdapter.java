/*
 * Shows a list of receiving addresses in a RecyclerView and passes each row's actions to one
 * SelectListener. createHolder inflates a row and caches its views, and bind fills in the name,
 * phone and combined address, then sets the default checkbox. Tapping delete calls onKeyValueSet
 * with the row's table id and position. Ticking or unticking the checkbox calls onStringPairSet
 * with the table id and "1" or "0", and tapping edit calls onIndexSelected with the position. The
 * adapter keeps the caller's list itself rather than a copy, so changes the caller makes show up
 * after the usual notify calls.
 */
package com.zalronix.fakao.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.callback.SelectListener;
import com.zalronix.fakao.httpbean.ZYGetAddressList;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final SelectListener listener;
    private final List<ZYGetAddressList.DataBean> addresses;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is passed on but never changes which layout is
        // inflated.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter receives was built by createHolder.
        bind((AddressViewHolder) holder, position);
    }

    public AddressListAdapter(Activity context, List<ZYGetAddressList.DataBean> addressList, SelectListener bundleListener) {
        this.context = context;
        this.listener = bundleListener;
        this.addresses = addressList;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids move when rows are inserted or removed.
        return position;
    }

    public AddressViewHolder createHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout parameters in the item XML are not applied to the
        // row.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_receiving_address, null);
        AddressViewHolder viewHolder = new AddressViewHolder(view);
        return viewHolder;
    }

    public void bind(AddressViewHolder holder, final int position) {
        holder.nameText.setText(addresses.get(position).getXingMing());
        holder.phoneText.setText(addresses.get(position).getMobile());
        // The three parts are joined with no separator, so province "A", city "B" and address "C"
        // show as "ABC".
        holder.addressText.setText(addresses.get(position).getProvince() + addresses.get(position).getCity() + addresses.get(position).getAddress());
        // A recycled holder still has the listener from the row it showed before. Clearing it here
        // stops the setChecked calls below from sending a default change for that old row.
        holder.defaultCheckBox.setOnCheckedChangeListener(null);
        // Only the exact strings "False" and "True" are handled. Any other value leaves the
        // checkbox and label as the previous binding set them.
        if (addresses.get(position).getIsDefault().equals("False")) {
            holder.defaultText.setText("设为默认");
            holder.defaultCheckBox.setChecked(false);
            holder.defaultCheckBox.setEnabled(true);
        } else if (addresses.get(position).getIsDefault().equals("True")) {
            // The default address cannot be unticked, so removing the default only happens by
            // ticking another address. The disabled state is reset when the row shows a
            // non-default address.
            holder.defaultText.setText("默认地址");
            holder.defaultCheckBox.setChecked(true);
            holder.defaultCheckBox.setEnabled(false);
        }
        // The click handlers capture the position from bind time, so they only read the right list
        // entry while the row has not moved since it was bound.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = addresses.get(position).getTableId();
                listener.onKeyValueSet(value, position);
            }
        });
        holder.defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    holder.defaultText.setText("默认地址");
                    // Only the label text changes here. The checkbox stays enabled until the list
                    // is bound again with the new default flags.
                    listener.onStringPairSet(addresses.get(position).getTableId(), "1");
                } else {
                    holder.defaultText.setText("设为默认");
                    listener.onStringPairSet(addresses.get(position).getTableId(), "0");
                }
            }
        });
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onIndexSelected(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return addresses == null ? 0 : addresses.size();
    }

    /**
     * Caches the row's views once per holder so bind does no view lookups.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView defaultText,
                nameText,
                phoneText,
                addressText,
                editButton,
                deleteButton;
        CheckBox defaultCheckBox;
        LinearLayout layout;

        public AddressViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_receiving_address_name);
            phoneText = itemView.findViewById(R.id.item_receiving_address_phone);
            addressText = itemView.findViewById(R.id.item_receiving_address);
            defaultText = itemView.findViewById(R.id.item_receiving_address_is);
            editButton = itemView.findViewById(R.id.item_receiving_address_edit);
            deleteButton = itemView.findViewById(R.id.item_receiving_address_delete);
            defaultCheckBox = itemView.findViewById(R.id.item_receiving_address_cb);
            layout = itemView.findViewById(R.id.item_receiving_address_layout);
        }
    }
}
