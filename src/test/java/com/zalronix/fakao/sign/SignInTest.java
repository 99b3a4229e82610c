/*
 * Tests daily sign-in on the sign screen and through SignModelImpl: the calendar cells, the reward
 * dialog, the gold count, consecutive-day rewards, the gold record and the rules page. Every test
 * starts with the demo user logged in, and some first add sign-in dates to that user's server
 * record under the server-state lock. The calendar helpers work out a day's cell from how many
 * blank cells come before the 1st, then compare the cell's background with a drawable resource.
 */
package com.zalronix.fakao.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.fakao.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.fakao.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.fakao.httpbean.signinvite.ZYUseSignIn;
import com.zalronix.fakao.server.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;

/** Daily sign-in: the calendar, the gold, the gold record and the rules page. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends SignTestBase {
    /**
     * The intent the login leaves for the home screen, used by the test that goes through the My
     * tab.
     */
    private Intent main;
    /**
     * Read once per test, so every date the test builds counts from the same day.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void logInDemo() {
        main = logIn(DEMO, "123456");
    }

    @Test
    public void signInForTodayFromTheMyTab() {
        MainActivity home = myTab(main);
        home.findViewById(R.id.rlMySign).performClick();
        MySign sign = open(next(home));
        // The button reads 立即签到 only while today is not yet signed, which also shows the screen's
        // data has loaded.
        until(() -> "立即签到".equals(text(sign, R.id.sign_btn)));
        assertEquals("0", text(sign, R.id.jinbi_num));
        // Today's cell starts with the ring background.
        assertSame(state(sign, R.drawable.bg_sign_ring), cell(sign, YearMonth.from(today), today.getDayOfMonth()));

        sign.findViewById(R.id.sign_btn).performClick();
        // A first day in a row is worth 5 gold.
        toast("签到成功，获得5金币");
        Dialog dialog = signDialog();
        assertEquals("+5金币", ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        dialog.findViewById(R.id.close_iv).performClick();

        until(() -> "5".equals(text(sign, R.id.jinbi_num)));
        assertEquals("已签到，坚持签到会有福利哦~", text(sign, R.id.sign_btn));
        assertEquals("已连续签到1天", text(sign, R.id.sign_tv));
        // Once signed, today's cell turns to the filled oval.
        assertSame(state(sign, R.drawable.bg_sign_color_oval), cell(sign, YearMonth.from(today), today.getDayOfMonth()));
    }

    @Test
    public void aSecondSignInOnOneDayIsRefusedAndTheSeventhDayInARowGivesTen() {
        User demo = user(DEMO);
        synchronized (server.state()) {
            // Six days before today are marked signed, so today makes a streak of seven.
            for (int i = 1; i <= 6; i++) {
                demo.signIns.add(today.minusDays(i).toString());
            }
        }
        // The six added days do not count as today's sign-in.
        assertEquals("false", SignInTest.<ZYIsSignIn>call(cb -> new SignModelImpl().isSignedIn(cb)).getResult());
        ZYUseSignIn first = call(cb -> new SignModelImpl().signIn(cb));
        assertEquals("true", SignInTest.<ZYIsSignIn>call(cb -> new SignModelImpl().isSignedIn(cb)).getResult());
        assertEquals("true", first.getResult());
        // The seventh day in a row pays 10 gold instead of 5.
        assertEquals("10", first.getResultData().getGetGoldCount());

        ZYUseSignIn second = call(cb -> new SignModelImpl().signIn(cb));
        assertEquals("false", second.getResult());
        // A second sign-in the same day is refused with this message.
        assertEquals("今天已经签到过了，明天再来吧", second.getErrMsg());

        ZYGoldNumBean gold = call(cb -> new SignModelImpl().getGoldSum(cb));
        // 10, only what today's sign-in paid; the added dates carry no gold.
        assertEquals(10, gold.getResultData().getGoldSum());
        ZYSignMainInfo month = call(cb -> new SignModelImpl().getSignTimeList(today.getYear(), today.getMonthValue(), cb));
        // Seven, counting today and the six days before.
        assertEquals(7, month.getResultData().getSignInDay());
        assertEquals(1, month.getResultData().getToDayIsSignIn());
    }

    @Test
    public void theCalendarStopsAtThisMonthAndGoesBackOverTheYearBoundary() {
        // The last day of the previous month, e.g. from March 15 it is the last day of February.
        LocalDate lastOfPrevious = today.withDayOfMonth(1).minusDays(1);
        LocalDate lastYearsDec31 = LocalDate.of(today.getYear() - 1, 12, 31);
        User demo = user(DEMO);
        synchronized (server.state()) {
            demo.signIns.add(lastOfPrevious.toString());
            // In January both dates are the same December 31, so it is added only once.
            if (!lastOfPrevious.equals(lastYearsDec31)) {
                demo.signIns.add(lastYearsDec31.toString());
            }
        }
        MySign sign = open(new Intent(RuntimeEnvironment.getApplication(), MySign.class));
        RecyclerView grid = sign.findViewById(R.id.calendar_content);
        until(() -> grid.getAdapter() != null);
        // The calendar heading is year, 年, month without padding, 月, e.g. 2024年3月.
        String thisMonth = today.getYear() + "年" + today.getMonthValue() + "月";
        assertEquals(thisMonth, text(sign, R.id.calendar_tv));
        // The grid holds the blank leading cells plus one cell per day.
        assertEquals(cells(YearMonth.from(today)), grid.getAdapter().getItemCount());

        // Pressing forward on the current month changes nothing; the calendar stops there.
        sign.findViewById(R.id.calendar_right).performClick();
        idle();
        assertEquals(thisMonth, text(sign, R.id.calendar_tv));

        YearMonth previous = YearMonth.from(lastOfPrevious);
        back(sign, grid);
        assertEquals(previous.getYear() + "年" + previous.getMonthValue() + "月", text(sign, R.id.calendar_tv));
        assertEquals(cells(previous), grid.getAdapter().getItemCount());
        // The signed last day of the month shows the oval; the unsigned 1st shows gray.
        assertSame(state(sign, R.drawable.bg_sign_color_oval), cell(sign, previous, previous.lengthOfMonth()));
        assertSame(state(sign, R.drawable.bg_sign_gray), cell(sign, previous, 1));

        // Steps back month by month until a December is shown; in January one step was already
        // enough and the loop does not run.
        while (!text(sign, R.id.calendar_tv).endsWith("年12月")) {
            back(sign, grid);
        }
        assertEquals((today.getYear() - 1) + "年12月", text(sign, R.id.calendar_tv));
        YearMonth december = YearMonth.of(today.getYear() - 1, 12);
        assertEquals(cells(december), grid.getAdapter().getItemCount());
        assertSame(state(sign, R.drawable.bg_sign_color_oval), cell(sign, december, 31));
        // December 30 was never signed, so it is gray beside the signed 31st.
        assertSame(state(sign, R.drawable.bg_sign_gray), cell(sign, december, 30));
    }

    @Test
    public void theGoldRecordAndTheRules() {
        MySign sign = open(new Intent(RuntimeEnvironment.getApplication(), MySign.class));
        until(() -> "立即签到".equals(text(sign, R.id.sign_btn)));
        sign.findViewById(R.id.jinbi_info).performClick();
        // With no gold yet the record screen shows 记录为空 and never sets an adapter.
        MySignDetails empty = open(next(sign));
        toast("记录为空");
        assertNull(((RecyclerView) empty.findViewById(R.id.body)).getAdapter());

        sign.findViewById(R.id.sign_btn).performClick();
        signDialog().findViewById(R.id.close_iv).performClick();
        sign.findViewById(R.id.jinbi_info).performClick();
        MySignDetails record = open(next(sign));
        assertEquals("金币记录", text(record, R.id.top_title_content_tv));
        RecyclerView list = record.findViewById(R.id.body);
        until(() -> list.getAdapter() != null);
        View row = row(list, 0);
        assertEquals("签到奖励", ((TextView) row.findViewById(R.id.tv1)).getText().toString());
        assertEquals("+5", ((TextView) row.findViewById(R.id.tv3)).getText().toString());
        // The row's time starts with today's ISO date, which is the form LocalDate.toString gives.
        assertTrue(((TextView) row.findViewById(R.id.tv2)).getText().toString().startsWith(today.toString()));

        sign.findViewById(R.id.tv_remind).performClick();
        MySignInfo rules = open(next(sign));
        assertEquals("常见问题", text(rules, R.id.top_title_content_tv));
        assertTrue(text(rules, R.id.sign_info_content).contains("每天只能签到一次"));
    }

    /** The reward dialog once it is shown. */
    private static Dialog signDialog() {
        // Checks only the latest dialog, and returns null until it is a SignDialog so that await
        // keeps waiting.
        return await(() -> ShadowDialog.getLatestDialog() instanceof SignDialog ? ShadowDialog.getLatestDialog() : null);
    }

    /** Shows the month before and waits for its days. */
    private static void back(MySign sign, RecyclerView grid) {
        // Each month change replaces the grid's adapter, so the old one marks when the new month
        // has arrived.
        RecyclerView.Adapter<?> before = grid.getAdapter();
        sign.findViewById(R.id.calendar_left).performClick();
        until(() -> grid.getAdapter() != before);
    }

    /** Blank cells before the 1st (the grid starts on Monday) and the days. */
    private static int cells(YearMonth month) {
        // DayOfWeek runs 1 for Monday to 7 for Sunday; a 31-day month starting on Wednesday gives
        // 3 - 1 + 31 = 33 cells.
        return month.atDay(1).getDayOfWeek().getValue() - 1 + month.lengthOfMonth();
    }

    /** The background of a day's cell in the shown month. */
    private static Drawable.ConstantState cell(MySign sign, YearMonth month, int day) {
        // Position is the blank cells plus day - 1; in the month above, day 1 is at 2 and day 31
        // at 32.
        View v = row(sign.findViewById(R.id.calendar_content), month.atDay(1).getDayOfWeek().getValue() - 1 + day - 1);
        Drawable bg = ((TextView) v.findViewById(R.id.tv)).getBackground();
        // The ConstantState is compared with assertSame, which counts on the resources giving one
        // shared state for each drawable.
        return bg == null ? null : bg.getConstantState();
    }

    private static Drawable.ConstantState state(MySign sign, int drawable) {
        return sign.getResources().getDrawable(drawable).getConstantState();
    }

    /** Lays the list out on a tall screen and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        // Measured exactly at 720 by 4000 so the rows the tests read are all laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // Runs the main looper so layout work it posted is done before the row is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Returns null's itemView, and so throws, if the position still has no laid-out row.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
