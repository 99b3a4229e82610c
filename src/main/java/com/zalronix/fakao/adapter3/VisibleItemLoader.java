/*
 * Lists exam papers and fills each row from the paper's server fields. A row shows the name (black
 * when isTrue is 0, gray otherwise), how many times the paper was done, the count of people doing
 * it, a recommend badge and one to five difficulty stars. A tap opens the paper detail screen with
 * a PaperBean built from the row when the user is logged in, and the login screen otherwise.
 * Numeric fields arrive as strings and go through Integer.parseInt. A non-numeric value in a field
 * that is parsed therefore throws NumberFormatException during bind or click. setData swaps the
 * list, and load asks RecyclerView to rebind a range of rows.
 */
package com.zalronix.fakao.adapter3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.customview.RecyclerItemClickListener;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.httpbean.ZYZhenTiExamListBean;

import java.util.List;

public class VisibleItemLoader extends RecyclerView.Adapter<VisibleItemLoader.PaperViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ZYZhenTiExamListBean.DataBean> dataList;
    /**
     * Sent as the "key_lanmuid" extra when a paper is opened.
     */
    private int lanmuId;

    public VisibleItemLoader(Context context, List<ZYZhenTiExamListBean.DataBean> dataList,int lanmuId) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.dataList = dataList;
        this.lanmuId = lanmuId;
    }

    public void setData(List<ZYZhenTiExamListBean.DataBean> data) {
        // Sends no change notification; the caller must follow with load or a notify call before
        // the list is shown again.
        this.dataList = data;
    }

    /**
     * 重新绑定从 start 起的 count 个可见行
     */
    public void load(int start, int count) {
        // Signals only changed content, so the list size must be the same as at the last layout;
        // inserts or removals are not conveyed.
        notifyItemRangeChanged(start, count);
    }

    @Override
    public PaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PaperViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        bindPaper(holder, position);
    }

    public PaperViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout attributes are not applied from the
        // RecyclerView.
        View v = inflater.inflate(R.layout.paper_item_layout, null);
        return new PaperViewHolder(v);
    }

    public void bindPaper(PaperViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ZYZhenTiExamListBean.DataBean bean = dataList.get(position);
        holder.paperNameView.setText(bean.getPaperName());
        // An empty isTrue leaves the text color as it was; "0" gives black, any other number gray.
        if (!TextUtils.isEmpty(bean.getIsTrue())) {
            int isDone = Integer.parseInt(bean.getIsTrue());
            if (isDone == 0) {
                holder.paperNameView.setTextColor(Color.BLACK);
            } else {
                holder.paperNameView.setTextColor(Color.GRAY);
            }
        }
        // The done count is hidden when it is "0" or empty; for example "3" shows the badge with
        // the text "已做过3次".
        if (!TextUtils.isEmpty(bean.getPaperYiZuo())) {
            int count = Integer.parseInt(bean.getPaperYiZuo());
            if (count == 0) {
                holder.completeView.setVisibility(View.GONE);
            } else {
                holder.completeView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.completeView.setVisibility(View.GONE);
        }
        // The text is set whenever the count is non-empty, including "0", where the view is
        // already hidden.
        if (!TextUtils.isEmpty(bean.getPaperYiZuo())) {
            holder.completeView.setText("已做过" + bean.getPaperYiZuo() + "次");
        }
        holder.peopleCountView.setText(dataList.get(position).getPaperCiShu() + "人在做");
        String isRecommend = bean.getIsrem();
        // Matches "true" in any letter case; any other value, including null, hides the badge.
        holder.tuiJianView.setVisibility("true".equalsIgnoreCase(isRecommend) ? View.VISIBLE : View.GONE);
        // Every star is reset to the drawable captured when the holder was created, so a recycled
        // row keeps no stars from its previous paper.
        holder.nanduOneView.setImageDrawable(holder.nanduDefaults[0]);
        holder.nanduTwoView.setImageDrawable(holder.nanduDefaults[1]);
        holder.nanduThreeView.setImageDrawable(holder.nanduDefaults[2]);
        holder.nanduFourView.setImageDrawable(holder.nanduDefaults[3]);
        holder.nanduFiveView.setImageDrawable(holder.nanduDefaults[4]);
        // The star value fills that many leading stars: "3" sets the first three to the filled
        // drawable and leaves the last two at their defaults. A value outside 1 to 5 leaves all
        // stars at their defaults.
        switch (toInt(dataList.get(position).getPaperStar())) {
            case 1:
                holder.nanduOneView.setImageResource(R.drawable.nds);
                break;
            case 2:
                holder.nanduOneView.setImageResource(R.drawable.nds);
                holder.nanduTwoView.setImageResource(R.drawable.nds);
                break;
            case 3:
                holder.nanduOneView.setImageResource(R.drawable.nds);
                holder.nanduTwoView.setImageResource(R.drawable.nds);
                holder.nanduThreeView.setImageResource(R.drawable.nds);
                break;
            case 4:
                holder.nanduOneView.setImageResource(R.drawable.nds);
                holder.nanduTwoView.setImageResource(R.drawable.nds);
                holder.nanduThreeView.setImageResource(R.drawable.nds);
                holder.nanduFourView.setImageResource(R.drawable.nds);
                break;
            case 5:
                holder.nanduOneView.setImageResource(R.drawable.nds);
                holder.nanduTwoView.setImageResource(R.drawable.nds);
                holder.nanduThreeView.setImageResource(R.drawable.nds);
                holder.nanduFourView.setImageResource(R.drawable.nds);
                holder.nanduFiveView.setImageResource(R.drawable.nds);
                break;
        }
        // The listener captures the position at bind time, so it opens whichever row held that
        // index when the row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.isLoggedIn()) {
                    // Passes paperType 2 and mode 3, which openPaperDetail sends as key_mode=2 and
                    // key_kaoshi_moshi=3.
                    openPaperDetail(position, 2, 3);
                } else {
                    Intent intent = new Intent(context, ZYLoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Copies the row into a PaperBean. The question count, isTrue and paper id go through toInt,
     * done is true when isTrue is nonzero, and recommended is true when isrem equals "true". Note
     * that the paperType argument is sent as "key_mode" and mode as "key_kaoshi_moshi", while
     * "key_paper_type" is always 3.
     */
    private void openPaperDetail(int position, int paperType, int mode) {
        ZYZhenTiExamListBean.DataBean bean = dataList.get(position);
        PaperBean paperBean = new PaperBean();
        paperBean.setAllCount(toInt(bean.getKaoShiTiShu()));
        // String concatenation turns a null description into the text "null".
        paperBean.setPaperDec("" + dataList.get(position).getPaperDec());
        paperBean.setDone(toInt(bean.getIsTrue()) != 0);
        paperBean.setHegeFen(bean.getHeGeFen());
        paperBean.setManFen(bean.getManFen());
        paperBean.setPaperId(toInt(bean.getPaperId()));
        paperBean.setPaperName(bean.getPaperName());
        paperBean.setTime(bean.getKaoShiTime());
        paperBean.setTuiJian("true".equalsIgnoreCase(bean.getIsrem()));
        paperBean.setIsBaoCun(bean.getIsBaoCun());
        paperBean.setZuoTiMoShi(bean.getZuoTiMoShi());
        paperBean.setYiZuoTiMuShu(bean.getYiZuoTiMuShu());
        Intent intent = new Intent(context, ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 3);
        intent.putExtra("key_lanmuid", lanmuId);
        intent.putExtra("key_mode", paperType);
        intent.putExtra("key_kaoshi_moshi", mode);
        intent.putExtra("key_paperbean", paperBean);
        context.startActivity(intent);
    }

    /**
     * Builds the same PaperBean as openPaperDetail, but sends key_mode 3 and no key_kaoshi_moshi
     * extra.
     */
    private RecyclerItemClickListener.OnItemClickListener itemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (UserPrefs.isLoggedIn()) {
                ZYZhenTiExamListBean.DataBean bean = dataList.get(position);
                PaperBean paperBean = new PaperBean();
                paperBean.setAllCount(toInt(bean.getKaoShiTiShu()));
                paperBean.setPaperDec("" + dataList.get(position).getPaperDec());
                paperBean.setDone(toInt(bean.getIsTrue()) != 0);
                paperBean.setHegeFen(bean.getHeGeFen());
                paperBean.setManFen(bean.getManFen());
                paperBean.setPaperId(toInt(bean.getPaperId()));
                paperBean.setPaperName(bean.getPaperName());
                paperBean.setTime(bean.getKaoShiTime());
                paperBean.setTuiJian("true".equalsIgnoreCase(bean.getIsrem()));
                paperBean.setIsBaoCun(bean.getIsBaoCun());
                paperBean.setZuoTiMoShi(bean.getZuoTiMoShi());
                paperBean.setYiZuoTiMuShu(bean.getYiZuoTiMuShu());
                Intent intent = new Intent(context, ZYPaperDetailActivity.class);
                intent.putExtra("key_paper_type", 3);
                intent.putExtra("key_lanmuid", lanmuId);
                intent.putExtra("key_mode", 3);
                intent.putExtra("key_paperbean", paperBean);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, ZYLoginActivity.class);
                context.startActivity(intent);
            }
        }

        @Override
        public void onItemLongClick(int position) {
            if (UserPrefs.isLoggedIn()) {
                ZYZhenTiExamListBean.DataBean bean = dataList.get(position);
                PaperBean paperBean = new PaperBean();
                paperBean.setAllCount(toInt(bean.getKaoShiTiShu()));
                paperBean.setPaperDec("" + dataList.get(position).getPaperDec());
                paperBean.setDone(toInt(bean.getIsTrue()) != 0);
                paperBean.setHegeFen(bean.getHeGeFen());
                paperBean.setManFen(bean.getManFen());
                paperBean.setPaperId(toInt(bean.getPaperId()));
                paperBean.setPaperName(bean.getPaperName());
                paperBean.setTime(bean.getKaoShiTime());
                paperBean.setTuiJian("true".equalsIgnoreCase(bean.getIsrem()));
                paperBean.setIsBaoCun(bean.getIsBaoCun());
                paperBean.setZuoTiMoShi(bean.getZuoTiMoShi());
                paperBean.setYiZuoTiMuShu(bean.getYiZuoTiMuShu());
                Intent intent = new Intent(context, ZYPaperDetailActivity.class);
                intent.putExtra("key_paper_type", 3);
                intent.putExtra("key_lanmuid", lanmuId);
                intent.putExtra("key_mode", 3);
                intent.putExtra("key_paperbean", paperBean);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, ZYLoginActivity.class);
                context.startActivity(intent);
            }
        }
    };

    private int toInt(String value) {
        // No default value: null, empty or non-numeric input throws NumberFormatException.
        return Integer.parseInt(value);
    }

    public class PaperViewHolder extends RecyclerView.ViewHolder {
        TextView paperNameView;
        ImageView startButton;
        ImageView tuiJianView;
        TextView peopleCountView;
        TextView completeView;
        ImageView nanduOneView;
        ImageView nanduTwoView;
        ImageView nanduThreeView;
        ImageView nanduFourView;
        ImageView nanduFiveView;
        /**
         * Drawables the layout assigns to the five stars, captured once so each bind can restore
         * them before filling stars.
         */
        Drawable[] nanduDefaults;

        public PaperViewHolder(View itemView) {
            super(itemView);
            paperNameView = itemView.findViewById(R.id.paper_name_textview);
            startButton = itemView.findViewById(R.id.paper_start_button);
            tuiJianView = itemView.findViewById(R.id.paper_istuijian_imageview);
            peopleCountView = itemView.findViewById(R.id.paper_people);
            completeView = itemView.findViewById(R.id.paper_complete);
            nanduOneView = itemView.findViewById(R.id.paper_nandu_one);
            nanduTwoView = itemView.findViewById(R.id.paper_nandu_two);
            nanduThreeView = itemView.findViewById(R.id.paper_nandu_three);
            nanduFourView = itemView.findViewById(R.id.paper_nandu_four);
            nanduFiveView = itemView.findViewById(R.id.paper_nandu_five);
            nanduDefaults = new Drawable[]{nanduOneView.getDrawable(), nanduTwoView.getDrawable(),
                    nanduThreeView.getDrawable(), nanduFourView.getDrawable(), nanduFiveView.getDrawable()};
        }
    }
}
