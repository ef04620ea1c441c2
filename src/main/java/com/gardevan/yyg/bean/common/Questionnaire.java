/*
 * Models a questionnaire whose questions can show or hide each other. Each QuestionItem keeps its
 * answer as a comma-separated string of option ids, and each JumpOption on it names option ids to
 * test and question ids to show or hide. updateHide recomputes every question's hide flag from the
 * current answers and then renumbers the visible questions; updateShow and updateHide(List) do the
 * toggling by id. The shared toList helper splits these id strings, so every id comparison is a
 * plain text match.
 */
package com.gardevan.yyg.bean.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Questionnaire {

    public String createTime;
    public String desc;
    public int id;
    public int isAnswer;
    public int isLuckyDraw;
    public int luckyDrawId;
    public int questionCount;
    public String title;
    public String url;
    public int status;//问卷状态
    public String params;//URL参数配置

    public int strategy;
    /**
     * Each of updateHide, updateShow and updateHide(List) walks this list directly, so it must be
     * set before any of them is called.
     */
    public List<QuestionItem> question;


    /**
     * Call after an answer changes. Flags are reset to shown first so a rule that no longer
     * matches cannot leave a stale hide; rules then run in list order, and a later rule aimed at
     * the same question overrides an earlier one.
     */
    public void updateHide() {
        //所有问题先都是显示的
        for (QuestionItem questionItem : question) {
            questionItem.hide = false;
        }
        //更新
        for (int i = 0; i < question.size(); i++) {
            // A question hidden by an earlier rule still applies its own rules, so hiding cascades
            // forward through the list; a target placed before its source is not revisited in this
            // pass.
            QuestionItem superTopic = question.get(i);
            //有选项
            if (superTopic.questionnaireOptionJump == null) {
                continue;
            }
            //遍历问题选项
            for (int j = 0; j < superTopic.questionnaireOptionJump.size(); j++) {
                // Example: optionId "[3,4]", jumpId "[7]", condition 0 and answer "4" give
                // ["3","4"] and ["4"]; "4" matches, so question 7 is shown, while answer "5" hides
                // it.
                JumpOption jumpOption = superTopic.questionnaireOptionJump.get(j);
                //组合情况处理
                if (jumpOption.condition == 0) {
                    if (superTopic.hide) {
                        updateHide(toList(jumpOption.jumpId));
                    } else if (jumpOption.isCondition0(superTopic.answer)) {//选中了条件（显示）
                        updateShow(toList(jumpOption.jumpId));
                    } else {//没有选中条件（隐藏）
                        updateHide(toList(jumpOption.jumpId));
                    }
                } else if (jumpOption.condition == 1) {//选中条件（显示）未选中（隐藏）
                    if (superTopic.hide) {
                        updateHide(toList(jumpOption.jumpId));
                    } else if (jumpOption.isCondition1(superTopic.answer)) {//选中了条件（显示）
                        updateShow(toList(jumpOption.jumpId));
                    } else {//没有选中条件（隐藏）
                        updateHide(toList(jumpOption.jumpId));
                    }
                } else if (jumpOption.condition == 2) {//选中条件（隐藏）未选中（显示）
                    // For conditions 2 and 3 a hidden source shows its targets, the reverse of
                    // conditions 0 and 1; any other value, including JumpOption's default -1,
                    // changes nothing.
                    if (superTopic.hide) {
                        updateShow(toList(jumpOption.jumpId));
                    } else if (jumpOption.isCondition2(superTopic.answer)) {
                        updateShow(toList(jumpOption.jumpId));
                    } else {
                        updateHide(toList(jumpOption.jumpId));
                    }
                } else if (jumpOption.condition == 3) {
                    if (superTopic.hide) {
                        updateShow(toList(jumpOption.jumpId));
                    } else if (jumpOption.isCondition3(superTopic.answer)) {
                        updateShow(toList(jumpOption.jumpId));
                    } else {
                        updateHide(toList(jumpOption.jumpId));
                    }
                }
            }
        }
        //更新题目序号
        int index = 0;
        // Only visible questions are numbered; hidden ones keep their old orderNum. Example: hide
        // flags false, true, false give orderNum 1, unchanged, 2.
        for (int i = 0; i < question.size(); i++) {
            QuestionItem item = question.get(i);
            if (!item.hide) {
                index++;
                item.orderNum = index;
            }
        }
    }

    //设置显示
    public void updateShow(List<String> data) {
        // Matches "" + id as text with no trimming, so jumpId "[2, 3]" yields " 3", which never
        // equals "3".
        for (QuestionItem questionItem : question) {
            if (data.contains("" + questionItem.id)) {
                questionItem.hide = false;
            }
        }
    }

    /**
     * Ids not in data are left as they are, and an empty list changes nothing.
     */
    public void updateHide(List<String> data) {
        for (QuestionItem questionItem : question) {
            if (data.contains("" + questionItem.id)) {
                questionItem.hide = true;
            }
        }
    }

    /**
     * Strips every bracket and splits on commas without trimming; null or empty input returns an
     * empty list. Example: "[1,2]" gives ["1","2"], and "1,2," gives ["1","2"] because split drops
     * trailing empty strings.
     */
    private static List<String> toList(String str) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            try {
                list.addAll(Arrays.asList(str.replace("[", "").replace("]", "").split(",")));
            } catch (Exception ignored) {
            }
        }
        return list;
    }


    public static class QuestionItem {
        public int id;
        public int questionnaireId;
        public int required;
        public String topic;
        public int type;
        /**
         * 是否隐藏
         */
        public boolean hide;
        public List<AnswerOption> questionnaireOption;
        public List<JumpOption> questionnaireOptionJump;
        public String person;
        /**
         * Held without brackets, as written back by addAnswer and removeAnswer.
         */
        public String answer;//问题答案
        public int orderNum;//问题序号


        /**
         * Exact text match against the split answer, so "3" does not match an answer containing
         * only "13".
         */
        public boolean hasAnswer(String id) {
            List<String> answerList = toList(answer);
            return answerList.contains(id);
        }

        /**
         * Adds only if absent and rejoins with commas; example: answer "3" plus addAnswer("5")
         * gives "3,5".
         */
        public void addAnswer(String id) {
            List<String> answerList = toList(answer);
            if (!answerList.contains(id)) {
                answerList.add(id);
            }
            answer = TextUtils.join(",", answerList);
        }

        /**
         * Removes the matching id and rejoins; removing the only id leaves answer as an empty
         * string, not null.
         */
        public void removeAnswer(String id) {
            List<String> answerList = toList(answer);
            if (answerList.contains(id)) {
                answerList.remove(id);
            }
            answer = TextUtils.join(",", answerList);
        }
    }


    public static class AnswerOption {
        public int id;
        public int topicId;
        public String option;
    }


    /**
     * jumpId and optionId are comma lists, with or without brackets, split by toList; condition
     * starts at -1 so an unset rule is skipped by updateHide.
     */
    public static class JumpOption {
        public String jumpId;
        public int condition = -1;
        public String optionId;

        //任一选项被选中
        public boolean isCondition0(String answer) {
            // With no options in optionId the loop never matches, so the result is false.
            List<String> answerList = toList(answer);
            List<String> optionList = toList(optionId);
            for (int i = 0; i < optionList.size(); i++) {
                if (answerList.contains(optionList.get(i))) {
                    return true;
                }
            }
            return false;
        }

        //所有选项都被选中
        public boolean isCondition1(String answer) {
            // With no options this returns true, since no option can be missing.
            List<String> answerList = toList(answer);
            List<String> optionList = toList(optionId);
            for (int i = 0; i < optionList.size(); i++) {
                if (!answerList.contains(optionList.get(i))) {
                    return false;
                }
            }
            return true;
        }

        //没有选项被选中
        public boolean isCondition2(String answer) {
            // Gives the opposite of isCondition0 for the same input, including true when there are
            // no options.
            List<String> answerList = toList(answer);
            List<String> optionList = toList(optionId);
            int selectCount = 0;
            for (int i = 0; i < optionList.size(); i++) {
                if (answerList.contains(optionList.get(i))) {
                    selectCount++;
                }
            }
            return selectCount == 0;
        }

        //并非所有选项都被选中
        public boolean isCondition3(String answer) {
            // True when at least one option is missing from the answer; example: options ["1","2"]
            // and answer "1" count 1, and 1 < 2 gives true.
            List<String> answerList = toList(answer);
            List<String> optionList = toList(optionId);
            int selectCount = 0;
            for (int i = 0; i < optionList.size(); i++) {
                if (answerList.contains(optionList.get(i))) {
                    selectCount++;
                }
            }
            return selectCount < optionList.size();
        }
    }
}
