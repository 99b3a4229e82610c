/*
 * Shows a list of strings, one per row, and reports taps on each row's text through the library's
 * item child click mechanism.
 */
package com.zalronix.fakao.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalronix.fakao.R;

import java.util.List;

public class MailboxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MailboxAdapter(@Nullable List<String> data) {
        super(R.layout.mine_item_dialog_mailbox, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_dialog_mailbox, item);
        // Lets the owner's child click listener learn which row's text was tapped from its
        // position.
        helper.addOnClickListener(R.id.tv_item_dialog_mailbox);
    }
}
