/*
 * Lists cast receivers found by the Lelink SDK. Each row shows the device name in a fixed color,
 * and its icon is hidden. The host pushes each discovery result through updateDevices, which
 * replaces the adapter's own list contents and redraws every row. Tapping a row passes its
 * position and LelinkServiceInfo to the LelinkServiceListener's onServiceFound, if one is set.
 * selectedDevice is only stored and returned by its setter and getter, and binding never reads it.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalronix.fakao.R;
import com.zalronix.fakao.callback.LelinkServiceListener;

import java.util.ArrayList;
import java.util.List;

public class CastDeviceAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Owned list created in the constructor. updateDevices copies entries into it rather than
     * keeping the caller's list, so later changes to the caller's list do not show here.
     */
    private List<LelinkServiceInfo> devices ;
    private LelinkServiceInfo selectedDevice;
    private LelinkServiceListener selectListener;

    public CastDeviceAdapter(Context context) {
        this.context = context;
        devices = new ArrayList<>();
    }

    public void setSelectListener(LelinkServiceListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDeviceHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDevice((DeviceViewHolder) holder, position);
    }

    public DeviceViewHolder createDeviceHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView, while the RecyclerView itself does the attaching.
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_player_layout, parent, false);
        return new DeviceViewHolder(convertView);
    }

    public void bindDevice(DeviceViewHolder holder, final int position) {
        final LelinkServiceInfo device = devices.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps the name and
        // click handler from its previous binding.
        if (device == null) {
            return;
        }
        String deviceName = device.getName();
        // Logs each bound device's IP at error level under the tag "touping".
        Log.e("touping", device.getIp());
        holder.nameText.setText(deviceName);
        holder.nameText.setTextColor(context.getResources().getColor(R.color.address_button_red));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (selectListener != null) {
                    selectListener.onServiceFound(position, device);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    public void updateDevices(List<LelinkServiceInfo> list) {
        // A null list is ignored and keeps the current devices. An empty list clears every row.
        if (list != null) {
            devices.clear();
            devices.addAll(list);
            notifyDataSetChanged();
        }
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {

        TextView labelText;
        private TextView nameText;
        private ImageView iconView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.player_item_text);
            iconView = itemView.findViewById(R.id.player_item_image);
            // The icon is hidden once per inflated row, so no bound row ever shows it.
            iconView.setVisibility(View.GONE);
        }
    }

    public LelinkServiceInfo getSelectedDevice() {
        return selectedDevice;
    }

    public void setSelectedDevice(LelinkServiceInfo item) {
        this.selectedDevice = item;
    }

    public List<LelinkServiceInfo> getDevices(){
        // Lazily recreates the list if the field is null. The caller gets the live backing list,
        // so edits through it change what the adapter shows once it is notified.
        if (devices == null) {
            devices = new ArrayList<>();
        }
        return devices;
    }
}
