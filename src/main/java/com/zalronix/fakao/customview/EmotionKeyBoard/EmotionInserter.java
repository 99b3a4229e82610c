/*
 * Turns clicks on an emotion grid into edits of an EditText. The last grid cell sends a delete key
 * event, and any other cell inserts that cell's emotion text at the cursor and re-renders the
 * whole text through EmotionTextParser. One shared instance serves all callers, so setEditText
 * must be called before a click arrives: the listener reads the editText field only when the click
 * happens.
 */
package com.zalronix.fakao.customview.EmotionKeyBoard;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;

public class EmotionInserter {
	private static EmotionInserter instance;
	private static Context context;
	private EditText editText;
	public static EmotionInserter getInstance(Context mInstance) {
		// The static context is replaced on every call, even when the instance already exists, so
		// the parser always uses the most recently passed context.
		context = mInstance;
		if(instance == null){
			synchronized (EmotionInserter.class) {
				if(instance == null){
					instance = new EmotionInserter();
				}
			}
		}
		return instance;
	}
	public void setEditText(EditText editText) {
		this.editText = editText;
	}
	/**
	 * 获得listener实例
	 * @return 相应的点击事件
	 */
	public AdapterView.OnItemClickListener getItemClickListener() {
		return new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(android.widget.AdapterView<?> parent, View itemView, int position, long id) {
				//删除按钮
				Adapter adapter = parent.getAdapter();
				if (adapter instanceof EmotionAdapter) {
					EmotionAdapter ea = (EmotionAdapter) adapter;
					// The adapter's last cell acts as the delete button; with 21 cells, position
					// 20 deletes and positions 0 to 19 insert.
					if (position == ea.getCount() - 1) {
						//删除操作
						//-->调用系统的删除按键事件
						editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
					} else {
						//获取到点击的表情的字符
						String emotion = ea.getEmotion(position);
						//插入操作
						//-->插入到当前光标位置
						int index = editText.getSelectionStart();
						StringBuilder sb = new StringBuilder(editText.getText().toString());
						sb.insert(index, emotion);
//						把插入后的文字重新替换成表情图片
						editText.setText(EmotionTextParser.replaceEmotions(context,editText,sb.toString()));
//					同时要把光标位置移后
						editText.setSelection(index  + emotion.length());
					}
				}
			}
		};
	}
}
