/*
 * Shows a once-per-second timer as text, either counting down from a limit in minutes or counting
 * up from a start value, using Runnables that repost themselves on the view's message queue. Both
 * modes share remainingSeconds: the countdown lowers it and the count-up raises it, so in count-up
 * mode it holds the seconds spent. A third task separately counts elapsedSeconds. Pause, resume,
 * stop and cancel calls must match the mode in use, since each removes only its own mode's task
 * plus the elapsed task.
 */
package com.zalronix.fakao.customview;

import com.zalronix.fakao.utils.ListUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;


/**
 * 计时 View
 */

public class TimeView extends AppCompatTextView {

    private OnFinishListener finishListener;
    private int reminderType;

    private int totalSeconds;
    /**
     * Ticks only while elapsedTask is posted and is never reset here, so it keeps accumulating
     * across restarts.
     */
    public int elapsedSeconds;//已花费时间
    public int getElapsedSeconds(int elapsedSeconds){
        return this.elapsedSeconds;
    }
    private int remainingSeconds;

    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Example: after startCountdown(30, 600, 1) the value starts at 1200 and 300 ticks
            // later equals 900, firing onReminder(1) once; a start below 900 skips the reminder,
            // since only an exact match fires it.
            remainingSeconds--;

            setText(ListUtils.formatSeconds(remainingSeconds));//实时更新数字-分钟-秒

            if (remainingSeconds == 15 * 60) {//剩余15分钟时提醒
                //reminderType 为 2 时不提醒
                if (reminderType != 2 && finishListener != null) {
                    finishListener.onReminder(reminderType);
                }
                postDelayed(this, 1000);
            } else if (remainingSeconds <= 0) {

                // At zero or below the task stops reposting itself; elapsedTask keeps running
                // until a pause, stop or cancel.
                if (null != finishListener)
                    finishListener.onFinish();

            } else {
                //执行延时操作
                postDelayed(this, 1000);
            }
        }
    };

    private Runnable countUpTask = new Runnable() {
        @Override
        public void run() {
            // Count-up has no end condition and runs until paused, stopped or cancelled.
            remainingSeconds++;
            setText(ListUtils.formatSeconds(remainingSeconds));//实时更新数字-分钟-秒
            postDelayed(this, 1000);
        }
    };
    private Runnable elapsedTask = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            postDelayed(this, 1000);
        }
    };

    /**
     * 设置倒数监听
     *
     * @param finishListener
     */
    public void setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * 倒计时开始
     *
     * @param totalTime 总时长（分钟）
     * @param spendTime 已用时间（秒）
     * @param reminderType 提醒类型，为 2 时剩余15分钟不提醒
     */
    public void startCountdown(float totalTime, int spendTime, int reminderType) {
        this.reminderType = reminderType;
        // Minutes become whole seconds by truncation, e.g. 1.5 gives 90; spendTime is subtracted
        // before the cast.
        this.totalSeconds = (int) (totalTime * 60.0F);

        this.remainingSeconds = (int) (totalTime * 60.0F - spendTime);
        setText(ListUtils.formatSeconds(this.remainingSeconds));//实时更新数字-分钟-秒
        postDelayed(countdownTask, 1000);
        postDelayed(elapsedTask, 1000);
    }

    /**
     * 计时开始
     *
     * @param spendTime
     */
    public void startCountUp(int spendTime) {
        this.remainingSeconds = spendTime;
        setText(ListUtils.formatSeconds(this.remainingSeconds));//实时更新数字-分钟-秒
        postDelayed(countUpTask, 1000);
        postDelayed(elapsedTask, 1000);
    }

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * 停止计时
     */
    public void stopCountdownTimer() {
        // Once the countdown has ended only elapsed ticking is removed and a toast is shown, as
        // the countdown task has already stopped reposting itself.
        if (remainingSeconds > 0) {
            if (countdownTask != null) {
                removeCallbacks(countdownTask);
            }
            if (elapsedTask != null) {
                removeCallbacks(elapsedTask);
            }
        } else {
            removeCallbacks(elapsedTask);
            Toast.makeText(getContext(), "倒计时已经结束", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 停止计时
     */
    public void stopCountUpTimer() {
        if (countUpTask != null) {
            removeCallbacks(countUpTask);
        }
        if (elapsedTask != null) {
            removeCallbacks(elapsedTask);
        }
    }

    /**
     * 恢复计时
     */
    public void resumeCountdown() {
        if (remainingSeconds > 0) {
            postDelayed(countdownTask, 1000);
        } else {
            Toast.makeText(getContext(), "倒计时已经结束", Toast.LENGTH_SHORT).show();
        }
        // Removed before reposting so the elapsed task is not queued twice.
        if (elapsedTask != null) {
            removeCallbacks(elapsedTask);
            postDelayed(elapsedTask, 1000);
        }
    }

    /**
     * 恢复计时
     */
    public void resumeCountUp() {
        postDelayed(countUpTask, 1000);
        removeCallbacks(elapsedTask);
        postDelayed(elapsedTask, 1000);
    }

    /**
     * 暂停计时
     */
    public void pauseCountdownTimer() {
        if (countdownTask != null) {
            removeCallbacks(countdownTask);
        }
        if (elapsedTask != null) {
            removeCallbacks(elapsedTask);
        }
    }

    /**
     * 暂停计时
     */
    public void pauseCountUpTimer() {
        if (countUpTask != null) {
            removeCallbacks(countUpTask);
        }
        if (elapsedTask != null) {
            removeCallbacks(elapsedTask);
        }

    }

    /**
     * 取消计时
     */
    public void cancelCountdown() {
        if (countdownTask != null) {
            removeCallbacks(countdownTask);
        }
        // With the listener cleared, neither onFinish nor onReminder reaches the caller if the
        // timer is restarted without setting it again.
        finishListener = null;
        if (elapsedTask != null) {
            removeCallbacks(elapsedTask);
        }
    }

    /**
     * 取消计时
     */
    public void cancelCountUp() {
        if (countUpTask != null) {
            removeCallbacks(countUpTask);
        }
        if (elapsedTask != null) {
            removeCallbacks(elapsedTask);
        }
    }

    /**
     * 重新计时
     */
    public void restartCountdown() {
        // Example: a limit stored as 1800 seconds is passed back as 30.0 minutes, so the countdown
        // restarts at 1800.
        removeCallbacks(countdownTask);
        removeCallbacks(elapsedTask);
        //startCountdown 的总时长以分钟为单位
        startCountdown(this.totalSeconds / 60.0F, 0, this.reminderType);
    }

    /**
     * 获得过去的秒数
     *
     * @return
     */
    public int getSpendTime() {
        // Meaningful only in countdown mode, e.g. 1800 total minus 1200 remaining gives 600 spent.
        return this.totalSeconds - this.remainingSeconds;
    }

    /**
     * 获得过去的秒数 正计时
     *
     * @return
     */
    public int getSpendTimes() {
        // Same field as getLeaveTime: time spent in count-up mode, time left in countdown mode.
        return this.remainingSeconds;
    }

    /**
     * 获得剩余的秒数
     *
     * @return
     */
    public int getLeaveTime() {
        return this.remainingSeconds;
    }

    public interface OnFinishListener {

        /**
         * 计时完成
         */
        void onFinish();

        /**
         * 提醒
         *
         * @param reminderType
         */
        void onReminder(int reminderType);
    }


}
