/*
 * Holds one exam paper in a process-wide singleton and derives from it answer-sheet groups,
 * wrong-question lists, scores, counts and a JSON answer array. A caller stores the paper with
 * setPaperQuestionList, and each reader then walks getQuestions() again from the start. The
 * readers branch on the integer parsed from getSbjType. Values below 5 are read as single items.
 * Types 24 and 17 (and in some methods 18 or 21) are expanded into one item per entry of
 * getSbjSubContentList. A correct item has a non-empty last answer equal to its answer, and a
 * wrong item has a non-empty last answer that differs from it. init and clear drop the paper,
 * after which the public readers return null, zero or an empty array.
 */
package com.zalronix.fakao.paper;

import android.text.TextUtils;

import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.httpbean.DatikaBean;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 考试数据管理器，统一管理试卷数据
 */
public class ExamDataManager {
    /**
     * Created lazily by getInstance and stays null until the first call.
     */
    private static ExamDataManager instance;
    /**
     * The only paper that every method reads. It is null before setPaperQuestionList and after
     * clear or init. Because the manager is a singleton, storing a new paper replaces what every
     * other caller sees.
     */
    private ZYPaperQuestionListBean paperQuestionList;

    /**
     * Private so that instances come only from getInstance.
     */
    private ExamDataManager() {}

    public static ExamDataManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both passed the outer check from each creating an
        // instance.
        if (instance == null) {
            synchronized (ExamDataManager.class) {
                if (instance == null) {
                    instance = new ExamDataManager();
                }
            }
        }
        return instance;
    }

    public void setPaperQuestionList(ZYPaperQuestionListBean bean) {
        // Keeps the reference as given. Later changes made to the bean by its owner are seen by
        // every reader, and getFilteredQuestions(false) writes index values back into its
        // questions.
        this.paperQuestionList = bean;
    }

    /**
     * 初始化：启动时清空上次残留的试卷数据
     */
    public void init() {
        // init only delegates to clear, so calling it after setPaperQuestionList discards the
        // paper just stored.
        clear();
    }

    public ZYPaperQuestionListBean getPaperQuestionList() {
        return paperQuestionList;
    }

    /**
     * 获取答题卡数据
     */
    public List<DatikaBean> getDatikaList(boolean isIntelligentPractise) {
        // Returns null, not an empty list, when there is no paper or no questions. A non-null
        // result can still be empty when no question matches a branch below.
        if (paperQuestionList == null) {
            return null;
        }

        List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();
        if (paperQuestionListBeanQuestions == null || paperQuestionListBeanQuestions.size() <= 0) {
            return null;
        }

        ArrayList<DatikaBean> datikaMain = new ArrayList<>();
        // Practise mode works in two passes: it first collects wrong items into a flat list, then
        // groups that list by type name. The other mode groups and adds in a single pass over the
        // paper.
        if (isIntelligentPractise) {
            // 只显示错题
            List<QuestionsBean> questionsBeanList = new ArrayList<>();
            for (int i = 0; i < paperQuestionListBeanQuestions.size(); i++) {
                QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
                // Integer.parseInt throws NumberFormatException when the type string is null or
                // not a decimal integer, which aborts the whole method.
                int sbjTypeThis = Integer.parseInt(questionsBean.getSbjType());
                if (sbjTypeThis < 5) {
                    String answer = questionsBean.getAnswer();
                    String lastAnswer = questionsBean.getLastAnswer();
                    // An unanswered question (null or empty last answer) is not counted as wrong.
                    // Example: answer "A" with last answer "B" is kept, while answer "A" with last
                    // answer "" is skipped.
                    if (!TextUtils.isEmpty(lastAnswer) && !lastAnswer.equals(answer)) {
                        questionsBeanList.add(questionsBean);
                    }
                } else if (sbjTypeThis == 24 || sbjTypeThis == 17) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    List<QuestionsBean> questionsBeans = new ArrayList<>();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                            // Each wrong sub-item becomes a new standalone QuestionsBean. It takes
                            // the parent's type and type name so that the grouping pass files it
                            // under the parent's group. Its small index is its position j in the
                            // parent's sub list.
                            QuestionsBean beanNew = new QuestionsBean();
                            String answer = sbjSubContentListBean.getAnswer();
                            String lastAnswer = sbjSubContentListBean.getLastAnswer();
                            if (!TextUtils.isEmpty(lastAnswer) && !lastAnswer.equals(answer)) {
                                beanNew.setAnswer(sbjSubContentListBean.getAnswer());
                                beanNew.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                                beanNew.setSbjId(sbjSubContentListBean.getSbjId());
                                beanNew.setSbjType(sbjTypeThis + "");
                                beanNew.setIndex(sbjSubContentListBean.getIndex());
                                beanNew.setBigIndex(sbjSubContentListBean.getBigIndex());
                                beanNew.setSmallIndex(j);
                                beanNew.setSbjTypeName(questionsBean.getSbjTypeName());
                                List<QuestionsBean.SbjChoiceBean> sbjChoice = new ArrayList<>();
                                // The sub-item's getSbjChoice() must be non-null here. Each choice
                                // is rebuilt from its label and text. setSbjChoice receives the
                                // same growing list on every pass, so when the sub-item has no
                                // choices, setSbjChoice is never called.
                                for (int i0 = 0; i0 < sbjSubContentListBean.getSbjChoice().size(); i0++) {
                                    QuestionsBean.SbjChoiceBean sbjChoiceBean = new QuestionsBean.SbjChoiceBean();
                                    String label = sbjSubContentListBean.getSbjChoice().get(i0).getLabel();
                                    sbjChoiceBean.setLabel(label);
                                    String text = sbjSubContentListBean.getSbjChoice().get(i0).getText();
                                    sbjChoiceBean.setText(text);
                                    sbjChoice.add(sbjChoiceBean);
                                    beanNew.setSbjChoice(sbjChoice);
                                }
                                questionsBeanList.add(beanNew);
                            }
                        }
                    }
                } else if (sbjTypeThis == 18) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    List<QuestionsBean> questionsBeans = new ArrayList<>();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                            QuestionsBean beanNew = new QuestionsBean();
                            String answer = sbjSubContentListBean.getAnswer();
                            String lastAnswer = sbjSubContentListBean.getLastAnswer();
                            if (!TextUtils.isEmpty(lastAnswer) && !lastAnswer.equals(answer)) {
                                beanNew.setAnswer(sbjSubContentListBean.getAnswer());
                                beanNew.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                                beanNew.setSbjId(sbjSubContentListBean.getSbjId());
                                beanNew.setSbjType(sbjTypeThis + "");
                                beanNew.setIndex(sbjSubContentListBean.getIndex());
                                beanNew.setBigIndex(sbjSubContentListBean.getBigIndex());
                                beanNew.setSmallIndex(j);
                                beanNew.setSbjTypeName(questionsBean.getSbjTypeName());
                                List<QuestionsBean.SbjChoiceBean> sbjChoice = new ArrayList<>();
                                questionsBeanList.add(beanNew);
                            }
                        }
                    }
                }
            }
            // Groups form in order of first appearance by type name. Example: flat items named X,
            // Y, X give two groups, X holding two items and Y holding one.
            for (int i = 0; i < questionsBeanList.size(); i++) {
                QuestionsBean questionsBean = questionsBeanList.get(i);
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                String tempSbjTypeName = questionsBean.getSbjTypeName();
                final int indexType = indexOfType(datikaMain, tempSbjTypeName);
                if (indexType < 0) {
                    ArrayList<QuestionsBean> temp = new ArrayList<>();
                    String typeName = questionsBean.getSbjTypeName();
                    typeName = (TextUtils.isEmpty(typeName) ? "未知题型" : typeName);
                    // The group's type number comes from whichever item created the group. An
                    // empty name becomes the fallback name "未知题型", and indexOfType maps empty
                    // names to that same name, so later lookups still match.
                    datikaMain.add(new DatikaBean(typeName, sbjType, temp));
                }
                // A second lookup is needed because the index found before the add was -1 for a
                // new group. After the add, the lookup finds the new group.
                int indexTypeNew = indexOfType(datikaMain, tempSbjTypeName);
                datikaMain.get(indexTypeNew).getQuestionList().add(questionsBean);
            }
        } else {
            // 显示所有题目
            for (int i = 0; i < paperQuestionListBeanQuestions.size(); i++) {
                QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                String tempSbjTypeName = questionsBean.getSbjTypeName();
                // This lookup is used only by the plain-question branch. The sub-item branch
                // repeats it for each item, because a group can be created partway through its
                // loop.
                final int indexType = indexOfType(datikaMain, tempSbjTypeName);

                // A question is added whole when its type is below 5 with a null sub list, or when
                // it has any type and an empty sub list. Example: type 3 with a null list is
                // added, type 30 with an empty list is added, and type 3 with a non-empty list
                // matches neither branch and is skipped.
                if ((sbjType < 5 && sbjSubContentList == null) || (sbjSubContentList != null
                        && sbjSubContentList.size() < 1)) {
                    if (indexType < 0) {
                        ArrayList<QuestionsBean> temp = new ArrayList<>();
                        tempSbjTypeName = questionsBean.getSbjTypeName();
                        tempSbjTypeName = (TextUtils.isEmpty(tempSbjTypeName) ? "未知题型" : tempSbjTypeName);
                        datikaMain.add(new DatikaBean(tempSbjTypeName, sbjType, temp));
                        temp.add(questionsBean);
                    } else {
                        datikaMain.get(indexType).getQuestionList().add(questionsBean);
                    }
                } else if ((sbjType == 24 || sbjType == 17 || sbjType == 18 || sbjType == 21)
                        && sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    for (int c = 0; c < sbjSubContentList.size(); c++) {
                        QuestionsBean beanNew = new QuestionsBean();
                        tempSbjTypeName = questionsBean.getSbjTypeName();
                        // The lookup is repeated for each sub-item because the first sub-item may
                        // create the group, and the later sub-items must join that group instead
                        // of making new ones.
                        final int temp = indexOfType(datikaMain, tempSbjTypeName);
                        QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(c);
                        beanNew.setAnswer(sbjSubContentListBean.getAnswer());
                        beanNew.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                        beanNew.setSbjId(sbjSubContentListBean.getSbjId());
                        beanNew.setSbjType(sbjType + "");
                        beanNew.setIndex(sbjSubContentListBean.getIndex());
                        beanNew.setBigIndex(sbjSubContentListBean.getBigIndex());
                        beanNew.setSmallIndex(c);
                        beanNew.setSbjTypeName(questionsBean.getSbjTypeName());
                        List<QuestionsBean.SbjChoiceBean> sbjChoice = new ArrayList<>();
                        // Type 18 sub-items get no choice list. Other expanded types need a
                        // non-null getSbjChoice() on every sub-item.
                        if (sbjType != 18) {
                            for (int i0 = 0; i0 < sbjSubContentListBean.getSbjChoice().size(); i0++) {
                                QuestionsBean.SbjChoiceBean sbjChoiceBean = new QuestionsBean.SbjChoiceBean();
                                String label = sbjSubContentListBean.getSbjChoice().get(i0).getLabel();
                                sbjChoiceBean.setLabel(label);
                                String text = sbjSubContentListBean.getSbjChoice().get(i0).getText();
                                sbjChoiceBean.setText(text);
                                sbjChoice.add(sbjChoiceBean);
                                beanNew.setSbjChoice(sbjChoice);
                            }
                        }

                        if (temp < 0) {
                            ArrayList<QuestionsBean> temp1 = new ArrayList<>();
                            tempSbjTypeName = beanNew.getSbjTypeName();
                            tempSbjTypeName = (TextUtils.isEmpty(tempSbjTypeName) ? "未知题型" : tempSbjTypeName);
                            datikaMain.add(new DatikaBean(tempSbjTypeName, sbjType, temp1));
                            temp1.add(beanNew);
                        } else {
                            datikaMain.get(temp).getQuestionList().add(beanNew);
                        }
                    }
                }
            }
        }
        return datikaMain;
    }

    /**
     * Returns null when there is no paper or no questions. In practise mode the result holds only
     * wrong items. In the other mode it holds every item in paper order, whatever the answer.
     */
    public List<QuestionsBean> getWrongQuestions(boolean isPractise) {
        if (paperQuestionList == null) {
            return null;
        }

        List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();
        if (paperQuestionListBeanQuestions == null || paperQuestionListBeanQuestions.size() <= 0) {
            return null;
        }

        ArrayList<DatikaBean> datikaMain = new ArrayList<>();
        ArrayList<QuestionsBean> questionsBeenDaWanList = new ArrayList<>();

        // The practise pass matches getDatikaList's practise collection, except that type 18 is
        // not expanded here, so its sub-items never appear.
        if (isPractise) {
            List<QuestionsBean> questionsBeanList = new ArrayList<>();
            for (int i = 0; i < paperQuestionListBeanQuestions.size(); i++) {
                QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
                int sbjTypeThis = Integer.parseInt(questionsBean.getSbjType());
                if (sbjTypeThis < 5) {
                    String answer = questionsBean.getAnswer();
                    String lastAnswer = questionsBean.getLastAnswer();
                    if (!TextUtils.isEmpty(lastAnswer) && !lastAnswer.equals(answer)) {
                        questionsBeanList.add(questionsBean);
                    }
                } else if (sbjTypeThis == 24 || sbjTypeThis == 17) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    List<QuestionsBean> questionsBeans = new ArrayList<>();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                            QuestionsBean beanNew = new QuestionsBean();
                            String answer = sbjSubContentListBean.getAnswer();
                            String lastAnswer = sbjSubContentListBean.getLastAnswer();
                            if (!TextUtils.isEmpty(lastAnswer) && !lastAnswer.equals(answer)) {
                                beanNew.setAnswer(sbjSubContentListBean.getAnswer());
                                beanNew.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                                beanNew.setSbjId(sbjSubContentListBean.getSbjId());
                                beanNew.setSbjType(sbjTypeThis + "");
                                beanNew.setIndex(sbjSubContentListBean.getIndex());
                                beanNew.setBigIndex(sbjSubContentListBean.getBigIndex());
                                beanNew.setSmallIndex(j);
                                beanNew.setSbjTypeName(questionsBean.getSbjTypeName());
                                List<QuestionsBean.SbjChoiceBean> sbjChoice = new ArrayList<>();
                                for (int i0 = 0; i0 < sbjSubContentListBean.getSbjChoice().size(); i0++) {
                                    QuestionsBean.SbjChoiceBean sbjChoiceBean = new QuestionsBean.SbjChoiceBean();
                                    String label = sbjSubContentListBean.getSbjChoice().get(i0).getLabel();
                                    sbjChoiceBean.setLabel(label);
                                    String text = sbjSubContentListBean.getSbjChoice().get(i0).getText();
                                    sbjChoiceBean.setText(text);
                                    sbjChoice.add(sbjChoiceBean);
                                    beanNew.setSbjChoice(sbjChoice);
                                }
                                questionsBeanList.add(beanNew);
                            }
                        }
                    }
                }
            }
            // Returns the flat list with no grouping. Plain questions are the stored beans
            // themselves, and sub-items are newly built beans.
            return questionsBeanList;
        } else {
            for (int i = 0; i < paperQuestionListBeanQuestions.size(); i++) {
                QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                String tempSbjTypeName = questionsBean.getSbjTypeName();
                final int indexType = indexOfType(datikaMain, tempSbjTypeName);

                // Plain questions need a type below 5 and a null or empty sub list. Unlike
                // getDatikaList, a higher type with an empty sub list is not included.
                if (sbjType < 5 && (sbjSubContentList == null || sbjSubContentList.size() < 1)) {
                    if (indexType < 0) {
                        ArrayList<QuestionsBean> temp = new ArrayList<>();
                        tempSbjTypeName = questionsBean.getSbjTypeName();
                        tempSbjTypeName = (TextUtils.isEmpty(tempSbjTypeName) ? "未知题型" : tempSbjTypeName);
                        datikaMain.add(new DatikaBean(tempSbjTypeName, sbjType, temp));
                        temp.add(questionsBean);
                    } else {
                        datikaMain.get(indexType).getQuestionList().add(questionsBean);
                    }
                    // Each item is added to the returned flat list right after it is filed into
                    // its group, so the list keeps paper order.
                    questionsBeenDaWanList.add(questionsBean);
                } else if ((sbjType == 24 || sbjType == 17 || sbjType == 18)
                        && sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    for (int c = 0; c < sbjSubContentList.size(); c++) {
                        QuestionsBean beanNew = new QuestionsBean();
                        tempSbjTypeName = questionsBean.getSbjTypeName();
                        final int temp = indexOfType(datikaMain, tempSbjTypeName);
                        QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(c);
                        beanNew.setAnswer(sbjSubContentListBean.getAnswer());
                        beanNew.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                        beanNew.setSbjId(sbjSubContentListBean.getSbjId());
                        beanNew.setSbjType(sbjType + "");
                        beanNew.setIndex(sbjSubContentListBean.getIndex());
                        beanNew.setBigIndex(sbjSubContentListBean.getBigIndex());
                        beanNew.setSmallIndex(c);
                        beanNew.setSbjTypeName(questionsBean.getSbjTypeName());
                        List<QuestionsBean.SbjChoiceBean> sbjChoice = new ArrayList<>();
                        if (sbjType != 18) {
                            for (int i0 = 0; i0 < sbjSubContentListBean.getSbjChoice().size(); i0++) {
                                QuestionsBean.SbjChoiceBean sbjChoiceBean = new QuestionsBean.SbjChoiceBean();
                                String label = sbjSubContentListBean.getSbjChoice().get(i0).getLabel();
                                sbjChoiceBean.setLabel(label);
                                String text = sbjSubContentListBean.getSbjChoice().get(i0).getText();
                                sbjChoiceBean.setText(text);
                                sbjChoice.add(sbjChoiceBean);
                                beanNew.setSbjChoice(sbjChoice);
                            }
                        }

                        if (temp < 0) {
                            ArrayList<QuestionsBean> temp1 = new ArrayList<>();
                            tempSbjTypeName = beanNew.getSbjTypeName();
                            tempSbjTypeName = (TextUtils.isEmpty(tempSbjTypeName) ? "未知题型" : tempSbjTypeName);
                            datikaMain.add(new DatikaBean(tempSbjTypeName, sbjType, temp1));
                            temp1.add(beanNew);
                        } else {
                            datikaMain.get(temp).getQuestionList().add(beanNew);
                        }
                        // Every sub-item is appended, including unanswered ones. For type 18 the
                        // appended bean has no choice list.
                        questionsBeenDaWanList.add(beanNew);
                    }
                }
            }
            // The flat list is returned, and the groups built alongside it are not part of the
            // result.
            return questionsBeenDaWanList;
        }
    }

    /**
     * Finds a group by exact type-name match and returns -1 when it is not found. A null or empty
     * name is looked up as the fallback name "未知题型".
     */
    private int indexOfType(ArrayList<DatikaBean> datikaMain, String sbjType) {
        if (null == datikaMain) {
            return -1;
        }

        if (datikaMain.size() == 0) {
            return -1;
        }

        String name = TextUtils.isEmpty(sbjType) ? "未知题型" : sbjType;
        for (int i = 0; i < datikaMain.size(); i++) {
            // Matching is by exact, case-sensitive string equality, and the first match wins.
            // Groups are only added after a lookup for the same name fails, so each name has at
            // most one group.
            if (datikaMain.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns an empty array rather than null when there is nothing to send. Otherwise it builds
     * one JSON object per top-level question, in paper order, with keys SbjId, SbjType, UserScore,
     * Answer and YongShiTime.
     */
    public JSONArray buildAnswerJson() {
        JSONArray jsonArray = new JSONArray();
        if (paperQuestionList == null) {
            return jsonArray;
        }

        List<QuestionsBean> questionsBean = paperQuestionList.getQuestions();
        if (questionsBean == null || questionsBean.size() <= 0) {
            return jsonArray;
        }

        int size = questionsBean.size();
        for (int i = 0; i < size; i++) {
            QuestionsBean bean = questionsBean.get(i);
            int sbjType = Integer.parseInt(bean.getSbjType());
            String lastAnswer = bean.getLastAnswer();
            RequestParams2 requestParams2 = new RequestParams2();
            requestParams2.put("SbjId", bean.getSbjId());
            // SbjType is sent as the parsed int, not the original string.
            requestParams2.put("SbjType", sbjType);
            // UserScore is sent as 0 for every question.
            requestParams2.put("UserScore", 0);
            // For every type other than 24 and 17, Answer is the question's last answer, or ""
            // when that is null or empty.
            if (sbjType != 24 && sbjType != 17) {
                if (TextUtils.isEmpty(lastAnswer)) {
                    lastAnswer = "";
                }
                requestParams2.put("Answer", lastAnswer);
            } else {
                // When a 24 or 17 question has a null or empty sub list, no Answer key is written
                // for it.
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = bean.getSbjSubContentList();
                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int c = 0; c < sbjSubContentList.size(); c++) {
                        // Each entry is id:type:lastAnswer followed by a semicolon. String
                        // concatenation turns a null part into the text "null".
                        stringBuffer.append(sbjSubContentList.get(c).getSbjId() + ":" + sbjSubContentList.get(c).getSbjType() + ":" + sbjSubContentList.get(c).getLastAnswer() + ";");
                    }
                    // Drops the final semicolon. Example: entries 7:1:A; and 8:1:B; become
                    // "7:1:A;8:1:B".
                    String str = stringBuffer.substring(0, stringBuffer.length() - 1);
                    if (TextUtils.isEmpty(str)) {
                        str = "";
                    }
                    requestParams2.put("Answer", str);
                }
            }
            // The time is read back from question i by position, so it pairs with the bean being
            // encoded. A null or non-numeric time throws, and no array is returned.
            int yongShiTime = getYongShiTime(i);
            requestParams2.put("YongShiTime", yongShiTime);
            jsonArray.put(requestParams2.build());
        }
        return jsonArray;
    }

    /**
     * 获取耗时
     */
    private int getYongShiTime(int indexCurrent) {
        // No null guard here. It relies on buildAnswerJson having already checked the paper and
        // the question list, and on indexCurrent being in range.
        QuestionsBean questions = paperQuestionList.getQuestions().get(indexCurrent);
        // Integer.parseInt throws NumberFormatException on a null or non-decimal time string.
        int time = Integer.parseInt(questions.getYongShiTime());
        return time;
    }

    /**
     * Sums the scores earned for correct answers. Plain questions below type 5 add their own
     * score. Each correct sub-item of a 24 or 17 question adds its own score, as getMaxScore
     * counts it. Float.valueOf throws on a null or non-numeric score.
     */
    public float getTotalScore() {
        float totalScore = 0;
        if (paperQuestionList == null) {
            return totalScore;
        }

        List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();
        if (paperQuestionListBeanQuestions == null || paperQuestionListBeanQuestions.size() <= 0) {
            return totalScore;
        }

        int questionSize = paperQuestionListBeanQuestions.size();
        for (int i = 0; i < questionSize; i++) {
            QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
            int sbjType = Integer.parseInt(questionsBean.getSbjType());
            if (sbjType < 5) {
                String answer = questionsBean.getAnswer();
                String lastAnswer = questionsBean.getLastAnswer();
                // Correctness is tested on the answer side: a non-empty answer equal to the last
                // answer. A question whose answer is empty never scores. Types outside below 5, 24
                // and 17 never add to the total.
                if (!TextUtils.isEmpty(answer) && answer.equals(lastAnswer)) {
                    totalScore += Float.valueOf(questionsBean.getScore());
                }
            } else if (sbjType == 24 || sbjType == 17) {
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    int subContentSize = sbjSubContentList.size();
                    for (int j = 0; j < subContentSize; j++) {
                        QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                        String answer = sbjSubContentListBean.getAnswer();
                        String lastAnswer = sbjSubContentListBean.getLastAnswer();
                        if (!TextUtils.isEmpty(answer) && answer.equals(lastAnswer)) {
                            totalScore += Float.valueOf(sbjSubContentListBean.getScore());
                        }
                    }
                }
            }
        }
        return totalScore;
    }

    /**
     * Sums the possible score over the same items getTotalScore scores. Scores that are null are
     * skipped here. Example: two type-1 questions worth 2 each plus a type-24 question whose
     * sub-items are worth 3 and 5 give 12. Other types add nothing.
     */
    public float getMaxScore() {
        float customScore = 0;
        if (paperQuestionList == null) {
            return customScore;
        }

        List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();
        if (paperQuestionListBeanQuestions == null || paperQuestionListBeanQuestions.size() <= 0) {
            return customScore;
        }

        int questionSize = paperQuestionListBeanQuestions.size();
        for (int i = 0; i < questionSize; i++) {
            QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
            int sbjType = Integer.parseInt(questionsBean.getSbjType());
            if (sbjType < 5) {
                if (questionsBean.getScore() != null) {
                    customScore += Float.valueOf(questionsBean.getScore());
                }
            } else if (sbjType == 24 || sbjType == 17) {
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    int subContentSize = sbjSubContentList.size();
                    for (int j = 0; j < subContentSize; j++) {
                        QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(j);
                        if (sbjSubContentListBean.getScore() != null) {
                            customScore += Float.valueOf(sbjSubContentListBean.getScore());
                        }
                    }
                }
            }
        }
        return customScore;
    }

    /**
     * Each pass overwrites the running value, so the result is the last question's index plus one.
     * Example: indices 0 to 9 give 10. The result is 0 with no paper or an empty list, and
     * getQuestions() must be non-null.
     */
    public int getIndexCount() {
        int indexCount = 0;
        if (paperQuestionList == null) {
            return indexCount;
        }

        int size = paperQuestionList.getQuestions().size();
        for (int i = 0; i < size; i++) {
            indexCount = paperQuestionList.getQuestions().get(i).getIndex() +  1;
        }
        return indexCount;
    }

    /**
     * Returns null when there is no paper or the question list is null. Practise mode returns new
     * beans for wrong items only, numbered from 0. The other mode returns the stored list itself
     * after rewriting its index values.
     */
    public List<QuestionsBean> getFilteredQuestions(boolean isPractise) {
        if (paperQuestionList == null) {
            return null;
        }

        if (isPractise) {
            List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();
            if (paperQuestionListBeanQuestions == null) return null;

            ArrayList<QuestionsBean> questionsBeanArrayList = new ArrayList<>();
            // A single counter is shared by plain questions and sub-items, so numbering runs
            // across both in paper order.
            int lastIndex = 0;
            for (int i = 0; i < paperQuestionListBeanQuestions.size(); i++) {
                QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
                QuestionsBean bean = new QuestionsBean();
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                String lastAnswer = questionsBean.getLastAnswer();
                String answer = questionsBean.getAnswer();
                if (sbjType < 5) {
                    // A plain question is copied only when it has a non-empty last answer that
                    // differs from its answer. Its copy takes the next counter value as its index.
                    if (!TextUtils.isEmpty(lastAnswer) && !(lastAnswer.equals(answer))) {
                        bean.setIndex(lastIndex);
                        lastIndex += 1;

                        bean.setSbjSubContentList(questionsBean.getSbjSubContentList());
                        bean.setAnswer(questionsBean.getAnswer());
                        bean.setLastAnswer(questionsBean.getLastAnswer());
                        bean.setExplainList(questionsBean.getExplainList());
                        bean.setFenXiangLianJie(questionsBean.getFenXiangLianJie());
                        bean.setDoCount(questionsBean.getDoCount());
                        bean.setIsLastError(questionsBean.getIsLastError());
                        bean.setQuanZhanRightRate(questionsBean.getQuanZhanRightRate());
                        bean.setRightCount(questionsBean.getRightCount());
                        bean.setSbjChoice(questionsBean.getSbjChoice());
                        bean.setSbjContentList(questionsBean.getSbjContentList());
                        bean.setSbjId(questionsBean.getSbjId());
                        bean.setSbjNanDu(questionsBean.getSbjNanDu());
                        bean.setSbjType(questionsBean.getSbjType());
                        bean.setSbjTypeName(questionsBean.getSbjTypeName());
                        bean.setScore(questionsBean.getScore());
                        bean.setYiCuoXiang(questionsBean.getYiCuoXiang());
                        bean.setUserAllCount(questionsBean.getUserAllCount());
                        bean.setShouCangId(questionsBean.getShouCangId());
                        bean.setYongShiTime(questionsBean.getYongShiTime());
                        bean.setTiHao(questionsBean.getTiHao());
                        bean.setQuanZhanZuoDa(questionsBean.getQuanZhanZuoDa());
                        bean.setShiPinList(questionsBean.getShiPinList());
                        bean.setUserRightCount(questionsBean.getUserRightCount());
                        questionsBeanArrayList.add(bean);
                    }
                } else if (sbjType == 24 || sbjType == 17) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    List<QuestionsBean.SbjSubContentListBean> subContentListBeanList = new ArrayList<>();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            QuestionsBean.SbjSubContentListBean contentListBean = sbjSubContentList.get(j);
                            // The names are crossed: lastAnswer1 holds the answer and answer1
                            // holds the last answer. The test is therefore the usual wrong-item
                            // rule: a non-empty last answer that differs.
                            String lastAnswer1 = contentListBean.getAnswer();
                            String answer1 = contentListBean.getLastAnswer();
                            if (!TextUtils.isEmpty(answer1) && !answer1.equals(lastAnswer1)) {
                                QuestionsBean.SbjSubContentListBean sbjSubContentListBean = new QuestionsBean.SbjSubContentListBean();
                                sbjSubContentListBean.setIndex(lastIndex);
                                lastIndex += 1;
                                sbjSubContentListBean.setLastAnswer(contentListBean.getLastAnswer());
                                sbjSubContentListBean.setAnswer(contentListBean.getAnswer());
                                sbjSubContentListBean.setExplain(contentListBean.getExplain());
                                sbjSubContentListBean.setIsLastError(contentListBean.getIsLastError());
                                sbjSubContentListBean.setQuanZhanRightRate(contentListBean.getQuanZhanRightRate());
                                sbjSubContentListBean.setQuanZhanZuoDa(contentListBean.getQuanZhanZuoDa());
                                sbjSubContentListBean.setSbjType(contentListBean.getSbjType());
                                sbjSubContentListBean.setSbjId(contentListBean.getSbjId());
                                sbjSubContentListBean.setSbjChoice(contentListBean.getSbjChoice());
                                sbjSubContentListBean.setSbjNanDu(contentListBean.getSbjNanDu());
                                sbjSubContentListBean.setSbjContentList(contentListBean.getSbjContentList());
                                sbjSubContentListBean.setYiCuoXiang(contentListBean.getYiCuoXiang());
                                sbjSubContentListBean.setYongShiTime(contentListBean.getYongShiTime());
                                subContentListBeanList.add(sbjSubContentListBean);
                            }
                        }

                        // A 24 or 17 question is included only when at least one of its sub-items
                        // is wrong. Its copy then carries only those wrong sub-items, not the full
                        // sub list.
                        if (subContentListBeanList.size() > 0) {
                            bean.setSbjSubContentList(subContentListBeanList);
                            // The parent copy takes the counter value after its sub-items, and the
                            // counter does not advance. Example: a wrong type-1 question gets 0, a
                            // type-24 question with two wrong sub-items gives them 1 and 2 and
                            // itself 3, and a following wrong type-1 question also gets 3.
                            bean.setIndex(lastIndex);
                            bean.setAnswer(questionsBean.getAnswer());
                            bean.setLastAnswer(questionsBean.getLastAnswer());
                            bean.setExplainList(questionsBean.getExplainList());
                            bean.setFenXiangLianJie(questionsBean.getFenXiangLianJie());
                            bean.setDoCount(questionsBean.getDoCount());
                            bean.setIsLastError(questionsBean.getIsLastError());
                            bean.setQuanZhanRightRate(questionsBean.getQuanZhanRightRate());
                            bean.setRightCount(questionsBean.getRightCount());
                            bean.setSbjChoice(questionsBean.getSbjChoice());
                            bean.setSbjContentList(questionsBean.getSbjContentList());
                            bean.setSbjId(questionsBean.getSbjId());
                            bean.setSbjNanDu(questionsBean.getSbjNanDu());
                            bean.setSbjType(questionsBean.getSbjType());
                            bean.setSbjTypeName(questionsBean.getSbjTypeName());
                            bean.setScore(questionsBean.getScore());
                            bean.setYiCuoXiang(questionsBean.getYiCuoXiang());
                            bean.setUserAllCount(questionsBean.getUserAllCount());
                            bean.setShouCangId(questionsBean.getShouCangId());
                            bean.setYongShiTime(questionsBean.getYongShiTime());
                            bean.setTiHao(questionsBean.getTiHao());
                            questionsBeanArrayList.add(bean);
                        }
                    }
                }
            }
            return questionsBeanArrayList;
        } else {
            // Renumbers the stored beans in place, so the change is visible to every other caller
            // of the shared paper.
            List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();
            if (paperQuestionListBeanQuestions == null) return null;

            int index = 0;
            for (int i = 0; i < paperQuestionListBeanQuestions.size(); i++) {
                QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType < 5) {
                    questionsBean.setIndex(index);
                    index += 1;
                } else if (sbjType == 24 || sbjType == 17) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            // The parent's index is set once per sub-item, so it ends at the last
                            // of these values and the counter advances by the sub-item count.
                            // Example: type 1, then type 24 with three sub-items, then type 1
                            // gives indices 0, 3 and 4. Other types keep their old index and do
                            // not advance the counter.
                            questionsBean.setIndex(index);
                            index += 1;
                        }
                    }
                }
            }
            return paperQuestionListBeanQuestions;
        }
    }

    /**
     * Counts correct items: plain questions below type 5, plus correct sub-items of every other
     * type, not only 24 and 17. An item is correct when its last answer is non-empty and equals
     * its answer.
     */
    public int getCorrectCount() {
        int scoreCount = 0;
        if (paperQuestionList == null) {
            return scoreCount;
        }

        List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();
        if (paperQuestionListBeanQuestions == null || paperQuestionListBeanQuestions.size() <= 0) {
            return scoreCount;
        }

        int size = paperQuestionListBeanQuestions.size();
        for (int i = 0; i < size; i++) {
            QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
            int sbjType = Integer.parseInt(questionsBean.getSbjType());
            if (sbjType < 5) {
                String lastAnswer = questionsBean.getLastAnswer();
                String answer = questionsBean.getAnswer();
                if (!TextUtils.isEmpty(lastAnswer) && lastAnswer.equals(answer)) {
                    scoreCount ++;
                }
            } else {
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    for (int c = 0; c < sbjSubContentList.size(); c++) {
                        String answer = sbjSubContentList.get(c).getAnswer();
                        String lastAnswer = sbjSubContentList.get(c).getLastAnswer();
                        if (!TextUtils.isEmpty(lastAnswer) && lastAnswer.equals(answer)) {
                            scoreCount ++;
                        }
                    }
                }
            }
        }
        return scoreCount;
    }

    /**
     * Divides correct items by all items, over the same set that getCorrectCount uses. Each plain
     * question adds 1 to the denominator even when unanswered, while other types add one per
     * sub-item and nothing without sub-items. Example: three plain questions with two correct,
     * plus a type-24 question with two sub-items, one correct, gives 3/5 = 0.6.
     */
    public float getCorrectRate() {
        float correctRate = 0;
        float trueScore = 0;
        float mScore = 0;
        if (paperQuestionList == null) {
            return correctRate;
        }

        List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();
        if (paperQuestionListBeanQuestions == null || paperQuestionListBeanQuestions.size() <= 0) {
            return correctRate;
        }

        int size = paperQuestionListBeanQuestions.size();
        for (int i = 0; i < size; i++) {
            QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
            int sbjType = Integer.parseInt(questionsBean.getSbjType());
            if (sbjType < 5) {
                String lastAnswer = questionsBean.getLastAnswer();
                String answer = questionsBean.getAnswer();
                if (!TextUtils.isEmpty(lastAnswer) && lastAnswer.equals(answer)) {
                    trueScore += 1;
                }
                mScore += 1;
            } else {
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    for (int c = 0; c < sbjSubContentList.size(); c++) {
                        String answer = sbjSubContentList.get(c).getAnswer();
                        String lastAnswer = sbjSubContentList.get(c).getLastAnswer();
                        if (!TextUtils.isEmpty(lastAnswer) && lastAnswer.equals(answer)) {
                            trueScore += 1;
                        }
                        mScore ++;
                    }
                }
            }
        }
        // Returns 0 when no items were counted, instead of the NaN that 0/0 would give.
        if (!(mScore == 0)) {
            correctRate = trueScore / mScore;
        }
        return correctRate;
    }

    /**
     * Counts 1 for each question below type 5 and for each type other than 24 and 17. Types 24 and
     * 17 count their sub-items, or 0 when they have none. This can differ from getCorrectRate's
     * denominator, which counts sub-items for every non-plain type.
     */
    public int getTotalCount() {
        int totalCount = 0;
        if (paperQuestionList == null) {
            return totalCount;
        }

        List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();
        // Returns 0 when the question list is null. The running count used below is kept in
        // totalCount0.
        if (paperQuestionListBeanQuestions == null) return totalCount;

        int totalCount0 = 0;
        for (int i = 0; i < paperQuestionListBeanQuestions.size(); i++) {
            QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
            int sbjType = Integer.parseInt(questionsBean.getSbjType());
            if (sbjType < 5) {
                totalCount0 ++;
            } else if (sbjType == 24 || sbjType == 17) {
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    for (int j = 0; j < sbjSubContentList.size(); j++) {
                        totalCount0 ++;
                    }
                }
            } else {
                totalCount0 ++;
            }
        }
        return totalCount0;
    }

    public int getWrongCount() {
        int wrongCount = 0;
        if (paperQuestionList == null) {
            return wrongCount;
        }

        List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();
        if (paperQuestionListBeanQuestions == null) return wrongCount;

        int size = paperQuestionListBeanQuestions.size();
        for (int i = 0; i < size; i++) {
            QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
            int sbjType = Integer.parseInt(questionsBean.getSbjType());
            // The parent's answers are read for every question, but only the below-5 branch uses
            // them.
            String answer = questionsBean.getAnswer();
            String lastAnswer = questionsBean.getLastAnswer();
            if (sbjType < 5) {
                if (!TextUtils.isEmpty(lastAnswer) && !lastAnswer.equals(answer)) {
                    wrongCount ++;
                }
            } else if (sbjType == 24 || sbjType == 17) {
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    for (int c = 0; c < sbjSubContentList.size(); c++) {
                        QuestionsBean.SbjSubContentListBean bean1 = sbjSubContentList.get(c);
                        // The names are crossed: lastAnswer1 holds the answer and answer1 holds
                        // the last answer. The test is again a non-empty last answer that differs
                        // from the answer. Types other than below 5, 24 and 17 are never counted.
                        String lastAnswer1 = bean1.getAnswer();
                        String answer1 = bean1.getLastAnswer();
                        if (!TextUtils.isEmpty(answer1) && !answer1.equals(lastAnswer1)) {
                            wrongCount ++;
                        }
                    }
                }
            }
        }
        return wrongCount;
    }

    /**
     * Stores the seconds as a decimal string on the paper, for example 90 becomes "90". It does
     * nothing when no paper is set.
     */
    public void setSpendTime(int timeTakeSeconds) {
        if (paperQuestionList != null) {
            paperQuestionList.setSpendTime(String.valueOf(timeTakeSeconds));
        }
    }

    /**
     * Returns 0 without a paper, but the question list itself must be non-null here. A plain
     * question counts 1 when its last answer is null or empty.
     */
    public int getUnansweredCount() {
        int nullAnswer = 0;
        if (paperQuestionList == null) {
            return nullAnswer;
        }

        List<QuestionsBean> paperQuestionListBeanQuestions = paperQuestionList.getQuestions();

        int size = paperQuestionListBeanQuestions.size();
        for (int i = 0; i < size; i++) {
            QuestionsBean questionsBean = paperQuestionListBeanQuestions.get(i);
            int sbjType = Integer.parseInt(questionsBean.getSbjType());
            if (sbjType < 5) {
                if (TextUtils.isEmpty(questionsBean.getLastAnswer())) {
                    nullAnswer ++;
                }
            } else if (sbjType == 24 || sbjType == 17) {
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    for (int c = 0; c < sbjSubContentList.size(); c++) {
                        QuestionsBean.SbjSubContentListBean listBean = sbjSubContentList.get(c);
                        String answer = listBean.getLastAnswer();
                        if (TextUtils.isEmpty(answer)) {
                            nullAnswer ++;
                            // The break makes a 24 or 17 question count at most once. Example: a
                            // question with three sub-items, two of them blank, adds 1.
                            break;
                        }
                    }
                }
            }
        }
        return nullAnswer;
    }

    /**
     * After this call, the public readers return null, zero or an empty array until a new paper is
     * stored.
     */
    public void clear() {
        paperQuestionList = null;
    }
}
