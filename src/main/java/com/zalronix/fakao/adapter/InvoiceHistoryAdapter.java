/*
 * Lists electronic invoice history records, one row per record. The row shows date, invoice type,
 * status and amount. Stored string codes are mapped to fixed Chinese labels, and refunded records
 * get a negated amount in a different color. Taps on the view button, and on the reason link for
 * rejected invoices, go to a single listener with the record.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYInvoiceElecHistoryBean;

import java.util.List;

public class InvoiceHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ZYInvoiceElecHistoryBean.InvoiceResultData.ZYInvoiceElecHistoryItemBean> invoices;

    private InvoiceHistoryListener listener;

    public void setListener(InvoiceHistoryListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so later changes to it appear on the next bind or notify.
     */
    public InvoiceHistoryAdapter(Context context, List<ZYInvoiceElecHistoryBean.InvoiceResultData.ZYInvoiceElecHistoryItemBean> invoices) {
        this.context = context;
        this.invoices = invoices;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createInvoiceHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindInvoice((InvoiceHistoryHolder) holder, position);
    }

    @NonNull
    public InvoiceHistoryHolder createInvoiceHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent and attachToRoot false, so the row's layout parameters from XML
        // apply.
        return new InvoiceHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_invoice_history_item, parent, false));
    }

    public void bindInvoice(@NonNull InvoiceHistoryHolder holder, int position) {
        // Out-of-range positions and null entries leave the holder untouched, so it keeps whatever
        // a previous bind put there.
        if (invoices == null || invoices.size() <= position || invoices.get(position) == null) {
            return;
        }
        final ZYInvoiceElecHistoryBean.InvoiceResultData.ZYInvoiceElecHistoryItemBean invoice = invoices.get(position);
        if (!TextUtils.isEmpty(invoice.getCreateDate())) {
            holder.timeText.setText(invoice.getCreateDate());
        } else {
            holder.timeText.setText("--");
        }
        // Type codes "3", "5" and "4" each map to one label. Any other value, including null,
        // shows "--".
        if (TextUtils.equals(invoice.getFaPiaoLeiXing(), "3")) {
            holder.typeText.setText("增值税专用发票（纸质）");
        } else if (TextUtils.equals(invoice.getFaPiaoLeiXing(), "5")) {
            holder.typeText.setText("增值税普通发票（纸质）");
        } else if (TextUtils.equals(invoice.getFaPiaoLeiXing(), "4")) {
            holder.typeText.setText("增值税普通发票（电子发票）");
        } else {
            holder.typeText.setText("--");
        }

        // Codes "5" and "7" both show as refunded. An unknown or null status falls through to the
        // same label as "1".
        if (TextUtils.equals(invoice.getStatus(), "1")) {
            holder.stateText.setText("待开票");
        } else if (TextUtils.equals(invoice.getStatus(), "2")) {
            holder.stateText.setText("已开票");
        } else if (TextUtils.equals(invoice.getStatus(), "5")) {
            holder.stateText.setText("已退票");
        } else if (TextUtils.equals(invoice.getStatus(), "7")) {
            holder.stateText.setText("已退票");
        } else if (TextUtils.equals(invoice.getStatus(), "6")) {
            holder.stateText.setText("部分冲红");
        } else if (TextUtils.equals(invoice.getStatus(), "4")) {
            holder.stateText.setText("被驳回");
            // Only rejected invoices (status "4") get a reason handler. It reports the same record
            // to the same callback as the view button.
            holder.reasonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onInvoiceClick(invoice);
                    }
                }
            });
        } else {
            holder.stateText.setText("待开票");
        }
        // Refunded records, status "5" or "7", show the amount with a leading minus sign.
        if (TextUtils.equals(invoice.getStatus(), "7")
                || TextUtils.equals(invoice.getStatus(), "5")) {
            if (!TextUtils.isEmpty(invoice.getInvoicePrice())) {
                holder.moneyText.setTextColor(0xff59a8f8);
                holder.moneyText.setText("-" + invoice.getInvoicePrice());
            } else {
                holder.moneyText.setText("--");
            }
        } else {
            holder.moneyText.setTextColor(0xfff85959);
            if (!TextUtils.isEmpty(invoice.getInvoicePrice())) {
                holder.moneyText.setText(invoice.getInvoicePrice());
            } else {
                holder.moneyText.setText("--");
            }
        }

        // Hiding the reason link outside status "4" keeps a recycled holder's earlier reason
        // handler unreachable.
        if (TextUtils.equals(invoice.getStatus(), "4")) {
            holder.reasonText.setVisibility(View.VISIBLE);
        } else {
            holder.reasonText.setVisibility(View.GONE);
        }

        holder.watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInvoiceClick(invoice);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return invoices == null ? 0 : invoices.size();
    }

    class InvoiceHistoryHolder extends RecyclerView.ViewHolder {

        TextView stateText;
        TextView timeText;
        TextView typeText;
        TextView moneyText;
        TextView watchButton;
        TextView reasonText;

        public InvoiceHistoryHolder(View itemView) {
            super(itemView);
            stateText = (TextView) itemView.findViewById(R.id.tvInvoiceState);
            timeText = (TextView) itemView.findViewById(R.id.tv_invoice_time);
            typeText = (TextView) itemView.findViewById(R.id.tv_invoice_type);
            moneyText = (TextView) itemView.findViewById(R.id.tv_invoice_money);
            watchButton = (TextView) itemView.findViewById(R.id.btn_watch_invoice);
            reasonText = (TextView) itemView.findViewById(R.id.lookReason);
        }
    }

    /**
     * Receives the record whose view button or reason link was tapped.
     */
    public interface InvoiceHistoryListener {

        void onInvoiceClick(ZYInvoiceElecHistoryBean.InvoiceResultData.ZYInvoiceElecHistoryItemBean itemBean);
    }
}
