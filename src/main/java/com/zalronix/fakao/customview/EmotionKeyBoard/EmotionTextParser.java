/*
 * Finds bracketed emotion tokens in a string and covers each with an image of that emotion, scaled
 * to the TextView's text size. Each match is looked up through EmotionUtils. A token with no image
 * id (null or -1) stays plain text, and the returned SpannableString keeps all the original
 * characters.
 */
package com.zalronix.fakao.customview.EmotionKeyBoard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionTextParser {


    public static SpannableString replaceEmotions(Context context, TextView textView, String input) {
    	SpannableString spannableString = new SpannableString(input);

	    Resources res = context.getResources();

        // Matches full-width brackets around one or more CJK or word characters, for example 【微笑】.
        Pattern p = Pattern.compile("\\【([\u4E00-\u9FA5\\w])+\\】");

        Matcher matcher = p.matcher(spannableString);

        while (matcher.find()) {
        	String value = matcher.group();   // 取得正则匹配到的文字

            int start = matcher.start();
//	        根据表情文字查找图片资源
        	Integer imgRes = EmotionUtils.getEmotionResId(value);
	        Log.i("图片id",imgRes+"");
	        if(imgRes != null  && imgRes != -1) {
//                根据字体大小进行适配，这里都采用1.3倍字体大小
                int size = (int) textView.getTextSize() *13/ 10;
//                把图片取出来，取出来用的是本地的图片
                Bitmap bitmap =  BitmapFactory.decodeResource(res, imgRes);
//                对图片进行放缩
                bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                ImageSpan span = new ImageSpan(context, bitmap);
                // The span covers exactly the matched token, and exclusive bounds keep text typed
                // at either edge outside the image.
                spannableString.setSpan(span, start , start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
