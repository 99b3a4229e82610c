/*
 * Renders a case-style question: a resizable top area lists the stem content, and the
 * sub-questions are shown one per page in a ViewPager below. renderSubject stores the handlers and
 * mode and fills the stem list. It then builds either a tabbed pager for sbjType "18" or a plain
 * pager for other types, and wires a drag handle that resizes the top area. Page changes and
 * option choices are reported through the RangeStringListener passed to renderSubject, so
 * renderSubject must run before either can fire. Configuration changes are also forwarded to the
 * sub-question view on the current page.
 */
package com.zalronix.fakao.customview.subject;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter3.ContentAdapter;
import com.zalronix.fakao.adapter3.DatiPagerAdapter;
import com.zalronix.fakao.adapter3.SubjectPagerAdapter;
import com.zalronix.fakao.adapter3.SubjectTabPagerAdapter;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.callback.RangeStringListener;
import com.zalronix.fakao.listener.question.IndexListener;
import com.zalronix.fakao.listener.question.OptionListener;
import com.zalronix.fakao.utils.ImageLoaderUtils;

import java.util.List;

@SuppressLint("ViewConstructor")
public class SubjectAnliView extends BaseSubjectView implements OptionListener {
    ViewPager viewPager;
    View tiganScrollView;
    View topLayout;
    RecyclerView tiganRecycler;
    View moveLayout;
    LinearLayout bottomLayout;
    private ImageLoaderUtils paperHelper;
    /**
     * This is 30 dp in pixels, set in initViews. It is reserved below the bottom bar when capping
     * the top area's height.
     */
    private int offsetHeight;
    private SubjectPagerAdapter pagerAdapter;
    private IndexListener scrollListener;
    private QuestionsBean question;
    private String sbjType;
    private SlidingTabLayout tabLayout;
    private DatiPagerAdapter.AnswerListener answerListener;
    private RangeStringListener recordHandler;
    private String mode;
    private boolean collapsible;
    private int paperPosition;
    /**
     * Reports the newly selected sub-question as (big index, sub index, page position as text);
     * for example, page 2 sends "2". It reads mode and recordHandler, which renderSubject assigns
     * before attaching any adapter.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Mode "0" uses the collection (shoucang) indices and sends nothing for type 18. Mode
            // "1" uses the plain indices for every type. Any other mode records nothing.
            if (mode.equals("0")) {
                if (!TextUtils.equals(sbjType, "18")) {
                    recordHandler.onRangeSelected(question.getShouCangBigIndex(),
                            question.getSbjSubContentList().get(position).getshouCangIndex(),
                            position + "");
                }
            } else if (mode.equals("1")) {
                if (TextUtils.equals(sbjType, "18")) {
                    recordHandler.onRangeSelected(question.getBigIndex(),
                            question.getSbjSubContentList().get(position).getIndex(),
                            position + "");
                } else {
                    recordHandler.onRangeSelected(question.getBigIndex(),
                            question.getSbjSubContentList().get(position).getIndex(),
                            position + "");
                }
            }
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    public SubjectAnliView(Activity context, boolean collapsible, int paperPosition) {
        this(context, (AttributeSet) null);
        // These are assigned after the chained constructor has already inflated and bound the
        // views.
        this.collapsible = collapsible;
        this.paperPosition = paperPosition;
    }

    public SubjectAnliView(Activity context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SubjectAnliView(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews(context);
    }

    private void initViews(Activity context) {
        this.activity = context;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this converts 30 dp to pixels; for example, 60
        // px at density 2.0.
        this.offsetHeight = (int) TypedValue.applyDimension(1, 30.0F, context.getResources().getDisplayMetrics());
        LayoutInflater.from(this.activity).inflate(R.layout.item_dati_anli_layout, this);
        this.viewPager = (ViewPager) this.findViewById(R.id.anli_layout_viewpager);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.topLayout = this.findViewById(R.id.subject_top_layout);
        this.tiganScrollView = this.findViewById(R.id.top_tigan_scrollview);
        this.tiganRecycler = (RecyclerView) this.findViewById(R.id.dati_item_tigan_recyclerview);
        this.tiganRecycler.setLayoutManager(new LinearLayoutManager(this.activity));
        // Disabling nested scrolling stops the stem list from dispatching nested-scroll events to
        // its parents.
        this.tiganRecycler.setNestedScrollingEnabled(false);
        this.moveLayout = this.findViewById(R.id.subject_move_layout);
        this.bottomLayout = (LinearLayout) this.findViewById(R.id.llBottom);
        this.tabLayout = (SlidingTabLayout) this.findViewById(R.id.tabLayout);
    }

    @Override
    public void renderSubject(QuestionsBean mBigTiGan, QuestionsBean.SbjSubContentListBean model, int contentPosition, int shoucangCount, String paperId, String shoucangPaperTpye, ImageLoaderUtils helper, DatiPagerAdapter.AnswerListener listener, String CollectionID, String tagCouTiID, int tiType, RangeStringListener mWrongAnswerListener, String mode, boolean isWrong, int fromPaperTypeId) {
        this.paperHelper = helper;
        this.answerListener = listener;
        this.mode = mode;
        this.recordHandler = mWrongAnswerListener;
        this.question = mBigTiGan;
        // sbjType picks the branch below. "18" gets tabs titled 问题1, 问题2, … and a
        // SubjectTabPagerAdapter. Any other type gets a SubjectPagerAdapter with the tab strip
        // hidden.
        this.sbjType = this.question.getSbjType();
        if (TextUtils.equals(this.sbjType, "18")) {
            if (this.question != null) {
                List<QuestionsBean.SbjContentListBean> contentList = this.question.getSbjContentList();
                List<QuestionsBean.SbjSubContentListBean> questionList = this.question.getSbjSubContentList();
                this.tiganRecycler.setVisibility(View.VISIBLE);
                // getTiHao must hold a decimal integer, or parseInt throws NumberFormatException.
                this.setupTiganList(this.tiganRecycler, Integer.parseInt(this.question.getTiHao()), this.question.getSbjTypeName(), contentPosition, contentList, isWrong, fromPaperTypeId);

                // With no sub-questions, the type-18 path attaches no pager adapter and no drag
                // handle, leaving only the stem list.
                if (questionList != null && !questionList.isEmpty()) {
                    String[] titles = new String[questionList.size()];

                    for (int adapter = 0; adapter < questionList.size(); ++adapter) {
                        titles[adapter] = "问题" + (adapter + 1);
                    }

                    SubjectTabPagerAdapter adapter1 = new SubjectTabPagerAdapter(mBigTiGan, this.activity, questionList, contentPosition, this.answerListener, CollectionID, tagCouTiID, tiType, mode, isWrong, fromPaperTypeId);
                    adapter1.setPaperType(this.paperType);
                    this.viewPager.setAdapter(adapter1);
                    this.tabLayout.setVisibility(View.VISIBLE);
                    this.tabLayout.setViewPager(this.viewPager, titles, 0);
                    // Bolds the first tab's title to mark the initial selection at index 0.
                    this.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
                    if (isWrong) {
                        this.tabLayout.setTabNightRela(true);
                    } else {
                        this.tabLayout.setTabNightRela(false);
                    }

                    adapter1.setListener(this);
                    this.bindDragHandle(this.moveLayout, this.topLayout);
                }
            }
        } else if (this.question != null) {
            this.tabLayout.setVisibility(View.GONE);
            List<QuestionsBean.SbjContentListBean> contentList = this.question.getSbjContentList();
            List<QuestionsBean.SbjSubContentListBean> questionList = this.question.getSbjSubContentList();
            this.tiganRecycler.setVisibility(View.VISIBLE);
            this.setupTiganList(this.tiganRecycler, Integer.parseInt(this.question.getTiHao()), this.question.getSbjTypeName(), contentPosition, contentList, isWrong, fromPaperTypeId);
            // pagerAdapter is stored in a field only on this path. onConfigurationChanged forwards
            // to the current page only when this field is set.
            this.pagerAdapter = new SubjectPagerAdapter(mBigTiGan, this.activity, questionList, contentPosition, this.answerListener, CollectionID, tagCouTiID, tiType, mode, isWrong, fromPaperTypeId);
            this.pagerAdapter.setPaperType(this.paperType);
            this.viewPager.setAdapter(this.pagerAdapter);
            this.pagerAdapter.setAnswerListener(this);
            this.bindDragHandle(this.moveLayout, this.topLayout);
        }

    }

    /**
     * Lets the user drag the handle vertically to resize the target. The height is clamped between
     * the handle's own height and the space left above the bottom bar.
     */
    private void bindDragHandle(final View handle, final View target) {
        handle.setOnTouchListener(new OnTouchListener() {
            int lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // 0 is ACTION_DOWN and 2 is ACTION_MOVE; every other action is consumed without
                // resizing. Returning true, including on the press, keeps the rest of the gesture
                // coming to this listener.
                if (action == 0) {
                    this.lastY = (int) event.getRawY();
                } else if (action != 2) {
                    return true;
                }
                // a press also applies the height limits with no offset
                int dy = (int) event.getRawY() - this.lastY;
                int touchHeight = handle.getHeight();
                int moveHeight = target.getHeight();
                ViewGroup.LayoutParams params = target.getLayoutParams();
                // Example: a 500 px target dragged down 600 px gives 1100. With a 1200 px view, a
                // 100 px bottom bar and a 60 px offset, the cap is 1200 − 160 = 1040, so the
                // height becomes 1040.
                params.height = moveHeight + dy;
                int bottom = SubjectAnliView.this.bottomLayout.getHeight() + SubjectAnliView.this.offsetHeight;
                // Lower bound is the handle height. Upper bound is the larger of the handle height
                // and (view height − bottom bar − 30 dp).
                int topLayoutDefMinHeight = touchHeight;
                int topLayoutMaxHeight = Math.max(touchHeight, SubjectAnliView.this.getHeight() - bottom);
                if (params.height < topLayoutDefMinHeight) {
                    params.height = topLayoutDefMinHeight;
                } else if (params.height > topLayoutMaxHeight) {
                    params.height = topLayoutMaxHeight;
                }

                target.setLayoutParams(params);
                v.postInvalidate();
                // lastY moves to the current point after each step, so dy is the motion since the
                // previous event rather than since the press.
                this.lastY = (int) event.getRawY();

                return true;
            }
        });
    }

    private void setupTiganList(RecyclerView recycler, int tiHao, String sbjTypeName, int itemPosition, List<QuestionsBean.SbjContentListBean> contentList, boolean isWrong, int fromPaperTypeId) {
        // A new ContentAdapter is created on every render, replacing whatever stem list was shown
        // before.
        ContentAdapter tiganAdapter = new ContentAdapter(this.activity, tiHao, sbjTypeName, this.paperHelper, contentList, itemPosition, isWrong, fromPaperTypeId);
        recycler.setAdapter(tiganAdapter);
    }

    @Override
    public void resetTopHeight() {
        ViewGroup.LayoutParams params = this.topLayout.getLayoutParams();
        // getDimension returns fractional pixels, and the cast truncates them.
        params.height = (int) this.activity.getResources().getDimension(R.dimen.height_150);
        this.topLayout.setLayoutParams(params);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.pagerAdapter != null) {
            // The current page is found by its tag, the adapter's simple class name plus the page
            // index; for example, "DatiPagerAdapter2" for item 2. The change is forwarded only if
            // that view is a BaseSubjectView.
            String currentPageTag = DatiPagerAdapter.class.getSimpleName() + this.viewPager.getCurrentItem();
            View view = this.viewPager.findViewWithTag(currentPageTag);
            if (view != null && view instanceof BaseSubjectView) {
                BaseSubjectView v = (BaseSubjectView) view;
                v.onConfigurationChanged(newConfig);
            }
        }
    }

    public void setmOnAnliScrollToNextPageListener(IndexListener anliScrollToPageListener) {
        this.scrollListener = anliScrollToPageListener;
    }

    /**
     * The page argument is ignored. The pager advances one page from its current item.
     */
    @Override
    public void onPageChanged(int page) {
        if (this.viewPager != null) {
            int currPage = this.viewPager.getCurrentItem();
            this.viewPager.setCurrentItem(currPage + 1);
        }
    }

    /**
     * Guarded by the number of page views the pager currently holds as children. It then moves to
     * the page after the given one; for example, page 0 selects item 1.
     */
    public void scrollToPage(int page) {
        if (this.viewPager != null && this.viewPager.getChildCount() > page) {
            this.viewPager.setCurrentItem(page + 1);
        }
    }

    /**
     * Forwards a choice from a sub-question unchanged to the handler given in renderSubject.
     */
    @Override
    public void onOptionChosen(int bigIndex, int shoucangIndex, String tagIndex) {
        this.recordHandler.onRangeSelected(bigIndex, shoucangIndex, tagIndex);
    }

    /**
     * Unlike scrollToPage, this jumps straight to mIndex with no offset and no child-count check.
     */
    public void setmAnliInext(int mIndex) {
        if (this.viewPager != null) {
            this.viewPager.setCurrentItem(mIndex);
        }
    }
}
