/*
 * Opens customer service from the home tab's button and checks its chat list. The list starts with
 * one entry and gains nothing from an empty send. A typed question adds the question plus one
 * reply named 客服, and the input is cleared afterwards. Steps use until because the chat updates
 * asynchronously.
 */
package com.zalronix.fakao.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MainActivity;
import com.zalronix.fakao.activity.ZYFuntalkActivity;
import com.zalronix.fakao.httpbean.ChatItemBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Customer service: opened from the home tab, a question is sent and the stand-in service answers. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest extends LiveTestBase {

    @Test
    public void theHomeTabOpensCustomerServiceWhereAQuestionIsSentAndAnswered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home content is built after setup, so the button is polled for before it is clicked.
        until(() -> main.findViewById(R.id.study_guihu_image) != null);
        main.findViewById(R.id.study_guihu_image).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ZYFuntalkActivity.class.getName(), open.getComponent().getClassName());

        ZYFuntalkActivity kefu = Robolectric.buildActivity(ZYFuntalkActivity.class, open).setup().get();
        ListView chat = kefu.findViewById(R.id.funtalk_list);
        // One entry is already present before the user writes anything, so every later count
        // starts from 1.
        until(() -> chat.getAdapter().getCount() == 1);
        EditText input = kefu.findViewById(R.id.funtalk_input);
        kefu.findViewById(R.id.funtalk_send).performClick();
        // Sending with the input still empty adds no entry; the count stays at 1.
        assertEquals(1, chat.getAdapter().getCount());

        input.setText("怎么开发票？");
        kefu.findViewById(R.id.funtalk_send).performClick();
        // The question and the reply arrive as entries 1 and 2, after the opening entry at 0.
        until(() -> chat.getAdapter().getCount() == 3);
        assertEquals("怎么开发票？", ((ChatItemBeen) chat.getAdapter().getItem(1)).getChatMessage());
        assertEquals("客服", ((ChatItemBeen) chat.getAdapter().getItem(2)).getChatName());
        assertEquals("", input.getText().toString());
    }
}
