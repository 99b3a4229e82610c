/*
 * Lists past exam papers with a name, an attempt count, a done count, a five-star difficulty row
 * and an action button. The button's label and target depend on the paper's saved flag: "1"
 * resumes the saved attempt by opening the answering screen with progress extras, while any other
 * value builds a PaperBean and opens the paper detail screen. onCreateViewHolder and
 * onBindViewHolder delegate to createHolder and bind. Numeric fields arrive as strings and are
 * parsed with Integer.parseInt, so a null or non-numeric value throws NumberFormatException.
 */
package com.zalronix.fakao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.httpbean.ZYNewZhenTiExamListBean;

import java.util.List;

public class ZhenTiAdapter extends RecyclerView.Adapter<ZhenTiAdapter.ZhenTiViewHolder> {

    /**
     * Used both to inflate rows and to start the next screen.
     */
    private Context context;
    /**
     * Kept by reference without copying, so the owner's later edits to this list show after a
     * notify call.
     */
    private List<ZYNewZhenTiExamListBean.PaperListBean> paperList;
    /**
     * Set only by the resume path in startPaper; the new-paper path builds a local bean instead.
     */
    private PaperBean paperBean;
    /**
     * Minutes already spent, computed in startPaper's resume path and sent as an extra.
     */
    private int usedMinutes;
    /**
     * Forwarded only when opening the paper detail screen.
     */
    private int lanmuId;

    @NonNull
    @Override
    public ZhenTiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ZhenTiViewHolder holder, int position) {
        bind(holder, position);
    }

    public ZhenTiAdapter(Context context, List<ZYNewZhenTiExamListBean.PaperListBean> paperList, int lanmuId) {
        this.context = context;
        this.paperList = paperList;
        this.lanmuId = lanmuId;
    }

    @NonNull
    public ZhenTiViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout parameters from the XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_linian_zhenti, null);
        return new ZhenTiViewHolder(view);
    }

    public void bind(@NonNull final ZhenTiViewHolder holder, final int position) {
        holder.nameView.setText(paperList.get(position).getPaperName());
        holder.peopleView.setText(paperList.get(position).getPaperCiShu() + "人已做");
        holder.countView.setText(paperList.get(position).getPaperYiZuo());

        // All stars are reset first to the empty drawables captured in the holder, because a
        // recycled holder may still show filled stars from another paper.
        holder.star1View.setImageDrawable(holder.emptyStar1);
        holder.star2View.setImageDrawable(holder.emptyStar2);
        holder.star3View.setImageDrawable(holder.emptyStar3);
        holder.star4View.setImageDrawable(holder.emptyStar4);
        holder.star5View.setImageDrawable(holder.emptyStar5);
        // The difficulty string is parsed, and each case fills that many stars from the left, e.g.
        // 3 fills the first three; 0 or any value outside 1 to 5 leaves all five empty.
        switch (toInt(paperList.get(position).getPaperStar())) {
            case 0:
                break;
            case 1:
                holder.star1View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                break;
            case 2:
                holder.star1View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                holder.star2View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                break;
            case 3:
                holder.star1View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                holder.star2View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                holder.star3View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                break;
            case 4:
                holder.star1View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                holder.star2View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                holder.star3View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                holder.star4View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                break;
            case 5:
                holder.star1View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                holder.star2View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                holder.star3View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                holder.star4View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                holder.star5View.setImageResource(R.drawable.icon_zhenti_nandu_star1);
                break;
        }
        // The saved flag must equal the string "1" to count as saved; any other value, including
        // null, shows the start label.
        if (TextUtils.equals(paperList.get(position).getIsBaoCun(), "1")) {
            holder.actionView.setText("继续做题");
        } else {
            holder.actionView.setText("开始做题");
        }

        // The position is captured at bind time, while the saved flag is read again from the list
        // when the button is tapped.
        holder.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String isBaoCun = paperList.get(position).getIsBaoCun();
                // Passes mode 2 and exam style 3, which only the new-paper path forwards; the
                // resume path sets its own values.
                startPaper(position, 2, 3, isBaoCun);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paperList.size();
    }

    /**
     * Resume path: fills the paperBean field, derives the minutes used and opens ZYDatiActivity
     * with separate extras. New path: fills a local PaperBean and sends it whole to
     * ZYPaperDetailActivity along with the column id, mode and style.
     */
    private void startPaper(int position, int mode, int kaoshimoshi, String isBaoCun) {
        //判断是否有上次保存的数据
        if (TextUtils.equals(isBaoCun, "1")) {
            //有上次保存的数据，继续做
            ZYNewZhenTiExamListBean.PaperListBean listBean = paperList.get(position);
            paperBean = new PaperBean();
            paperBean.setAllCount(toInt(listBean.getKaoShiTiShu()));
            paperBean.setPaperDec(listBean.getPaperDec() + "");
            // Done is true for any nonzero parsed value.
            paperBean.setDone(toInt(listBean.getIsTrue()) == 0 ? false : true);
            paperBean.setHegeFen(listBean.getHeGeFen());
            paperBean.setManFen(listBean.getManFen());
            paperBean.setPaperId(toInt(listBean.getPaperId()));
            paperBean.setPaperName(listBean.getPaperOriginalName());
            paperBean.setTime(listBean.getKaoShiTime());
            // Recommendation is true only for the text "true", ignoring case.
            paperBean.setTuiJian("true".equalsIgnoreCase(listBean.getIsrem()));
            paperBean.setIsBaoCun(listBean.getIsBaoCun());
            paperBean.setZuoTiMoShi(listBean.getZuoTiMoShi());
            paperBean.setYiZuoTiMuShu(listBean.getYiZuoTiMuShu());
            // Treats exam time as minutes and remaining time as seconds, using integer division:
            // time "90" and remaining "1800" give (5400 - 1800) / 60 = 60, and remaining "1830"
            // gives 59.
            if (!TextUtils.isEmpty(listBean.getShengYuShiJian()) && !listBean.getShengYuShiJian().equals("")) {
                usedMinutes = ((TextUtils.isEmpty(listBean.getKaoShiTime()) ? 0 : Integer.parseInt(listBean.getKaoShiTime())) * 60 - Integer.parseInt(listBean.getShengYuShiJian())) / 60;
            } else {
                // With no remaining time the whole exam time counts as used, e.g. "90" gives 90.
                usedMinutes = ((TextUtils.isEmpty(listBean.getKaoShiTime()) ? 0 : Integer.parseInt(listBean.getKaoShiTime())) * 60 - Integer.parseInt("0")) / 60;
            }
            Intent intent = new Intent(context, ZYDatiActivity.class);
            intent.putExtra("key_paper_id", Integer.parseInt(listBean.getPaperId()));
            intent.putExtra("key_paper_name", listBean.getPaperName());
            // Paper type and exam style both come from the saved answering mode, parsed with
            // Integer.valueOf, so the mode text must be numeric.
            intent.putExtra("key_paper_type", Integer.valueOf(paperBean.getZuoTiMoShi()));
            // Mode is fixed at 2 here whatever mode argument was passed.
            intent.putExtra("key_mode", 2);
            intent.putExtra("key_kaoshi_moshi", Integer.valueOf(paperBean.getZuoTiMoShi()));
            intent.putExtra("key_tixing", usedMinutes);
            // A missing count defaults to 0 instead of being parsed.
            intent.putExtra("key_yizuoshiti", TextUtils.isEmpty(listBean.getYiZuoTiMuShu()) ? 0 : Integer.parseInt(listBean.getYiZuoTiMuShu()));
            // Carries the raw remaining value, while key_tixing carries the derived minutes used.
            intent.putExtra("key_spendtime", TextUtils.isEmpty(listBean.getShengYuShiJian()) ? 0 : Integer.parseInt(listBean.getShengYuShiJian()));
            intent.putExtra("key_subject_type", 3);
            intent.putExtra("isZuoTiRecord", "1");
            context.startActivity(intent);
        } else {
            //没有上次保存的数据
            ZYNewZhenTiExamListBean.PaperListBean listBean = paperList.get(position);
            // A local bean, separate from the paperBean field.
            PaperBean paperBean = new PaperBean();
            paperBean.setAllCount(toInt(listBean.getKaoShiTiShu()));
            paperBean.setPaperDec(String.valueOf(listBean.getPaperDec()));
            paperBean.setDone(toInt(listBean.getIsTrue()) == 0 ? false : true);
            paperBean.setHegeFen(listBean.getHeGeFen());
            paperBean.setManFen(listBean.getManFen());
            paperBean.setPaperId(toInt(listBean.getPaperId()));
            paperBean.setPaperName(listBean.getPaperOriginalName());
            paperBean.setTime(listBean.getKaoShiTime());
            paperBean.setTuiJian("true".equalsIgnoreCase(listBean.getIsrem()));
            paperBean.setIsBaoCun(listBean.getIsBaoCun());
            paperBean.setZuoTiMoShi(listBean.getZuoTiMoShi());
            paperBean.setYiZuoTiMuShu(listBean.getYiZuoTiMuShu());
            Intent intent = new Intent(context, ZYPaperDetailActivity.class);
            intent.putExtra("key_paper_type", 3);
            intent.putExtra("key_lanmuid", lanmuId);
            intent.putExtra("key_mode", mode);
            intent.putExtra("key_kaoshi_moshi", kaoshimoshi);
            // The whole bean travels in the intent, so PaperBean must be a type an intent extra
            // can hold.
            intent.putExtra("key_paperbean", paperBean);
            context.startActivity(intent);
        }
    }

    /**
     * Caches the row views together with the star drawables the layout starts with.
     */
    class ZhenTiViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, peopleView, countView, actionView;
        ImageView star1View, star2View, star3View, star4View, star5View;
        Drawable emptyStar1, emptyStar2, emptyStar3, emptyStar4, emptyStar5;

        @SuppressLint("CutPasteId")
        public ZhenTiViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_linian_name);
            star1View = (ImageView) itemView.findViewById(R.id.item_linian_image1);
            star2View = (ImageView) itemView.findViewById(R.id.item_linian_image2);
            star3View = (ImageView) itemView.findViewById(R.id.item_linian_image3);
            star4View = (ImageView) itemView.findViewById(R.id.item_linian_image4);
            star5View = (ImageView) itemView.findViewById(R.id.item_linian_image5);
            // Captured before any binding changes the images, so these are the layout's default
            // empty stars that bind uses for resets.
            emptyStar1 = star1View.getDrawable();
            emptyStar2 = star2View.getDrawable();
            emptyStar3 = star3View.getDrawable();
            emptyStar4 = star4View.getDrawable();
            emptyStar5 = star5View.getDrawable();
            peopleView = (TextView) itemView.findViewById(R.id.item_linian_zuoti_people);
            countView = (TextView) itemView.findViewById(R.id.item_linian_zuoti_cishu);
            actionView = (TextView) itemView.findViewById(R.id.item_linian_but);
        }
    }

    /**
     * Throws NumberFormatException on null, empty or non-numeric input, and no default is applied.
     */
    private int toInt(String value) {
        int iParam = Integer.parseInt(value);
        return iParam;
    }

}
