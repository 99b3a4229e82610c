/*
 * Shows a subject picker whose labels and click targets depend on the paper saved in UserPrefs,
 * then opens ZYPaperDetailActivity for the chosen subject. initViews colours the tip text and
 * reads the saved directory to set examType. When the directory equals juanTwo, it also relabels
 * four entries and hides the sanguofa pair. onClick picks a subject name and columnId from the
 * tapped view and examType, and startPaperDetail puts both into the intent. columnId and
 * subjectName are shared fields that onClick writes just before the launch reads them.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.UserPrefs;

public class ZYIntelligentActivity extends BaseActivity {

    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_bg_rl)
    RelativeLayout activityBgRl;
    @BindView(R.id.intelligent_Administration)
    TextView intelligentAdministration;
    @BindView(R.id.intelligent_statute)
    TextView intelligentStatute;
    @BindView(R.id.intelligent_Tips)
    TextView intelligentTips;
    @BindView(R.id.intelligent_cardview)
    LinearLayout intelligentEconmics;
    @BindView(R.id.intelligent_Economics)
    TextView intelligentEconomics;
    @BindView(R.id.intelligent_zhongyao)
    TextView intelligentZhongyao;
    @BindView(R.id.sanguofa_text)
    TextView sanguofaText;
    @BindView(R.id.sanguofa_cardview)
    CardView sanguofaCardview;
    /**
     * Set by onClick just before startPaperDetail, which reads it from this field as the
     * "key_lanmuid" extra; it holds no useful value before the first tap.
     */
    private int columnId;
    private String subjectName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent;
    }

    @Override
    public void initViews() {
        topTitleContentTv.setText(getResources().getText(R.string.intelligent_title));
        Resources res = getResources();
        // The layout's text is used as a format pattern: its placeholder is filled with "提示", and
        // the first three characters of the result are coloured. If the formatted text were
        // shorter than three characters, setSpan would throw IndexOutOfBoundsException.
        String themeTips = intelligentTips.getText().toString().trim();
        String tips = String.format(themeTips, "提示");
        SpannableString spTips = new SpannableString(tips);
        spTips.setSpan(new ForegroundColorSpan(res.getColor(R.color.colorPrimaryDark_readed)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        intelligentTips.setText(spTips);
        String localDirectory = UserPrefs.getDirectory();
        String erji = getResources().getString(R.string.juanTwo);
        // equals is called on the saved value, so getDirectory must not return null here. Only the
        // juanTwo case rewrites the labels. The final else also sets examType 1, but it keeps the
        // layout's own labels and leaves the sanguofa views visible.
        if (localDirectory.equals(activity.getResources().getString(R.string.juanTwo))) {
            examType = 1;
            intelligentAdministration.setText(getResources().getString(R.string.minfa));
            intelligentStatute.setText(getResources().getString(R.string.minshisusongfa));
            intelligentEconomics.setText(getResources().getString(R.string.shangjingfa));
            intelligentZhongyao.setText(getResources().getString(R.string.sanguofa));
            sanguofaText.setVisibility(View.GONE);
            sanguofaCardview.setVisibility(View.GONE);
        } else if (localDirectory.equals(activity.getResources().getString(R.string.juanOne))) {
            examType = 2;
        } else {
            examType = 1;
        }
    }

    /**
     * Stays 0 until initViews runs; onClick treats every value other than 2 the same way as 1.
     */
    private int examType;  //卷种 1:二卷 2：一卷

    @OnClick({R.id.top_title_back, R.id.intelligent_Administration, R.id.intelligent_statute, R.id.intelligent_Economics,
            R.id.intelligent_zhongyao, R.id.sanguofa_text})
    public void onClick(View view) {
        // Each subject case sets subjectName and columnId together, then launches with mode 1 and
        // kaoshi mode 1. For example, with examType 2 a tap on intelligent_Administration takes
        // the subject from that view's current text and columnId 1022. With any other examType it
        // uses the minfa string and columnId 1023.
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.intelligent_Administration:
                if (examType == 2) {
                    subjectName = intelligentAdministration.getText().toString().trim();
                    columnId = 1022;
                } else {
                    subjectName = getResources().getString(R.string.minfa);
                    columnId = 1023;
                }
                startPaperDetail(1, subjectName, 1);
                break;
            case R.id.intelligent_statute:
                if (examType == 2) {
                    subjectName = getResources().getString(R.string.xingfa);
                    columnId = 1024;
                } else {
                    subjectName = getResources().getString(R.string.xingshisusongfa);
                    columnId = 1026;
                }
                startPaperDetail(1, subjectName, 1);
                break;
            case R.id.intelligent_Economics:
                if (examType == 2) {
                    subjectName = getResources().getString(R.string.xingzhengfa);
                    columnId = 1020;
                } else {
                    subjectName = getResources().getString(R.string.shangjingfa);
                    columnId = 1025;
                }
                startPaperDetail(1, subjectName, 1);
                break;
            case R.id.intelligent_zhongyao:
                if (examType == 2) {
                    subjectName = getResources().getString(R.string.xingshisusongfa);
                    columnId = 1026;
                } else {
                    subjectName = getResources().getString(R.string.sanguofa);
                    columnId = 1021;
                }
                startPaperDetail(1, subjectName, 1);
                break;
            // Both branches use columnId 1021 and differ only in the subject name.
            case R.id.sanguofa_text:
                if (examType == 2) {
                    subjectName = getResources().getString(R.string.sanguofa_guojigongfa);
                    columnId = 1021;
                } else {
                    subjectName = getResources().getString(R.string.guojijingjifu);
                    columnId = 1021;
                }
                startPaperDetail(1, subjectName, 1);
                break;
            default:
                break;
        }

    }

    /**
     * 启动试卷详情页
     */
    private void startPaperDetail(int type, String subject, int kaoshiMode) {
        // key_paper_type is always 1. The type argument goes to key_mode, and columnId is read
        // from the field rather than passed in.
        Intent intent = new Intent(activity, ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 1);
        intent.putExtra("key_lanmuid", columnId);
        intent.putExtra("key_mode", type);
        intent.putExtra("key_subject_name", subject);
        intent.putExtra("key_kaoshi_moshi", kaoshiMode);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and routes clicks on the six listed ids to onClick; those
        // fields stay null until this call.
        ButterKnife.bind(this);
    }
}
