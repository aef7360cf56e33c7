/*
 * Robolectric tests of the password flow through SetPwdActivity, SetAnswerActivity and
 * ForgetPwdActivity. They check what SPUtil stores under myPassword, myProblem, myAnswer and
 * isHavePassword. A password is entered twice into pwdInput, each time confirmed with secondIcon.
 * A matching second entry leads to SetAnswerActivity, whose save stores everything and starts
 * HomeActivity. Each refusal is checked by its toast text and by no activity being started.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestEnv;
import flc.ast.Toasts;
import flc.ast.databinding.ActivityForgetPwdBinding;
import flc.ast.databinding.ActivitySetAnswerBinding;
import flc.ast.databinding.ActivitySetPwdBinding;
import stark.common.basic.utils.SPUtil;

/** Setting a password with its security question, and getting back in through the question. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * The application context whose shared preferences SPUtil reads and writes. Robolectric gives
     * each test a new application, so stored values do not carry over from one test to the next.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestEnv.setUp();
    }

    /**
     * One round of entry: fill the field, then press the confirm icon. SetPwdActivity needs two
     * matching rounds before it moves on.
     */
    private static void enter(ActivitySetPwdBinding binding, String password) {
        binding.pwdInput.setText(password);
        binding.secondIcon.performClick();
    }

    @Test
    public void setPasswordThenAnswerStoresAll() {
        SetPwdActivity setPwd = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        enter(setPwd.mDataBinding, "123456");
        // After the first accepted entry, the field is cleared for the repeat.
        assertEquals("", setPwd.mDataBinding.pwdInput.getText().toString());
        enter(setPwd.mDataBinding, "123456");
        Intent next = shadowOf(setPwd).getNextStartedActivity();
        assertEquals(SetAnswerActivity.class.getName(), next.getComponent().getClassName());

        // The answer screen is built from the intent that SetPwdActivity started.
        SetAnswerActivity answer = Robolectric.buildActivity(SetAnswerActivity.class, next).setup().get();
        ActivitySetAnswerBinding binding = answer.mDataBinding;
        binding.etQuestion.setText("First pet?");
        binding.etAnswer.setText("Tom");
        binding.savePwd.performClick();
        assertEquals("123456", SPUtil.getString(context, "myPassword", ""));
        assertEquals("First pet?", SPUtil.getString(context, "myProblem", ""));
        assertEquals("Tom", SPUtil.getString(context, "myAnswer", ""));
        assertTrue(SPUtil.getBoolean(context, "isHavePassword", false));
        assertEquals(HomeActivity.class.getName(), shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setPasswordRefusesShortAndMismatchedEntries() {
        SetPwdActivity setPwd = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        enter(setPwd.mDataBinding, "12345");
        // A five-digit entry is refused and the field keeps its text. The next entry therefore
        // counts as the first, and 654321 after 123456 gives the mismatch toast.
        assertEquals("12345", setPwd.mDataBinding.pwdInput.getText().toString());
        enter(setPwd.mDataBinding, "123456");
        enter(setPwd.mDataBinding, "654321");
        assertEquals(context.getString(R.string.two_password_input_consistent), Toasts.latest());
        assertNull(shadowOf(setPwd).getNextStartedActivity());
    }

    @Test
    public void setAnswerNeedsQuestionAndAnswer() {
        // The static password is set by hand because this test starts the answer screen directly,
        // without going through SetPwdActivity.
        SetAnswerActivity.password = "123456";
        SetAnswerActivity answer = Robolectric.buildActivity(SetAnswerActivity.class).setup().get();
        // An empty question is checked before the answer, so the two toasts appear in this order.
        answer.mDataBinding.savePwd.performClick();
        assertEquals(context.getString(R.string.set_question_not_empty), Toasts.latest());
        answer.mDataBinding.etQuestion.setText("First pet?");
        answer.mDataBinding.savePwd.performClick();
        assertEquals(context.getString(R.string.set_answer_not_empty), Toasts.latest());
        assertNull(shadowOf(answer).getNextStartedActivity());
        // Nothing was saved, so reading the stored password returns the default.
        assertEquals("", SPUtil.getString(context, "myPassword", ""));
    }

    @Test
    public void forgetPasswordChecksTheAnswer() {
        SPUtil.putString(context, "myProblem", "First pet?");
        SPUtil.putString(context, "myAnswer", "Tom");
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ActivityForgetPwdBinding binding = forget.mDataBinding;
        assertEquals("First pet?", binding.tvProblem.getText().toString());
        // Lowercase "tom" is rejected against the stored "Tom", which shows the answer check is
        // case-sensitive.
        binding.etAnswer.setText("tom");
        binding.savePwd.performClick();
        assertEquals(context.getString(R.string.forget_answer_wrong), Toasts.latest());
        assertNull(shadowOf(forget).getNextStartedActivity());
        binding.etAnswer.setText("Tom");
        binding.savePwd.performClick();
        // Only the right answer leads back to setting a new password.
        assertEquals(SetPwdActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
    }
}
