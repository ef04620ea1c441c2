package com.gardevan.yyg.module.qualification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardevan.yyg.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Qualifications, CA certificate, contract, photo stock-in, questionnaires and demands, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class QualificationJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void logIn() throws Exception {
        host.launch();
        host.run("tap text:同意");
        host.run("wait 3000");
        host.run("type id:et_account yaodian01");
        host.run("type id:et_psd 123456");
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
        host.run("tap id:tab_five");
        host.run("scroll text:我的求购");
    }

    void assertShows(String... texts) throws Exception {
        List<String> shown = host.texts();
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shown.stream().anyMatch(s -> s.contains(text)));
        }
    }

    String lastToast() {
        return host.toasts.get(host.toasts.size() - 1);
    }

    @Test
    public void questionnaireIsAnsweredOnceWithItsRequiredQuestions() throws Exception {
        host.run("tap text:有奖问卷");
        host.run("tap text:开始答卷");
        host.run("scroll id:rvItem");
        host.run("tap text:提交");
        assertEquals("请检查题目是否填写完整。", lastToast());
        host.run("pull id:rvItem");
        host.run("tap text:2-4次");
        host.run("tap text:中西成药");
        host.run("scroll id:rvItem");
        host.run("tap text:提交");
        assertEquals("com.gardevan.yyg.module.qnr.QuestionnaireFinishActivity", host.top().getClass().getName());
        assertShows("您可以参与抽奖活动");
        host.run("back");
        assertShows("抽奖", "查看");
    }
}
