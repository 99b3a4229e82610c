/*
 * Binds each mock-contest paper to a row showing its name, a formatted start–end range, the
 * participant count and a status label with a matching background. The label and the click action
 * both come from two values computed once per bind: done, from IsTrue, and status, from
 * ListUtils.compareTimeStatus over the start and end times. A click first sends logged-out users
 * to the login screen. Otherwise, papers already taken or in progress are copied into a PaperBean
 * by openPaperDetail and opened in the paper detail screen, and the other states only show a
 * toast.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zalronix.fakao.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.List;

/**
 * 模考大赛试卷列表：名称、考试时间段、参与人数和按考试时间得出的状态；进行中或已做过的试卷点击进入试卷详情
 */
public class DryCompeAdapter extends RecyclerView.Adapter<DryCompeAdapter.DryCompeViewHolder> {

    /**
     * Held as passed in and read by index in onBindViewHolder; a null list is allowed and shows as
     * zero rows.
     */
    private List<ZYDryCompeBeanExanListBean.DataBean> dataList;
    private Context context;

    public DryCompeAdapter(List<ZYDryCompeBeanExanListBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public DryCompeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_mokao_da_sai_layout, parent, false);
        return new DryCompeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DryCompeViewHolder holder, int position) {
        final ZYDryCompeBeanExanListBean.DataBean bean = dataList.get(position);
        holder.nameView.setText(bean.getPaperName());
        // Only the displayed range uses trimmed times; trim keeps null as null, so the formatter
        // receives it unchanged, while compareTimeStatus below gets the raw strings.
        holder.timeView.setText(ListUtils.formatShortDateRange(trim(bean.getStratTime()), trim(bean.getEndTime())));
        holder.countView.setText(bean.getYiZuoRenShu() + "人已参与");
        // 0 未开始，1 进行中，2 已结束；已做过的试卷（IsTrue 非 0）可查看报告
        final int status = ListUtils.compareTimeStatus(bean.getStratTime(), bean.getEndTime());
        // Anything other than the exact string "0", including a null IsTrue, counts as done, so a
        // row with no IsTrue value shows 查看报告.
        final boolean done = !"0".equals(bean.getIsTrue());
        // done is checked before status, so a paper the user has taken still shows 查看报告 and stays
        // clickable after the contest has ended (status 2).
        if (done) {
            holder.typeView.setText("查看报告");
            holder.containerLayout.setBackgroundResource(R.drawable.shape_mokao_button);
        } else if (status == 1) {
            holder.typeView.setText("进入考试");
            holder.containerLayout.setBackgroundResource(R.drawable.shape_mokao_button);
        } else if (status == 2) {
            holder.typeView.setText("考试结束");
            holder.containerLayout.setBackgroundResource(R.drawable.shape_zhibo_jieshu);
        } else {
            holder.typeView.setText("未开始");
            holder.containerLayout.setBackgroundResource(R.drawable.shape_zhibo_jieshu);
        }

        // status and done are captured when the row is bound, so a row left on screen across the
        // start or end time keeps its old behaviour until it is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs before any status check, so a logged-out user is sent to
                // login even for a finished contest.
                if (!UserPrefs.isLoggedIn()) {
                    context.startActivity(new Intent(context, ZYLoginActivity.class));
                } else if (done || status == 1) {
                    openPaperDetail(bean);
                } else if (status == 2) {
                    ToastHelper.showToast("比赛已经结束");
                } else {
                    ToastHelper.showToast("比赛尚未开始");
                }
            }
        });
    }

    private String trim(String time) {
        return time == null ? null : time.trim();
    }

    /**
     * Copies the list row into a PaperBean for the detail screen; done is recomputed here with the
     * same rule as in onBindViewHolder.
     */
    private void openPaperDetail(ZYDryCompeBeanExanListBean.DataBean bean) {
        PaperBean paperBean = new PaperBean();
        // KaoShiTiShu, PaperId and DirectoryId must be decimal integer strings; otherwise
        // Integer.parseInt throws NumberFormatException inside the click handler before any
        // activity starts.
        paperBean.setAllCount(Integer.parseInt(bean.getKaoShiTiShu()));
        paperBean.setPaperDec(bean.getPaperDec());
        paperBean.setDone(!"0".equals(bean.getIsTrue()));
        paperBean.setHegeFen(bean.getHeGeFen());
        paperBean.setManFen(bean.getManFen());
        paperBean.setPaperId(Integer.parseInt(bean.getPaperId()));
        paperBean.setPaperName(bean.getPaperName());
        paperBean.setTime(bean.getKaoShiTime());
        // Marked recommended only when Isrem equals "true" ignoring case; null or any other text
        // gives false.
        paperBean.setTuiJian("true".equalsIgnoreCase(bean.getIsrem()));
        paperBean.setIsBaoCun(bean.getIsBaoCun());
        paperBean.setZuoTiMoShi(bean.getZuoTiMoShi());
        paperBean.setYiZuoTiMuShu(bean.getYiZuoTiMuShu());
        Intent intent = new Intent(context, ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 4);
        // The directory id goes out as an int under key_lanmuid, next to the fixed mode extras and
        // the PaperBean.
        intent.putExtra("key_lanmuid", Integer.parseInt(bean.getDirectoryId()));
        intent.putExtra("key_mode", 4);
        intent.putExtra("key_kaoshi_moshi", 4);
        intent.putExtra("key_paperbean", paperBean);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never runs against a null dataList.
        return dataList == null ? 0 : dataList.size();
    }

    class DryCompeViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView timeView;
        TextView countView;
        TextView typeView;
        RelativeLayout containerLayout;

        DryCompeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.adapter_mokao_name);
            timeView = itemView.findViewById(R.id.adapter_mokao_time);
            countView = itemView.findViewById(R.id.adapter_mokao_num);
            typeView = itemView.findViewById(R.id.adapter_mokao_type);
            containerLayout = itemView.findViewById(R.id.adapter_mokao_rela);
        }
    }
}
