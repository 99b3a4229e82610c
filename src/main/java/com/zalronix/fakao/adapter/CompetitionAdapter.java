/*
 * Binds contest papers into RecyclerView rows with name, time range, participant count and an
 * action button whose label and background follow the row's isTrue value, its sign-up flag and
 * whether now falls before, within or after its start and end. A tap first sends anyone without a
 * stored group id to login; otherwise it reads back the label set during binding and either opens
 * the paper detail screen or hands the row to the OnActionListener from setListener. The label
 * strings carry state from binding to clicking, so a changed string must change in both places.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.httpbean.ZYMoKaoDaSaiBean;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CompetitionAdapter extends RecyclerView.Adapter<CompetitionAdapter.CompetitionViewHolder> {

    private Context context;
    /**
     * Kept as passed, not copied; getItemCount reads its size on each call, so the caller must
     * notify the adapter after changing it.
     */
    private List<ZYMoKaoDaSaiBean.DataBean> dataList;
    /**
     * Null until setListener is called; tapping the sign-up or report label before then throws a
     * NullPointerException.
     */
    private OnActionListener listener;
    private String directoryId;

    public CompetitionAdapter(Context context, List<ZYMoKaoDaSaiBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public CompetitionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_mokao_da_sai_layout, null);
        CompetitionViewHolder holder = new CompetitionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final CompetitionViewHolder holder, final int position) {
        holder.nameView.setText(dataList.get(position).getPaperName());
        String startTime = dataList.get(position).getStratTime().trim();
        String endTime = dataList.get(position).getEndTime().trim();
        holder.timeView.setText(ListUtils.formatShortDateRange(startTime, endTime));
        holder.countView.setText(dataList.get(position).getYiZuoRenShu() + "人已参与");
        directoryId = dataList.get(position).getDirectoryId();
        int isBaoMing = dataList.get(position).getIsBaoMing();
        int status = getExamStatus(dataList.get(position).getStratTime(), dataList.get(position).getEndTime());
        // Only an isTrue of exactly "0" reaches the time-based labels; any other value, null
        // included, shows the '查看报告' label.
        if (TextUtils.equals(dataList.get(position).getIsTrue(), "0")) {
            // An ended contest shows '考试结束' whatever the sign-up flag is, so the switch below
            // never receives status 2.
            if (status == 2) {
                holder.typeView.setText("考试结束");
                holder.containerLayout.setBackgroundResource(R.drawable.shape_zhibo_jieshu);
            } else if (isBaoMing == 0) {
                holder.typeView.setText("立即报名");
                holder.containerLayout.setBackgroundResource(R.drawable.shape_mokao_button);
            } else {
                // Signed up: running (1) gives '进入考试' and not yet started (3) gives '已报名'; e.g.
                // isTrue "0", isBaoMing 1 and a start one hour ahead show '已报名'.
                switch (status) {
                    case 1:
                        holder.typeView.setText("进入考试");
                        holder.containerLayout.setBackgroundResource(R.drawable.shape_mokao_button);
                        break;
                    case 3:
                        holder.typeView.setText("已报名");
                        holder.containerLayout.setBackgroundResource(R.drawable.shape_zhibo_jieshu);
                        break;
                }
            }
        } else {
            holder.typeView.setText("查看报告");
            holder.containerLayout.setBackgroundResource(R.drawable.shape_mokao_button);
        }

        // A fresh listener is attached on each bind, replacing the recycled holder's old one and
        // capturing this bind's position.
        holder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty stored user group id sends the tap to login and skips every
                // label action.
                if (TextUtils.isEmpty(UserPrefs.getUserGroupId()) ||  UserPrefs.getUserGroupId().equals("")) {
                    Intent intent = new Intent(context, ZYLoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // The text shown now picks the action; '已报名' matches no branch, so tapping it
                    // does nothing.
                    String statusText = holder.typeView.getText().toString().trim();
                    if (TextUtils.equals(statusText, "进入考试")) {
                        // Parses this row's directory id; a non-numeric or null value throws.
                        openPaperDetail(position, 4, Integer.parseInt(dataList.get(position).getDirectoryId()), 4);
                    } else if (TextUtils.equals(statusText, "立即报名")) {
                        listener.onAction(dataList.get(position), position, 2);
                    } else if (TextUtils.equals(statusText, "考试结束")) {
                        ToastHelper.showToast("比赛已经结束");
                    } else if (TextUtils.equals(statusText, "查看报告")) {
                        listener.onAction(dataList.get(position), position, 1);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    class CompetitionViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView timeView;
        TextView countView;
        TextView typeView;
        RelativeLayout containerLayout;


        public CompetitionViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.adapter_mokao_name);
            timeView = itemView.findViewById(R.id.adapter_mokao_time);
            countView = itemView.findViewById(R.id.adapter_mokao_num);
            typeView = itemView.findViewById(R.id.adapter_mokao_type);
            // containerLayout is both the button whose background is set during binding and the
            // view that receives the tap.
            containerLayout = itemView.findViewById(R.id.adapter_mokao_rela);
        }
    }

    /**
     * model is 2 when the tapped label was '立即报名' and 1 when it was '查看报告'; index is the row
     * position captured when the row was bound.
     */
    public interface OnActionListener {
        void onAction(ZYMoKaoDaSaiBean.DataBean dataList, int index, int model);
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    private long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    private String minutesSince(String startTime) {
        return String.valueOf((currentTimeMillis() - parseTime(startTime)) / 1000 / 60);
    }

    private long parseTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/ddHH:mm:ss");
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    // 1: running, 2: already started and not running, 3: not started yet
    private int getExamStatus(String startTime, String endTime) {
        // Same pattern as parseTime; an unparsable time leaves its date null, which counts as not
        // started yet.
        DateFormat dataFormat = new SimpleDateFormat("yyyy/MM/ddHH:mm:ss");
        // Now is read once so both comparisons below use the same instant.
        Date date = new Date();
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = dataFormat.parse(startTime);
            date2 = dataFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date1 == null || date2 == null) {
            return 3;
        }
        // Running means strictly after start and strictly before end; e.g. a start one hour ago
        // and an end one hour ahead gives 1.
        if (date.getTime() - date1.getTime() > 0 && date2.getTime() - date.getTime() > 0) {
            return 1;
        } else if (date1.getTime() - date.getTime() < 0) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Copies the row's paper fields into a PaperBean and opens the paper detail screen with it.
     * key_paper_type is always 4, type goes to key_mode, mode to key_kaoshi_moshi and exampId to
     * key_lanmuid; the only caller passes 4, 4 and the parsed directory id.
     */
    private void openPaperDetail(int pos, int type, int exampId, int mode) {
        ZYMoKaoDaSaiBean.DataBean paperId = dataList.get(pos);
        PaperBean zyPaperBean = new PaperBean();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric count, isTrue or
        // paper id, ending the tap before any screen opens.
        zyPaperBean.setAllCount(parseInt(paperId.getKaoShiTiShu()));
        zyPaperBean.setPaperDec(dataList.get(pos).getPaperDec());
        // An isTrue of 0 marks the paper not done and any other number marks it done.
        zyPaperBean.setDone(parseInt(paperId.getIsTrue()) == 0 ? false : true);
        zyPaperBean.setHegeFen(paperId.getHeGeFen());
        zyPaperBean.setManFen(paperId.getManFen());
        zyPaperBean.setPaperId(parseInt(paperId.getPaperId()));
        zyPaperBean.setPaperName(paperId.getPaperName());
        zyPaperBean.setTime(paperId.getKaoShiTime());
        // Only "true" in any letter case sets the recommended flag; null or any other value gives
        // false.
        zyPaperBean.setTuiJian("true".equalsIgnoreCase(paperId.getIsrem()));
        zyPaperBean.setIsBaoCun(paperId.getIsBaoCun());
        zyPaperBean.setZuoTiMoShi(paperId.getZuoTiMoShi());
        zyPaperBean.setYiZuoTiMuShu(paperId.getYiZuoTiMuShu());
        Intent intent = new Intent(context, ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 4);
        intent.putExtra("key_lanmuid", exampId);
        intent.putExtra("key_mode", type);
        intent.putExtra("key_kaoshi_moshi", mode);
        intent.putExtra("key_paperbean", zyPaperBean);
        context.startActivity(intent);
    }

    private int parseInt(String s) {
        return Integer.parseInt(s);
    }
}
