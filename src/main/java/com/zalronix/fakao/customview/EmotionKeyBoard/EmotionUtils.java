/*
 * Holds a fixed emotion catalog and converts chat text between bracketed emotion names and IMG
 * tags. The static block fills emotionNames and emotionTags as parallel lists, so the name and tag
 * at the same index belong together. It also maps each name to a drawable in emotionResIds. The
 * adapter and the keyboard read names and drawables from here, and the two convert methods swap
 * names and tags inside message strings.
 */
package com.zalronix.fakao.customview.EmotionKeyBoard;

import androidx.collection.ArrayMap;

import com.zalronix.fakao.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionUtils {

    public static ArrayMap<String, Integer> emotionMap = new ArrayMap<String, Integer>();

    public static ArrayMap<String, Integer> emotionResIds = new ArrayMap<String, Integer>();

    /**
     * Insertion order here is the order in which cells appear in the emotion grid.
     */
    public static List<String> emotionNames = new ArrayList<String>();

    public static List<String> emotionTags = new ArrayList<String>();

    static {
        // Each entry adds to all three collections in step; adding a name without its tag, or in a
        // different order, would misalign nameToTag and tagToName.
        emotionResIds.put("【你好】",R.drawable.e_gaoxing);
        emotionTags.add("<IMG src=\"emotion\\emotion.smile.gif\" custom=\"false\">");
        emotionNames.add("【你好】");

        emotionResIds.put("【伤心】",R.drawable.e_shangxin);
        emotionTags.add("<IMG src=\"emotion\\emotion.cry.gif\" custom=\"false\">");
        emotionNames.add("【伤心】");

        emotionResIds.put("【再见】",R.drawable.e_zaijian);
        emotionTags.add("<IMG src=\"emotion\\emotion.goodbye.gif\" custom=\"false\">");
        emotionNames.add("【再见】");

        emotionResIds.put("【反对】",R.drawable.e_fandui);
        emotionTags.add("<IMG src=\"emotion\\feedback.against.gif\" custom=\"false\">");
        emotionNames.add("【反对】");

        emotionResIds.put("【赞同】",R.drawable.e_zantong);
        emotionTags.add("<IMG src=\"emotion\\feedback.agreed.png\" custom=\"false\">");
        emotionNames.add("【赞同】");

        emotionResIds.put("【愤怒】",R.drawable.e_fennu);
        emotionTags.add("<IMG src=\"emotion\\emotion.angerly.gif\" custom=\"false\">");
        emotionNames.add("【愤怒】");

        emotionResIds.put("【无聊】",R.drawable.e_wuliao);
        emotionTags.add("<IMG src=\"emotion\\emotion.nod.gif\" custom=\"false\">");
        emotionNames.add("【无聊】");

        emotionResIds.put("【流汗】",R.drawable.e_liuhan);
        emotionTags.add("<IMG src=\"emotion\\emotion.lh.gif\" custom=\"false\">");
        emotionNames.add("【流汗】");

        emotionResIds.put("【疑问】",R.drawable.e_yiwen);
        emotionTags.add("<IMG src=\"emotion\\emotion.question.gif\" custom=\"false\">");
        emotionNames.add("【疑问】");

        emotionResIds.put("【鄙视】",R.drawable.e_bishi);
        emotionTags.add("<IMG src=\"emotion\\emotion.bs.gif\" custom=\"false\">");
        emotionNames.add("【鄙视】");

        emotionResIds.put("【高兴】",R.drawable.e_daxiao);
        emotionTags.add("<IMG src=\"emotion\\emotion.laugh.gif\" custom=\"false\">");
        emotionNames.add("【高兴】");

        emotionResIds.put("【鼓掌】",R.drawable.e_guzhang);
        emotionTags.add("<IMG src=\"emotion\\feedback.applaud.png\" custom=\"false\">");
        emotionNames.add("【鼓掌】");

        emotionResIds.put("【太快了】",R.drawable.e_taikuaile);
        emotionTags.add("<IMG src=\"emotion\\feedback.quickly.png\" custom=\"false\">");
        emotionNames.add("【太快了】");

        emotionResIds.put("【太慢了】",R.drawable.e_taimanle);
        emotionTags.add("<IMG src=\"emotion\\feedback.slowly.png\" custom=\"false\">");
        emotionNames.add("【太慢了】");

        emotionResIds.put("【礼物】",R.drawable.e_liwu);
        emotionTags.add("<IMG src=\"emotion\\chat.gift.png\" custom=\"false\">");
        emotionNames.add("【礼物】");

        emotionResIds.put("【值得思考】",R.drawable.e_zhidesikao);
        emotionTags.add("<IMG src=\"emotion\\feedback.think.png\" custom=\"false\">");
        emotionNames.add("【值得思考】");

        emotionResIds.put("【鲜花】",R.drawable.e_xianhua);
        emotionTags.add("<IMG src=\"emotion\\rose.up.png\" custom=\"false\">");
        emotionNames.add("【鲜花】");

        emotionResIds.put("【凋谢】",R.drawable.e_diaoxie);
        emotionTags.add("<IMG src=\"emotion\\rose.down.png\" custom=\"false\">");
        emotionNames.add("【凋谢】");

        emotionResIds.put("【闭嘴】",R.drawable.e_bizui);
        emotionTags.add("<IMG src=\"emotion\\emotion.bz.gif\" custom=\"false\">");
        emotionNames.add("【闭嘴】");

        emotionResIds.put("【奋斗】",R.drawable.e_fendou);
        emotionTags.add("<IMG src=\"emotion\\emotion.fd.gif\" custom=\"false\">");
        emotionNames.add("【奋斗】");

        emotionResIds.put("【尴尬】",R.drawable.e_ganga);
        emotionTags.add("<IMG src=\"emotion\\emotion.gg.gif\" custom=\"false\">");
        emotionNames.add("【尴尬】");

        emotionResIds.put("【害羞】",R.drawable.e_haixiu);
        emotionTags.add("<IMG src=\"emotion\\emotion.hx.gif\" custom=\"false\">");
        emotionNames.add("【害羞】");

        emotionResIds.put("【惊恐】",R.drawable.e_jingkong);
        emotionTags.add("<IMG src=\"emotion\\emotion.jk.gif\" custom=\"false\">");
        emotionNames.add("【惊恐】");

        emotionResIds.put("【惊讶】",R.drawable.e_jingya);
        emotionTags.add("<IMG src=\"emotion\\emotion.jy.gif\" custom=\"false\">");
        emotionNames.add("【惊讶】");

        emotionResIds.put("【抠鼻】",R.drawable.e_jingkong);
        emotionTags.add("<IMG src=\"emotion\\emotion.kb.gif\" custom=\"false\">");
        emotionNames.add("【抠鼻】");

        emotionResIds.put("【可怜】",R.drawable.e_kelian);
        emotionTags.add("<IMG src=\"emotion\\emotion.kl.gif\" custom=\"false\">");
        emotionNames.add("【可怜】");

        emotionResIds.put("【流泪】",R.drawable.e_liulei);
        emotionTags.add("<IMG src=\"emotion\\emotion.ll.gif\" custom=\"false\">");
        emotionNames.add("【流泪】");

        emotionResIds.put("【敲打】",R.drawable.e_qiaoda);
        emotionTags.add("<IMG src=\"emotion\\emotion.qd.gif\" custom=\"false\">");
        emotionNames.add("【敲打】");

        emotionResIds.put("【强悍】",R.drawable.e_qianghan);
        emotionTags.add("<IMG src=\"emotion\\emotion.qh.gif\" custom=\"false\">");
        emotionNames.add("【强悍】");

        emotionResIds.put("【亲亲】",R.drawable.e_qiaoda);
        emotionTags.add("<IMG src=\"emotion\\emotion.qq.gif\" custom=\"false\">");
        emotionNames.add("【亲亲】");

        emotionResIds.put("【弱爆】",R.drawable.e_ruobao);
        emotionTags.add("<IMG src=\"emotion\\emotion.rb.gif\" custom=\"false\">");
        emotionNames.add("【弱爆】");

        emotionResIds.put("【色】",R.drawable.e_se);
        emotionTags.add("<IMG src=\"emotion\\emotion.se.gif\" custom=\"false\">");
        emotionNames.add("【色】");

        emotionResIds.put("【偷笑】",R.drawable.e_touxiao);
        emotionTags.add("<IMG src=\"emotion\\emotion.tx.gif\" custom=\"false\">");
        emotionNames.add("【偷笑】");



    }

    /**
     * Returns -1 when the name has no drawable, instead of unboxing a null.
     */
    public static int getEmotionResId(String key) {
        Integer resId = emotionResIds.get(key);
        return resId == null ? -1 : resId;
    }

    /**
     * Returns the live map rather than a copy, so any change a caller makes affects every later
     * lookup.
     */
    public static ArrayMap<String, Integer> getEmotionResIds() {
        return emotionResIds;
    }

    public static List<String> getEmotionNames(){
        return emotionNames;
    }

    /**
     * Finds the tag's index in emotionTags and returns the name at that index; text that is not a
     * known tag comes back unchanged. Both lookups scan the list, so the cost grows with the size
     * of the catalog.
     */
    private static String tagToName(String tag){
        if(emotionTags.contains(tag)){
            int index = emotionTags.indexOf(tag);
            return emotionNames.get(index);
        }else{
            return tag;
        }
    }

    /**
     * Mirrors tagToName: a known name becomes its tag, and anything else is returned as it is.
     */
    private static String nameToTag(String name){
        if(emotionNames.contains(name)){
            int index = emotionNames.indexOf(name);
            return emotionTags.get(index);
        }else{
            return name;
        }
    }

    public static String convertNamesToTags(String inputStr){
        // Matches a full-width left bracket, then one or more CJK ideographs in the range U+4E00
        // to U+9FA5 or word characters, then a full-width right bracket. For example, "好【你好】"
        // becomes "好" followed by the smile tag, while an unknown name such as 【abc】 stays
        // untouched. The input must not be null.
        Pattern p = Pattern.compile("\\【([\u4e00-\u9fa5\\w])+\\】");
        Matcher m = p.matcher(inputStr);
        // The matcher keeps scanning the original string, while String.replace swaps every copy of
        // the matched text in the working copy. A name repeated later is therefore already
        // replaced when it is found again, and replacing it again changes nothing.
        while (m.find()) {
            String tmp = m.group();
            inputStr=inputStr.replace(tmp,nameToTag(tmp));
        }
        return inputStr;
    }

    public static String convertTagsToNames(String inputStr){
        // After "emotion" the pattern allows 0 to 22 characters of path, none of them a line
        // break. The longest shown path, "\feedback.against.gif", has 21 characters and fits; a
        // tag with a longer path is left as it is.
        Pattern p=Pattern.compile("<IMG src=\"emotion(.){0,22}\" custom=\"false\">");
        Matcher m = p.matcher(inputStr);
        while (m.find()){
            String tmp = m.group();
            // Tags that match the pattern but are not in the catalog pass through tagToName
            // unchanged.
            inputStr=inputStr.replace(tmp,tagToName(tmp));
        }
        return inputStr;
    }
}
