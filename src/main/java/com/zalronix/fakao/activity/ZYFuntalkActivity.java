/*
 * A customer-service chat screen. Typed messages are appended to the list as the user's own rows
 * and then passed to KefuService. The service's status text and replies come back through a
 * Listener on the main thread and are appended as service rows. The chatItems list is changed only
 * on the main thread, and each change is followed by notifyDataSetChanged. connect() runs once at
 * the end of initViews, and close() in onDestroy drops the listener and any queued replies so no
 * callback reaches a finished activity.
 */
package com.zalronix.fakao.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.ChatAdapter;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ChatItemBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线客服：与客服的会话（自己的消息与客服的回复）。客服会话本是第三方即时通讯服务，本构建用
 * {@link KefuService} 代替：它收下每条留言并回复当前无人工客服在线。
 */
public class ZYFuntalkActivity extends BaseActivity {

    /** 聊天列表里客服消息的类型（老师样式）与自己消息的类型，同直播间 ChatAdapter。 */
    private static final int TYPE_KEFU = 7;
    private static final int TYPE_MINE = 50;

    /**
     * The backing list for ChatAdapter. It is filled in place, and the adapter is told about each
     * addition through notifyDataSetChanged.
     */
    private final List<ChatItemBeen> chatItems = new ArrayList<>();
    private ChatAdapter chatAdapter;
    private EditText inputText;
    private KefuService service;

    @Override
    public int getLayoutId() {
        return R.layout.activity_funtalk;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("在线客服");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView statusText = findViewById(R.id.funtalk_status);
        inputText = findViewById(R.id.funtalk_input);
        chatAdapter = new ChatAdapter(chatItems, this);
        ((ListView) findViewById(R.id.funtalk_list)).setAdapter(chatAdapter);
        // The listener turns each callback into a status text update or a service row with the
        // sender's name. The callbacks run from posted Runnables, so they fire only after
        // initViews has returned.
        service = new KefuService(new KefuService.Listener() {
            @Override
            public void onStatus(String status) {
                statusText.setText(status);
            }

            @Override
            public void onMessage(String sender, String message) {
                chatItems.add(new ChatItemBeen(TYPE_KEFU, sender, message));
                chatAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.funtalk_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a message of only spaces counts as empty and
                // nothing is sent.
                String message = inputText.getText().toString().trim();
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                // The user's row is added before service.send, and the reply is posted to a later
                // loop pass, so the reply always appears below the message.
                chatItems.add(new ChatItemBeen(TYPE_MINE, "我", message));
                chatAdapter.notifyDataSetChanged();
                inputText.setText("");
                service.send(message);
            }
        });
        // Connects last, after the listener and the send button exist. The status and greeting
        // arrive on a later main-loop pass.
        service.connect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without close(), a reply queued just before destruction could still update the adapter
        // of a destroyed screen.
        service.close();
    }

    /**
     * 客服会话服务的替身（远端即时通讯服务不在本构建中）：连接后报告无人工客服在线并发出欢迎语，
     * 之后每条留言都回复已收到留言。回调在主线程。
     */
    static final class KefuService {
        interface Listener {
            void onStatus(String status);

            void onMessage(String sender, String message);
        }

        /**
         * The Handler is bound to the main looper, so every listener call runs on the UI thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private Listener listener;

        KefuService(Listener listener) {
            this.listener = listener;
        }

        void connect() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // After close() the listener is null, and a Runnable that still runs does
                    // nothing.
                    if (listener != null) {
                        listener.onStatus("暂无人工客服在线，可以留言");
                        listener.onMessage("客服", "您好，请问有什么可以帮您？");
                    }
                }
            });
        }

        /**
         * Posts one fixed acknowledgement per call, so three sends produce three reply rows.
         */
        void send(String message) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onMessage("客服", "已收到您的留言，客服上线后会尽快回复。");
                    }
                }
            });
        }

        /**
         * Clears the listener and then removes every queued callback; a null token matches all of
         * them.
         */
        void close() {
            listener = null;
            handler.removeCallbacksAndMessages(null);
        }
    }
}
